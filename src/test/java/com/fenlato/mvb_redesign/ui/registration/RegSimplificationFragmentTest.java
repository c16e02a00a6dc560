/*
 * Checks when the registration form's Continue button (rightButton) is enabled, without
 * submitting. Each test starts from the launcher and taps leftButton to open registration, keeping
 * the shown fragment's view in form. enter then writes both fields, and the button's enabled state
 * is read right after.
 */
package com.fenlato.mvb_redesign.ui.registration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenlato.R;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** Rule of the registration form's Continue button: enabled only with a 10-digit number (hyphens aside) and a valid e-mail (register). */
@RunWith(RobolectricTestRunner.class)
public class RegSimplificationFragmentTest {

    private BackendStandIn server;
    private View form;

    @Before
    public void openRegistration() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("register"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.leftButton).performClick();
        AppStart.settle();
        form = AppStart.shown(launcher).getView();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * setText replaces a field's whole content, so a second call in the same test overrides the
     * first pair instead of adding to it.
     */
    private void enter(String number, String email) {
        AppStart.field(form.findViewById(R.id.textbox_WirelessNumber_AccountNumber)).setText(number);
        AppStart.field(form.findViewById(R.id.textbox_Email)).setText(email);
    }

    @Test
    public void numberNeedsTenDigitsBesidesHyphens() {
        // 201-555-010 holds nine digits once the hyphens are ignored, one too few; 201-555-0100
        // below holds ten.
        enter("201-555-010", "ada@example.com");
        assertFalse(form.findViewById(R.id.rightButton).isEnabled());
        enter("201-555-0100", "ada@example.com");
        assertTrue(form.findViewById(R.id.rightButton).isEnabled());
    }

    @Test
    public void emailMustBeValid() {
        // The number is valid here, so the disabled button comes from the e-mail alone.
        enter("201-555-0100", "ada@");
        assertFalse(form.findViewById(R.id.rightButton).isEnabled());
    }
}
