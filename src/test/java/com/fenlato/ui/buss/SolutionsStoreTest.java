/*
 * Drives the signed-in app through the BUSS solutions store against a local backend serving the
 * "buss" pages. The paths run from the drawer to the account list, into products, licences, cart
 * and order confirmation, and also through mandatory services, sub products and account search.
 * Each test signs in afresh, opens the drawer item and taps visible text, then waits with
 * AppStart.settleUntil for the expected fragment or request before asserting. Sent requests are
 * read back from server.requests() by path and body fragments, so each check ties a screen to the
 * data that produced it.
 */
package com.fenlato.ui.buss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/**
 * The drawer item BUSS opens the solutions store's account list with the stand-in's accounts; an account's row
 * opens its products, a product its licences; licences go to the cart and are ordered.
 */
@RunWith(RobolectricTestRunner.class)
public class SolutionsStoreTest {

    /**
     * Recreated in startBackend for each test, so the request log starts empty every time.
     */
    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("buss"));
        // Requests the app builds from APP_DOMAIN_URL now go to this server; the field is static
        // and stays set after stopBackend.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerBussShowsAccounts() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "BUSS");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof BussAccountListFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/buss/accounts")));
        // The account number from the server's account list is shown, and a tap on that same text
        // opens its products.
        assertTrue(AppStart.hasText(shown.getView(), "0000000007"));

        assertTrue(AppStart.tap(shown.getView(), "0000000007"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BussProductsLandingFragment);
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof BussProductsLandingFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Security suite"));
        // The products request has to name the tapped account in its body.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/buss/products")
                && r.body.contains("0000000007")));

        // A product's licences: tick one, ask for more than the most (the field keeps the most), then 3; the cart, the order.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Endpoint protection"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BussLicensesFragment);
        View licences = AppStart.shown(container).getView();
        assertTrue(AppStart.tap(licences, "licenseCheckBox"));
        // 30 is above this licence's limit, so the field holds 25. The 3 typed next replaces it
        // and is what add to cart sends, together with PP-4.
        Finger.type(AppStart.field(licences.findViewById(R.id.qtyEDt)), "30");
        assertEquals("25", AppStart.field(licences.findViewById(R.id.qtyEDt)).getText().toString());
        Finger.type(AppStart.field(licences.findViewById(R.id.qtyEDt)), "3");
        assertTrue(AppStart.tap(licences, "Add to cart"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BussReviewFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/buss/addToCart")
                && r.body.contains("\"quantity\":\"3\"") && r.body.contains("PP-4")));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Check out"));
        // Checkout leads to the confirmation screen, which has to show both numbers the server
        // returned for the order.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BussProductConfirmationFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "CN-3107"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "BS-20931"));
    }

    /** With no cart limit, a ticked mandatory licence (Managed setup) and its ticked mandatory service go on to the cart. */
    @Test
    public void mandatoryChoicesWithoutCartLimitGoToCart() throws Exception {
        // Here add to cart does not go straight to the review. The mandatory licence first opens
        // the professional services screen, and only Continue there reaches the review, with PS-1
        // in the add-to-cart request.
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "BUSS");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000007"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BussProductsLandingFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Managed setup"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BussLicensesFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "licenseCheckBox"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Add to cart"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BussProfessionalServicesFragment);
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof BussProfessionalServicesFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Continue"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BussReviewFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/buss/addToCart") && r.body.contains("PS-1")));
    }

    /**
     * An account's subscriptions (bussSubProductListScreen): a sub product under a product without a product id
     * sends nothing and the screen stays; one under a product with an id asks for its licence information.
     */
    @Test
    public void subProductWithoutProductIdSendsNothing() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "BUSS");
        // This account opens the subscriptions landing instead of the products landing that the
        // first account opens.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000009"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BussManageSubProductsLandingFragment);
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof BussManageSubProductsLandingFragment);

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Trial seats"));
        // A plain settle is used because nothing is expected to change: the same fragment must
        // still be shown and no licenseInfo request must have been made.
        AppStart.settle();
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof BussManageSubProductsLandingFragment);
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/mobilevec/rest/secured/buss/licenseInfo")));

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Endpoint seats"));
        // Waits on the request itself instead of a screen change, then checks it carries the
        // parent product's id P-31 and IT-8.
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/buss/licenseInfo")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/buss/licenseInfo")
                && r.body.contains("\"productId\":\"P-31\"") && r.body.contains("IT-8")));
    }

    /** Typing in the account search lists the stand-in's matches (bussAccountSearchListScreen). */
    @Test
    public void searchShowsMatchingAccounts() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "BUSS");
        // Text is set directly on the first field found in the account list, without Finger.type;
        // the wait ends once the matching account appears in the view.
        AppStart.field(AppStart.shown(container).getView()).setText("42");
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "0000000042"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof BussAccountListFragment);
        assertTrue(AppStart.hasText(shown.getView(), "0000000042"));
        // The search request has to carry the typed text as searchFieldValue.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/buss/search")
                && r.body.contains("\"searchFieldValue\":\"42\"")));
    }
}
