package app.event;

/**
 * Posted on the event bus when a request fails because the device has no network connection.
 */
public class NoConnectionEvent {
}
