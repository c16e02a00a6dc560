package com.fenlato.mvb_redesign.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** Error path of registration: a field-level error page (ResponseInfo 8xx + ErrorInfo) keeps registration open and shows the error on its field. */
@RunWith(RobolectricTestRunner.class)
public class RegisterErrorTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("register-error"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void fieldErrorPageShowsErrorOnNumberField() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.leftButton).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(launcher);
        AppStart.field(shown.getView().findViewById(R.id.textbox_WirelessNumber_AccountNumber)).setText("201-555-0100");
        AppStart.field(shown.getView().findViewById(R.id.textbox_Email)).setText("ada@example.com");
        shown.getView().findViewById(R.id.rightButton).performClick();
        // Settling lets the registerProfile call and its error answer finish before the checks
        // read the screen.
        AppStart.settle();

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/registerProfile")));
        // The check compares by reference, not by type, so it proves no new registration fragment
        // replaced this one.
        assertTrue(String.valueOf(AppStart.shown(launcher)), AppStart.shown(launcher) == shown);
        CustomEditText number = shown.getView().findViewById(R.id.textbox_WirelessNumber_AccountNumber);
        assertTrue(AppStart.hasText(number, "We can't find that wireless number"));
        // The empty value shows the field was cleared as well as given the error text.
        assertEquals("", number.getEditTextValue());
    }
}
