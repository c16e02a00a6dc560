package presenter;

import com.fenlato.data.common.Action;

import java.util.Map;

/**
 * What the store pickup screen asks of its presenter: each request goes out as the given action
 * with the screen's values.
 */
public interface ContactInfoPresenter {

    /** Searches the stores that offer pickup. */
    void searchStores(Action action, Map<String, ?> params);

    /** Picks the store for the pickup. */
    void selectStore(Action action, Map<String, ?> params);

    /** Cancels the store pickup. */
    void cancelStorePickup(Action action, Map<String, ?> params);
}
