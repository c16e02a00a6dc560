package presentation;

import com.fenlato.data.common.Action;

import java.util.Map;

/**
 * Sends the action of a screen's button with the screen's values as its request data.
 */
public interface ActionPresenter {

    void performAction(Action action, Map<String, ?> params);

    void handleAction(Action action, Map<String, ?> params);

    void loadActionData(Action action, Map<String, ?> params);

    void submitAction(Action action, Map<String, Object> params);
}
