/*
 * Signs in through the launcher against a BackendStandIn that serves the "signin-otp" pages, then
 * follows the passcode step. The password sign-in leads to LoginOTPOptionFragment. An e-mail typed
 * into optionValue is sent with Send code, and the code typed into otpField is sent with Verify.
 * Each step is checked both on screen and in the server's recorded requests, with request bodies
 * matched as JSON substrings. The flow ends when the launcher starts ContainerActivity.
 */
package com.fenlato.ui.spoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** A sign-in the server answers with a passcode step opens the passcode delivery options; the code sent to a typed e-mail, once verified, signs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginOtpOptionsTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("signin-otp"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void signInNeedingPasscodeOpensDeliveryOptions() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        AppStart.field(launcher.findViewById(R.id.idmSignInUserId)).setText("demo");
        AppStart.field(launcher.findViewById(R.id.passwordEditText)).setText("secret");
        launcher.findViewById(R.id.rightButton).performClick();
        // rightButton submits the typed credentials; the next screen appears only after the server
        // answers, so the test waits on the shown fragment's type.
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof LoginOTPOptionFragment);

        Fragment shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof LoginOTPOptionFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Where should we send your one-time passcode?"));
        assertTrue(AppStart.hasText(shown.getView(), "Send my code by"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/signIn")));

        // The typed e-mail gets the code; the verified code signs in (the launcher starts the container).
        AppStart.field(shown.getView().findViewById(R.id.optionValue)).setText("dave@example.net");
        AppStart.tap(shown.getView(), "Send code");
        // The substrings have no space after the colons, so the match depends on the request body
        // being serialised in that compact form.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/sendOtp")
                && r.body.contains("\"type\":\"EMAIL\"") && r.body.contains("\"value\":\"dave@example.net\"")));
        // The shown fragment is looked up again instead of reusing shown, since Send code may have
        // replaced it with the screen that holds otpField.
        AppStart.field(AppStart.shown(launcher).getView().findViewById(R.id.otpField)).setText("246810");
        AppStart.tap(AppStart.shown(launcher).getView(), "Verify");
        // peekNextStartedActivity is used for waiting because it leaves the started intent queued;
        // getNextStartedActivity in the last assertion consumes it.
        AppStart.settleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/verifyOtp")
                && r.body.contains("\"code\":\"246810\"")));
        assertEquals(ContainerActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
