package com.fenlato.ui.accessories.nso;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenlato.R;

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
import testsupport.Finger;

/** The feed's NSO card opens the add-a-line screen with the stand-in's labels; a device ID goes to validation, and the SIM type and contract term chosen then ask for the line. */
@RunWith(RobolectricTestRunner.class)
public class AddALineTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("nso"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedCardNsoOpensAddALine() throws Exception {
        ContainerActivity container = AppStart.signIn();
        View feed = AppStart.shown(container).getView();
        assertTrue(AppStart.hasText(feed, "Add a line"));
        card(feed, "NSOFeedCardScreen").performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof NsoLandingScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/nso/landing")));
        assertTrue(AppStart.hasText(shown.getView(), "Where do I find my device ID?"));
        // Before validation the device's details (contract term, SIM ID, order-SIM box) are hidden with their container.
        assertFalse(Finger.visible(shown.getView().findViewById(R.id.editBoxSIMID)));

        AppStart.field(shown.getView().findViewById(R.id.editBoxDeviceID)).setText("356938035643809");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/nso/validateDevice")
                && r.body.contains("356938035643809")));

        // The validated device's SIM choice and contract term go out with the request for the line.
        assertTrue(AppStart.hasText(shown.getView(), "Galaxy S23"));
        assertTrue(Finger.choose(shown.getView().findViewById(R.id.contractTermSpinner), "2 years"));
        assertTrue(AppStart.tap(shown.getView(), "eSIM"));
        assertTrue(AppStart.tap(shown.getView(), "rightButton"));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "NSO-7302"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Your new line request NSO-7302 is in"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/nso/submit")
                && r.body.contains("\"simOption\":\"3\"") && r.body.contains("\"contractTerm\":\"24\"")
                && r.body.contains("356938035643809")));
    }

    /** The device ID help's underlined link, not a button beside it, opens the other ways to find the ID. */
    @Test
    public void deviceIdHelpLinkOpensOtherWays() throws Exception {
        ContainerActivity container = AppStart.signIn();
        card(AppStart.shown(container).getView(), "NSOFeedCardScreen").performClick();
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Device ID help"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Dial *#06# to see the ID."));

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Other ways to find it"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "The label on the device's box shows the ID."));
    }

    /** The card view whose tag is the action with that resource id. */
    private static View card(View view, String resourceId) {
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = card(((android.view.ViewGroup) view).getChildAt(i), resourceId);
            if (found != null) return found;
        }
        return null;
    }
}
