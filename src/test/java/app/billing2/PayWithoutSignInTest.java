/*
 * Drives the pay-without-sign-in flow end to end from the launcher, against a local BackendStandIn
 * serving the preloginpay pages. The test taps through the sign-in screen, fills the
 * account-number form and then the payment-details form. After each step it checks both the
 * fragment now shown and the path and body of the request the server recorded.
 * Constants.APP_DOMAIN_URL is static, so it is repointed at the server before the test.
 */
package app.billing2;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.mvb_redesign.ui.paybill.prelogin.PreLoginBillingPaymentDetailsScreenFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** "Pay bill" on the sign-in page opens the pre-login account-number form from the stand-in's page; the typed account and ZIP go out with a reCAPTCHA token and the payment details show; paying from a typed bank account shows the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class PayWithoutSignInTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the server pick a free port; the app's base URL is then built from
        // server.url() with a trailing slash appended.
        server = BackendStandIn.start(0, AppStart.pages("preloginpay"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        // Stopped after each test so the next test starts its own server; the static base URL is
        // overwritten again in the next setup.
        server.stop();
    }

    @Test
    public void payBillLinkShowsAccountNumberForm() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        assertTrue(AppStart.tap(launcher.findViewById(R.id.container), "Pay bill"));

        // Opening the form must already have fetched the preLoginBillPay page.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/preLoginBillPay")));
        Fragment shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof PreLoginBillingAccountNoFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Billing ZIP code"));

        EditText accountNo = shown.getView().findViewById(R.id.edtAccountNo);
        accountNo.setText("123456789-12345");
        // IME_ACTION_NEXT runs the field's editor action, which masks and checks the account
        // number before the ZIP is typed, as PreLoginBillingAccountNoFragmentTest shows.
        accountNo.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        ((EditText) shown.getView().findViewById(R.id.edtZipCode)).setText("07102");
        shown.getView().findViewById(R.id.rightButton).performClick();
        // The details page arrives asynchronously, so wait until the details fragment is in front
        // before reading the recorded requests.
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof PreLoginBillingPaymentDetailsScreenFragment);
        // The details request must carry the typed account and ZIP plus a "token" field; the regex
        // only asks that its value has at least one non-quote character, not any particular value.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/preLoginBillPayDetails")
                && r.body.contains("123456789-12345") && r.body.contains("07102") && r.body.matches("(?s).*\"token\"\\s*:\\s*\"[^\"]+\".*")));
        Fragment details = AppStart.shown(launcher);
        assertTrue(String.valueOf(details), details instanceof PreLoginBillingPaymentDetailsScreenFragment);
        assertTrue(AppStart.hasText(details.getView(), "64.10"));

        View form = details.requireView();
        // The bank name input goes through AppStart.field, while the other inputs are cast to
        // EditText directly.
        Finger.type(AppStart.field(form.findViewById(R.id.bankNameInput)), "First Harbor Bank");
        Finger.type((EditText) form.findViewById(R.id.routingNumberInput), "021000021");
        Finger.type((EditText) form.findViewById(R.id.accountNumberInput), "44556677");
        Finger.type((EditText) form.findViewById(R.id.confirmAccountNumberInput), "44556677");
        Finger.type((EditText) form.findViewById(R.id.paymentAmountInput), "30.25");
        // The check box is found by its id name, Pay now by its text; each tap must find a view,
        // or the assertion fails.
        assertTrue(AppStart.tap(form, "agreementCheckBox"));
        assertTrue(AppStart.tap(form, "Pay now"));
        // Submitting is asynchronous; wait until the confirmation number from the server's submit
        // page shows in the front fragment.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(launcher).getView(), "PLP-3301"));
        // The submit body must hold the routing number, the account digits as typed under
        // encryptedAccountNumber, the amount and the bank name.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/preLoginBillPaySubmit")
                && r.body.contains("\"routingNumber\":\"021000021\"") && r.body.contains("\"encryptedAccountNumber\":\"44556677\"")
                && r.body.contains("\"paymentAmount\":\"30.25\"") && r.body.contains("First Harbor Bank")));
        assertTrue(AppStart.hasText(AppStart.shown(launcher).getView(), "PLP-3301"));
    }
}
