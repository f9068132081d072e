package se.draverex.historylib.util;

import android.content.Context;

/**
 * The application context, for view models that read resources, files and preferences.
 */
public class ContextHelper {
    private final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
