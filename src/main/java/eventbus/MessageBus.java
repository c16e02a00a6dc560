package eventbus;

/**
 * The app's event bus seen through the calls made on it under this name. bus.MessageBus, and so every bus
 * eventbus.EventBus.builder() builds, implements it.
 */
public interface MessageBus {

    boolean isRegistered(Object subscriber);

    void register(Object subscriber);

    void unregister(Object subscriber);

    void post(Object event);
}
