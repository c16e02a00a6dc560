/*
 * Drives the signed-in app through the 5G receiver set-up against a BackendStandIn server that
 * serves the "compass" pages, and checks both what each screen shows and which request paths the
 * server logged. The @Before method starts the server and points Constants.APP_DOMAIN_URL at it,
 * and the @After method stops it. The single test goes from the router screen to the carousel, the
 * light check and the completion screen, in that order. It waits for each fragment class before
 * touching that screen's views.
 */
package com.fenlato.ui.compass;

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

/**
 * The router screen's 5G configure link opens the receiver set-up carousel, whose button goes on to the light
 * check; the solid white light ends on the completion screen with its text.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverSetUpTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("compass"));
        // APP_DOMAIN_URL is a static field, so each test's setup overwrites it; the app's later
        // requests then reach this server and can be read back through server.requests().
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void compassLinkOpensCarouselThenLightCheck() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "BIAB");
        View router = AppStart.shown(container).getView();
        // The router view is fetched once and its text is polled, so the clicks below only run
        // once the receiver heading is on screen.
        AppStart.settleUntil(() -> AppStart.hasText(router, "Set up your 5G receiver"));
        router.findViewById(R.id.configureHeaderLayout).performClick();
        router.findViewById(R.id.compassLink).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof CompassCarousalScreenFragment);

        Fragment carousel = AppStart.shown(container);
        // The fragment's own string is the failure message, so a failed check names the screen
        // that was shown instead.
        assertTrue(String.valueOf(carousel), carousel instanceof CompassCarousalScreenFragment);
        assertTrue(AppStart.hasText(carousel.getView(), "Before you start"));
        // Reaching the carousel must already have called both the device overview path and the
        // compass carousel path.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/devices/syvaVikOverview")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/compass/carousel")));

        carousel.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof CompassLightCheckFragment);
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof CompassLightCheckFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Solid white"));

        // tap returns a boolean that is asserted, so a missing "Solid white" target fails here
        // rather than in the wait that follows.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Solid white"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof CompassSetUpCompletedScreenFragment);
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof CompassSetUpCompletedScreenFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "You're all set"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Your receiver is ready to use."));
        // The light choice must reach the compass/white path with "white" somewhere in its body.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/compass/white")
                && r.body.contains("white")));
    }
}
