/*
 * Drives the signed-in app through its AutoPay screens against a BackendStandIn server fed from
 * the "autopay" page set, then checks both the fragment reached and the requests the server
 * recorded. Each test signs in, taps by label or view id, waits with settleUntil for the expected
 * fragment or text, and asserts on server.requests() by path and, where it matters, by body
 * content. The settings test rewrites a page file partway through so that a later fetch returns
 * different data, which is why the page directory is kept in a field beside the server.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.injection2.BankSelectionFragment;
import app.injection2.SolteLioFragment;
import backend.BackendStandIn;
import testsupport.AppStart;

/** The feed's bill card link "Set up AutoPay" opens the AutoPay screen with the stand-in's labels. */
@RunWith(RobolectricTestRunner.class)
public class AutoPayTest {

    /**
     * A fresh server is started before and stopped after every test, so recorded requests never
     * carry over between tests.
     */
    private BackendStandIn server;
    /**
     * The directory the server reads its pages from; settingsTabTurnsOnAutoPay writes into it to
     * change what a repeated request returns.
     */
    private File pages;

    @Before
    public void startBackend() throws Exception {
        // The "autopay" page set supplies the labels and payment methods that the assertions below
        // look for.
        pages = AppStart.pages("autopay");
        // Every path check below reads this server's request log, so the app must send its calls
        // here.
        server = BackendStandIn.start(0, pages);
        // The trailing slash is added because the app joins this base with paths such as
        // mobilevec/rest/secured/paybill/autoPay.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        // Stopping the server after each test keeps the next test from reaching an old server.
        server.stop();
    }

    @Test
    public void feedCardLinkShowsAutoPay() throws Exception {
        ContainerActivity container = AppStart.signIn();
        // The feed must show the bill card's AutoPay link before the tap; otherwise the tap below
        // could hit some other view.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Set up AutoPay"));
        assertTrue(AppStart.tap(AppStart.shown(container).requireView(), "viewDetails"));
        // The screen change is asynchronous, so the test waits for the AutoPay fragment instead of
        // checking straight after the tap.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentManageAutoPayInitScreen);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentManageAutoPayInitScreen);
        // The AutoPay screen must have loaded its content from the server, not only opened.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/autoPay")));
        // This label comes from the served page, so finding it shows the response was bound to the
        // screen.
        assertTrue(AppStart.hasText(shown.getView(), "Add a payment method"));
    }

    /** The bill's Settings tab lists AutoPay; turning it on with the saved card and saving sends the card and returns to the bill settings, which show AutoPay on with the card. */
    @Test
    public void settingsTabTurnsOnAutoPay() throws Exception {
        ContainerActivity container = AppStart.signIn();
        // The settings tab loads bill settings on its own, so the test waits for one of its rows
        // before asserting on it.
        AppStart.openDrawerItem(container, "PAB");
        Fragment tabs = AppStart.shown(container);
        AppStart.settleUntil(() -> AppStart.hasText(tabs.getView(), "Paper-free billing"));
        // AutoPay starts off here, which makes the later "On, Visa 4242" a visible change.
        assertTrue(AppStart.hasText(tabs.getView(), "Off"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/billSettings")));

        // The AutoPay row sits inside the same tabs fragment that is kept as tabs, and the end of
        // the test compares against it.
        assertTrue(AppStart.tap(tabs.getView(), "AutoPay"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentManageAutoPayInitScreen);
        View autoPay = AppStart.shown(container).requireView();
        assertTrue(AppStart.hasText(autoPay, "Visa XXX 4242"));
        // Both the status switch and the agreement radio button must be set before the save button
        // sends anything.
        assertTrue(AppStart.tap(autoPay, "statusActive"));
        assertTrue(AppStart.tap(autoPay, "radiobtn_IAgree"));
        // Saved, the backend's bill settings (fetched again when the tab shows) hold AutoPay on, as the save answers.
        Path settingsPage = pages.toPath().resolve("mobilevec/rest/secured/paybill");
        // The copy has to happen before the tap on rightButton, because saving triggers the
        // refetch of billSettings, and that refetch must already find the saved state.
        Files.copy(settingsPage.resolve("autoPaySave.json"), settingsPage.resolve("billSettings.json"), StandardCopyOption.REPLACE_EXISTING);
        assertTrue(AppStart.tap(autoPay, "rightButton"));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "On, Visa 4242"));
        // The (?s) flag lets the pattern match across line breaks, and \s* allows any spacing
        // around the colon, so "active" must be "Y" wherever it sits in the JSON body.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/autoPaySave")
                && r.body.contains("W-7") && r.body.matches("(?s).*\"active\"\\s*:\\s*\"Y\".*")));
        Fragment settings = AppStart.shown(container);
        // Saving must go back to the existing tabs fragment rather than push a new one, so
        // identity is compared here, not type.
        assertTrue(String.valueOf(settings), settings == tabs);
        assertTrue(AppStart.hasText(settings.getView(), "On, Visa 4242"));
    }

    /** "Add a payment method" lists the stand-in's methods; the bank account opens the bank options, and "Pay with my bank" the bank widget. */
    @Test
    public void addPaymentMethodOffersBankOptions() throws Exception {
        ContainerActivity container = AppStart.signIn();
        assertTrue(AppStart.tap(AppStart.shown(container).requireView(), "viewDetails"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentManageAutoPayInitScreen);
        // newPaymentMethodLyt is the "Add a payment method" row on the AutoPay screen; the method
        // list it opens comes from the served pages.
        assertTrue(AppStart.tap(AppStart.shown(container).requireView(), "newPaymentMethodLyt"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillAddNewPymtMethodNewFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Credit or debit card"));

        // Tapping the bank account entry leads to the bank selection screen, which fetches
        // bankOptions.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Bank account"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BankSelectionFragment);
        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof BankSelectionFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/bankOptions")));
        assertTrue(AppStart.hasText(shown.getView(), "Enter account details"));

        // "Pay with my bank" must open the bank widget with its title, and the request for it must
        // carry the account number 0000000001.
        assertTrue(AppStart.tap(shown.getView(), "Pay with my bank"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof SolteLioFragment);
        Fragment bank = AppStart.shown(container);
        assertTrue(String.valueOf(bank), bank instanceof SolteLioFragment);
        assertTrue(((SolteLioFragment) bank).getTitle().equals("Choose your bank"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/solteLio")
                && r.body.contains("0000000001")));
    }
}
