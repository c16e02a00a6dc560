/*
 * Opens the change-billing-address form from the feed card with action editBillingAddress on the
 * "billingaddress" pages, and checks that it was filled from the billingAddress request. It then
 * edits the form, saves, and inspects the update body. tapAction walks the view tree depth first
 * to the view tagged with the matching Action and clicks it; CBALandingScreenFragmentTest reuses
 * it to open the same form.
 */
package com.fenlato.ui.account.account_redesign.account_details.changebillingaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** The feed card editBillingAddress opens the change-billing-address form filled from the stand-in (phone 1 the work phone); saving sends the address and each phone under its own name. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBillingAddressTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("billingaddress"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedCardOpensBillingAddressFormAndSaves() throws Exception {
        ContainerActivity container = AppStart.signIn();
        assertTrue(tapAction(AppStart.shown(container).getView(), "editBillingAddress"));
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof CBALandingScreenFragment);
        assertTrue(AppStart.hasText(shown.getView(), "1 Harbor Way"));
        // The form's values must come from a request to the billingAddress path.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/account/billingAddress")));

        // Each phone is checked against its own field, so a form that swapped the two phones would
        // fail both asserts.
        assertEquals("555-010-0200", AppStart.field(shown.getView().findViewById(R.id.cbaContact1Edit)).getText().toString());
        assertEquals("555-010-0100", AppStart.field(shown.getView().findViewById(R.id.cbaContact2Edit)).getText().toString());

        AppStart.field(shown.getView().findViewById(R.id.cbaAddress1Edit)).setText("2 Harbor Way");
        // Only contact 1 is changed, so the save shows which JSON name that field goes under.
        AppStart.field(shown.getView().findViewById(R.id.cbaContact1Edit)).setText("555-010-0300");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        // (?s) lets the dot match line breaks and \s* allows spacing around the colon, so the
        // match holds however the body is laid out. workPhone must carry the edited number and
        // homePhone the untouched one.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/account/updateBillingAddress")
                && r.body.contains("2 Harbor Way")
                && r.body.matches("(?s).*\"workPhone\"\\s*:\\s*\"555-010-0300\".*")
                && r.body.matches("(?s).*\"homePhone\"\\s*:\\s*\"555-010-0100\".*")));
        // CBA-0001 is looked for on whatever screen is shown after the save.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "CBA-0001"));
    }

    /** Taps the view that carries the card action with that resource id, as the feed's cards do. */
    static boolean tapAction(View view, String resourceId) {
        // RecyclerView creates its item views only during layout, so a list that has not been laid
        // out has no children to search.
        if (view instanceof RecyclerView) {
            view.measure(0, 0);
            // measure with 0 specs, which are unspecified, followed by layout at 1080 by 1920,
            // gives the list a size to fill with items.
            view.layout(0, 0, 1080, 1920);
        }
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) {
            // Returns what performClick returns, which is true only when a click listener ran. A
            // matching view without one gives false, and the parent's loop goes on to later
            // siblings.
            return view.performClick();
        }
        // Children are tried in order and the walk stops at the first successful click. A view
        // that is not a ViewGroup ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapAction(((ViewGroup) view).getChildAt(i), resourceId)) return true;
        }
        // Returns false when nothing in this subtree both matched and clicked, which the callers
        // assert against.
        return false;
    }
}
