package app.event;

/**
 * The app's event bus under its name in this package: the same bus as ww.c_2 (see
 * eventbus.EventBus, which the app builds).
 */
public class EventBus extends ww.EventBus {

    protected EventBus(org.greenrobot.eventbus.EventBus delegate) {
        super(delegate);
    }
}
