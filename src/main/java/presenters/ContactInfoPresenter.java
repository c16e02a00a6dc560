package presenters;

import com.fenlato.data.common.Action;

import java.util.Map;

/**
 * What the pickup contact screen asks of its presenter.
 */
public interface ContactInfoPresenter {

    /** Sends the contact details of the person who picks up the order. */
    void submitContactDetails(Action action, Map<String, ?> params);
}
