/*
 * Follows the bill tabs from the drawer's PAB item against a BackendStandIn server serving the
 * "paybill" pages. It walks through Bill summary, Next bill with its expandable charges, the quick
 * bill summary screen and the PDF download, checking each screen's request path and served text. A
 * second test writes the Next bill tab's PayBillScreenModel to a Parcel and reads it back, with no
 * server involved.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import androidx.fragment.app.Fragment;

import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.filetask.PdfLandingFragment;
import app.paybill.model.PayBillScreenModel;
import backend.BackendStandIn;
import testsupport.AppStart;

/** After sign-in, the drawer item PAB opens the bill's tabs, whose Bill summary tab shows the stand-in's bill and Next bill tab the next bill's estimate, whose charges row opens its lines; its View bill downloads the PDF the PDF screen then finds. */
@RunWith(RobolectricTestRunner.class)
public class ViewBillTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        // The same "paybill" page set serves the landing, summary, next bill, quick summary and
        // PDF requests checked below.
        server = BackendStandIn.start(0, AppStart.pages("paybill"));
        // The base URL ends in a slash so the app's relative paths join onto it.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerPayBillShowsBillTabs() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "PAB");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PayBillTabsListLandingFragment);
        // The tabs come from the invoiceLanding response, so that request must have been made
        // before "Bill summary" can show.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/invoiceLanding")));
        assertTrue(AppStart.hasText(shown.getView(), "Bill summary"));

        // The bill summary loads after the tabs, so the test waits for its amount before checking
        // the billSummary request.
        AppStart.settleUntil(() -> AppStart.hasText(shown.getView(), "$84.20"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/billSummary")));
        assertTrue(AppStart.hasText(shown.getView(), "$84.20"));
        assertTrue(AppStart.hasText(shown.getView(), "Due Jan 5, 2027"));

        assertTrue(AppStart.tap(shown.getView(), "Next bill"));
        AppStart.settleUntil(() -> AppStart.hasText(shown.getView(), "Estimated for Feb 5, 2027"));
        // The next bill request must carry the invoice INV-4711 and the account 0000000001, which
        // the tab takes from the data already loaded.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/nextBill")
                && r.body.contains("INV-4711") && r.body.contains("0000000001")));
        assertTrue(AppStart.hasText(shown.getView(), "Estimated for Feb 5, 2027"));
        assertTrue(AppStart.hasText(shown.getView(), "$91.40"));
        // Tapping the charges row expands it in place, so its line items show in the same tabs
        // view without any wait.
        assertTrue(AppStart.tap(shown.getView(), "Monthly charges"));
        assertTrue(AppStart.hasText(shown.getView(), "Line 0001 plan"));

        assertTrue(AppStart.tap(shown.getView(), "Bill summary"));
        // The test switches back to Bill summary first, because quickBillSummaryButton belongs to
        // that tab.
        assertTrue(AppStart.tap(shown.getView(), "quickBillSummaryButton"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof QuickBillSummaryLandingFragment);
        Fragment quick = AppStart.shown(container);
        assertTrue(String.valueOf(quick), quick instanceof QuickBillSummaryLandingFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/quickBillSummary")));
        assertTrue(AppStart.hasText(quick.getView(), "Statement of Dec 10, 2026"));

        // Back returns from the quick summary to the bill tabs, where viewBillButton can be
        // tapped.
        container.onBackPressed();
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "viewBillButton"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PdfLandingFragment);
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof PdfLandingFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/viewBill")));
        // The PDF screen must have found its file: that exact message must not appear in the
        // Robolectric log.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> "Pdf flie is null.".equals(l.msg)));
    }

    /** The Next bill tab's model, parcelled as its arguments, comes back with what the tab sends and shows. */
    @Test
    public void nextBillModelSurvivesParcel() {
        // The model is built with a title and a screen name, then given the fields the tab later
        // sends and shows.
        PayBillScreenModel model = new PayBillScreenModel("Next bill", "nextBillSummaryScreen");
        model.setPageLink("/mobilevec/rest/secured/paybill/nextBill");
        model.setUserId("U-1");
        model.setAccountNo("ACC-1");
        model.setBodyText("Your next bill");
        Parcel parcel = Parcel.obtain();
        // Writing with flags 0 and rewinding the position to 0 is needed, because CREATOR reads
        // from the Parcel's current position.
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PayBillScreenModel back = PayBillScreenModel.CREATOR.createFromParcel(parcel);
        // The Parcel is recycled only after the model has been read back, since reading needs its
        // data.
        parcel.recycle();
        assertEquals("Next bill", back.getScreenTitle());
        assertEquals("/mobilevec/rest/secured/paybill/nextBill", back.getPageLink());
        assertEquals("U-1", back.getUserId());
        assertEquals("ACC-1", back.getAccountNo());
        assertEquals("Your next bill", back.getBodyText());
    }
}
