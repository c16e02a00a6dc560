package app.session;

/**
 * The signed-in session a MainThreadHolder is built with. Its users only hold it; nothing is
 * called on it.
 */
public class Session {
}
