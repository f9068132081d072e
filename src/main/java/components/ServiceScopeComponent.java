package components;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import se.draverex.historylib.services.ServiceInjector;

// One per service: injects HmsForegroundService.
public abstract class ServiceScopeComponent implements ServiceComponent,
        ServiceInjector,
        GeneratedComponent {
}
