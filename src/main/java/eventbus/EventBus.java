package eventbus;

import org.greenrobot.eventbus.OpenEventBusBuilder;

/**
 * The app's event bus. Built with {@link #builder()}: each build wraps a new greenrobot EventBus
 * that also knows the app's subscribe annotations (eventbus.Subscribe and its other names), so a
 * subscriber gets its events, sticky ones included, whichever of those or greenrobot's own
 * {@code @Subscribe} it carries. Handlers run on the posting thread unless greenrobot's annotation
 * names another thread mode.
 */
public class EventBus extends bus.MessageBus {

    protected EventBus(org.greenrobot.eventbus.EventBus delegate) {
        super(delegate);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Removes and returns the last sticky event of the type. */
    public <T> T removeStickyEventOfType(Class<T> eventType) {
        return removeStickyEvent(eventType);
    }

    /** Removes and returns the last sticky event of the type. */
    public <T> T removeStickyEventByType(Class<T> eventType) {
        return removeStickyEvent(eventType);
    }

    /**
     * Builder of the app's bus: greenrobot's builder with the index of the app's annotations added.
     */
    public static class Builder extends OpenEventBusBuilder {

        Builder() {
            super();
            addIndex(new AnnotatedSubscriberIndex());
        }

        @Override
        public Builder throwSubscriberException(boolean throwSubscriberException) {
            super.throwSubscriberException(throwSubscriberException);
            return this;
        }

        @Override
        public Builder logSubscriberExceptions(boolean logSubscriberExceptions) {
            super.logSubscriberExceptions(logSubscriberExceptions);
            return this;
        }

        @Override
        public Builder logNoSubscriberMessages(boolean logNoSubscriberMessages) {
            super.logNoSubscriberMessages(logNoSubscriberMessages);
            return this;
        }

        @Override
        public EventBus build() {
            return new EventBus(super.build());
        }
    }
}
