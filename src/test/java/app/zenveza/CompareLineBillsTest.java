/*
 * Walks the bill comparison flow end to end against a BackendStandIn server serving the
 * "billcompare" pages. openComparison signs in and taps through the drawer, account, line and line
 * actions to reach ZenveZaFragment2. Each test then presses one of that screen's buttons and
 * follows the chain of fragments: line selection and side-by-side result, month selection, or
 * validation. Along the way it asserts on the request paths and bodies recorded by the server and
 * on text shown in each screen. check lays out the line list before ticking rows, so row indexes
 * refer to laid-out children.
 */
package app.zenveza;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** A line's Compare bills action opens the bill comparison, whose side-by-side button lists the lines; two chosen lines are compared side by side. */
@RunWith(RobolectricTestRunner.class)
public class CompareLineBillsTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("billcompare"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineActionComparesTwoLines() throws Exception {
        ContainerActivity container = openComparison();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof ZenveZaFragment2);
        // Opening the comparison is expected to have already requested the init page; its data
        // supplies the "went up by" text.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/billcompare/init")));
        assertTrue(AppStart.hasText(shown.getView(), "Your bill went up by $12.40"));

        shown.getView().findViewById(R.id.lineSideBySideButton).performClick();
        // The side-by-side button leads to the line picker, which is expected to request
        // billcompare/lines.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof LineSelectionFragment);
        Fragment lines = AppStart.shown(container);
        assertTrue(String.valueOf(lines), lines instanceof LineSelectionFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/billcompare/lines")));
        assertTrue(AppStart.hasText(lines.getView(), "555-010-0002"));

        check(lines.getView().findViewById(R.id.lineRecyclerView), 0);
        // Rows 0 and 1 hold 555-010-0001 and 555-010-0002, which is why the lineWise body is then
        // checked for both numbers.
        check(lines.getView().findViewById(R.id.lineRecyclerView), 1);
        lines.getView().findViewById(R.id.rightButton).performClick();
        // Compare sends lineWise asynchronously; the test waits for the request before inspecting
        // its body.
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/billcompare/lineWise")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/billcompare/lineWise")
                && r.body.contains("555-010-0001") && r.body.contains("555-010-0002")));
        // The result screen is ZenveZaFragment, a different class from the ZenveZaFragment2 the
        // flow started on.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ZenveZaFragment);
        Fragment compared = AppStart.shown(container);
        assertTrue(String.valueOf(compared), compared instanceof ZenveZaFragment);
        assertTrue(AppStart.hasText(compared.getView(), "$48.15"));
    }

    @Test
    public void primaryButtonOpensTheBillsByMonth() throws Exception {
        ContainerActivity container = openComparison();

        // On the comparison screen, rightButton leads to month selection rather than to the line
        // picker.
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ZenveZaMonthSelectionFragment);
        Fragment months = AppStart.shown(container);
        assertTrue(String.valueOf(months), months instanceof ZenveZaMonthSelectionFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/billcompare/months")));
        assertTrue(AppStart.hasText(months.getView(), "Choose a month"));
    }

    /** The line list asks for its next page with the step the server gave; a line from that page can be chosen, and a pair the server can't compare opens the validation screen. */
    @Test
    public void nextPageLineCanBeChosenAndIsValidated() throws Exception {
        ContainerActivity container = openComparison();
        AppStart.shown(container).getView().findViewById(R.id.lineSideBySideButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof LineSelectionFragment);
        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.lineRecyclerView);
        list.measure(0, 0);
        // Measuring and laying out at 1080×1920 makes the list bind its rows. The test then waits
        // until the adapter holds 3 items, the third coming from the next page.
        list.layout(0, 0, 1080, 1920);
        AppStart.settleUntil(() -> list.getAdapter().getItemCount() == 3);
        // The body is matched with no spaces around the colon, so it has to be sent in compact
        // form with the step as the string "2".
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/billcompare/lines")
                && r.body.contains("\"step\":\"2\"")));

        check(list, 0);
        // Row 2 is the line the next page added; the server's answer for this pair is expected to
        // open the validation screen instead of the result.
        check(list, 2);
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ZenveZaValidationFragment);
        Fragment validation = AppStart.shown(container);
        assertTrue(String.valueOf(validation), validation instanceof ZenveZaValidationFragment);
        assertTrue(AppStart.hasText(validation.getView(), "These two lines can't be compared"));
    }

    /** Signs in and opens the first line's Compare bills action. */
    private static ContainerActivity openComparison() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        // AppStart.tap returns whether the text was found and tapped; asserting each step makes a
        // broken step fail where it happens instead of at the final wait.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Compare bills"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ZenveZaFragment2);
        return container;
    }

    /** Ticks the check box of that row of the line list (the list laid out first). */
    private static void check(RecyclerView list, int row) throws InterruptedException {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // getChildAt counts laid-out children, so the row matches the adapter position only while
        // the list starts at its top and no rows are hidden above.
        View box = list.getChildAt(row).findViewById(R.id.mtnCheckbox);
        box.performClick();
        // Lets the click's work run before the next check or button press.
        AppStart.settle();
    }
}
