package com.fenlato.mvb_redesign.ui.paybill.rewards;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** After sign-in, the drawer item VZBDOLLARS opens the rewards screen with the stand-in's card rewards and activity; its FAQ link opens the questions, whose plus shows the answer. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("rewards"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerRewardsShowsRewardsScreen() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "VZBDOLLARS");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof VerizonRewardsScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/rewards/landing")));
        assertTrue(AppStart.hasText(shown.getView(), "You have $25.00 in rewards"));
        assertTrue(AppStart.hasText(shown.getView(), "Dec 2, 2026"));

        assertTrue(AppStart.tap(shown.getView(), "Rewards questions"));
        // The FAQ screen comes from a further transition, so the test waits for it before reading
        // its view.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof faq.FaqFragment);
        Fragment faq = AppStart.shown(container);
        assertTrue(String.valueOf(faq), faq instanceof faq.FaqFragment);
        assertTrue(AppStart.hasText(faq.getView(), "When do rewards post?"));
        assertTrue(AppStart.tap(faq.getView(), "expandAnswer"));
        // The answer is looked up only after the expandAnswer tap, so finding it shows the tap
        // revealed it.
        assertTrue(testsupport.Finger.find(faq.getView(), "Within two bill cycles.", true) != null);
    }
}
