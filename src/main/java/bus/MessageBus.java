package bus;

/**
 * The app's event bus under this name: the same bus as ww.c_2, of which it is a kind.
 */
public class MessageBus extends ww.EventBus {

    protected MessageBus(org.greenrobot.eventbus.EventBus delegate) {
        super(delegate);
    }
}
