/*
 * Drives the user-info change through the UI against a local server that records each request. The
 * test signs in, finds the feed card by its action's resource id and taps it, then checks the
 * filled form and the landing request. It then changes the last name, saves, and checks the update
 * request and the message shown; cardOf does the search over the view tree.
 */
package com.fenlato.ui.transactions.change_user_info;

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

/** The feed card CUI_FEED opens the line user's details with the stand-in's values; saving a new name sends it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserInfoTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("userinfo"));
        // APP_DOMAIN_URL is static, so each test points the app at its own server before sign-in
        // sends anything.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedCardOpensUserInfoAndSaves() throws Exception {
        ContainerActivity container = AppStart.signIn();
        cardOf(AppStart.shown(container).getView(), "CUI_FEED").performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof ChangeUserInfoLandingFragment);
        assertTrue(AppStart.field(shown.getView().findViewById(R.id.cuiEmailEdit)).getText().toString().equals("ana@example.com"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/userinfo/landing")));

        AppStart.field(shown.getView().findViewById(R.id.cuiLastNameEdit)).setText("Ruiz Diaz");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/userinfo/update") && r.body.contains("Ruiz Diaz")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "The user information was updated"));
    }

    /** The feed card view whose action has that resource id (lists laid out first). */
    static View cardOf(View view, String resourceId) {
        // A RecyclerView makes its row views only during layout, so it is measured with
        // unspecified size and laid out at 1080 by 1920 first; without this the search would find
        // no cards inside it.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        // The match is on the Action held in the view's tag; the first hit in depth-first order is
        // returned.
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View card = cardOf(((ViewGroup) view).getChildAt(i), resourceId);
            if (card != null) return card;
        }
        // Returns null when no view in the tree carries the id; the caller then fails on
        // performClick.
        return null;
    }
}
