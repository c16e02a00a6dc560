package eventbus;

/**
 * The app's event bus seen through the calls made on it under this name. bus.MessageBus, and so every bus
 * eventbus.EventBus.builder() builds, implements it.
 */
public interface EventDispatcher {

    boolean isRegistered(Object subscriber);

    void register(Object subscriber);

    void unregister(Object subscriber);

    void post(Object event);

    /** Removes and returns the last sticky event of the type. */
    <T> T removeSticky(Class<T> eventType);
}
