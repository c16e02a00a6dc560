package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.BackendStandIn;
import mapper.XupOrderSummaryMapper;
import testsupport.AppStart;

/**
 * The feed card XUP_FEED lists the lines that can upgrade; a line opens the device grid with the stand-in's device
 * tabs; a device is chosen (size, price), paid for, protected, the accessories passed and ordered, and each request
 * carries the chosen values.
 */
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
    public void chosenDeviceGoesThroughToTheOrder() throws Exception {
        ContainerActivity container = AppStart.signIn();
        // the feed card lists the lines that can upgrade; the tapped line opens the device grid
        tapUntil(container, "Upgrade a device", "555-010-0002");
        tapUntil(container, "555-010-0002", "Demo Phone 12");
        assertTrue(requested("/mobilevec/rest/secured/xup/landing", "\"mtn\":\"555-010-0002\""));
        assertTrue(AppStart.shown(container) instanceof FragmentXupGridLanding);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Smartphones"));
        assertTrue(requested("/mobilevec/rest/secured/xup/devices", "\"filter\":\"Smartphones\""));

        // the tile's label, then the 256GB size and the full price on the device's page
        tapUntil(container, "View", "256GB");
        assertTrue(requested("/mobilevec/rest/secured/xup/selectDevice", "\"skuId\":\"SKU1\""));
        // a size out of stock says so and can't go on
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "512GB"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Out of stock"));
        assertFalse(AppStart.shown(container).getView().findViewById(com.fenlato.R.id.rightButton).isEnabled());
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "256GB"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Full price"));
        tapUntil(container, "Continue", "Full retail price");
        assertTrue(requested("/mobilevec/rest/secured/xup/purchaseOptions", "\"skuId\":\"SKU3\""));
        assertTrue(requested("/mobilevec/rest/secured/xup/purchaseOptions", "\"paymentCode\":\"FRP\""));

        // purchase options: the second option, then protection, accessories, the order summary, check out, place the order
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Full retail price"));
        tapUntil(container, "Continue", "Total Device Protection");
        assertTrue(requested("/mobilevec/rest/secured/xup/protection", "\"paymentCode\":\"FRP\""));
        tapUntil(container, "Add protection", "Review order");
        assertTrue(requested("/mobilevec/rest/secured/xup/accessories", "\"protectionCode\":\"TDP\""));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "29.99"));
        tapUntil(container, "Review order", "Check out");
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "256GB"));
        // the accessory's Edit opens its quantity box at its quantity
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Edit"));
        EditText quantity = AppStart.shown(container).getView().findViewById(com.fenlato.R.id.edtQuantity);
        assertEquals("2", quantity.getText().toString());
        tapUntil(container, "Check out", "Place order");
        tapUntil(container, "Place order", "UP-30417");
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Your upgrade is on its way."));
    }

    /** The device page's product warning link opens the warning screen, whose underlined link opens in a browser. */
    @Test
    public void productWarningLinkOpensTheLink() throws Exception {
        ContainerActivity container = AppStart.signIn();
        tapUntil(container, "Upgrade a device", "555-010-0002");
        tapUntil(container, "555-010-0002", "Demo Phone 12");
        tapUntil(container, "View", "product warning");
        tapUntil(container, "product warning", "www.example.com/warnings");
        Shadows.shadowOf(container).clearNextStartedActivities();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "www.example.com/warnings"));

        Intent opened = Shadows.shadowOf(container).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.example.com/warnings", opened.getDataString());
    }

    @Test
    public void editedOrderWithoutPolicyPopupsStillHasASummary() {
        // an edited order's trade-in names a linked UI key; the page carries no policy pop-ups
        String page = "{\"resourceId\":\"xupOrderSummaryScreen\",\"HeaderInfo\":{\"title\":\"Order summary\"},"
                + "\"UIContainer\":{\"userId\":\"demo\",\"dueTodayPrice\":\"799.99\","
                + "\"editOrderDetails\":[{\"linkedUIKey\":\"tradeInKnowMore\"}]}}";
        assertNotNull(new XupOrderSummaryMapper().parseModel(page));
    }

    private void tapUntil(ContainerActivity container, String text, String next) throws InterruptedException {
        assertTrue(text, AppStart.tap(AppStart.shown(container).getView(), text));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), next));
        assertTrue(next, AppStart.hasText(AppStart.shown(container).getView(), next));
    }

    private boolean requested(String path, String part) {
        return server.requests().stream().anyMatch(r -> r.path.equals(path) && r.body.contains(part));
    }
}
