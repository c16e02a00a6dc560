package presenter;

import com.fenlato.data.common.Action;

import java.util.Map;

/**
 * Sends the actions of a screen with their request data, including a second try of an action
 * (e.g. sending a code again). The screens of one flow know it under the other presenter names.
 */
public interface ActionPresenter extends presentation.ActionPresenter, presenters.ActionPresenter,
        actions.ActionPresenter {

    void resendAction(Action action, Map<String, ?> params);
}
