/*
 * Drives SyvaViaAlertsFragment through sign-in against a BackendStandIn server that serves JSON
 * files from the "billalertsrules" page set, and checks when the form's Save button (rightButton)
 * is enabled and what it posts. Each test may first rewrite the alerts page with editPage. It then
 * opens the form with openAlerts, fills or toggles fields and reads Save's enabled state. For a
 * save, the test clicks Save, waits with settleUntil until a request to SAVE is recorded, then
 * pulls that request's body with saved() and matches JSON fields in it.
 */
package app.syvavia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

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

/** Rules of the bill alert form: Save needs an amount, a chosen alert and valid, distinct e-mails (a wrong one shows the page's message); turning the alert off saves it as off (bill alerts). */
@RunWith(RobolectricTestRunner.class)
public class SyvaViaAlertsFragmentTest {

    /**
     * Requests are matched on exact path equality, so a save sent with any other path or suffix is
     * not seen by the waits or by saved().
     */
    private static final String SAVE = "/mobilevec/rest/secured/bill/alerts/save";

    private BackendStandIn server;
    /**
     * Folder of page files the server answers from; editPage rewrites files inside it before the
     * form is opened, so the server returns the edited page.
     */
    private File pages;

    @Before
    public void startBackend() throws Exception {
        pages = AppStart.pages("billalertsrules");
        server = BackendStandIn.start(0, pages);
        // The app builds request URLs from this static field, so it must point at this test's
        // server before signIn runs; server.url() supplies the address, plus a trailing slash.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        // Stopped after every test, so the next @Before starts a new server on new pages.
        server.stop();
    }

    @Test
    public void validFormSavesAmountAndEmails() throws Exception {
        View view = openAlerts().getView();
        ((EditText) view.findViewById(R.id.dollarAmtEditText)).setText("200");
        View save = view.findViewById(R.id.rightButton);
        assertTrue(save.isEnabled());

        save.performClick();
        // The click's request is sent asynchronously, so the test waits for it to be recorded;
        // saved() would fail if it ran before then.
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals(SAVE)));
        String body = saved();
        // "(?s)" lets ".*" span line breaks, and "\\s*" allows spacing around the colon. Either
        // compact or pretty-printed JSON matches, and the amount must be the string "200".
        assertTrue(body, body.matches("(?s).*\"thresholdAmount\"\\s*:\\s*\"200\".*"));
        assertTrue(body, body.contains("ana@example.com"));
        // The toggle was left untouched, so the alert is saved as on ("Y").
        assertTrue(body, body.matches("(?s).*\"alertEnabled\"\\s*:\\s*\"Y\".*"));
    }

    @Test
    public void invalidEmailKeepsSaveDisabled() throws Exception {
        // Replaces every occurrence of the one-address list with an address that has no "@".
        editPage("[\"ana@example.com\"]", "[\"ana.example.com\"]");
        View view = openAlerts().getView();
        ((EditText) view.findViewById(R.id.dollarAmtEditText)).setText("200");
        assertFalse(view.findViewById(R.id.rightButton).isEnabled());

        // The addresses fill in after the page loads, so the test waits for the bad one to appear
        // before acting on the field.
        AppStart.settleUntil(() -> AppStart.hasText(view, "ana.example.com"));
        assertTrue(AppStart.hasText(view, "ana.example.com"));
        EditText email = view.findViewById(R.id.emailEditText);
        email.requestFocus();
        // Focusing and then clearing focus simulates leaving the field, which is when the page's
        // message is expected to appear.
        email.clearFocus();
        assertTrue(AppStart.hasText(view, "That e-mail looks wrong"));
    }

    @Test
    public void sameEmailTwiceKeepsSaveDisabled() throws Exception {
        // The second address differs only in the case of its first part; the test expects the two
        // to count as duplicates.
        editPage("[\"ana@example.com\"]", "[\"ana@example.com\", \"ANA@example.com\"]");
        View view = openAlerts().getView();
        ((EditText) view.findViewById(R.id.dollarAmtEditText)).setText("200");
        assertFalse(view.findViewById(R.id.rightButton).isEnabled());
    }

    @Test
    public void noChosenAlertKeepsSaveDisabled() throws Exception {
        // Rewrites every "disable": true in the page to false; with that page the test expects
        // Save to stay disabled even though an amount is given.
        editPage("\"disable\": true", "\"disable\": false");
        View view = openAlerts().getView();
        ((EditText) view.findViewById(R.id.dollarAmtEditText)).setText("200");
        assertFalse(view.findViewById(R.id.rightButton).isEnabled());
    }

    @Test
    public void turningAlertOffSavesItAsOff() throws Exception {
        View view = openAlerts().getView();
        ((ToggleButton) view.findViewById(R.id.alertToggleButton)).setChecked(false);
        View save = view.findViewById(R.id.rightButton);
        assertTrue(save.isEnabled());

        save.performClick();
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals(SAVE)));
        String body = saved();
        assertTrue(body, body.matches("(?s).*\"alertEnabled\"\\s*:\\s*\"N\".*"));
    }

    @Test
    public void loneDecimalPointKeepsSaveDisabled() throws Exception {
        View view = openAlerts().getView();
        ((EditText) view.findViewById(R.id.dollarAmtEditText)).setText(".");
        assertFalse(view.findViewById(R.id.rightButton).isEnabled());
    }

    /**
     * Signs in, taps the feed card found by "pfbFeedCardScreen" via BillAlertsTest.cardOf, and
     * waits until the alerts fragment is the one shown.
     */
    private Fragment openAlerts() throws Exception {
        ContainerActivity container = AppStart.signIn();
        BillAlertsTest.cardOf(AppStart.shown(container).getView(), "pfbFeedCardScreen").performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof SyvaViaAlertsFragment);
        return AppStart.shown(container);
    }

    private void editPage(String from, String to) throws Exception {
        Path page = pages.toPath().resolve("mobilevec/rest/secured/bill/alerts.json");
        // String.replace changes every match; if `from` is absent, the file is written back
        // unchanged.
        Files.writeString(page, Files.readString(page).replace(from, to));
    }

    private String saved() {
        // Body of the first recorded SAVE request; get() throws NoSuchElementException when there
        // is none, which is why callers wait first.
        return server.requests().stream().filter(r -> r.path.equals(SAVE)).findFirst().get().body;
    }
}
