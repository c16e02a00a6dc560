/*
 * Checked exception that keeps a caller's message together with the cause that triggered it.
 */
package analytics;

public class BaseLibException extends Exception {
    public BaseLibException(String message, Throwable th) {
        super(message, th);
    }
}
