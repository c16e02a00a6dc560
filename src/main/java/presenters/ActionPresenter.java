package presenters;

import com.fenlato.data.common.Action;

import java.util.Map;

/**
 * Sends the action of a screen's button, popup or info card with its request data.
 */
public interface ActionPresenter {

    void performAction(Action action, Map<String, ?> params);

    void handleAction(Action action, Map<String, ?> params);

    void sendAction(Action action, Map<String, ?> params);

    void sendInfoAction(Action action, Map<String, ?> params);

    void sendPopUpAction(Action action, Map<String, ?> params);
}
