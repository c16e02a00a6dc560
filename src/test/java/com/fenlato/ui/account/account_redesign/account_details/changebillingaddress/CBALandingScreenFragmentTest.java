/*
 * Checks the change-billing-address form's rules on the "cbarules" pages. openForm reaches
 * CBALandingScreenFragment through ChangeBillingAddressTest.tapAction, and type fills one field by
 * id. Each test then reads the save button's state, the text shown, the fragment reached, or
 * whether the UPDATE path was requested at all.
 */
package com.fenlato.ui.account.account_redesign.account_details.changebillingaddress;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** Rules of the billing-address form: save only on a change, zip checked before sending, an error page leads to the error screen (change billing address). */
@RunWith(RobolectricTestRunner.class)
public class CBALandingScreenFragmentTest {

    /**
     * Path of the save request, used both to expect it and to assert that it was never sent.
     */
    private static final String UPDATE = "/mobilevec/rest/secured/account/updateBillingAddress";

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        // Each test gets its own running server on the "cbarules" pages.
        server = BackendStandIn.start(0, AppStart.pages("cbarules"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Opens the form from the feed card whose action has resource id editBillingAddress, using the
     * package-visible helper in ChangeBillingAddressTest. It fails at once if that screen is not
     * reached.
     */
    private Fragment openForm(ContainerActivity container) throws Exception {
        assertTrue(ChangeBillingAddressTest.tapAction(AppStart.shown(container).getView(), "editBillingAddress"));
        AppStart.settle();
        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof CBALandingScreenFragment);
        return shown;
    }

    private static void type(View form, int field, String text) {
        // AppStart.field resolves the editable text under the view with that id.
        AppStart.field(form.findViewById(field)).setText(text);
    }

    @Test
    public void saveIsEnabledOnlyOnceAFieldDiffersFromTheAccount() throws Exception {
        View form = openForm(AppStart.signIn()).getView();
        View save = form.findViewById(R.id.rightButton);

        // Save stays disabled after this edit, so this address line must equal the account's and
        // counts as no change.
        type(form, R.id.cbaAddress1Edit, "1 Harbor Way");
        assertFalse(save.isEnabled());
        type(form, R.id.cbaCityEdit, "Hoboken");
        // A city that differs from the account is enough to enable save.
        assertTrue(save.isEnabled());
    }

    @Test
    public void shortZipIsRejectedWithoutSending() throws Exception {
        ContainerActivity container = AppStart.signIn();
        View form = openForm(container).getView();

        // Four digits are too few for a zip code.
        type(form, R.id.cbaZipInputEdit, "0710");
        form.findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        assertTrue(AppStart.hasText(form, "Please enter a valid zip code"));
        assertTrue(AppStart.shown(container) instanceof CBALandingScreenFragment);
        // The error text, the unchanged fragment and the absence of any UPDATE request together
        // show the zip is checked before anything is sent.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals(UPDATE)));
    }

    @Test
    public void errorPageOnSaveShowsTheErrorScreen() throws Exception {
        ContainerActivity container = AppStart.signIn();
        View form = openForm(container).getView();

        type(form, R.id.cbaCityEdit, "Hoboken");
        form.findViewById(R.id.rightButton).performClick();
        // The update answer is an error page, and the app moves to ErrorFragment, so the wait is
        // on that fragment class.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ErrorFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof ErrorFragment);
        assertTrue(AppStart.hasText(shown.getView(), "We could not update your billing address"));
        // The failed request must still have carried the new city.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(UPDATE) && r.body.contains("Hoboken")));
    }
}
