/*
 * Drives the change-plan flow under Robolectric. Each test signs in, taps the feed card found by
 * its Action tag, then taps plan rows found by their text. After each step it settles and checks
 * three things: the shown fragment's class, text on its view, and the JSON body the app sent as
 * recorded by the BackendStandIn server. A fresh server is started for each test from the
 * "changeplan" pages, and Constants.APP_DOMAIN_URL is pointed at it before sign-in so the app's
 * requests land there.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDAExploreSizesScreenRebrandingFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** The feed card CPC_FEED, sent with the signed-in user and account, opens the change-plan screen with the stand-in's plans; choosing one opens its data sizes. */
@RunWith(RobolectricTestRunner.class)
public class ChangePlanTest {

    /**
     * Replaced before every test and stopped after it, so requests() only holds the current test's
     * traffic.
     */
    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("changeplan"));
        // Set before AppStart.signIn runs in the test, so the requests the app makes afterwards
        // reach this server and can be checked through requests().
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedCardOpensChangePlanAndPlanSizes() throws Exception {
        ContainerActivity container = AppStart.signIn();
        // The shown fragment after sign-in holds the feed. tapAction walks its whole view tree, so
        // the card need not sit at the top level.
        assertTrue(tapAction(AppStart.shown(container).getView(), "CPC_FEED"));
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof ChangePlanScreenFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Business Unlimited Pro"));
        // Checks the request as well as the screen: the body must name the signed-in user and
        // account, matched as compact JSON pairs with no spaces around the colon.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/plan/changePlan")
                && r.body.contains("\"userId\":\"demo\"") && r.body.contains("\"accountNo\":\"0000000001\"")));

        assertTrue(tapPlan(shown.getView(), "Business Unlimited Pro"));
        AppStart.settle();
        Fragment sizes = AppStart.shown(container);
        assertTrue(String.valueOf(sizes), sizes instanceof CDAExploreSizesScreenRebrandingFragment);
        assertTrue(AppStart.hasText(sizes.getView(), "Choose a data size for Business Unlimited Pro"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/plan/explorePlanSizes")
                && r.body.contains("\"planId\":\"2\"")));
    }

    /** Tapping a data size opens the plan-change review (cpcReviewScreen), sending the size's billing code as the chosen plan; its Submit confirms the change. */
    @Test
    public void dataSizeOpensPlanChangeReview() throws Exception {
        ContainerActivity container = AppStart.signIn();
        assertTrue(tapAction(AppStart.shown(container).getView(), "CPC_FEED"));
        AppStart.settle();
        assertTrue(tapPlan(AppStart.shown(container).getView(), "Business Unlimited Pro"));
        AppStart.settle();
        assertTrue(tapPlan(AppStart.shown(container).getView(), "50 GB"));
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof CPCReviewScreenFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Business Unlimited Start"));
        assertTrue(AppStart.hasText(shown.getView(), "Pro 50 GB"));
        // (?s) lets .* cross line breaks and \s* allows spaces around the colon, so the match
        // holds whether the body is compact or pretty-printed. It checks that the size's billing
        // code BC-50, not its label, is sent as the chosen plan.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/plan/review")
                && r.body.matches("(?s).*\"selectedPlanId\"\\s*:\\s*\"BC-50\".*")));

        assertTrue(AppStart.tap(shown.getView(), "Submit"));
        // Waits for the confirmation number to show before checking that the submit request went
        // out and that the success message is shown.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "CPC-0050"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/plan/submit")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Your plan change is submitted"));
    }

    /** Taps the plan row that shows that name, on its row layout as the plan list does. */
    private static boolean tapPlan(View view, String name) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // A RecyclerView creates row views only when laid out. measure(0, 0) and a 1080 by
            // 1920 layout give it a frame so its visible rows exist as children to search; without
            // this getChildCount would find nothing.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppStart.hasText(list.getChildAt(i), name)) {
                    // Clicks the row's mtnListMainRelativeLayout child rather than the row itself.
                    // The result is performClick's, true only if a click listener handled it.
                    return list.getChildAt(i).findViewById(R.id.mtnListMainRelativeLayout).performClick();
                }
            }
        }
        // Depth-first: any view group, including a RecyclerView whose rows did not match, is
        // searched child by child, and the first match ends the search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapPlan(((ViewGroup) view).getChildAt(i), name)) return true;
        }
        return false;
    }

    /** Taps the view that carries the card action with that resource id, as the feed's cards do. */
    static boolean tapAction(View view, String resourceId) {
        if (view instanceof RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        // A card is recognised by its tag, an Action whose getResourceId equals the wanted id,
        // e.g. CPC_FEED. Views with other tags or none are passed over but their children are
        // still searched.
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapAction(((ViewGroup) view).getChildAt(i), resourceId)) return true;
        }
        return false;
    }
}
