package se.dranetix.mobile;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import se.draverex.historylib.TourActivity;
import se.draverex.historylib.TourActivityViewModels;
import se.draverex.historylib.fragments.QrScannerFragment;
import se.draverex.historylib.fragments.TourMapFragment;
import se.draverex.historylib.fragments.TourMapFragmentInjector;
import se.draverex.historylib.repositories.AudioPlayerRepository;
import se.draverex.historylib.repositories.CurrentTourRepository;
import se.draverex.historylib.services.HmsForegroundService;
import se.draverex.historylib.services.HmsForegroundServiceInjector;
import se.draverex.historylib.util.ContextHelper;
import se.draverex.historylib.viewmodels.MapFlags;
import se.draverex.historylib.viewmodels.PlaybackFlags;
import se.draverex.historylib.viewmodels.SelectedPlaceViewModel;
import se.draverex.historylib.viewmodels.e_2;
import se.draverex.historylib.viewmodels.l_2;
import se.draverex.historylib.viewmodels.q_2;

public abstract class DaggerAppComponent {

    /**
     * b() stores the activity; a() creates an ActivityComponentImpl under the same app and
     * retained components.
     */
    private static final class ActivityBuilder implements s4.a_2 {
        private Activity activity;
        private final AppComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetained;

        @Override // s4.a_2
        public ActivityBuilder b(Activity activity) {
            this.activity = (Activity) x4.e_2.b(activity);
            return this;
        }

        @Override // s4.a_2
        public components.ActivityScopeComponent a() {
            // The new component keeps only the parent and retained references, not the activity
            // stored by b().
            x4.e_2.a(this.activity, Activity.class);
            return new ActivityComponentImpl(this.parent, this.activityRetained, this.activity);
        }

        private ActivityBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.parent = appComponentImpl;
            this.activityRetained = activityRetainedComponentImpl;
        }
    }

    private static final class ActivityRetainedBuilder implements s4.b_2 {
        private u4.g_2 retainedModule;
        private final AppComponentImpl parent;

        @Override // s4.b_2
        public components.RetainedScopeComponent a() {
            x4.e_2.a(this.retainedModule, u4.g_2.class);
            return new ActivityRetainedComponentImpl(this.parent, this.retainedModule);
        }

        @Override // s4.b_2
        public ActivityRetainedBuilder b(u4.g_2 retainedModule) {
            this.retainedModule = (u4.g_2) x4.e_2.b(retainedModule);
            return this;
        }

        private ActivityRetainedBuilder(AppComponentImpl appComponentImpl) {
            this.parent = appComponentImpl;
        }
    }

    private static final class ActivityComponentImpl extends components.ActivityScopeComponent {
        private final ActivityComponentImpl self;
        private final AppComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetained;

        /**
         * Static accessors let FragmentComponentImpl reach the private factories; each call still
         * creates a new view model.
         */
        static se.draverex.historylib.viewmodels.AudioPlayerViewModel getAudioPlayerViewModel(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.getRoute();
        }

        static se.draverex.historylib.viewmodels.CurrentPlaceViewModel getCurrentPlaceViewModel(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.getMap();
        }

        /**
         * Builds a new AudioPlayerViewModel on every call, so the activity and each fragment
         * injected through it get separate instances.
         */
        private se.draverex.historylib.viewmodels.AudioPlayerViewModel getRoute() {
            return new se.draverex.historylib.viewmodels.AudioPlayerViewModel((AudioPlayerRepository) AppComponentImpl.getRepoProvider(this.parent).get());
        }

        private se.draverex.historylib.viewmodels.CurrentPlaceViewModel getMap() {
            return new se.draverex.historylib.viewmodels.CurrentPlaceViewModel((se.draverex.historylib.repositories.CurrentPlaceRepository) AppComponentImpl.getRepositoryProvider(this.parent).get());
        }

        private SelectedPlaceViewModel getNavigator() {
            return new SelectedPlaceViewModel((se.draverex.historylib.repositories.CurrentPlaceRepository) AppComponentImpl.getRepositoryProvider(this.parent).get());
        }

        /**
         * Each setter receives its own view model object. The current and selected place models
         * both take their repository from repositoryProvider.
         */
        private TourActivity injectTourActivity(TourActivity tourActivity) {
            TourActivityViewModels.setCurrentPlaceViewModel(tourActivity, getMap());
            TourActivityViewModels.setSelectedPlaceViewModel(tourActivity, getNavigator());
            TourActivityViewModels.setAudioDataViewModel(tourActivity, getRoute());
            return tourActivity;
        }

        public Map getViewModels() {
            // Maps the same three keys as ViewModelComponentImpl.a() to flag results. The flags
            // are read again on every call, not once per component.
            return x4.c_2.a(x4.d_2.b(3).c(ViewModelKeys.currentTourViewModel, se.draverex.historylib.viewmodels.FeatureFlags.isEnabled()).c(ViewModelKeys.lViewModel, PlaybackFlags.isEnabled()).c(ViewModelKeys.tourMapViewModel, MapFlags.isEnabled()).a());
        }

        private ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
            this.self = this;
            this.parent = appComponentImpl;
            this.activityRetained = activityRetainedComponentImpl;
        }

        @Override
        public s4.c_2 c() {
            // Fragment components hold this activity component, so fragment view models come from
            // its factories.
            return new FragmentBuilder(this.parent, this.activityRetained, this.self);
        }

        @Override
        public t4.a_2.c_2 a() {
            // Creates a new ViewModelBuilder per call, bound to the same app and retained
            // components.
            return t4.b_2.a(getViewModels(), new ViewModelBuilder(this.parent, this.activityRetained));
        }

        @Override
        public void inject(TourActivity tourActivity) {
            injectTourActivity(tourActivity);
        }

        // View model class names used as map keys.
        private static abstract class ViewModelKeys {
            /**
             * Same strings as ViewModelComponentImpl.ViewModelKeys in another declaration order;
             * only the values have to agree.
             */
            static String lViewModel = "se.draverex.historylib.viewmodels.l";
            static String tourMapViewModel = "se.draverex.historylib.viewmodels.q";
            static String currentTourViewModel = "se.draverex.historylib.viewmodels.e";
        }
    }

    private static final class ActivityRetainedComponentImpl extends components.RetainedScopeComponent {
        private x4.f_2 provider;
        private final ActivityRetainedComponentImpl self;
        private final AppComponentImpl parent;

        private static final class SwitchingProvider implements x4.f_2 {
            private final AppComponentImpl parent;
            private final ActivityRetainedComponentImpl self;
            private final int id;

            @Override // x4.f_2
            public Object get() {
                // Only id 0 is bound, to u4.c_2.a(). initialize() passes no other id, and any
                // other value throws AssertionError.
                if (this.id == 0) {
                    return u4.c_2.a();
                }
                throw new AssertionError(this.id);
            }

            SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
                this.parent = appComponentImpl;
                this.self = activityRetainedComponentImpl;
                this.id = id;
            }
        }

        @Override
        public o4.a_2 a() {
            // The cast relies on SwitchingProvider id 0 returning an o4.a_2.
            return (o4.a_2) this.provider.get();
        }

        @Override
        public s4.a_2 b() {
            return new ActivityBuilder(this.parent, this.self);
        }

        private void initialize(u4.g_2 retainedModule) {
            // The sole binding is id 0, wrapped by x4.b_2.a and read through a().
            this.provider = x4.b_2.a(new SwitchingProvider(this.parent, this.self, 0));
        }

        private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl, u4.g_2 retainedModule) {
            // self must be set before initialize() passes it to the provider.
            this.self = this;
            this.parent = appComponentImpl;
            initialize(retainedModule);
        }
    }

    private static final class AppComponentImpl extends components.AppComponent {
        private x4.f_2 repositoryProvider;
        private x4.f_2 repoProvider;
        private x4.f_2 utilProvider;
        private x4.f_2 mapperProvider;
        private final AppComponentImpl self;
        private final v4.a_2 appModule;

        private static final class SwitchingProvider implements x4.f_2 {
            private final AppComponentImpl appComponentImpl;
            private final int id;

            // Creates the singleton binding selected by id.
            @Override // x4.f_2
            public Object get() {
                // Id table: 0 CurrentPlaceRepository (repositoryProvider), 1 AudioPlayerRepository
                // (repoProvider), 2 CurrentTourRepository (utilProvider), 3 ContextHelper
                // (mapperProvider). Go by this table, not the field names; every cast at a call
                // site relies on it.
                int i = this.id;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                return new ContextHelper(v4.b_2.a(AppComponentImpl.getAppModule(this.appComponentImpl)));
                            }
                            throw new AssertionError(this.id);
                        }
                        return new se.draverex.historylib.repositories.CurrentTourRepository();
                    }
                    return new AudioPlayerRepository();
                }
                return new se.draverex.historylib.repositories.CurrentPlaceRepository();
            }

            SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }
        }

        private static final class ServiceComponentBuilder implements s4.d_2 {
            private final AppComponentImpl parent;
            private Service service;

            private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
                this.parent = appComponentImpl;
            }

            @Override // s4.d_2
            public components.ServiceScopeComponent a() {
                x4.e_2.a(this.service, Service.class);
                return new ServiceComponentImpl(this.parent, this.service);
            }

            @Override // s4.d_2
            public ServiceComponentBuilder b(Service service) {
                this.service = (Service) x4.e_2.b(service);
                return this;
            }
        }

        /**
         * These accessors give nested classes the module and providers. The type each provider
         * yields is fixed by the id table in SwitchingProvider.get().
         */
        static v4.a_2 getAppModule(AppComponentImpl appComponentImpl) {
            return appComponentImpl.appModule;
        }

        static x4.f_2 getRepoProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.repoProvider;
        }

        static x4.f_2 getRepositoryProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.repositoryProvider;
        }

        static x4.f_2 getUtilProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.utilProvider;
        }

        static x4.f_2 getMapperProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.mapperProvider;
        }

        @Override
        public s4.d_2 a() {
            return new ServiceComponentBuilder(this.self);
        }

        @Override
        public s4.b_2 d() {
            return new ActivityRetainedBuilder(this.self);
        }

        @Override
        public void inject(HistoryApplication historyApplication) {
        }

        private void initialize(v4.a_2 appModule) {
            // These ids must match the branches in SwitchingProvider.get(). An id without a branch
            // is accepted here and throws AssertionError only when get() is first called. Each
            // provider is wrapped by x4.b_2.a, unlike the view model providers.
            this.repositoryProvider = x4.b_2.a(new SwitchingProvider(this.self, 0));
            this.repoProvider = x4.b_2.a(new SwitchingProvider(this.self, 1));
            this.utilProvider = x4.b_2.a(new SwitchingProvider(this.self, 2));
            this.mapperProvider = x4.b_2.a(new SwitchingProvider(this.self, 3));
        }

        @Override
        public Set c() {
            // Always empty.
            return Collections.emptySet();
        }

        private AppComponentImpl(v4.a_2 appModule) {
            // self is assigned before initialize(), which reads it; reversed, the providers would
            // receive null.
            this.self = this;
            this.appModule = appModule;
            initialize(appModule);
        }
    }

    private static final class FragmentComponentImpl extends components.FragmentScopeComponent {
        private final FragmentComponentImpl self;
        private final AppComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetained;
        private final ActivityComponentImpl activity;

        private TourMapFragment injectTourMap(TourMapFragment tourMapFragment) {
            // Both view models are new instances, separate from the ones set on TourActivity.
            TourMapFragmentInjector.injectAudioDataViewModel(tourMapFragment, ActivityComponentImpl.getAudioPlayerViewModel(this.activity));
            TourMapFragmentInjector.injectCurrentPlaceViewModel(tourMapFragment, ActivityComponentImpl.getCurrentPlaceViewModel(this.activity));
            return tourMapFragment;
        }

        @Override
        public t4.a_2.c_2 a() {
            // Delegates to the enclosing activity, so a fragment sees the same key map and builder
            // source as its activity.
            return this.activity.a();
        }

        @Override
        public void inject(TourMapFragment tourMapFragment) {
            injectTourMap(tourMapFragment);
        }

        @Override
        public void inject(QrScannerFragment qrScannerFragment) {
        }

        private FragmentComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, Fragment fragment) {
            this.self = this;
            this.parent = appComponentImpl;
            this.activityRetained = activityRetainedComponentImpl;
            this.activity = activityComponentImpl;
        }
    }

    private static final class FragmentBuilder implements s4.c_2 {
        private Fragment fragment;
        private final AppComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetained;
        private final ActivityComponentImpl activity;

        @Override // s4.c_2
        public FragmentBuilder b(Fragment fragment) {
            this.fragment = (Fragment) x4.e_2.b(fragment);
            return this;
        }

        @Override // s4.c_2
        public components.FragmentScopeComponent a() {
            x4.e_2.a(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.parent, this.activityRetained, this.activity, this.fragment);
        }

        private FragmentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.parent = appComponentImpl;
            this.activityRetained = activityRetainedComponentImpl;
            this.activity = activityComponentImpl;
        }
    }

    private static final class ServiceComponentImpl extends components.ServiceScopeComponent {
        private final ServiceComponentImpl self;
        private final AppComponentImpl parent;

        private HmsForegroundService injectService(HmsForegroundService hmsForegroundService) {
            // The CurrentTourRepository comes from utilProvider (id 2); the cast depends on that
            // id mapping.
            HmsForegroundServiceInjector.injectCurrentTourRepository(hmsForegroundService, (CurrentTourRepository) AppComponentImpl.getUtilProvider(this.parent).get());
            return hmsForegroundService;
        }

        @Override
        public void inject(HmsForegroundService hmsForegroundService) {
            injectService(hmsForegroundService);
        }

        private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service service) {
            this.self = this;
            this.parent = appComponentImpl;
        }
    }

    private static final class ViewModelBuilder implements s4.e_2 {
        private o4.c_2 owner;
        private SavedStateHandle savedState;
        private final AppComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetained;

        @Override // s4.e_2
        public components.ViewModelScopeComponent a() {
            x4.e_2.a(this.savedState, SavedStateHandle.class);
            x4.e_2.a(this.owner, o4.c_2.class);
            return new ViewModelComponentImpl(this.parent, this.activityRetained, this.savedState, this.owner);
        }

        @Override // s4.e_2
        public ViewModelBuilder b(SavedStateHandle savedStateHandle) {
            this.savedState = (SavedStateHandle) x4.e_2.b(savedStateHandle);
            return this;
        }

        @Override // s4.e_2
        public ViewModelBuilder c(o4.c_2 owner) {
            this.owner = (o4.c_2) x4.e_2.b(owner);
            return this;
        }

        private ViewModelBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.parent = appComponentImpl;
            this.activityRetained = activityRetainedComponentImpl;
        }
    }

    private static final class ViewModelComponentImpl extends components.ViewModelScopeComponent {
        private x4.f_2 provider1;
        private x4.f_2 provider2;
        private x4.f_2 provider3;
        private final ViewModelComponentImpl self;
        private final AppComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetained;

        // View model class names used as map keys.
        private static abstract class ViewModelKeys {
            /**
             * These must stay identical to ActivityComponentImpl.ViewModelKeys. A key changed in
             * one class only would no longer pair with the same entry in the other map.
             */
            static String lViewModel = "se.draverex.historylib.viewmodels.l";
            static String currentTourViewModel = "se.draverex.historylib.viewmodels.e";
            static String tourMapViewModel = "se.draverex.historylib.viewmodels.q";
        }

        private static final class SwitchingProvider implements x4.f_2 {
            private final AppComponentImpl parent;
            private final ActivityRetainedComponentImpl activityRetained;
            private final ViewModelComponentImpl self;
            private final int id;

            // Creates the view model selected by id.
            @Override // x4.f_2
            public Object get() {
                // 0 builds e_2 from CurrentTourRepository, 1 builds l_2 from
                // CurrentPlaceRepository, 2 builds q_2 from CurrentPlaceRepository,
                // AudioPlayerRepository and ContextHelper. Every call constructs a new view model;
                // only the repositories come from the app providers.
                int i = this.id;
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            return new q_2((se.draverex.historylib.repositories.CurrentPlaceRepository) AppComponentImpl.getRepositoryProvider(this.parent).get(), (AudioPlayerRepository) AppComponentImpl.getRepoProvider(this.parent).get(), (ContextHelper) AppComponentImpl.getMapperProvider(this.parent).get());
                        }
                        throw new AssertionError(this.id);
                    }
                    return new l_2((se.draverex.historylib.repositories.CurrentPlaceRepository) AppComponentImpl.getRepositoryProvider(this.parent).get());
                }
                return new e_2((CurrentTourRepository) AppComponentImpl.getUtilProvider(this.parent).get());
            }

            SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl, int id) {
                this.parent = appComponentImpl;
                this.activityRetained = activityRetainedComponentImpl;
                this.self = viewModelComponentImpl;
                this.id = id;
            }
        }

        @Override
        public Map a() {
            // Pairing is currentTourViewModel to id 0 (e_2), lViewModel to id 1 (l_2),
            // tourMapViewModel to id 2 (q_2). The 3 passed to x4.d_2.b matches the three entries
            // added.
            return x4.c_2.a(x4.d_2.b(3).c(ViewModelKeys.currentTourViewModel, this.provider1).c(ViewModelKeys.lViewModel, this.provider2).c(ViewModelKeys.tourMapViewModel, this.provider3).a());
        }

        @Override
        public Map b() {
            // Always empty.
            return Collections.emptyMap();
        }

        private void initialize(SavedStateHandle savedStateHandle, o4.c_2 owner) {
            // These providers are used unwrapped, so each get() yields a fresh view model. Ids 0,
            // 1 and 2 must keep lining up with the keys they are stored under in a().
            this.provider1 = new SwitchingProvider(this.parent, this.activityRetained, this.self, 0);
            this.provider2 = new SwitchingProvider(this.parent, this.activityRetained, this.self, 1);
            this.provider3 = new SwitchingProvider(this.parent, this.activityRetained, this.self, 2);
        }

        private ViewModelComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle, o4.c_2 owner) {
            // self must be set before initialize() hands it to the three providers.
            this.self = this;
            this.parent = appComponentImpl;
            this.activityRetained = activityRetainedComponentImpl;
            initialize(savedStateHandle, owner);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private v4.a_2 appModule;

        public Builder setAppModule(v4.a_2 appModule) {
            this.appModule = (v4.a_2) x4.e_2.b(appModule);
            return this;
        }

        public components.AppComponent build() {
            // Each build() creates a new, independent AppComponentImpl with its own providers.
            x4.e_2.a(this.appModule, v4.a_2.class);
            return new AppComponentImpl(this.appModule);
        }

        private Builder() {
        }
    }
}
