package com.fenlato.ui.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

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

/** J13: the drawer's Home item brings back the feed with the stand-in's cards, and a card's tap sends its action. */
@RunWith(RobolectricTestRunner.class)
public class FeedCardActionsTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("feed"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerHomeShowsFeedAndCardTapSendsItsAction() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "FEED");

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FeedLandingFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Welcome to your business account"));
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("/mobilevec/rest/secured/feed/landing")).count());

        View card = cardFor(AppStart.shown(container).getView(), "feedbackFeedCardScreen");
        assertNotNull(card);
        card.performClick();
        AppStart.settle();
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/feed/feedback")));
    }

    /** The view a feed card taps with its action of that resource id. */
    private static View cardFor(View view, String resourceId) {
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = cardFor(((ViewGroup) view).getChildAt(i), resourceId);
            if (found != null) return found;
        }
        return null;
    }
}
