/*
 * Runs the add-or-remove-features flow end to end on a signed-in ContainerActivity against a
 * BackendStandIn that serves the "arf" pages. Both tests start from the feed card whose Action tag
 * has resource id ARF_FEED, which cardOf finds by a depth-first walk over the shown view. The
 * first test checks the landing screen and its landing request. The second goes on through the
 * General tab's list: it ticks a feature, continues to ReviewChangeFragment and submits, checking
 * each request body and the final confirmation text.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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

/** The feed card ARF_FEED opens the add-or-remove-features screen with the stand-in's tabs; the General tab lists its features; a ticked feature goes out to be added and, reviewed and submitted, is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class AddOrRemoveFeaturesTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("arf"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedCardOpensFeatures() throws Exception {
        ContainerActivity container = AppStart.signIn();
        // If no card matches, cardOf returns null and this call throws before any assertion runs.
        cardOf(AppStart.shown(container).getView(), "ARF_FEED").performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof ARFLandingFragment);
        assertTrue(AppStart.hasText(shown.getView(), "General"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/arf/landing")));
    }

    @Test
    public void generalTabListsItsFeatures() throws Exception {
        ContainerActivity container = AppStart.signIn();
        cardOf(AppStart.shown(container).getView(), "ARF_FEED").performClick();
        // Waits until the General tab's list text is present, rather than relying on a single
        // settle as the first test does.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Calling features"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof ARFLandingFragment);
        // The general request must carry the line number in its dashed form.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/arf/general")
                && r.body.contains("555-010-0001")));
        assertTrue(AppStart.hasText(shown.getView(), "Calling features"));

        // The order matters: the group label is tapped, then the feature's checkbox, then Continue
        // moves to review.
        assertTrue(AppStart.tap(shown.getView(), "Calling features"));
        assertTrue(AppStart.tap(shown.getView(), "checkbox_Feature"));
        assertTrue(AppStart.tap(shown.getView(), "Continue"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ReviewChangeFragment);
        // (?s) lets .* span line breaks. The pattern needs featureId F1 followed directly by
        // featureActionInd A, so the ticked feature is sent as an addition.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/arf/review")
                && r.body.matches("(?s).*\"featureId\":\"F1\",\"featureActionInd\":\"A\".*")));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Submit"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ARFResponseScreenFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "ARF-7702"));
    }

    /** The feed card view whose action has that resource id (lists laid out first). */
    static View cardOf(View view, String resourceId) {
        // A RecyclerView creates its child views only during layout, so it is measured and laid
        // out at 1080 by 1920 before its children are searched.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        // Checks the view itself first, then its children in order, depth first, returning the
        // first match; for a view that is not a ViewGroup the loop ends at once.
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View card = cardOf(((ViewGroup) view).getChildAt(i), resourceId);
            if (card != null) return card;
        }
        return null;
    }
}
