/*
 * Hand-builds an HmsAppComponent that fills the view model fields of screens outside Hilt's own
 * injection. Each inject method creates fresh view models and passes them to the screen through
 * that screen's static injector helper. The current place and audio view models wrap repositories
 * fetched from the Hilt singleton component through RepositoryEntryPoint, so separate view model
 * instances work on the same underlying repositories. The news repository is the only state held
 * on the component itself. It is created on the first home screen injection and reused by later
 * ones on the same component instance.
 */
package di;

import dagger.hilt.EntryPoints;

import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.TourActivity;
import se.draverex.historylib.TourActivityViewModels;
import se.draverex.historylib.fragments.AudioPlayerFragment;
import se.draverex.historylib.fragments.AudioPlayerFragment2;
import se.draverex.historylib.fragments.AudioPlayerFragmentInjector;
import se.draverex.historylib.fragments.AudioPlayerFragmentInjector2;
import se.draverex.historylib.fragments.DownloadedToursFragment;
import se.draverex.historylib.fragments.DownloadedToursFragmentInjector;
import se.draverex.historylib.fragments.HomeFragment;
import se.draverex.historylib.fragments.HomeFragmentInjector;
import se.draverex.historylib.fragments.PlaceFragment;
import se.draverex.historylib.fragments.PlaceFragmentInjector;
import se.draverex.historylib.fragments.QuizLevelFragment;
import se.draverex.historylib.fragments.QuizQuestionFragment;
import se.draverex.historylib.fragments.QuizQuestionFragmentInjector;
import se.draverex.historylib.fragments.QuizStandingFragment;
import se.draverex.historylib.fragments.QuizStandingFragmentInjector;
import se.draverex.historylib.fragments.SimpleTourListFragment;
import se.draverex.historylib.fragments.SimpleTourListFragmentInjector;
import se.draverex.historylib.repositories.NewsRepository;
import se.draverex.historylib.viewmodels.AudioPlayerViewModel;
import se.draverex.historylib.viewmodels.CategoriesViewModel;
import se.draverex.historylib.viewmodels.CurrentPlaceViewModel;
import se.draverex.historylib.viewmodels.DownloadedToursViewModel;
import se.draverex.historylib.viewmodels.NewsViewModel;
import se.draverex.historylib.viewmodels.SelectedPlaceViewModel;
import se.draverex.historylib.viewmodels.TourListViewModel;

public final class HmsAppComponentProvider {

    private HmsAppComponentProvider() {
    }

    /**
     * A new component per call; HistoryApplication builds one in its constructor and keeps it.
     */
    public static HmsAppComponent getComponent() {
        return new Component();
    }

    private static final class Component implements HmsAppComponent {
        /**
         * Null until the first inject(HomeFragment) call; after that every NewsViewModel from this
         * component wraps this one instance.
         */
        private NewsRepository newsRepository;

        /**
         * Read at injection time: the Hilt app component exists once the application has been
         * created, which is after this component is built.
         */
        private RepositoryEntryPoint repositories() {
            // Nothing is cached here, so each call asks the Hilt component again.
            return EntryPoints.get(HistoryApplication.getInstance(), RepositoryEntryPoint.class);
        }

        /**
         * Gives a new view model on every call; only the wrapped repository is shared between
         * them.
         */
        private CurrentPlaceViewModel currentPlaceViewModel() {
            return new CurrentPlaceViewModel(repositories().currentPlaceRepository());
        }

        private AudioPlayerViewModel audioPlayerViewModel() {
            return new AudioPlayerViewModel(repositories().audioPlayerRepository());
        }

        @Override
        public void inject(TourActivity tourActivity) {
            TourActivityViewModels.setCurrentPlaceViewModel(tourActivity, currentPlaceViewModel());
            // The selected place view model also wraps the current place repository, so both
            // activity view models read the same source.
            TourActivityViewModels.setSelectedPlaceViewModel(tourActivity, new SelectedPlaceViewModel(repositories().currentPlaceRepository()));
            TourActivityViewModels.setAudioDataViewModel(tourActivity, audioPlayerViewModel());
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            // One news repository for the app, so a recreated home screen shows the last news at once.
            if (newsRepository == null) {
                // Created lazily, so a component that never injects a HomeFragment never builds a
                // news repository.
                newsRepository = new NewsRepository();
            }
            HomeFragmentInjector.injectNewsViewModel(homeFragment, new NewsViewModel(newsRepository));
            // Categories and tour list view models take no repository, so each injection gives a
            // fully independent instance.
            HomeFragmentInjector.injectCategoriesViewModel(homeFragment, new CategoriesViewModel());
            HomeFragmentInjector.injectTourListViewModel(homeFragment, new TourListViewModel());
        }

        @Override
        public void inject(SimpleTourListFragment simpleTourListFragment) {
            // Gets its own new TourListViewModel, separate from the one given to HomeFragment.
            SimpleTourListFragmentInjector.injectTourListViewModel(simpleTourListFragment, new TourListViewModel());
        }

        @Override
        public void inject(DownloadedToursFragment downloadedToursFragment) {
            // A new DownloadedToursViewModel on each injection; no shared state is passed in.
            DownloadedToursFragmentInjector.setDownloadedToursViewModel(downloadedToursFragment, new DownloadedToursViewModel());
        }

        @Override
        public void inject(PlaceFragment placeFragment) {
            // PlaceFragment receives only the audio view model; it gets no current place view
            // model.
            PlaceFragmentInjector.injectAudioDataViewModel(placeFragment, audioPlayerViewModel());
        }

        @Override
        public void inject(AudioPlayerFragment audioPlayerFragment) {
            // The two older and newer audio player screens receive the same pair of view models,
            // each a fresh wrapper over the shared repositories.
            AudioPlayerFragmentInjector.setAudioDataViewModel(audioPlayerFragment, audioPlayerViewModel());
            AudioPlayerFragmentInjector.setCurrentPlaceViewModel(audioPlayerFragment, currentPlaceViewModel());
        }

        @Override
        public void injectAudioPlayerFragment(AudioPlayerFragment2 audioPlayerFragment) {
            AudioPlayerFragmentInjector2.injectAudioDataViewModel(audioPlayerFragment, audioPlayerViewModel());
            AudioPlayerFragmentInjector2.injectCurrentPlaceViewModel(audioPlayerFragment, currentPlaceViewModel());
        }

        @Override
        public void injectQuizLevelFragment(QuizLevelFragment quizLevelFragment) {
            // QuizLevelFragment has no injected members.
        }

        @Override
        public void inject(QuizQuestionFragment quizQuestionFragment) {
            // Both quiz screens that are injected here get only a current place view model, built
            // anew for each.
            QuizQuestionFragmentInjector.injectCurrentPlaceViewModel(quizQuestionFragment, currentPlaceViewModel());
        }

        @Override
        public void inject(QuizStandingFragment quizStandingFragment) {
            QuizStandingFragmentInjector.injectCurrentPlaceViewModel(quizStandingFragment, currentPlaceViewModel());
        }
    }
}
