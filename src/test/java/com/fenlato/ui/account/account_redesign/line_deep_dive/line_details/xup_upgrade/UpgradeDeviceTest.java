package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.data.common.Action;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** J44: the feed card XUP_FEED opens the device upgrade grid with the stand-in's device tabs; a device is chosen (size, price),
 * paid for, protected and ordered, and each request carries the chosen values. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDeviceTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("upgrade"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedCardOpensUpgradeGrid() throws Exception {
        ContainerActivity container = AppStart.signIn();
        assertTrue(tapAction(AppStart.shown(container).getView(), "XUP_FEED"));
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentXupGridLanding);
        assertTrue(AppStart.hasText(shown.getView(), "Smartphones"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/xup/landing")));
    }

    @Test
    public void chosenDeviceGoesThroughToTheOrder() throws Exception {
        ContainerActivity container = AppStart.signIn();
        assertTrue(tapAction(AppStart.shown(container).getView(), "XUP_FEED"));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Demo Phone 12"));
        assertTrue(AppStart.shown(container) instanceof FragmentXupGridLanding);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/xup/devices")));

        // the tile's label, then the 256GB size and the full price on the device's page
        tapUntil(container, "View", "256GB");
        assertTrue(requested("/mobilevec/rest/secured/xup/selectDevice", "\"skuId\":\"SKU1\""));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "256GB"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Full price"));
        tapUntil(container, "Continue", "Full retail price");
        assertTrue(requested("/mobilevec/rest/secured/xup/purchaseOptions", "\"skuId\":\"SKU3\""));
        assertTrue(requested("/mobilevec/rest/secured/xup/purchaseOptions", "\"paymentCode\":\"FRP\""));

        // purchase options: the second option, then protection, the order summary, check out and place the order
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Full retail price"));
        tapUntil(container, "Continue", "Total Device Protection");
        assertTrue(requested("/mobilevec/rest/secured/xup/protection", "\"paymentCode\":\"FRP\""));
        tapUntil(container, "Add protection", "Check out");
        assertTrue(requested("/mobilevec/rest/secured/xup/orderSummary", "\"protectionCode\":\"TDP\""));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "256GB"));
        tapUntil(container, "Check out", "Place order");
        tapUntil(container, "Place order", "UP-30417");
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Your upgrade is on its way."));
    }

    private void tapUntil(ContainerActivity container, String text, String next) throws InterruptedException {
        assertTrue(text, AppStart.tap(AppStart.shown(container).getView(), text));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), next));
        assertTrue(next, AppStart.hasText(AppStart.shown(container).getView(), next));
    }

    private boolean requested(String path, String part) {
        return server.requests().stream().anyMatch(r -> r.path.equals(path) && r.body.contains(part));
    }

    /** Taps the view that carries the card action with that resource id, as the feed's cards do. */
    static boolean tapAction(View view, String resourceId) {
        if (view instanceof RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapAction(((ViewGroup) view).getChildAt(i), resourceId)) return true;
        }
        return false;
    }
}
