package presenter;

import com.fenlato.data.common.Action;

import java.util.Map;

/**
 * What the store locator and store details screens ask of their presenter: each request goes out
 * as the given action with the screen's values.
 */
public interface BravaNoPresenter {

    /** Searches the stores for the typed place. */
    void searchStores(Action action, Map<String, ?> params);

    /** Searches the stores near the device's location. */
    void searchNearBy(Action action, Map<String, ?> params);

    /** Opens the details of a store. */
    void openStoreDetails(Action action, Map<String, ?> params);

    /** Marks or unmarks a store as the favourite one. */
    void requestFavourite(Action action, Map<String, ?> params);

    /** Continues from the store details (e.g. to book an appointment). */
    void requestContinue(Action action, Map<String, ?> params);

    /** Goes back from the store details. */
    void requestBackNavigation(Action action, Map<String, ?> params);
}
