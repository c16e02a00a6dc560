package bus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Logger;

/**
 * The app's event bus under this name. It is a greenrobot EventBus, and hands every call on to
 * the one greenrobot EventBus it was built around (see eventbus.EventBus.Builder), so all the bus
 * types of the app deliver to the same subscribers and keep the same sticky events. The app names
 * this bus in many ways (the interfaces here, bus.MessageBus, eventbus.EventBus); callers that need
 * no more than greenrobot's own calls hold it as org.greenrobot.eventbus.EventBus.
 */
public class MessageBus extends EventBus implements eventbus.AppEventBus, eventbus.EventHub,
        eventbus.EventDispatcher, eventbus.MessageBus, bus.AppEventBus, events.AppEventBus,
        events.MessageBus, events.EventDispatcher {

    private final EventBus delegate;

    protected MessageBus(EventBus delegate) {
        super();
        this.delegate = delegate;
    }

    /** Posts the event; the name some screens use. */
    public void postEvent(Object event) {
        post(event);
    }

    /** Removes and returns the last sticky event of the type. */
    @Override
    public <T> T removeSticky(Class<T> eventType) {
        return removeStickyEvent(eventType);
    }

    /** Removes and returns the last sticky event of the type. */
    @Override
    public <T> T removeEvent(Class<T> eventType) {
        return removeStickyEvent(eventType);
    }

    @Override
    public void register(Object subscriber) {
        delegate.register(subscriber);
    }

    @Override
    public synchronized boolean isRegistered(Object subscriber) {
        return delegate.isRegistered(subscriber);
    }

    @Override
    public synchronized void unregister(Object subscriber) {
        delegate.unregister(subscriber);
    }

    @Override
    public void post(Object event) {
        delegate.post(event);
    }

    @Override
    public void cancelEventDelivery(Object event) {
        delegate.cancelEventDelivery(event);
    }

    @Override
    public void postSticky(Object event) {
        delegate.postSticky(event);
    }

    @Override
    public <T> T getStickyEvent(Class<T> eventType) {
        return delegate.getStickyEvent(eventType);
    }

    @Override
    public <T> T removeStickyEvent(Class<T> eventType) {
        return delegate.removeStickyEvent(eventType);
    }

    @Override
    public boolean removeStickyEvent(Object event) {
        return delegate.removeStickyEvent(event);
    }

    @Override
    public void removeAllStickyEvents() {
        delegate.removeAllStickyEvents();
    }

    @Override
    public boolean hasSubscriberForEvent(Class<?> eventClass) {
        return delegate.hasSubscriberForEvent(eventClass);
    }

    @Override
    public Logger getLogger() {
        return delegate.getLogger();
    }

    @Override
    public String toString() {
        return "MessageBus[" + delegate + "]";
    }
}
