package com.fenlato.mvb_redesign.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** Error paths of sign-in: a field-level error page keeps the sign-in page with the message under the password; a failed answer opens the error screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInErrorTest {

    private BackendStandIn server;

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * The page set name picks which recorded answer the sign-in request gets.
     */
    private LauncherActivity signInAgainst(String pages) throws Exception {
        server = BackendStandIn.start(0, AppStart.pages(pages));
        Constants.APP_DOMAIN_URL = server.url() + "/";
        LauncherActivity launcher = AppStart.launcher();
        AppStart.field(launcher.findViewById(R.id.idmSignInUserId)).setText("demo");
        AppStart.field(launcher.findViewById(R.id.passwordEditText)).setText("wrong");
        // The right button submits the sign-in, and the settle lets the answer be handled before
        // the helper returns.
        launcher.findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        return launcher;
    }

    @Test
    public void fieldErrorShowsUnderPasswordAndBlocksSignIn() throws Exception {
        LauncherActivity launcher = signInAgainst("signin-field-error");

        Fragment shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof LoginSimplificationFragment);
        CustomEditText password = launcher.findViewById(R.id.passwordEditText);
        // The message must appear on the password field itself, not on a separate screen.
        assertTrue(AppStart.hasText(password, "The user ID or password you entered is incorrect"));
        // The password is cleared, and with it empty the sign-in button must be disabled.
        assertEquals("", password.getEditTextValue());
        assertFalse(launcher.findViewById(R.id.rightButton).isEnabled());
        // No launchApp request means sign-in never went on past the error.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/init/launchApp")));
    }

    @Test
    public void failedAnswerOpensErrorScreen() throws Exception {
        LauncherActivity launcher = signInAgainst("signin-failure");

        Fragment shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof ErrorFragment);
        // The error screen must show the recorded failure message.
        assertTrue(AppStart.hasText(shown.getView(), "We can't sign you in right now"));
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/init/launchApp")));
    }
}
