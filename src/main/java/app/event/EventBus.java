package app.event;

/**
 * The app's event bus under its name in this package: the same bus as bus.MessageBus (see
 * eventbus.EventBus, which the app builds).
 */
public class EventBus extends bus.MessageBus {

    protected EventBus(org.greenrobot.eventbus.EventBus delegate) {
        super(delegate);
    }
}
