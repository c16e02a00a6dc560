/*
 * Covers the account list reached from the drawer: opening it, a spoken search, and opening an
 * account's details. Each test signs in against a BackendStandIn server started from the
 * "accounts" pages and opens the drawer item keyed LinesHamb. It then checks the shown fragment,
 * its text and the requests the server recorded.
 */
package com.fenlato.ui.account.account_redesign.account_list;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.speech.SpeechRecognizer;

import androidx.fragment.app.Fragment;

import com.fenlato.ui.account.account_redesign.account_details.AccountDetailsContainerFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import testsupport.AppStart;

/** The drawer's Accounts item opens the account list with the stand-in's accounts. */
@RunWith(RobolectricTestRunner.class)
public class AccountsListTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("accounts"));
        // Points the app at this test's server before any sign-in, so every request it makes can
        // be checked through requests().
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerAccountsShowsAccountList() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentAccountsList);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/accounts/list")));
        // An account number from the served list must appear in the fragment's view.
        assertTrue(AppStart.hasText(shown.getView(), "0000000002"));
    }

    /** A spoken search of three or more characters is sent to the stand-in as a voice search. */
    @Test
    public void spokenSearchIsSentAsVoiceSearch() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        Bundle results = new Bundle();
        // Builds the bundle a speech recognizer hands its listener: one recognised string under
        // RESULTS_RECOGNITION, ten characters long and so above the three-character minimum.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("0000000002")));
        // Delivers those results to the newest SpeechRecognizer the app created, as if the user
        // had spoken. This needs the account list screen to have created one.
        Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        // Waits until the search request is recorded; only then is its body checked for the voice
        // flag.
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/accounts/search")));

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/accounts/search")
                && r.body.contains("\"voiceSearch\":\"Y\"")));
    }

    /** An account opens its details, whose Account tab asks for its page and shows its cards (AccountDetailsMapper). */
    @Test
    public void accountTabShowsAccountCards() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        // The details load after the tap, so the wait is on a card's text, which shows the
        // overview response has been rendered before the fragment is checked.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "AutoPay is on"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof AccountDetailsContainerFragment);
        assertTrue(AppStart.hasText(shown.getView(), "AutoPay is on"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/accounts/overview")
                && r.body.contains("0000000001")));
    }
}
