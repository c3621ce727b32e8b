package dordalix.enterfun.scratchview.activities;

/**
 * One app of the exit prompt's grid, as the apps-grid server lists it.
 */
public class AppData {
    private final String appName;
    private final String appPackageName;
    private final String appIcon;

    public AppData(String appName, String appPackageName, String appIcon) {
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.appIcon = appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppIcon() {
        return appIcon;
    }
}
