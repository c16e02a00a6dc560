package presenters;

import com.fenlato.data.common.Action;

import java.util.Map;

/**
 * Sends the button actions of the receiver set-up steps with the step's values.
 */
public interface CompassAntennaPresenter {

    void handleAction(Action action, Map<String, ?> params);

    void sendPrimaryRequest(Action action, Map<String, ?> params);

    void sendSecondaryRequest(Action action, Map<String, ?> params);

    void submitAction(Action action, Map<String, ?> params);
}
