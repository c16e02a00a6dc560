/*
 * Tests the shop landing's sales-rep flow on the "shopzip" pages. After the drawer's SHOP item, a
 * zip-code dialog tagged MvbCustomEditTextDialogFragment appears without a tap and is fetched
 * through the activity's fragment manager. One test sends a zip that the server answers with an
 * error page and expects the message inside the dialog. The others send a served zip, reach the
 * rep list and type into its search box, matching the names shown against the salesRepSearch
 * requests.
 */
package com.fenlato.ui.accessories.shop_landing.common_shop_landing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.accessories.sales_rep.SalesRepListLandingScreenFragment;

import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** The shop landing's sales-rep zip code: a screen-level error page is shown in the zip dialog (shop). */
@RunWith(RobolectricTestRunner.class)
public class FragmentCommonShopLandingTest {

    private BackendStandIn server;

    /**
     * Each test gets its own running server on the "shopzip" pages.
     */
    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("shopzip"));
        // The static base URL is shared by all tests and must follow this server's url().
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        // Stops the server after every test, failed ones included.
        server.stop();
    }

    @Test
    public void zipCodeErrorPageShowsInTheDialog() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentCommonShopLanding);

        // The dialog is added after the landing appears, so the test waits until findFragmentByTag
        // stops returning null before casting it.
        AppStart.settleUntil(() -> container.getSupportFragmentManager().findFragmentByTag("MvbCustomEditTextDialogFragment") != null);
        DialogFragment zip = (DialogFragment) container.getSupportFragmentManager().findFragmentByTag("MvbCustomEditTextDialogFragment");
        // On failure the message lists every fragment in the manager, showing what was there
        // instead of the dialog.
        assertTrue(String.valueOf(container.getSupportFragmentManager().getFragments()), zip != null && AppStart.hasText(zip.getView(), "Business zip code"));
        // AppStart.field is given the dialog's root view and yields its text field.
        AppStart.field(zip.getView()).setText("99999");
        assertTrue(AppStart.tap(zip.getView(), "Find rep"));
        // The wait watches the dialog's own view, so the error text must appear inside the dialog
        // and not on a new screen.
        AppStart.settleUntil(() -> AppStart.hasText(zip.getView(), "We don't serve that zip code"));

        // The typed zip must be in the salesRepZip request body.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/salesRepZip") && r.body.contains("99999")));
        assertTrue(AppStart.hasText(zip.getView(), "We don't serve that zip code"));
    }

    @Test
    public void salesRepSearchNarrowsTheList() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");
        AppStart.settleUntil(() -> container.getSupportFragmentManager().findFragmentByTag("MvbCustomEditTextDialogFragment") != null);
        DialogFragment zip = (DialogFragment) container.getSupportFragmentManager().findFragmentByTag("MvbCustomEditTextDialogFragment");
        AppStart.field(zip.getView()).setText("10001");
        assertTrue(AppStart.tap(zip.getView(), "Find rep"));
        // A served zip leads on to the rep list screen instead of leaving text in the dialog.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof SalesRepListLandingScreenFragment);
        Fragment reps = AppStart.shown(container);
        assertTrue(String.valueOf(reps), reps instanceof SalesRepListLandingScreenFragment);
        assertTrue(AppStart.hasText(reps.getView(), "Alan Turing"));

        ((EditText) reps.getView().findViewById(R.id.salesRepListSearchEditText)).setText("Lovelace");
        // Setting the text alone starts the search, with no tap; the wait ends on the count text 1
        // rep.
        AppStart.settleUntil(() -> AppStart.hasText(reps.getView(), "1 rep"));

        // The typed name must go out as searchFieldValue in the salesRepSearch request.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/salesRepSearch")
                && r.body.contains("\"searchFieldValue\":\"Lovelace\"")));
        assertTrue(AppStart.hasText(reps.getView(), "Ada Lovelace"));
        // The rep the search left out must be gone, so the list is replaced by the result and not
        // added to.
        assertFalse(AppStart.hasText(reps.getView(), "Alan Turing"));
    }

    @Test
    public void salesRepSearchRunsAgainAfterTheBoxIsCleared() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");
        AppStart.settleUntil(() -> container.getSupportFragmentManager().findFragmentByTag("MvbCustomEditTextDialogFragment") != null);
        DialogFragment zip = (DialogFragment) container.getSupportFragmentManager().findFragmentByTag("MvbCustomEditTextDialogFragment");
        AppStart.field(zip.getView()).setText("10001");
        assertTrue(AppStart.tap(zip.getView(), "Find rep"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof SalesRepListLandingScreenFragment);
        Fragment reps = AppStart.shown(container);
        EditText search = reps.getView().findViewById(R.id.salesRepListSearchEditText);

        search.setText("Lovelace");
        AppStart.settleUntil(() -> AppStart.hasText(reps.getView(), "1 rep"));
        // Clearing the box must bring back the full list; the wait ends when the rep the search
        // left out shows again.
        search.setText("");
        AppStart.settleUntil(() -> AppStart.hasText(reps.getView(), "Alan Turing"));
        search.setText("Lovelace");
        // The wait is on absence, since the searched rep was already shown before the box was
        // cleared.
        AppStart.settleUntil(() -> !AppStart.hasText(reps.getView(), "Alan Turing"));

        // There are three edits but exactly two requests. A cleared box that sent its own search,
        // or a repeated search left unsent, would change the count.
        assertTrue(server.requests().stream().filter(r -> r.path.equals("/mobilevec/rest/secured/shop/salesRepSearch")).count() == 2);
        assertTrue(AppStart.hasText(reps.getView(), "Ada Lovelace"));
        assertFalse(AppStart.hasText(reps.getView(), "Alan Turing"));
    }
}
