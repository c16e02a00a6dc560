/*
 * Exercises paying a bill end to end against a BackendStandIn server, which by default serves the
 * "paybillquick" page set. The first two tests go from the feed card's quickPay button to the
 * account list, then through review and submit, checking the request paths and the amounts they
 * carry. The two quick pay tests replace the server with one serving the "paybill" pages; the
 * savings test first rewrites quickPay.json so the payment type reads SAVINGS. Every test waits
 * with settleUntil for the next fragment or request, because screen changes and calls finish
 * asynchronously.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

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

/** The feed's bill card "Pay now" (QBP) opens the account list with the stand-in's balance; an amount over it shows the "Invalid amount" banner for three seconds; the typed amount goes out with the account. */
@RunWith(RobolectricTestRunner.class)
public class PayBillTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        // The server is started fresh per test. Tests that need other pages stop it and assign a
        // new one, which stopBackend then stops.
        server = BackendStandIn.start(0, AppStart.pages("paybillquick"));
        // The base URL ends in a slash so that relative request paths join onto it.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedCardPayNowShowsAccountsToPay() throws Exception {
        ContainerActivity container = AppStart.signIn();
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Pay now"));
        // quickPay is clicked by view id here, and the feed must already show "Pay now" for this
        // to be the bill card.
        AppStart.shown(container).requireView().findViewById(R.id.quickPay).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillAccountsListLandingFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PayBillAccountsListLandingFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/accounts")));
        // $120.00 is the balance from the served accounts page, so its presence shows the list was
        // bound to the response.
        assertTrue(AppStart.hasText(shown.getView(), "$120.00"));

        // An account must be checked before its amount field and Continue have any effect.
        assertTrue(AppStart.tap(shown.getView(), "chkSelection"));
        // An amount over the balance: Continue shows the activity's "Invalid amount" banner, gone three seconds later.
        Finger.type(shown.requireView().findViewById(R.id.textbox_PayBillAmount), "500");
        // The third argument of Finger.find is true for this Continue lookup, unlike the History
        // test's call, and the returned view is tapped directly.
        Finger.tap(Finger.find(shown.getView(), "Continue", true));
        // Idling the looper once runs the Continue handling without letting the banner's delayed
        // hide run, so the banner can be seen while it is up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.findViewById(R.id.bannerLayout).isShown());
        assertTrue(AppStart.hasText(container.findViewById(R.id.bannerLayout), "Invalid amount"));
        // A full settle lets the delayed hide run, after which the banner must be gone.
        AppStart.settle();
        assertFalse(container.findViewById(R.id.bannerLayout).isShown());
        // 75.5 is below the 120.00 balance, so Continue now proceeds and requests review.
        Finger.type(shown.requireView().findViewById(R.id.textbox_PayBillAmount), "75.5");
        assertTrue(AppStart.tap(shown.getView(), "Continue"));
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/review")));
        // The review body must carry the account 0000000001 and paymentAmt "75.5" exactly as
        // typed, not reformatted. The (?s) flag and \s* let the pattern match across lines and any
        // spacing.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/review")
                && r.body.contains("0000000001") && r.body.matches("(?s).*\"paymentAmt\"\\s*:\\s*\"75.5\".*")));
    }

    /** The review screen's submit sends the payment and opens the confirmation with each account's status. */
    @Test
    public void reviewSubmitShowsConfirmation() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.shown(container).requireView().findViewById(R.id.quickPay).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillAccountsListLandingFragment);
        // Checking the account and pressing rightButton without typing leaves the full 120.00 as
        // the amount, which the review screen shows.
        AppStart.shown(container).requireView().findViewById(R.id.chkSelection).performClick();
        AppStart.shown(container).requireView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentPayBillReviewScreen);

        Fragment review = AppStart.shown(container);
        assertTrue(String.valueOf(review), review instanceof FragmentPayBillReviewScreen);
        assertTrue(AppStart.hasText(review.getView(), "$120.00"));
        assertTrue(AppStart.hasText(review.getView(), "Payments made today post within one business day."));

        // The review screen's rightButton sends the submit; the test waits for the confirmation
        // fragment before checking the request.
        review.requireView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillMultiAccountConfirmationScreenFragment);
        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PayBillMultiAccountConfirmationScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/submit")));
        assertTrue(AppStart.hasText(shown.getView(), "Payment successful"));
    }

    /** The QBP card of the paybill pages' feed opens the quick pay screen; Pay stays off for a short CVC and sends the card with the typed one. */
    @Test
    public void quickPayCardPaysWithCard() throws Exception {
        // This test needs the "paybill" pages, whose feed has a Quick pay card, so the default
        // server is replaced. The new server is the one @After stops.
        server.stop();
        server = BackendStandIn.start(0, AppStart.pages("paybill"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
        ContainerActivity container = AppStart.signIn();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Quick pay"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof QuickPayInitScreenFragment);

        Fragment quick = AppStart.shown(container);
        assertTrue(String.valueOf(quick), quick instanceof QuickPayInitScreenFragment);
        assertTrue(AppStart.hasText(quick.getView(), "Visa ending 1111"));
        // A two-digit CVC must leave rightButton disabled; three digits make the "Pay $84.20"
        // button usable.
        Finger.type(quick.requireView().findViewById(R.id.cvvEditText), "12");
        assertFalse(quick.requireView().findViewById(R.id.rightButton).isEnabled());
        Finger.type(quick.requireView().findViewById(R.id.cvvEditText), "123");
        assertTrue(AppStart.tap(quick.getView(), "Pay $84.20"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillMultiAccountConfirmationScreenFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PayBillMultiAccountConfirmationScreenFragment);
        // The submit must send the typed CVC together with the masked card number.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/quickPaySubmit")
                && r.body.contains("\"cvv\":\"123\"") && r.body.contains("************1111")));
        assertTrue(AppStart.hasText(shown.getView(), "Payment successful"));
    }

    /** Quick pay from a savings account asks for no security code; Pay sends at once. */
    @Test
    public void quickPayFromSavingsNeedsNoCvv() throws Exception {
        // The server is stopped before quickPay.json is rewritten, then a new one is started on
        // the edited pages.
        server.stop();
        File pages = AppStart.pages("paybill");
        Path quickPayPage = pages.toPath().resolve("mobilevec/rest/secured/paybill/quickPay.json");
        // The replace only works if the page holds "paymentType": "Visa" with exactly one space
        // after the colon; otherwise the file stays as it was and the test fails.
        Files.writeString(quickPayPage, Files.readString(quickPayPage).replace("\"paymentType\": \"Visa\"", "\"paymentType\": \"SAVINGS\""));
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";
        ContainerActivity container = AppStart.signIn();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Quick pay"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof QuickPayInitScreenFragment);
        // No CVC is typed, so reaching the confirmation shows that Pay goes through without a
        // security code for a savings account.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Pay $84.20"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillMultiAccountConfirmationScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/quickPaySubmit")));
    }
}
