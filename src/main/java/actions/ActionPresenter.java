package actions;

import com.fenlato.data.common.Action;

import java.util.Map;

/**
 * Sends the action of a link or button with its request data.
 */
public interface ActionPresenter {

    void openAction(Action action, Map<String, ?> params);

    void performAction(Action action, Map<String, ?> params);
}
