package app.event;

/**
 * Declares a private event-name string set to a fixed label, and exposes no methods.
 */
public class AppstoreEventHolder {
    private String eventName = "Appstore Event";


}
