/*
 * Checks the rules of LineSelectionFragment's picker against the "billcompare" pages.
 * openLineSelection reaches the picker through sign-in and the line's Compare bills action. search
 * types into the filter field and advances the main looper's clock past the filter's delay. check
 * lays the list out and taps a row's check box, so the shown order after a search decides which
 * line a row index hits. Assertions read the Compare button's enabled state, the adapter's item
 * count, the text in the list and the lineWise request body.
 */
package app.zenveza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** Rules of the line picker: Compare needs two chosen lines, the search matches digits without dashes, the first two in list order are sent (compare bills). */
@RunWith(RobolectricTestRunner.class)
public class LineSelectionFragmentTest {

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
    public void compareEnabledOnlyWithTwoLines() throws Exception {
        View view = openLineSelection().getView();
        View compare = view.findViewById(R.id.rightButton);
        // No line is chosen yet, so Compare starts disabled; ticking row 0 a second time at the
        // end unticks it.
        assertFalse(compare.isEnabled());

        check(view, 0);
        assertFalse(compare.isEnabled());
        check(view, 1);
        assertTrue(compare.isEnabled());
        check(view, 0);
        assertFalse(compare.isEnabled());
    }

    @Test
    public void searchMatchesDigitsWithoutDashesFromTwoDigits() throws Exception {
        View view = openLineSelection().getView();
        RecyclerView list = view.findViewById(R.id.lineRecyclerView);

        // Digits are compared with dashes removed: "5550100002" contains "0100002", so only
        // 555-010-0002 remains.
        search(view, "0100002");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppStart.hasText(list, "555-010-0002"));

        search(view, "9");
        // A single digit does not refilter, so the count stays at 1 from the previous search.
        assertEquals(1, list.getAdapter().getItemCount());

        // An empty search brings back every line, the one the list's next page added too.
        search(view, "");
        // Three lines, because the count includes the line from the list's next page along with
        // the first two.
        assertEquals(3, ((RecyclerView) view.findViewById(R.id.lineRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void linesHiddenBySearchStillCountAndAreSentInListOrder() throws Exception {
        View view = openLineSelection().getView();
        // Each search leaves one matching row, so row 0 is 555-010-0002 and then 555-010-0001; the
        // first choice stays ticked while hidden.
        search(view, "0002");
        check(view, 0);
        search(view, "0001");
        check(view, 0);
        View compare = view.findViewById(R.id.rightButton);
        assertTrue(compare.isEnabled());

        compare.performClick();
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/billcompare/lineWise")));
        String body = server.requests().stream().filter(r -> r.path.equals("/mobilevec/rest/secured/billcompare/lineWise"))
                .findFirst().get().body;
        // Though chosen second, 555-010-0001 is sent as firstLine because lines go in list order,
        // not in the order they were ticked.
        assertTrue(body, body.matches("(?s).*\"firstLine\"\\s*:\\s*\"555-010-0001\".*"));
        assertTrue(body, body.matches("(?s).*\"secondLine\"\\s*:\\s*\"555-010-0002\".*"));
    }

    @Test
    public void searchMatchingNoLineEmptiesTheList() throws Exception {
        View view = openLineSelection().getView();
        RecyclerView list = view.findViewById(R.id.lineRecyclerView);
        search(view, "0002");
        assertTrue(AppStart.hasText(list, "555-010-0002"));

        // "0100009" matches no line, so 555-010-0002 must no longer be shown.
        search(view, "0100009");
        assertFalse(AppStart.hasText(list, "555-010-0002"));
    }

    @Test
    public void lineChosenBeforeASearchCanBeUnticked() throws Exception {
        View view = openLineSelection().getView();
        check(view, 0);
        check(view, 1);
        View compare = view.findViewById(R.id.rightButton);
        assertTrue(compare.isEnabled());

        search(view, "0002");
        // After the search, row 0 is 555-010-0002, which was ticked before the search; tapping it
        // unticks it and leaves one line, so Compare turns off.
        check(view, 0);
        assertFalse(compare.isEnabled());
    }

    private static Fragment openLineSelection() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Compare bills"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ZenveZaFragment2);
        // From ZenveZaFragment2, the side-by-side button opens the picker; the test waits until it
        // is the fragment shown.
        AppStart.shown(container).getView().findViewById(R.id.lineSideBySideButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof LineSelectionFragment);
        return AppStart.shown(container);
    }

    /** Types into the search field and lets its one-second wait pass. */
    private static void search(View view, String text) throws InterruptedException {
        ((EditText) view.findViewById(R.id.searchEditText)).setText(text);
        // Advancing the Robolectric main looper by 1100 ms passes the filter's one-second delay
        // without a real wait, so the delayed filtering runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AppStart.settle();
    }

    /** Taps the check box of that row of the shown list (laid out first). */
    private static void check(View view, int row) throws InterruptedException {
        RecyclerView list = view.findViewById(R.id.lineRecyclerView);
        list.measure(0, 0);
        // Laying out again before each tap binds the rows the current filter shows, so `row` means
        // a visible position.
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(row).findViewById(R.id.mtnCheckbox).performClick();
        AppStart.settle();
    }
}
