package app.event;

/**
 * Posted on the event bus when the server reports that the session has timed out; the hosting
 * activity answers it by sending the user back to sign in.
 */
public class SessionTimeoutModel {
}
