/*
 * Drives two signed-in jobs reached from the home feed, the bill alerts form and the memo-bill
 * e-mail form, against a BackendStandIn serving the billalerts pages. Each test opens its screen,
 * types into the form, taps Save and waits for the success text. It then checks the path and body
 * of the saved request. The cardOf helper finds a feed card by the resource id of the Action
 * stored as its view tag.
 */
package app.syvavia;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenlato.data.common.Action;
import com.fenlato.ui.transactions.change_memo_bill.GalsaLorBillEmailFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** The feed card pfbFeedCardScreen opens the bill alerts with the stand-in's threshold and e-mails; the typed amount and e-mail are saved and the success screen shows. */
@RunWith(RobolectricTestRunner.class)
public class BillAlertsTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("billalerts"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedCardOpensBillAlerts() throws Exception {
        ContainerActivity container = AppStart.signIn();
        // The bill alerts card is found by its action's resource id, not by visible text.
        cardOf(AppStart.shown(container).getView(), "pfbFeedCardScreen").performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof SyvaViaAlertsFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Alert me when my bill is over"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/bill/alerts")));

        testsupport.Finger.type(shown.requireView().findViewById(com.fenlato.R.id.dollarAmtEditText), "180");
        // Wait until the e-mail field is present in the view before typing into it.
        AppStart.settleUntil(() -> shown.requireView().findViewById(com.fenlato.R.id.emailEditText) != null);
        testsupport.Finger.type(shown.requireView().findViewById(com.fenlato.R.id.emailEditText), "lena@example.org");
        assertTrue(AppStart.tap(shown.getView(), "Save"));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "BA-2210"));
        // The threshold goes out as the string 180, and the typed e-mail is in the same body.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/bill/alerts/save")
                && r.body.contains("\"thresholdAmount\":\"180\"") && r.body.contains("lena@example.org")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Your bill alert is saved"));
    }

    /** Memo-bill e-mails: the feed card opens them; the typed e-mail is saved in the RequestInfo/DeviceInfo envelope. */
    @Test
    public void memoBillEmailsAreSavedEnveloped() throws Exception {
        ContainerActivity container = AppStart.signIn();
        // This card is found by its visible text instead.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Memo bill e-mails"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof GalsaLorBillEmailFragment);

        Fragment shown = AppStart.shown(container);
        testsupport.Finger.type(shown.requireView().findViewById(com.fenlato.R.id.emailEditText), "kai@example.org");
        assertTrue(AppStart.tap(shown.getView(), "Save"));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Your memo bill e-mails are saved"));
        // The regex requires the body to open with a RequestInfo object holding the e-mail,
        // followed later by a DeviceInfo object.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/memo/email/save")
                && r.body.matches("(?s)\\{\"RequestInfo\":\\{.*\"kai@example.org\".*\\},\"DeviceInfo\":\\{.*")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Your memo bill e-mails are saved"));
    }

    /** The feed card view whose action has that resource id (lists laid out first). */
    static View cardOf(View view, String resourceId) {
        // Measures the RecyclerView unspecified and lays it out at a fixed 1080 by 1920 size so
        // its child rows exist before they are searched.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        // A view matches when its tag is an Action whose resource id equals the one asked for; the
        // search is depth first and returns the first match.
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) return view;
        // For a view that is not a ViewGroup the loop ends at once, so only groups are descended
        // into.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View card = cardOf(((ViewGroup) view).getChildAt(i), resourceId);
            if (card != null) return card;
        }
        // Null when no view in the tree matches.
        return null;
    }
}
