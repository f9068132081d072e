/*
 * Static setters that write the view model fields of a given TourActivity directly, one field per
 * method, so code outside the activity can supply its view models.
 */
package se.draverex.historylib;

import se.draverex.historylib.viewmodels.AudioPlayerViewModel;
import se.draverex.historylib.viewmodels.CurrentPlaceViewModel;
import se.draverex.historylib.viewmodels.SelectedPlaceViewModel;

public abstract class TourActivityViewModels {
    /**
     * Plain field assignment: the activity sees whatever instance was last passed, including null.
     */
    public static void setCurrentPlaceViewModel(TourActivity t, CurrentPlaceViewModel currentPlaceViewModel) {
        t.currentPlaceViewModel = currentPlaceViewModel;
    }

    public static void setSelectedPlaceViewModel(TourActivity t, SelectedPlaceViewModel selectedPlaceViewModel) {
        t.selectedPlaceViewModel = selectedPlaceViewModel;
    }

    public static void setAudioDataViewModel(TourActivity t, AudioPlayerViewModel audioDataViewModel) {
        t.audioDataViewModel = audioDataViewModel;
    }
}
