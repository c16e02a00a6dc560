package payoff;

import com.fenlato.data.common.Action;

import java.util.Map;

/**
 * What the device payoff confirmation screen asks of its presenter.
 */
public interface DevicePayOffPresenter {

    /** Sends a button's action with its request data. */
    void executeAction(Action action, Map<String, ?> params);
}
