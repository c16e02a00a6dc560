/*
 * Unit-tests PayBillAccountsListLandingAdapter in a bare RecyclerView, with no activity and no
 * server. Four summaries are parsed from JSON: a header row, two payable accounts of 40.00 and
 * 25.50, and one with a 0.00 balance. Each helper clicks or types into a laid-out row, then
 * settles the main looper and re-lays out the list. The adapter reports its running total and
 * selected count through the callback into the total and count fields, which the tests assert.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceSummary2;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Rules of the multi-account pay list: checked rows and their amounts make the total, an amount above the balance is flagged, unchecking restores the balance, a zero balance can't be checked (pay a bill). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayBillAccountsListLandingAdapterTest {

    /**
     * Kept as a field so tests can read back the values the adapter writes into these same
     * objects, such as the display text restored on uncheck.
     */
    private final List<InvoiceSummary2> accounts = new ArrayList<>();
    private RecyclerView list;
    /**
     * Last total and selected count passed to the adapter's callback; both stay 0 until a row is
     * checked.
     */
    private float total;
    private int count;

    /**
     * Summaries are built from JSON the way Gson would decode a response. The display text is then
     * seeded with the balance due, so each row first shows its full balance.
     */
    private static InvoiceSummary2 account(String json) {
        InvoiceSummary2 account = new Gson().fromJson(json, InvoiceSummary2.class);
        account.setDisplayText(account.getInvoiceBalanceDue());
        return account;
    }

    @Before
    public void showList() {
        Application app = RuntimeEnvironment.getApplication();
        // Position 0 is a header row with only a subtitle, so the payable accounts sit at
        // positions 1 to 3.
        accounts.add(account("{\"subTitle\":\"Accounts\",\"invoiceBalanceDue\":\"0\"}"));
        accounts.add(account("{\"accountNo\":\"111\",\"invoiceBalanceDue\":\"40.00\",\"billDueDesc\":\"Balance due now\"}"));
        accounts.add(account("{\"accountNo\":\"222\",\"invoiceBalanceDue\":\"25.50\",\"billDueDesc\":\"Balance due now\"}"));
        accounts.add(account("{\"accountNo\":\"333\",\"invoiceBalanceDue\":\"0.00\",\"billDueDesc\":\"Balance due now\"}"));
        list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        // The callback only stores what the adapter reports; every total and count assertion
        // depends on it.
        list.setAdapter(new PayBillAccountsListLandingAdapter(accounts, (amount, selected) -> {
            total = amount;
            count = selected;
        }, null, null, null));
        settle();
    }

    /**
     * Posted UI work runs first, then a full-screen measure and layout makes the RecyclerView
     * create or rebind its child views.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Child index is used as adapter position, which holds while all four rows are laid out from
     * the top of the list.
     */
    private View row(int position) {
        return list.getChildAt(position);
    }

    private void check(int position) {
        row(position).findViewById(R.id.chkSelection).performClick();
        settle();
    }

    private void type(int position, String amount) {
        ((EditText) row(position).findViewById(R.id.textbox_PayBillAmount)).setText(amount);
        settle();
    }

    @Test
    public void checkedRowsMakeTheTotal() {
        check(1);
        // Checking row 1 counts its full 40.00 balance; adding row 2's 25.50 makes 40.00 + 25.50 =
        // 65.50 with two rows selected.
        assertEquals(40.00f, total, 0.001f);
        assertEquals(1, count);
        check(2);
        assertEquals(65.50f, total, 0.001f);
        assertEquals(2, count);
    }

    @Test
    public void amountAboveBalanceIsFlaggedAndTypedAmountCounts() {
        check(1);
        // Typing 50 against a 40.00 balance is above the balance, so the row shows the error; 30
        // clears it and replaces 40.00 in the total.
        type(1, "50");
        assertEquals("Invalid amount", ((TextView) row(1).findViewById(R.id.editTextErrorTextView)).getText().toString());
        type(1, "30");
        assertEquals("", ((TextView) row(1).findViewById(R.id.editTextErrorTextView)).getText().toString());
        assertEquals(30f, total, 0.001f);
    }

    @Test
    public void uncheckingRestoresFullBalance() {
        check(1);
        type(1, "30");
        check(1);
        // Clicking the checkbox a second time unchecks row 1; the typed 30 is dropped, the display
        // text goes back to "40.00", and the total and count return to 0.
        assertEquals("40.00", accounts.get(1).getDisplayText());
        assertEquals(0f, total, 0.001f);
        assertEquals(0, count);
    }

    @Test
    public void zeroBalanceCannotBeChecked() {
        // Row 3 has a 0.00 balance, so its checkbox is disabled and it can never add to the total.
        assertFalse(row(3).findViewById(R.id.chkSelection).isEnabled());
    }
}
