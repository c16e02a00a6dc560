package fivegnotice;

import com.fenlato.data.common.Action;

import java.util.Map;

/**
 * What the 5G notice screen asks of its presenter.
 */
public interface FiveGNoticePresenter {

    /** Sends the notice's primary button action with the screen's values. */
    void handlePrimaryButton(Action action, Map<String, ?> params);
}
