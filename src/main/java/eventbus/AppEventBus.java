package eventbus;

/**
 * The calls the app makes on its event bus, as a type; EventBus implements it.
 */
public interface AppEventBus {

    boolean isRegistered(Object subscriber);

    void register(Object subscriber);

    void unregister(Object subscriber);

    void post(Object event);

    void postSticky(Object event);

    <T> T removeStickyEvent(Class<T> eventType);
}
