package com.fenlato.mvb_redesign.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.data.selfregistration.RegistrationLandingModel;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.spoc.RegistrationConfirmationFragment;
import com.fenlato.ui.util.Constants;
import com.selneno.mvb_redesign.ui.registration.RegSetPwdFragment;
import com.selneno.mvb_redesign.ui.registration.RegSetupUserNameFragment;
import com.selneno.mvb_redesign.ui.registration.RegSimpFinishRegistrationFragment;
import com.selneno.mvb_redesign.ui.registration.RegSimplAddOTPOptionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/**
 * The sign-in page's Register button opens registration; its submit leads to the one-time-passcode options,
 * then the contacts, the user ID and the password, to the registration confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("register"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void registerOpensRegistrationThenPasscodeOptions() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.leftButton).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof RegSimplificationFragment);
        assertTrue(AppStart.hasText(shown.getView(), "I have a wireless number"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/register")));

        AppStart.field(shown.getView().findViewById(R.id.textbox_WirelessNumber_AccountNumber)).setText("201-555-0100");
        AppStart.field(shown.getView().findViewById(R.id.textbox_Email)).setText("ada@example.com");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof RegSimplAddOTPOptionFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Where should we send your code?"));
        // The number typed as 201-555-0100 must arrive as 2015550100: the hyphens are stripped
        // before registerProfile is sent.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/registerProfile")
                && r.body.contains("\"wirelessNumber\":\"2015550100\"")));
    }

    @Test
    public void verifiedContactShowsOnFinishRegistration() throws Exception {
        // The first steps repeat the previous test so this one stands alone, since JUnit sets no
        // order between tests.
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.leftButton).performClick();
        AppStart.settle();
        Fragment shown = AppStart.shown(launcher);
        AppStart.field(shown.getView().findViewById(R.id.textbox_WirelessNumber_AccountNumber)).setText("201-555-0100");
        AppStart.field(shown.getView().findViewById(R.id.textbox_Email)).setText("ada@example.com");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        shown = AppStart.shown(launcher);
        AppStart.field(shown.getView().findViewById(R.id.phoneOptionValue)).setText("201-555-0100");
        shown.getView().findViewById(R.id.rightButton).performClick();
        // The test waits for the fragment type because the contact is sent and answered before the
        // finish screen appears.
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof RegSimpFinishRegistrationFragment);

        shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof RegSimpFinishRegistrationFragment);
        assertTrue(AppStart.hasText(shown.getView(), "We'll send codes to these contacts."));
        assertTrue(AppStart.hasText(shown.getView(), "Add another contact"));
        // Unlike the profile request, the delivery option keeps the hyphens. The phone field's
        // value is sent as typed, with SMS as its type.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/addDeliveryOption")
                && r.body.contains("\"type\":\"SMS\"") && r.body.contains("\"value\":\"201-555-0100\"")));

        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof RegSetupUserNameFragment);
        shown = AppStart.shown(launcher);
        assertTrue(AppStart.hasText(shown.getView(), "Choose your user ID"));
        AppStart.field(shown.getView().findViewById(R.id.textbox_setup_username)).setText("ada.lovelace");
        // btn_set_username is this screen's own submit button, where the other steps use
        // rightButton.
        shown.getView().findViewById(R.id.btn_set_username).performClick();
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof RegSetPwdFragment);
        assertTrue(AppStart.hasText(AppStart.shown(launcher).getView(), "Create your password"));
        // The user ID typed here is sent with setUserName and again with setPassword below, so the
        // flow carries it from one step to the next.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/setUserName")
                && r.body.contains("\"userId\":\"ada.lovelace\"")));

        shown = AppStart.shown(launcher);
        Finger.type(AppStart.field(shown.getView().findViewById(R.id.new_pwd)), "Harbor#2041");
        // Both fields get the same value, which setPassword then carries as reenteredPassword.
        Finger.type(AppStart.field(shown.getView().findViewById(R.id.confirm_pwd)), "Harbor#2041");
        // The Set password control is found by its text, not by an id.
        assertTrue(AppStart.tap(shown.getView(), "Set password"));
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof RegistrationConfirmationFragment);
        assertTrue(AppStart.hasText(AppStart.shown(launcher).getView(), "Sign in to finish setting up your security."));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/setPassword")
                && r.body.contains("\"reenteredPassword\":\"Harbor#2041\"") && r.body.contains("\"userId\":\"ada.lovelace\"")));
    }

    @Test
    public void registrationLandingModelKeepsItsScreenFieldsThroughAParcel() {
        RegistrationLandingModel model = new RegistrationLandingModel();
        model.setResourceId("registrationLandingScreen");
        model.setHeader("Register");
        model.setEmailHint("Email address");
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class along with the data; readParcelable needs that, plus
        // the class loader, to rebuild the object.
        parcel.writeParcelable(model, 0);
        // Rewinds to the start, because reading from the write position would find no data.
        parcel.setDataPosition(0);
        RegistrationLandingModel back = parcel.readParcelable(RegistrationLandingModel.class.getClassLoader());
        // recycle returns the Parcel to its pool once the model is read back; the checks below use
        // only the rebuilt copy.
        parcel.recycle();
        assertEquals("registrationLandingScreen", back.getResourceId());
        assertEquals("Register", back.getHeader());
        assertEquals("Email address", back.getEmailHint());
    }
}
