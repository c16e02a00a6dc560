package com.fenlato.ui.transactions.change_cost_center;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingFragment;
import com.fenlato.ui.transactions.confirmation_email.ConfirmationEmailScreenFragment;
import com.fenlato.ui.transactions.reset_voice_mail_pwd.RVMPLandingScreenFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/**
 * A line's Change cost center action takes a new cost center and shows the change's confirmation, whose Back to
 * line returns to the line, or sends it for the manager's approval; the line's Reset voicemail password runs to its
 * confirmation. From the start command, the cost center Finance (page submit/newCostCenterName=Finance) asks for the
 * approval with the drop-down of managers' emails.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeCostCenterTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("costcenter"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void newCostCenterIsConfirmed() throws Exception {
        ContainerActivity container = openLineAction("Change cost center");
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof CCCLandingFragment);

        Fragment landing = AppStart.shown(container);
        assertTrue(String.valueOf(landing), landing instanceof CCCLandingFragment);
        ((TextView) landing.getView().findViewById(R.id.autocomplete_CostCenterList)).setText("Support");
        landing.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof CCCResponseScreenFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof CCCResponseScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/costcenter/submit")
                && r.body.contains("Support")));
        assertTrue(AppStart.hasText(shown.getView(), "CC-1001"));

        // The confirmation's Back to line asks for the line again and shows it.
        assertTrue(AppStart.tap(shown.getView(), "Back to line"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof LineDetailsLandingFragment);
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof LineDetailsLandingFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/details")
                && r.body.contains("\"accountNo\":\"0000000001\"")));
    }

    /** A cost center that needs approval (Marketing, by the stand-in's page) asks for the manager's email and sends it. */
    @Test
    public void newCostCenterIsSentForApproval() throws Exception {
        ContainerActivity container = openLineAction("Change cost center");
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof CCCLandingFragment);
        Fragment landing = AppStart.shown(container);
        ((TextView) landing.getView().findViewById(R.id.autocomplete_CostCenterList)).setText("Marketing");
        landing.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof CCCManagerApprovalFragment);

        Fragment approval = AppStart.shown(container);
        assertTrue(String.valueOf(approval), approval instanceof CCCManagerApprovalFragment);
        // The typed-address mode shows neither the drop-down's nor the domain's spinner and field.
        for (int id : new int[] {R.id.dd_apremail, R.id.dd_apremailsfx, R.id.inltxt_apremailpfx}) {
            assertFalse(Finger.visible(approval.getView().findViewById(id)));
        }
        AppStart.field(approval.getView().findViewById(R.id.txt_apremail)).setText("pat.lee@example.com");
        assertTrue(AppStart.tap(approval.getView(), "Send for approval"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof CCCResponseScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/costcenter/approve")
                && r.body.contains("\"managerEmail\":\"pat.lee@example.com\"") && r.body.contains("Marketing")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "CC-2002"));

        // The approval and the landing went from under the result: back shows the line.
        container.onBackPressed();
        AppStart.settle();
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof LineDetailsLandingFragment);
    }

    /** Reset voicemail password: the last five digits are sent, the shared confirmation e-mail step sends the
     * chosen address, and the success screen follows. */
    @Test
    public void voicemailPasswordIsReset() throws Exception {
        ContainerActivity container = openLineAction("Reset voicemail password");
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof RVMPLandingScreenFragment);
        Fragment reset = AppStart.shown(container);
        assertTrue(String.valueOf(reset), reset instanceof RVMPLandingScreenFragment);
        // The first option's round button picks it.
        assertTrue(Finger.tap(Finger.find(reset.getView(), "rvmpOptionRadioButton", true)));
        AppStart.settle();
        assertTrue(AppStart.tap(reset.getView(), "Reset password"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ConfirmationEmailScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/voicemailPwdSubmit")
                && r.body.contains("\"pwd\":\"10001\"") && r.body.contains("\"transType\":\"cvmp\"")));

        Fragment email = AppStart.shown(container);
        assertTrue(String.valueOf(email), email instanceof ConfirmationEmailScreenFragment);
        assertTrue(AppStart.tap(email.getView(), "Confirm"));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "is reset"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/voicemailPwdConfirm")
                && r.body.contains("\"confirmEmail\":\"ana.ruiz@example.com\"")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "The voicemail password of 555-010-0001 is reset"));
    }

    /** A new password picked, then the last five digits: only the last-five reset is asked for. */
    @Test
    public void voicemailOptionSwitchSendsOneReset() throws Exception {
        ContainerActivity container = openLineAction("Reset voicemail password");
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof RVMPLandingScreenFragment);
        Fragment reset = AppStart.shown(container);
        assertTrue(AppStart.tap(reset.getView(), "Choose a new password"));
        assertTrue(AppStart.tap(reset.getView(), "last five digits"));
        assertTrue(AppStart.tap(reset.getView(), "Reset password"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ConfirmationEmailScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/voicemailPwdSubmit")
                && r.body.contains("\"resetLstFive\":\"Y\"") && r.body.contains("\"resetCustmPwd\":\"N\"")));
    }

    private ContainerActivity openLineAction(String action) throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), action));
        return container;
    }
}
