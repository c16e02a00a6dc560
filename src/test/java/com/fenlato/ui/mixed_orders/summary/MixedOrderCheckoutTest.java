/*
 * Exercises the shop checkout path for a cart that mixes a device and an accessory, using pages
 * that the BackendStandIn server serves. Every test signs in, opens SHOP, taps the cart icon and
 * presses the footer's right button to check out. The later tests press the same button again on
 * the summary to reach PelnoLioReviewFragment. The checks combine the fragment type shown, the
 * request paths the server recorded and text found in the view. The review test ends by placing
 * the order and waiting for its confirmation number.
 */
package com.fenlato.ui.mixed_orders.summary;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.mixed_orders.review.PelnoLioReviewFragment;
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

/** Checking out a cart that holds a device and an accessory opens the mixed order summary. */
@RunWith(RobolectricTestRunner.class)
public class MixedOrderCheckoutTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("mixedorder"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void cartCheckoutShowsMixedOrderSummary() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");
        // The cart icon is looked up through the activity's window, not through the shown
        // fragment's view.
        container.findViewById(R.id.cartImageView).performClick();
        AppStart.settle();
        // On the cart screen the footer's right button is checkout, which posts to shop/checkout.
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PelnoLioSummaryFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/checkout")));
        assertTrue(AppStart.hasText(shown.getView(), "Phone X 128GB"));
    }

    /** Continue on the order summary opens the order review (mixedOrderReviewScreen); Place order confirms. */
    @Test
    public void summaryContinueOpensOrderReview() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");
        container.findViewById(R.id.cartImageView).performClick();
        AppStart.settle();
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        // The same button id, pressed again on the summary screen, continues to the review and its
        // shop/review request.
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PelnoLioReviewFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/review")));
        assertTrue(AppStart.hasText(shown.getView(), "Phone X 128GB"));

        // The review's Place order (its footer button, titled by the page) submits the order: the confirmation shows.
        assertTrue(AppStart.hasText(shown.getView().findViewById(R.id.rightButton), "Place order"));
        // The label is checked before the tap, so a footer titled otherwise fails without
        // submitting anything.
        Finger.tap(shown.getView().findViewById(R.id.rightButton));
        // Polls until the order number appears, which is the sign that the submit's answer has
        // been shown.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "MO-88214"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "MO-88214"));
        // The submit body must carry the signed-in user id as userId.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/submitOrder")
                && r.body.contains("\"userId\":\"demo\"")));
    }

    /** A review whose shipping details and order total have a single row each shows the whole review. */
    @Test
    public void reviewWithSingleRowListsShowsWholeReview() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");
        container.findViewById(R.id.cartImageView).performClick();
        AppStart.settle();
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PelnoLioReviewFragment);
        // These three texts come from the one-row total and shipping lists, so all three must show
        // for the review to count as whole.
        assertTrue(AppStart.hasText(shown.getView(), "Due today"));
        assertTrue(AppStart.hasText(shown.getView(), "$29.99"));
        assertTrue(AppStart.hasText(shown.getView(), "Ships in two days"));
    }
}
