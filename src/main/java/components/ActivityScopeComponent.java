package components;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import se.draverex.historylib.TourActivityBinder;

// One per activity: injects TourActivity, hands out the view model factory and fragment builders.
public abstract class ActivityScopeComponent implements ActivityComponent,
        TourActivityBinder,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
