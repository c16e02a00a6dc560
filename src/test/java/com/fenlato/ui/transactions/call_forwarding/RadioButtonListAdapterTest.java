/*
 * Checks the choice list's click handling directly: each test taps rows by position through
 * onItemClicked, then reads the selected position, the call-forwarding cache and the texts passed
 * to the callback. JUnit makes a new test object for each method, so the adapter and the reported
 * list start fresh, but the cache is shared, so it is emptied first.
 */
package com.fenlato.ui.transactions.call_forwarding;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.data.transactions.CallForwardingCache;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules of the call forwarding choice list: a tap stores the trimmed choice, selects its row and reports it; taps off the list are ignored (line call forwarding). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RadioButtonListAdapterTest {

    private final List<String> reported = new ArrayList<>();
    /**
     * The first label has spaces at both ends, so the tests can tell the trimmed value the cache
     * keeps from the untrimmed one the callback receives.
     */
    private final RadioButtonListAdapter adapter = new RadioButtonListAdapter(
            List.of(" Automatically forward all calls ", "Forward calls when busy"), (b, text) -> reported.add(text));

    @Before
    public void clearCache() {
        // The cache would otherwise keep a value from an earlier test; the off-list test expects
        // it to be empty.
        CallForwardingCache.getCallForwardingCacheInstance().setCallForwardingType("");
    }

    @Test
    public void tapStoresTheTrimmedChoiceAndSelectsItsRow() {
        adapter.onItemClicked(0);

        assertEquals("Automatically forward all calls", CallForwardingCache.getCallForwardingCacheInstance().getCallForwardingType());
        assertEquals(0, adapter.getSelectedPosition());
        assertEquals(List.of(" Automatically forward all calls "), reported);
    }

    @Test
    public void tapOnTheSelectedRowKeepsItAndReportsAgain() {
        adapter.onItemClicked(0);
        adapter.onItemClicked(1);
        adapter.onItemClicked(1);

        assertEquals(1, adapter.getSelectedPosition());
        assertEquals(List.of(" Automatically forward all calls ", "Forward calls when busy", "Forward calls when busy"), reported);
        assertEquals("Forward calls when busy", CallForwardingCache.getCallForwardingCacheInstance().getCallForwardingType());
    }

    @Test
    public void tapOffTheListChangesNothing() {
        // NO_POSITION is RecyclerView's -1, and 2 is one past the last of the two rows; neither of
        // them may select, store or report anything.
        adapter.onItemClicked(RecyclerView.NO_POSITION);
        adapter.onItemClicked(2);

        assertEquals(-1, adapter.getSelectedPosition());
        assertEquals("", CallForwardingCache.getCallForwardingCacheInstance().getCallForwardingType());
        assertEquals(List.of(), reported);
    }
}
