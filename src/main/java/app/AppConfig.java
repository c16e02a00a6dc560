package app;

/**
 * The build settings that DeviceInfo reads: the name of the store the build is for.
 */
public interface AppConfig {
    String getStoreName();
}
