package ww;

/**
 * The app's event bus under its long name in this package: the same bus as c_2.
 */
public class EventBus extends c_2 {

    protected EventBus(org.greenrobot.eventbus.EventBus delegate) {
        super(delegate);
    }
}
