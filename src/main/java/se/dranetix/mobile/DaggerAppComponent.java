/*
 * Wires the app's objects as a tree of nested components. Builder creates the app component, which
 * holds four single-instance providers for the repositories and ContextHelper and hands out
 * service and retained builders. The retained component builds activity components, and those
 * build fragment components and the view model factory. Each child receives its parent references
 * through its builder's constructor, so every level reads the same app providers. Injection
 * methods set fields on activities, fragments and services from those providers, while view model
 * providers build a new instance on every get().
 */
package se.dranetix.mobile;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
import se.draverex.historylib.viewmodels.CurrentTourViewModel;
import se.draverex.historylib.viewmodels.MapFlags;
import se.draverex.historylib.viewmodels.PlaybackFlags;
import se.draverex.historylib.viewmodels.QuizStandingViewModel;
import se.draverex.historylib.viewmodels.SelectedPlaceViewModel;
import se.draverex.historylib.viewmodels.TourMapViewModel;

/**
 * Holds no state. builder() is the only way in, and every component class is nested and private.
 */
public abstract class DaggerAppComponent {

    /**
     * activity() stores the activity; build() creates an ActivityComponentImpl under the same app
     * and retained components.
     */
    private static final class ActivityBuilder implements ActivityComponentBuilder {
        /**
         * Null until activity() is called; build() fails in checkBuilderRequirement if it is still
         * null.
         */
        private Activity activity;
        private final AppComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetained;

        @Override
        public ActivityBuilder activity(Activity activity) {
            // Rejects null when set, so build() sees null only when activity() was never called.
            this.activity = (Activity) Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public components.ActivityScopeComponent build() {
            // The new component keeps only the parent and retained references, not the activity
            // stored by activity().
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponentImpl(this.parent, this.activityRetained, this.activity);
        }

        private ActivityBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.parent = appComponentImpl;
            this.activityRetained = activityRetainedComponentImpl;
        }
    }

    /**
     * Collects the SavedStateHandleHolder that build() requires, then creates a retained component
     * under the app component this builder was made from.
     */
    private static final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        private SavedStateHandleHolder retainedModule;
        private final AppComponentImpl parent;

        @Override
        public components.RetainedScopeComponent build() {
            // Throws if savedStateHandleHolder() was never called before build().
            Preconditions.checkBuilderRequirement(this.retainedModule, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(this.parent, this.retainedModule);
        }

        @Override
        public ActivityRetainedBuilder savedStateHandleHolder(SavedStateHandleHolder retainedModule) {
            this.retainedModule = (SavedStateHandleHolder) Preconditions.checkNotNull(retainedModule);
            return this;
        }

        private ActivityRetainedBuilder(AppComponentImpl appComponentImpl) {
            this.parent = appComponentImpl;
        }
    }

    /**
     * Activity-level component that builds view models for TourActivity and its fragments from the
     * app's repository providers. It also serves the fragment builder and the view model factory.
     */
    private static final class ActivityComponentImpl extends components.ActivityScopeComponent {
        /**
         * Refers to this instance and is handed to FragmentBuilder, so fragment components can
         * reach this activity's view model methods.
         */
        private final ActivityComponentImpl self;
        private final AppComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetained;

        /**
         * Static accessor that lets FragmentComponentImpl call the private getRoute(). Each call
         * builds a new AudioPlayerViewModel.
         */
        static se.draverex.historylib.viewmodels.AudioPlayerViewModel getAudioPlayerViewModel(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.getRoute();
        }

        /**
         * Static accessor for FragmentComponentImpl; each call builds a new CurrentPlaceViewModel
         * through getMap().
         */
        static se.draverex.historylib.viewmodels.CurrentPlaceViewModel getCurrentPlaceViewModel(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.getMap();
        }

        /**
         * AudioPlayerRepository comes from the app's DoubleCheck-wrapped provider. Every view
         * model built here therefore shares one repository instance, while the view model itself
         * is new on each call.
         */
        private se.draverex.historylib.viewmodels.AudioPlayerViewModel getRoute() {
            return new se.draverex.historylib.viewmodels.AudioPlayerViewModel((AudioPlayerRepository) AppComponentImpl.getRepoProvider(this.parent).get());
        }

        /**
         * getMap() and getNavigator() both read repositoryProvider, so CurrentPlaceViewModel and
         * SelectedPlaceViewModel share one CurrentPlaceRepository.
         */
        private se.draverex.historylib.viewmodels.CurrentPlaceViewModel getMap() {
            return new se.draverex.historylib.viewmodels.CurrentPlaceViewModel((se.draverex.historylib.repositories.CurrentPlaceRepository) AppComponentImpl.getRepositoryProvider(this.parent).get());
        }

        private SelectedPlaceViewModel getNavigator() {
            return new SelectedPlaceViewModel((se.draverex.historylib.repositories.CurrentPlaceRepository) AppComponentImpl.getRepositoryProvider(this.parent).get());
        }

        /**
         * Sets three view model fields through TourActivityViewModels, each from a freshly built
         * instance, and returns the same activity it was given.
         */
        private TourActivity injectTourActivity(TourActivity tourActivity) {
            TourActivityViewModels.setCurrentPlaceViewModel(tourActivity, getMap());
            TourActivityViewModels.setSelectedPlaceViewModel(tourActivity, getNavigator());
            TourActivityViewModels.setAudioDataViewModel(tourActivity, getRoute());
            return tourActivity;
        }

        public Map getViewModels() {
            // Maps the same three keys as ViewModelComponentImpl.getHiltViewModelMap() to flag
            // results. The flags are read again on every call, not once per component.
            return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(3).put(ViewModelKeys.currentTourViewModel, se.draverex.historylib.viewmodels.FeatureFlags.isEnabled()).put(ViewModelKeys.lViewModel, PlaybackFlags.isEnabled()).put(ViewModelKeys.tourMapViewModel, MapFlags.isEnabled()).build());
        }

        private ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
            this.self = this;
            this.parent = appComponentImpl;
            this.activityRetained = activityRetainedComponentImpl;
        }

        /**
         * Each call returns a new FragmentBuilder bound to this activity component and its
         * parents.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentBuilder(this.parent, this.activityRetained, this.self);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call makes a new factory and a new ViewModelBuilder tied to this activity's
            // retained component. View model components created through it therefore sit under
            // that retained component.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModels(), new ViewModelBuilder(this.parent, this.activityRetained));
        }

        @Override
        public void inject(TourActivity tourActivity) {
            // Delegates to injectTourActivity and discards the returned activity.
            injectTourActivity(tourActivity);
        }

        // View model class names used as map keys.
        private static abstract class ViewModelKeys {
            /**
             * These strings repeat those in ViewModelComponentImpl.ViewModelKeys. The flag map and
             * the provider map use the same three keys, so a change to one set needs the same
             * change in the other.
             */
            static String lViewModel = "se.draverex.historylib.viewmodels.QuizStandingViewModel";
            static String tourMapViewModel = "se.draverex.historylib.viewmodels.TourMapViewModel";
            static String currentTourViewModel = "se.draverex.historylib.viewmodels.CurrentTourViewModel";
        }
    }

    /**
     * Retained-scope component that holds one ActivityRetainedLifecycle provider and creates
     * activity builders sharing this retained component.
     */
    private static final class ActivityRetainedComponentImpl extends components.RetainedScopeComponent {
        /**
         * Set once by initialize() during construction; getActivityRetainedLifecycle() reads it
         * without a null check.
         */
        private Provider provider;
        private final ActivityRetainedComponentImpl self;
        private final AppComponentImpl parent;

        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl parent;
            private final ActivityRetainedComponentImpl self;
            private final int id;

            @Override
            public Object get() {
                // Only id 0 is bound, to provideActivityRetainedLifecycle(). initialize() passes no
                // other id, and any other value throws AssertionError.
                if (this.id == 0) {
                    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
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
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast relies on SwitchingProvider id 0 returning an ActivityRetainedLifecycle.
            return (ActivityRetainedLifecycle) this.provider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Passes self, so every activity component built from here shares this retained
            // component and its single DoubleCheck lifecycle.
            return new ActivityBuilder(this.parent, this.self);
        }

        private void initialize(SavedStateHandleHolder retainedModule) {
            // The sole binding is id 0, wrapped by DoubleCheck.provider and read through
            // getActivityRetainedLifecycle().
            this.provider = DoubleCheck.provider(new SwitchingProvider(this.parent, this.self, 0));
        }

        private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl, SavedStateHandleHolder retainedModule) {
            this.self = this;
            this.parent = appComponentImpl;
            // initialize() copies this.parent and this.self into the SwitchingProvider, so both
            // fields must be assigned first. Moving this call earlier would store nulls.
            initialize(retainedModule);
        }
    }

    /**
     * Root component that owns the application-wide providers and the ApplicationContextModule. It
     * exposes two repositories directly and creates service and retained builders that point back
     * to it.
     */
    private static final class AppComponentImpl extends components.AppComponent {
        /**
         * Through SwitchingProvider ids 0 to 3, repositoryProvider yields CurrentPlaceRepository,
         * repoProvider AudioPlayerRepository, utilProvider CurrentTourRepository and
         * mapperProvider ContextHelper. initialize() fills all four during construction, and child
         * components read them through the static getters below.
         */
        private Provider repositoryProvider;
        private Provider repoProvider;
        private Provider utilProvider;
        private Provider mapperProvider;
        private final AppComponentImpl self;
        private final ApplicationContextModule appModule;

        /**
         * One class serves all four app bindings. The id picks the branch in get(), and the
         * DoubleCheck wrapper around each instance keeps its result to one object per component.
         */
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl appComponentImpl;
            private final int id;

            // Creates the singleton binding selected by id.
            @Override
            public Object get() {
                // The nested checks test ids 0, 1, 2 and 3 in turn. For id 2, i != 0 and i != 1
                // are true and i != 2 is false, so a new CurrentTourRepository is returned.
                int i = this.id;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                // ContextHelper is the only binding here with a dependency: it
                                // takes the application context from the module held by the
                                // component.
                                return new ContextHelper(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getAppModule(this.appComponentImpl)));
                            }
                            // Reached for any id outside 0 to 3, for example 4 or a negative id.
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

        /**
         * Collects the Service that build() requires and creates a ServiceComponentImpl under this
         * app component.
         */
        private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
            private final AppComponentImpl parent;
            private Service service;

            private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
                this.parent = appComponentImpl;
            }

            @Override
            public components.ServiceScopeComponent build() {
                Preconditions.checkBuilderRequirement(this.service, Service.class);
                return new ServiceComponentImpl(this.parent, this.service);
            }

            @Override
            public ServiceComponentBuilder service(Service service) {
                this.service = (Service) Preconditions.checkNotNull(service);
                return this;
            }
        }

        /**
         * Lets SwitchingProvider id 3 reach the application context module.
         */
        static ApplicationContextModule getAppModule(AppComponentImpl appComponentImpl) {
            return appComponentImpl.appModule;
        }

        /**
         * These getters return the DoubleCheck-wrapped providers, so every caller across the
         * nested components gets the same object per binding.
         */
        static Provider getRepoProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.repoProvider;
        }

        static Provider getRepositoryProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.repositoryProvider;
        }

        static Provider getUtilProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.utilProvider;
        }

        static Provider getMapperProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.mapperProvider;
        }

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            // Each call returns a new builder. this.self equals this, so the builder's parent is
            // this component.
            return new ServiceComponentBuilder(this.self);
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each retained builder is bound to this component, so every retained, activity,
            // fragment and view model component below it shares these four providers.
            return new ActivityRetainedBuilder(this.self);
        }

        @Override
        public se.draverex.historylib.repositories.CurrentPlaceRepository currentPlaceRepository() {
            // The cast relies on id 0 building a CurrentPlaceRepository; DoubleCheck returns the
            // same instance on each call.
            return (se.draverex.historylib.repositories.CurrentPlaceRepository) this.repositoryProvider.get();
        }

        @Override
        public AudioPlayerRepository audioPlayerRepository() {
            // Returns the same AudioPlayerRepository that ActivityComponentImpl and
            // ViewModelComponentImpl receive from repoProvider.
            return (AudioPlayerRepository) this.repoProvider.get();
        }

        /**
         * The body is empty, so the call from BaseApplication.injectOnce() sets no fields on the
         * application.
         */
        @Override
        public void inject(HistoryApplication historyApplication) {
        }

        private void initialize(ApplicationContextModule appModule) {
            // These ids must match the branches in SwitchingProvider.get(). An id without a branch
            // is accepted here and throws AssertionError only when get() is first called. Each
            // provider is wrapped by DoubleCheck.provider, unlike the view model providers.
            this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 0));
            this.repoProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 1));
            this.utilProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 2));
            this.mapperProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 3));
        }

        @Override
        public Set getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        private AppComponentImpl(ApplicationContextModule appModule) {
            this.self = this;
            this.appModule = appModule;
            // initialize() copies this.self into each SwitchingProvider, and id 3 later reads
            // appModule through it, so both fields are assigned first.
            initialize(appModule);
        }
    }

    /**
     * Fragment-level component that injects TourMapFragment with view models from its activity
     * component and delegates its view model factory to that activity.
     */
    private static final class FragmentComponentImpl extends components.FragmentScopeComponent {
        private final FragmentComponentImpl self;
        private final AppComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetained;
        private final ActivityComponentImpl activity;

        /**
         * Both view models come from the activity component's static accessors, and each accessor
         * builds a new instance. The fragment's view models are therefore separate objects from
         * those set on TourActivity, though they share the same repositories.
         */
        private TourMapFragment injectTourMap(TourMapFragment tourMapFragment) {
            TourMapFragmentInjector.injectAudioDataViewModel(tourMapFragment, ActivityComponentImpl.getAudioPlayerViewModel(this.activity));
            TourMapFragmentInjector.injectCurrentPlaceViewModel(tourMapFragment, ActivityComponentImpl.getCurrentPlaceViewModel(this.activity));
            return tourMapFragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments get a factory built the same way as the activity's, with the same flag map
            // and view model bindings.
            return this.activity.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(TourMapFragment tourMapFragment) {
            injectTourMap(tourMapFragment);
        }

        /**
         * The body is empty, so this component sets no fields on a QrScannerFragment.
         */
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

    /**
     * Requires fragment() before build(). The fragment goes to FragmentComponentImpl together with
     * the activity, retained and app components this builder was created with.
     */
    private static final class FragmentBuilder implements FragmentComponentBuilder {
        private Fragment fragment;
        private final AppComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetained;
        private final ActivityComponentImpl activity;

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
            this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public components.FragmentScopeComponent build() {
            // Fails only when fragment() was never called, because fragment() already rejects
            // null.
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.parent, this.activityRetained, this.activity, this.fragment);
        }

        private FragmentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.parent = appComponentImpl;
            this.activityRetained = activityRetainedComponentImpl;
            this.activity = activityComponentImpl;
        }
    }

    /**
     * Service-level component that sets the CurrentTourRepository on HmsForegroundService.
     */
    private static final class ServiceComponentImpl extends components.ServiceScopeComponent {
        private final ServiceComponentImpl self;
        private final AppComponentImpl parent;

        private HmsForegroundService injectService(HmsForegroundService hmsForegroundService) {
            // utilProvider is id 2, which builds CurrentTourRepository, so the cast holds. The
            // service shares that repository instance with CurrentTourViewModel.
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

    /**
     * Needs both savedStateHandle() and viewModelLifecycle() before build(). The retained
     * component it carries comes from the activity component that created it.
     */
    private static final class ViewModelBuilder implements ViewModelComponentBuilder {
        private ViewModelLifecycle owner;
        private SavedStateHandle savedState;
        private final AppComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetained;

        @Override
        public components.ViewModelScopeComponent build() {
            // SavedStateHandle is checked first, so if both setters were skipped the error names
            // SavedStateHandle.
            Preconditions.checkBuilderRequirement(this.savedState, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.owner, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(this.parent, this.activityRetained, this.savedState, this.owner);
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedState = (SavedStateHandle) Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle owner) {
            this.owner = (ViewModelLifecycle) Preconditions.checkNotNull(owner);
            return this;
        }

        private ViewModelBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.parent = appComponentImpl;
            this.activityRetained = activityRetainedComponentImpl;
        }
    }

    /**
     * View-model-level component whose map ties three view model class names to providers that
     * build each view model from the app repositories.
     */
    private static final class ViewModelComponentImpl extends components.ViewModelScopeComponent {
        /**
         * These hold SwitchingProvider ids 0, 1 and 2 in that order and are set only by
         * initialize().
         */
        private Provider provider1;
        private Provider provider2;
        private Provider provider3;
        private final ViewModelComponentImpl self;
        private final AppComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetained;

        // View model class names used as map keys.
        private static abstract class ViewModelKeys {
            static String lViewModel = "se.draverex.historylib.viewmodels.QuizStandingViewModel";
            static String currentTourViewModel = "se.draverex.historylib.viewmodels.CurrentTourViewModel";
            static String tourMapViewModel = "se.draverex.historylib.viewmodels.TourMapViewModel";
        }

        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl parent;
            private final ActivityRetainedComponentImpl activityRetained;
            private final ViewModelComponentImpl self;
            private final int id;

            // Creates the view model selected by id.
            @Override
            public Object get() {
                // 0 builds CurrentTourViewModel from CurrentTourRepository, 1 builds
                // QuizStandingViewModel from CurrentPlaceRepository, 2 builds TourMapViewModel from
                // CurrentPlaceRepository,
                // AudioPlayerRepository and ContextHelper. Every call constructs a new view model;
                // only the repositories come from the app providers.
                int i = this.id;
                // For id 1, i != 0 is true and i != 1 is false, so QuizStandingViewModel is
                // returned. Id 2 passes both tests and reaches the i == 2 branch.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            return new TourMapViewModel((se.draverex.historylib.repositories.CurrentPlaceRepository) AppComponentImpl.getRepositoryProvider(this.parent).get(), (AudioPlayerRepository) AppComponentImpl.getRepoProvider(this.parent).get(), (ContextHelper) AppComponentImpl.getMapperProvider(this.parent).get());
                        }
                        // Any id other than 0, 1 or 2 ends here.
                        throw new AssertionError(this.id);
                    }
                    return new QuizStandingViewModel((se.draverex.historylib.repositories.CurrentPlaceRepository) AppComponentImpl.getRepositoryProvider(this.parent).get());
                }
                return new CurrentTourViewModel((CurrentTourRepository) AppComponentImpl.getUtilProvider(this.parent).get());
            }

            SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl, int id) {
                this.parent = appComponentImpl;
                this.activityRetained = activityRetainedComponentImpl;
                this.self = viewModelComponentImpl;
                this.id = id;
            }
        }

        @Override
        public Map getHiltViewModelMap() {
            // Pairing is currentTourViewModel to id 0 (CurrentTourViewModel), lViewModel to id 1
            // (QuizStandingViewModel), tourMapViewModel to id 2 (TourMapViewModel). The 3 passed to
            // newMapBuilder matches the three entries added.
            return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(3).put(ViewModelKeys.currentTourViewModel, this.provider1).put(ViewModelKeys.lViewModel, this.provider2).put(ViewModelKeys.tourMapViewModel, this.provider3).build());
        }

        /**
         * Returns an empty map, so this component builds no view model through assisted injection.
         */
        @Override
        public Map getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }

        private void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle owner) {
            // These providers are used unwrapped, so each get() yields a fresh view model. Ids 0,
            // 1 and 2 must keep lining up with the keys they are stored under in
            // getHiltViewModelMap().
            this.provider1 = new SwitchingProvider(this.parent, this.activityRetained, this.self, 0);
            this.provider2 = new SwitchingProvider(this.parent, this.activityRetained, this.self, 1);
            this.provider3 = new SwitchingProvider(this.parent, this.activityRetained, this.self, 2);
        }

        private ViewModelComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle owner) {
            this.self = this;
            this.parent = appComponentImpl;
            this.activityRetained = activityRetainedComponentImpl;
            // initialize() passes this.parent, this.activityRetained and this.self into each
            // SwitchingProvider, so those fields are assigned first.
            initialize(savedStateHandle, owner);
        }
    }

    /**
     * Entry point used by BaseApplication; setAppModule() must be called before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule appModule;

        public Builder setAppModule(ApplicationContextModule appModule) {
            // Rejects null when set, so build() fails only if setAppModule() was never called.
            this.appModule = (ApplicationContextModule) Preconditions.checkNotNull(appModule);
            return this;
        }

        public components.AppComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, ApplicationContextModule.class);
            // Each build() creates a new AppComponentImpl with its own providers, so repositories
            // are single instances only within one component.
            return new AppComponentImpl(this.appModule);
        }

        private Builder() {
        }
    }
}
