package com.fenlato.ui.launcher;

import static org.junit.Assert.assertEquals;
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

/** The feed card feedbackFeedCardScreen opens the stand-in's feedback form, and its submit sends the text. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackCardTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("feedbackcard"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedCardOpensFeedbackAndSubmits() throws Exception {
        ContainerActivity container = AppStart.signIn();
        // cardOf returns null when no card matches, so a missing card fails here with a
        // NullPointerException rather than an assertion message.
        cardOf(AppStart.shown(container).getView(), "feedbackFeedCardScreen").performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FeedbackFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FeedbackFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/feedback/card")));
        assertTrue(AppStart.hasText(shown.getView(), "We may answer by e-mail"));

        AppStart.field(shown.getView().findViewById(R.id.feedBackInput)).setText("Quick and clear");
        shown.getView().findViewById(R.id.rightButton).performClick();
        // The wait ends once the submit request is seen. The body check that follows then requires
        // the typed text.
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/feedback/submit")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/feedback/submit")
                && r.body.contains("Quick and clear")));
    }

    /** Outside the launcher the screen's own title bar, under the id its field names, is hidden. */
    @Test
    public void titleBarUnderItsFieldsIdIsHiddenInTheContainer() throws Exception {
        ContainerActivity container = AppStart.signIn();
        cardOf(AppStart.shown(container).getView(), "feedbackFeedCardScreen").performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FeedbackFragment);
        // Inside ContainerActivity the form's own title layout must be GONE.
        assertEquals(View.GONE, AppStart.shown(container).getView().findViewById(R.id.localFeedBackTitleLayout).getVisibility());
    }

    /** The feed card view whose action has that resource id (lists laid out first). */
    static View cardOf(View view, String resourceId) {
        // A RecyclerView creates its rows only during layout. measure(0, 0) passes UNSPECIFIED
        // specs, and the fixed 1080x1920 layout then creates its children before they are
        // searched.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        // The tag is checked before any children, so a matching group is returned without
        // descending into it.
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) return view;
        // Children are searched in order and the first match wins. A view that is not a ViewGroup
        // ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View card = cardOf(((ViewGroup) view).getChildAt(i), resourceId);
            if (card != null) return card;
        }
        // Returns null when nothing in this subtree matches.
        return null;
    }
}
