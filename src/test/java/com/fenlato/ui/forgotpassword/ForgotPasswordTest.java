/*
 * Exercises password recovery from the launcher's forgot-password link against a BackendStandIn
 * server with the "forgotpassword" pages. It covers the captcha step, the choice of where the code
 * goes, the code check and the reset, each checked through the fragment shown and the request
 * paths logged. Every flow test repeats the same opening: the launcher, the link, user id "demo"
 * and captcha text "x7k2", then the submit button. One test rewrites a page file and restarts the
 * server to get the no-device message. The last test round-trips the secret-question model through
 * a Parcel with no server calls.
 */
package com.fenlato.ui.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.data.forgotpassword.ForgotPasswordSecretQuestionModel;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** The sign-in page's forgot-password link opens the captcha step, whose submit goes to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("forgotpassword"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void forgotPasswordLinkOpensCaptchaStepAndSubmits() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.link_ForgotPassword).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof ForgotPasswordInitFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Forgot your password?"));
        // Opening the step must already have called forgotpwd.init.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mvbmobile/recovery/forgotpwd.init")));

        // setText fills the fields directly; the eight-character test below types with Finger
        // instead.
        AppStart.field(shown.getView().findViewById(R.id.textbox_UserID)).setText("demo");
        AppStart.field(shown.getView().findViewById(R.id.textbox_TypeForCharacters)).setText("x7k2");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        // The captcha text typed above must reach the validate request.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mvbmobile/recovery/forgotpwd.validate")
                && r.body.contains("x7k2")));
    }

    @Test
    public void captchaSubmitOpensPasscodeDeliveryOptions() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.link_ForgotPassword).performClick();
        AppStart.settle();
        Fragment shown = AppStart.shown(launcher);
        AppStart.field(shown.getView().findViewById(R.id.textbox_UserID)).setText("demo");
        AppStart.field(shown.getView().findViewById(R.id.textbox_TypeForCharacters)).setText("x7k2");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof OneTimePasscodeOptionsFragmentNew);
        assertTrue(AppStart.hasText(shown.getView(), "Where should we send your code?"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mvbmobile/recovery/forgotpwd.validate")));

        // Send code, the code typed, then the new password: the reset's answer shows.
        AppStart.tap(shown.getView(), "Send code");
        // After "Send code" a different screen holds otpField, so the view is looked up again
        // through AppStart.shown rather than through the options fragment.
        AppStart.field(AppStart.shown(launcher).getView().findViewById(R.id.otpField)).setText("735104");
        AppStart.tap(AppStart.shown(launcher).getView(), "Verify");
        shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof ResetPasswordFragment);
        AppStart.field(shown.getView().findViewById(R.id.textbox_NewPassword)).setText("Gr4ceH0pper");
        AppStart.field(shown.getView().findViewById(R.id.textbox_ReEnterPassword)).setText("Gr4ceH0pper");
        AppStart.tap(shown.getView(), "Reset password");
        assertTrue(AppStart.hasText(AppStart.shown(launcher).getView(), "Your password is reset"));
        // The verify request must carry the code as the JSON field "code".
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mvbmobile/recovery/forgotpwd.verifyOtp")
                && r.body.contains("\"code\":\"735104\"")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mvbmobile/recovery/forgotpwd.reset")));
    }

    /** A user with no registered devices gets the page's message in place of the delivery options. */
    @Test
    public void noRegisteredDeviceShowsTheMessage() throws Exception {
        // The setup's server is stopped, and a new one is started below on the edited pages, with
        // its url assigned to the base URL again.
        server.stop();
        File pages = AppStart.pages("forgotpassword");
        Path page = pages.toPath().resolve("mvbmobile/recovery/forgotpwd.validate.json");
        // The (?s) flag lets .*? run across line breaks, and being lazy it stops at the first "],"
        // after the list opens. So a page holding "registeredOTPDevices": [ {...}, {...} ],
        // becomes "screenMsg": "No device on file can get a code", and the rest of the JSON is
        // unchanged.
        Files.writeString(page, Files.readString(page).replaceAll("(?s)\"registeredOTPDevices\": \\[.*?\\],",
                "\"screenMsg\": \"No device on file can get a code\","));
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.link_ForgotPassword).performClick();
        AppStart.settle();
        Fragment shown = AppStart.shown(launcher);
        AppStart.field(shown.getView().findViewById(R.id.textbox_UserID)).setText("demo");
        AppStart.field(shown.getView().findViewById(R.id.textbox_TypeForCharacters)).setText("x7k2");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof OneTimePasscodeOptionsFragmentNew);
        // The same options fragment class is expected, now holding only the message text.
        assertTrue(AppStart.hasText(shown.getView(), "No device on file can get a code"));
    }

    @Test
    public void resendCodeSendsNoMadeUpId() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.link_ForgotPassword).performClick();
        AppStart.settle();
        Fragment shown = AppStart.shown(launcher);
        AppStart.field(shown.getView().findViewById(R.id.textbox_UserID)).setText("demo");
        AppStart.field(shown.getView().findViewById(R.id.textbox_TypeForCharacters)).setText("x7k2");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        AppStart.tap(AppStart.shown(launcher).getView(), "Send code");

        // The resend action's request info has no id, so none is sent (not the text "null").
        assertTrue(AppStart.tap(AppStart.shown(launcher).getView(), "Resend code"));
        // One sendOtp from "Send code" and one from "Resend code" make exactly two.
        assertTrue(server.requests().stream().filter(r -> r.path.equals("/mvbmobile/recovery/forgotpwd.sendOtp")).count() == 2);
        // This is checked across every logged body, not only the sendOtp ones.
        assertTrue(server.requests().stream().noneMatch(r -> r.body.contains("\"id\":\"null\"")));
    }

    @Test
    public void eightCharacterPasswordIsReset() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.link_ForgotPassword).performClick();
        AppStart.settle();
        Fragment shown = AppStart.shown(launcher);
        AppStart.field(shown.getView().findViewById(R.id.textbox_UserID)).setText("demo");
        AppStart.field(shown.getView().findViewById(R.id.textbox_TypeForCharacters)).setText("x7k2");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        AppStart.tap(AppStart.shown(launcher).getView(), "Send code");
        AppStart.field(AppStart.shown(launcher).getView().findViewById(R.id.otpField)).setText("735104");
        AppStart.tap(AppStart.shown(launcher).getView(), "Verify");

        // Typing gives each field focus, as a user does; eight characters meet the length rule.
        shown = AppStart.shown(launcher);
        Finger.type(AppStart.field(shown.getView().findViewById(R.id.textbox_NewPassword)), "Abcdef12");
        Finger.type(AppStart.field(shown.getView().findViewById(R.id.textbox_ReEnterPassword)), "Abcdef12");
        AppStart.tap(shown.getView(), "Reset password");
        // Only the reset request is checked here; no screen text is asserted for this case.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mvbmobile/recovery/forgotpwd.reset")));
    }

    @Test
    public void secretQuestionModelKeepsItsScreenFieldsThroughAParcel() {
        ForgotPasswordSecretQuestionModel model = new ForgotPasswordSecretQuestionModel();
        model.setResourceId("fpSecretQuestionScreen");
        model.setHeader("Answer your secret question");
        model.setSecurityQuestion("Your first pet's name?");
        // Parcel.obtain takes a parcel from the platform pool, and recycle returns it after
        // reading, once the model has been rebuilt from it.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        // Rewinding to position 0 is needed, since writing leaves the position at the end and a
        // read from there would find no data.
        parcel.setDataPosition(0);
        // The model's class loader is passed so readParcelable can find the model class when it
        // rebuilds the object.
        ForgotPasswordSecretQuestionModel back = parcel.readParcelable(ForgotPasswordSecretQuestionModel.class.getClassLoader());
        parcel.recycle();
        assertEquals("fpSecretQuestionScreen", back.getResourceId());
        assertEquals("Answer your secret question", back.getHeader());
        assertEquals("Your first pet's name?", back.getSecurityQuestion());
    }
}
