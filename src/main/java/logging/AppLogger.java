/*
 * Logging contract with tagged debug, info and error levels; error entries also carry an
 * exception.
 */
package logging;

public interface AppLogger {

  void logDebug(String tag, String message);

  void logInfo(String tag, String message);

  void logError(String tag, String message, Exception exception);

}
