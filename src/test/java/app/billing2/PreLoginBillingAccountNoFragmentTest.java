/*
 * Pins down the pre-login pay form's rules: which account numbers and ZIP codes are valid, how the
 * account field is masked, how a nine-digit ZIP gets its dash, and when the pay button is enabled.
 * Before each test a BackendStandIn serves the preloginpay pages, the launcher opens, and the
 * pay-bill row is clicked; the resulting fragment and its view are kept in fields. The validators
 * are called directly on the fragment. The view tests set text and then fire an editor action,
 * which triggers the masking and the error labels.
 */
package app.billing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import testsupport.Finger;

/** Rules of the pre-login pay form: account number and ZIP checks, masking, ZIP formatting (pay without sign-in). */
@RunWith(RobolectricTestRunner.class)
public class PreLoginBillingAccountNoFragmentTest {

    private BackendStandIn server;
    /**
     * Set in openForm before each test and read by every test.
     */
    private PreLoginBillingAccountNoFragment form;
    private View view;

    @Before
    public void openForm() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("preloginpay"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.payBillLayout).performClick();
        // Wait for the page request and the fragment transaction to finish before the shown
        // fragment is cast.
        AppStart.settle();
        form = (PreLoginBillingAccountNoFragment) AppStart.shown(launcher);
        view = form.getView();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void accountNumberNeedsNineOrTenThenDashThenFive() {
        // The valid shape is nine or ten digits, a dash, then five digits: 9+5 and 10+5 pass. 8+5
        // and 9+4 fail, and so do a missing dash and an empty string.
        assertTrue(form.isValidAccountNo("123456789-12345"));
        assertTrue(form.isValidAccountNo("1234567890-12345"));
        assertFalse(form.isValidAccountNo("12345678-12345"));
        assertFalse(form.isValidAccountNo("123456789-1234"));
        assertFalse(form.isValidAccountNo("12345678912345"));
        assertFalse(form.isValidAccountNo(""));
    }

    @Test
    public void zipCodeIsFiveOrNineDigitsWithOptionalDash() {
        // Five digits or nine digits, with a dash allowed only after the fifth; seven digits, 5+3
        // and empty all fail.
        assertTrue(form.isValidZipCode("12345"));
        assertTrue(form.isValidZipCode("123456789"));
        assertTrue(form.isValidZipCode("12345-6789"));
        assertFalse(form.isValidZipCode("1234567"));
        assertFalse(form.isValidZipCode("12345-678"));
        assertFalse(form.isValidZipCode(""));
    }

    @Test
    public void undashedAccountNumberIsMaskedAndChecked() {
        EditText accountNo = view.findViewById(R.id.edtAccountNo);
        TextView error = view.findViewById(R.id.tv_account_no_error);

        // Fourteen digits with no dash: the last five become the tail and the nine before them are
        // masked, giving XXXXXXXXX-01234. That shape is valid, so no error shows.
        accountNo.setText("12345678901234");
        accountNo.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("XXXXXXXXX-01234", accountNo.getText().toString());
        assertEquals(View.GONE, error.getVisibility());

        // Thirteen digits give an eight-X head and the tail 90123; eight is below the nine-digit
        // minimum, so the error label shows even though the text is masked.
        accountNo.setText("1234567890123");
        accountNo.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("XXXXXXXX-90123", accountNo.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Enter a valid account number", error.getText().toString());
    }

    @Test
    public void dashedAccountNumberKeepsItsTail() {
        EditText accountNo = view.findViewById(R.id.edtAccountNo);

        // Input that already has a dash keeps its five-digit tail, and the head is masked with one
        // X per digit.
        accountNo.setText("123456789-54321");
        accountNo.onEditorAction(EditorInfo.IME_ACTION_NEXT);

        assertEquals("XXXXXXXXX-54321", accountNo.getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.tv_account_no_error).getVisibility());
    }

    @Test
    public void nineDigitZipIsSplitAndShortZipShowsError() {
        EditText zip = view.findViewById(R.id.edtZipCode);
        TextView error = view.findViewById(R.id.tv_zipCode_error);

        // IME_ACTION_DONE on the ZIP field formats nine bare digits as five, a dash, then four.
        zip.setText("123456789");
        zip.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("12345-6789", zip.getText().toString());
        assertEquals(View.GONE, error.getVisibility());

        // Four digits fail the five-or-nine rule, so the ZIP error label shows with its message.
        zip.setText("1234");
        zip.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Enter a valid ZIP code", error.getText().toString());
    }

    @Test
    public void payButtonEnabledOnlyWhenBothFieldsAreValid() {
        EditText accountNo = view.findViewById(R.id.edtAccountNo);
        EditText zip = view.findViewById(R.id.edtZipCode);
        View payButton = view.findViewById(R.id.rightButton);

        // The enabled state is checked straight after each setText with no editor action, so it
        // follows the text as it changes.
        accountNo.setText("123456789-12345");
        zip.setText("1234");
        assertFalse(payButton.isEnabled());

        zip.setText("12345");
        assertTrue(payButton.isEnabled());

        // A valid ZIP no longer keeps the button enabled once the account number turns invalid.
        accountNo.setText("12345");
        assertFalse(payButton.isEnabled());
    }

    @Test
    public void payTappedWhileAccountFieldHasFocusSendsTypedNumber() throws Exception {
        // The ZIP is typed first so the account field still has focus when the pay button is
        // tapped.
        Finger.type(view.findViewById(R.id.edtZipCode), "07102");
        Finger.type(view.findViewById(R.id.edtAccountNo), "123456789-12345");
        assertTrue(Finger.tap(view.findViewById(R.id.rightButton)));
        // The request is sent asynchronously, so wait until the server has recorded it.
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/preLoginBillPayDetails")));

        // The body must carry the typed number itself under accountNo, not the masked text.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/preLoginBillPayDetails")
                && r.body.matches("(?s).*\"accountNo\"\\s*:\\s*\"123456789-12345\".*")));
    }

    @Test
    public void leavingAccountFieldWithoutTypingKeepsPayEnabled() {
        EditText accountNo = view.findViewById(R.id.edtAccountNo);
        EditText zip = view.findViewById(R.id.edtZipCode);
        View payButton = view.findViewById(R.id.rightButton);
        Finger.type(accountNo, "123456789-12345");
        Finger.type(zip, "07102");
        assertTrue(payButton.isEnabled());

        // Focus moves into the account field and out again with no typing; the field stays masked
        // and the button stays enabled.
        Finger.tap(accountNo);
        Finger.tap(zip);

        assertEquals("XXXXXXXXX-12345", accountNo.getText().toString());
        assertTrue(payButton.isEnabled());
    }
}
