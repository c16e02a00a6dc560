/*
 * Walks the JAX plan change from the home feed card through to confirmation against the
 * BackendStandIn server, checking fragment types, visible texts and the bodies of the recorded
 * requests. The main test goes from the landing to the lines list with a search, then a line pick
 * and price lookup, the date picker and the review. It ends with a submit whose body must carry
 * the account, the line and the chosen date. The second test posts a sticky line list on the lines
 * fragment's eventBus, goes back and reopens the screen to show the posted line is used. The third
 * test edits the served lines page on disk to report 1000 lines before signing in, so that typing
 * a search calls the server's search endpoint. cardFor and shownView are recursive view searches
 * that find the feed card and the shown radio.
 */
package com.fenlato.ui.plan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.jax.JaxBusinessLineListModel;
import com.fenlato.ui.jax.FragmentJaxBConfirmation;
import com.fenlato.ui.jax.JaxBusinessLinesFragment;
import com.fenlato.ui.jax.JaxBusinessReviewFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.businessline.LineListResponseHandler;
import backend.BackendStandIn;
import testsupport.AppStart;

/**
 * The home feed's JAX card opens the offered plan's landing with the stand-in's plan; Next lists the lines, a line
 * shows its price, and its effective date and review end in the submit of that line of that account.
 */
@RunWith(RobolectricTestRunner.class)
public class JaxLandingTest {

    private BackendStandIn server;
    /**
     * Kept so that a test can rewrite a served page on disk before the app asks for it; the server
     * was started on this directory.
     */
    private File pages;

    @Before
    public void startBackend() throws Exception {
        pages = AppStart.pages("jax");
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedJaxCardOpensPlanLanding() throws Exception {
        ContainerActivity container = AppStart.signIn();
        // The card is found by the resource id of the Action in a view's tag, not by its visible
        // text.
        View card = cardFor(AppStart.shown(container).getView(), "jaxLanding");
        assertNotNull(card);
        card.performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentJaxLanding);
        assertTrue(AppStart.hasText(shown.getView(), "Business Unlimited Plus"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/plan/jaxLanding")));

        assertTrue(AppStart.tap(shown.getView(), "next"));
        shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof JaxBusinessLinesFragment);
        // Typing "0002" narrows the list to the wanted line before it is tapped, and settle lets
        // the filter run first.
        testsupport.Finger.type(shown.getView().findViewById(R.id.mtnListSearchEditText), "0002");
        AppStart.settle();
        assertTrue(AppStart.tap(shown.getView(), "555-010-0002"));
        assertTrue(AppStart.hasText(shown.getView(), "47.50"));
        // the banner names the line tapped in the searched list
        assertTrue(AppStart.hasText(shown.getView().findViewById(R.id.selectedLineTextView), "555-010-0002"));
        // The price request carries the line as plain digits, while the list shows it with dashes.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/cpc/getPricePlanInfo")
                && r.body.contains("5550100002")));
        assertTrue(AppStart.tap(shown.getView(), "Continue"));
        shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentJaxDatePicker);
        assertTrue(AppStart.hasText(shown.getView(), "Next bill cycle"));
        // shownView is used because more than one view can carry the dateRadio id, and only the
        // one that is shown gets clicked.
        shownView(shown.getView(), R.id.dateRadio).performClick();
        assertTrue(AppStart.tap(shown.getView(), "next"));
        shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof JaxBusinessReviewFragment);
        assertTrue(AppStart.hasText(shown.getView(), "555-010-0002"));
        // the monthly plan charge is the plan's monthly fee, not its total charge
        assertTrue(AppStart.hasText(shown.getView(), "$ 45.00"));
        assertTrue(AppStart.tap(shown.getView(), "Submit"));

        shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentJaxBConfirmation);
        assertTrue(AppStart.hasText(shown.getView(), "JX-30417"));
        // A single submit body must hold all three values: the account number, the line as plain
        // digits and the date from the picker.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/cpc/submitJaxBPlanChange")
                && r.body.contains("0000000001") && r.body.contains("5550100002") && r.body.contains("01/05/2027")));
    }

    /** A line list an earlier search left posted is taken when the lines screen opens again. */
    @Test
    public void linesScreenOpensWithAListPostedBefore() throws Exception {
        ContainerActivity container = AppStart.signIn();
        cardFor(AppStart.shown(container).getView(), "jaxLanding").performClick();
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "next"));
        ((JaxBusinessLinesFragment) AppStart.shown(container)).eventBus.postSticky(((JaxBusinessLineListModel) new LineListResponseHandler()
                .parseModel("{\"total\":1,\"data\":[{\"mdn\":\"5550100002\",\"prettyMdn\":\"555-010-0002\",\"accountNo\":\"0000000001\",\"firstName\":\"LEO\",\"lastName\":\"PARK\"}]}")).getJaxLineList());
        // Going back and then pressing next builds a new lines screen, which must take the sticky
        // list posted above; the tap then finds its one line.
        container.onBackPressed();
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "next"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0002"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView().findViewById(R.id.selectedLineTextView), "555-010-0002"));
    }

    /** An account of many lines searches its lines at the stand-in, the search and filter sent as the query. */
    @Test
    public void manyLinesSearchReachesTheStandIn() throws Exception {
        Path page = pages.toPath().resolve("mobilevec/rest/secured/accountcpc/getJaxBusinessLines.json");
        // Raising total from 2 to 1000 in the served page makes the app treat the account as
        // large. If the page lacks that exact text and spacing, replace changes nothing and the
        // test fails at the search check.
        Files.writeString(page, Files.readString(page).replace("\"total\": 2", "\"total\": 1000"));
        ContainerActivity container = AppStart.signIn();
        cardFor(AppStart.shown(container).getView(), "jaxLanding").performClick();
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "next"));
        testsupport.Finger.type(AppStart.shown(container).getView().findViewById(R.id.mtnListSearchEditText), "0002");
        AppStart.settle();
        // Only the search endpoint's path is asserted, not the query it carries.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/accountcpc/getJaxBusinessLinesSearch")));
    }

    /** The shown view of that id (a list's selected row holds the one shown). */
    private static View shownView(View view, int id) {
        // isShown requires the view and every ancestor to be visible and attached, so hidden views
        // with the same id are passed over.
        if (view.getId() == id && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownView(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The view a feed card taps with its action of that resource id. */
    private static View cardFor(View view, String resourceId) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            // Any list met on the way is laid out before its children are searched, since an
            // unlaid list has no rows in which to find the card.
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        // Only views tagged with an Action can match, and the first one in depth-first order wins.
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = cardFor(((ViewGroup) view).getChildAt(i), resourceId);
            if (found != null) return found;
        }
        // Returns null when nothing matches, which the first test asserts against.
        return null;
    }
}
