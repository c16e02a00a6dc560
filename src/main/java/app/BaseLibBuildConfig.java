package app;

/**
 * The build's settings, handed to the library parts: build type ("release", "debug", ...), flavor
 * (the store the build is for, e.g. "playstore"), application id, debug flag, version name and
 * version code.
 */
public class BaseLibBuildConfig implements AppConfig {

    private final String buildType;
    private final String flavor;
    private final String applicationId;
    private final boolean debug;
    private final String versionName;
    private final int versionCode;

    /** The version code is left 0. */
    public BaseLibBuildConfig(String buildType, String flavor, String applicationId, boolean debug,
                              String versionName) {
        this.buildType = buildType;
        this.flavor = flavor;
        this.applicationId = applicationId;
        this.debug = debug;
        this.versionName = versionName;
        this.versionCode = 0;
    }

    /** Debug is true for the "debug" build type. */
    public BaseLibBuildConfig(String versionName, int versionCode, String applicationId, String flavor,
                              String buildType) {
        this.buildType = buildType;
        this.flavor = flavor;
        this.applicationId = applicationId;
        this.debug = "debug".equalsIgnoreCase(buildType);
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getFlavor() {
        return flavor;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getVersionName() {
        return versionName;
    }

    /** The version name, as the app shows it. */
    public String getAppVersion() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /** The flavor: the store the build is for. */
    @Override
    public String getStoreName() {
        return flavor;
    }
}
