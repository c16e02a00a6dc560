package com.fenlato.ui.forgotusername;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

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

/** The sign-in page's forgot-user-ID link opens the name and captcha step; its submit shows the user ID the stand-in found. */
@RunWith(RobolectricTestRunner.class)
public class ForgotUserNameTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("forgotusername"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void forgotUserIdLinkOpensLandingAndSubmits() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.link_ForgotUserID).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(launcher);
        // The fragment's string form serves as the failure message, so a wrong screen names
        // itself.
        assertTrue(String.valueOf(shown), shown instanceof ForgotUserNameLandingFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Forgot your user ID?"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mvbmobile/recovery/forgotuserid.init")));

        AppStart.field(shown.getView().findViewById(R.id.textbox_FirstName)).setText("Ada");
        AppStart.field(shown.getView().findViewById(R.id.textbox_LastName)).setText("Lovelace");
        AppStart.field(shown.getView().findViewById(R.id.textbox_EmailAddress)).setText("ada@example.com");
        AppStart.field(shown.getView().findViewById(R.id.textbox_TypeForCharacters)).setText("x7k2");
        shown.getView().findViewById(R.id.rightButton).performClick();
        // The wait is tied to the confirmation screen appearing, not to a single settle, because
        // the submit first goes through the validate request.
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof ForgotUserNameConfirmationFragment);
        // The fragment is read again, since the earlier reference still points at the landing
        // fragment.
        shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof ForgotUserNameConfirmationFragment);
        assertTrue(AppStart.hasText(shown.getView(), "ada.lovelace"));
        // The validate request must carry the typed e-mail, which ties the shown user ID to what
        // was sent.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mvbmobile/recovery/forgotuserid.validate")
                && r.body.contains("ada@example.com")));
    }
}
