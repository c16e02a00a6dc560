package app.security;

/**
 * The status a ConfigEntry is reported with. Its users only hold it.
 */
public final class EntryStatus {
}
