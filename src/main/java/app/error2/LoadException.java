/*
 * Unchecked exception that keeps its message and cause in its own fields and returns them from
 * getMessage and getCause, passing neither to the superclass.
 */
package app.error2;

public class LoadException extends RuntimeException {
    private final String message;
    private final Throwable cause;

    public LoadException(String message, Throwable cause) {
        super();
        this.message = message;
        this.cause = cause;

    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public String getMessage() {
        return message;
    }

}
