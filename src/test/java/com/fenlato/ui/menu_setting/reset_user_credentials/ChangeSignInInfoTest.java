/*
 * Follows the settings screen into the change-credentials flow against the BackendStandIn server.
 * The first settings row opens the reset landing list, that list's second row opens the
 * code-delivery choice, and the footer button sends a code. The second test continues: it types a
 * code, verifies it, fills in the change-password form, then checks the success message and the
 * verifyCode and changePassword requests. Each test signs in afresh and repeats the navigation,
 * because the only thing they share is the server started in @Before. rowOf finds a list by id and
 * lays it out so its rows exist before one is clicked.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** Settings' sign-in row opens the change-credentials list; its change-password row asks how to send the code; the code and a new password change it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeSignInInfoTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("resetcredentials"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void settingsRowOpensResetCredentialsThenOtpDelivery() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SETTINGS");
        // Position 0 of the settings list is expected to be the sign-in information entry.
        rowOf(AppStart.shown(container), R.id.menuSettingListRecyclerView, 0).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentResetSignInInfoLandingScreen);
        assertTrue(AppStart.hasText(shown.getView(), "Change password"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/settings/resetCredentials")));

        // In this list the change-password row is position 1, not 0.
        rowOf(shown, R.id.resetCredentialsRecyclerView, 1).performClick();
        AppStart.settle();
        shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentOtpDeliveryMethod);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/settings/otpDelivery")));
    }


    @Test
    public void sendCodeOpensPasscodeEntry() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SETTINGS");
        rowOf(AppStart.shown(container), R.id.menuSettingListRecyclerView, 0).performClick();
        AppStart.settle();
        rowOf(AppStart.shown(container), R.id.resetCredentialsRecyclerView, 1).performClick();
        AppStart.settle();
        // The footer's right button sends the code; the sendCode body is then expected to contain
        // "demo".
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentOtpVerify);
        assertTrue(AppStart.hasText(shown.getView(), "Resend code"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/settings/sendCode")
                && r.body.contains("demo")));

        // The typed code opens the new password's form; its update returns to the list with the answer's title.
        AppStart.field(shown.getView().findViewById(R.id.otpField)).setText("482913");
        // The button is tapped by its visible label, so renaming that text breaks this lookup.
        AppStart.tap(shown.getView(), "Verify");
        shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentChangePassword);
        AppStart.field(shown.getView().findViewById(R.id.currentPswdEditText)).setText("pa55word");
        AppStart.field(shown.getView().findViewById(R.id.newPswdEditText)).setText("N3wPassw0rd!");
        // Both new-password fields hold the same value, so the form sees them as matching.
        AppStart.field(shown.getView().findViewById(R.id.reEnterPswdEditText)).setText("N3wPassw0rd!");
        AppStart.tap(shown.getView(), "Update password");
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Your password was changed"));
        // verifyCode is checked after the flow ends: its body must carry the exact code typed
        // above as otpCode.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/settings/verifyCode")
                && r.body.contains("\"otpCode\":\"482913\"")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/settings/changePassword")));
    }

    /** The row at that position of the screen's list, laid out first. */
    private static View rowOf(Fragment screen, int listId, int position) {
        RecyclerView list = screen.getView().findViewById(listId);
        // EXACTLY specs of 1080 by 1920 make the list's measured size equal the layout bounds
        // given next, so it attaches the rows that fit within that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Returns null when fewer than position plus one rows are attached, and the caller's
        // performClick then throws.
        return list.getChildAt(position);
    }
}
