package app.engage;

/**
 * A result handed to the app's {@link ResultCallback}; the app launch event
 * ({@link AppInstallRequest}) is one.
 */
public interface Result {
}
