package app.tracking;

/**
 * The analytics tracker a MainThreadHolder is built with. Its users only hold it; nothing is
 * called on it, and it records nothing.
 */
public class Tracker {
}
