package di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import se.draverex.historylib.TourActivity;
import se.draverex.historylib.fragments.AudioPlayerFragment;
import se.draverex.historylib.fragments.AudioPlayerFragment2;
import se.draverex.historylib.fragments.DownloadedToursFragment;
import se.draverex.historylib.fragments.HomeFragment;
import se.draverex.historylib.fragments.PlaceFragment;
import se.draverex.historylib.fragments.QuizLevelFragment;
import se.draverex.historylib.fragments.QuizQuestionFragment;
import se.draverex.historylib.fragments.QuizStandingFragment;
import se.draverex.historylib.fragments.SimpleTourListFragment;
import se.draverex.historylib.repositories.AudioPlayerRepository;
import se.draverex.historylib.repositories.CurrentPlaceRepository;

/**
 * Injects the screens that are not Hilt entry points. Their view models wrap the repositories of
 * the Hilt app component, so every screen sees the same current place and play state.
 */
public interface HmsAppComponent {
    void inject(TourActivity tourActivity);

    void inject(HomeFragment homeFragment);

    void inject(SimpleTourListFragment simpleTourListFragment);

    void inject(DownloadedToursFragment downloadedToursFragment);

    void inject(PlaceFragment placeFragment);

    void inject(AudioPlayerFragment audioPlayerFragment);

    void injectAudioPlayerFragment(AudioPlayerFragment2 audioPlayerFragment);

    void injectQuizLevelFragment(QuizLevelFragment quizLevelFragment);

    void inject(QuizQuestionFragment quizQuestionFragment);

    void inject(QuizStandingFragment quizStandingFragment);

    // The app component's singletons that both graphs share.
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface RepositoryEntryPoint {
        CurrentPlaceRepository currentPlaceRepository();

        AudioPlayerRepository audioPlayerRepository();
    }
}
