package se.dranetix.mobile;

import components.AppConfig;

public class HistoryApplication extends BaseApplication {
    @Override
    public String getBuildFlavor() {
        return "se.dranetix.mobile";
    }

    @Override
    public boolean isDebugBuild() {
        return AppConfig.DEBUG;
    }
}
