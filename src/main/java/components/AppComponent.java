package components;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import di.HmsAppComponent;

/**
 * Application-wide component. The Hilt managers reach the retained and service builders through
 * its entry points; HmsAppComponent reaches the shared repositories the same way.
 */
public abstract class AppComponent implements ApplicationInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        HmsAppComponent.RepositoryEntryPoint,
        SingletonComponent,
        GeneratedComponent {
}
