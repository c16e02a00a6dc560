package app.event;

/**
 * Posted on the event bus to close the loading indicator.
 */
public class ProgressHideEvent {
}
