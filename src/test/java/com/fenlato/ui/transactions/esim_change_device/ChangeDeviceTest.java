/*
 * Drives the change-device flow under Robolectric against a BackendStandIn serving the
 * "changedevice" pages, asserting what the screens show and which requests, with which body
 * contents, reached the server. A fresh server is started before each test and its address is put
 * into Constants.APP_DOMAIN_URL before signIn, then the server is stopped after the test. After
 * each tap, AppStart.settle or settleUntil runs the app until the answer is handled, so the next
 * assertions see the new screen. cardOf finds a feed card by the resource id of the Action held in
 * its tag.
 */
package com.fenlato.ui.transactions.esim_change_device;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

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

/**
 * The feed card CD_FEED opens the change-device screen with the stand-in's labels; the typed device ID is checked
 * at the page's validation link for the line, the SIM choices it answers show, and the chosen one goes on to the review,
 * whose confirmation shows the change.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeDeviceTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("changedevice"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedCardOpensChangeDevice() throws Exception {
        ContainerActivity container = AppStart.signIn();
        cardOf(AppStart.shown(container).getView(), "CD_FEED").performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof EsimChangeDeviceLandingFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Device ID (IMEI or MEID)"));
        // Opening the screen must have fetched its landing page from the server.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/changedevice/landing")));

        AppStart.field(shown.getView().findViewById(R.id.editBoxDeviceID)).setText("356938035643809");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        // The validate body must carry the typed ID plus 5550100001 and 0000000001; the test never
        // types those two, so they come from data the app already holds.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/changedevice/validate")
                && r.body.contains("356938035643809") && r.body.contains("5550100001") && r.body.contains("0000000001")));
        assertTrue(AppStart.hasText(shown.getView(), "Physical SIM"));
        assertTrue(AppStart.hasText(shown.getView(), "eSIM"));

        // The tapped eSIM row is what decides the submit body's simOption "3", which is checked
        // together with the same device ID.
        assertTrue(AppStart.tap(shown.getView(), "eSIM"));
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        // The fragment is looked up again from the container, since the review screen has replaced
        // the earlier one.
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.hasText(AppStart.shown(container).getView(), "Pixel 8"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/changedevice/submit")
                && r.body.contains("\"simOption\":\"3\"") && r.body.contains("356938035643809")));

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Change device"));
        // The confirm answer is handled asynchronously, so the run goes on until the confirmation
        // text appears; the confirm body must then name the eSIM device type and the line.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "now works on the Pixel 8"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "5550100001 now works on the Pixel 8"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/changedevice/confirm")
                && r.body.contains("\"deviceType\":\"eSIM\"") && r.body.contains("5550100001")));
    }

    /** SIM type (oblaVikScreen): the row tapped, not the one the page marks, is the SIM type sent. */
    @Test
    public void simTypeSendsTheTappedChoice() throws Exception {
        ContainerActivity container = AppStart.signIn();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Choose SIM type"));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Which SIM should new lines get?"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "eSIM"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Confirm"));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "New lines get an eSIM"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/changedevice/simtypeSubmit")
                && r.body.contains("\"simPreference\":\"ESIM\"")));
    }

    /** The feed card view whose action has that resource id (lists laid out first). */
    static View cardOf(View view, String resourceId) {
        // A RecyclerView creates its row views only when laid out, so it is measured and laid out
        // at 1080 by 1920 pixels first; otherwise the feed cards would have no child views to
        // search.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        // The search is depth-first: the view matches when its tag is an Action with that resource
        // id, else its children are searched in order and the first match wins, and null means no
        // view matched.
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View card = cardOf(((ViewGroup) view).getChildAt(i), resourceId);
            if (card != null) return card;
        }
        return null;
    }
}
