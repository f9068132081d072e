/*
 * Concrete application that names its build flavor and reports debug status from
 * BuildConfig.DEBUG.
 */
package se.dranetix.mobile;

public class HistoryApplication extends BaseApplication {
    @Override
    public String getBuildFlavor() {
        return "se.dranetix.mobile";
    }

    @Override
    public boolean isDebugBuild() {
        return BuildConfig.DEBUG;
    }
}
