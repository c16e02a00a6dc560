/*
 * Checks how PaymentListMapper builds the pay-bill accounts screen from a billingAccountListScreen
 * page. The parse helper places the given fields inside UIContainer. The tests check the order of
 * the account list, the header text and a page with no UIContainer.
 */
package app.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceSummary2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.paybill.model.PayBillAccountsScreen;

/** Rules that turn the pay-bill account page into its list: summary row first, balance shown per account (pay bill). */
@RunWith(RobolectricTestRunner.class)
public class PaymentListMapperTest {

    private PayBillAccountsScreen parse(String container) {
        return (PayBillAccountsScreen) new PaymentListMapper().parseModel(
                "{\"resourceId\":\"billingAccountListScreen\",\"UIContainer\":{" + container + "}}");
    }

    @Test
    public void summaryRowComesFirstThenAccountsWithTheirBalance() {
        // Two accounts in the page give three list entries: a summary row built from subTitle and
        // invoiceSubTitle, then one row per account in page order.
        PayBillAccountsScreen screen = parse("\"subTitle\":\"Select an account\",\"invoiceSubTitle\":\"Balance due\","
                + "\"billingAccountsList\":[{\"invoiceNo\":\"A1\",\"invoiceBalanceDue\":\"$120.50\"},"
                + "{\"invoiceNo\":\"A2\",\"invoiceBalanceDue\":\"$0.00\"}]");

        List<InvoiceSummary2> accounts = screen.getAccounts();
        assertEquals(3, accounts.size());
        assertEquals("Select an account", accounts.get(0).getSubTitle());
        assertEquals("Balance due", accounts.get(0).getInvoiceSubTitle());
        // Each account row shows its invoiceBalanceDue as the display text, a zero balance
        // included.
        assertEquals("$120.50", accounts.get(1).getDisplayText());
        assertEquals("$0.00", accounts.get(2).getDisplayText());
    }

    @Test
    public void feedIndicatorBecomesHeaderTextOnlyWhenGiven() {
        // A non-empty pfbFeedIndicator becomes the header text; an empty one gives null, not an
        // empty string.
        assertEquals("Paper-free billing", parse("\"pfbFeedIndicator\":\"Paper-free billing\"").getHeaderText());
        assertNull(parse("\"pfbFeedIndicator\":\"\"").getHeaderText());
    }

    @Test
    public void pageWithoutContainerGivesNoScreen() {
        // No UIContainer gives no screen at all.
        assertNull(new PaymentListMapper().parseModel("{\"resourceId\":\"billingAccountListScreen\"}"));
    }
}
