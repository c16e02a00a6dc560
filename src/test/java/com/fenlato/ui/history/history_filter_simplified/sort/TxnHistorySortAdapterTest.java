/*
 * Puts TxnHistorySortAdapter into a bare RecyclerView inside a plain Activity, with no backend. It
 * checks the row labels, which row shows the sort icon, and the index that a tap reports. The
 * plain Application in @Config keeps the app's own Application class out of the test.
 */
package com.fenlato.ui.history.history_filter_simplified.sort;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The transaction history's sort list: rows from the aapt-built layout, the chosen field marked, taps reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TxnHistorySortAdapterTest {

    @Test
    public void marksTheChosenFieldAndReportsTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        List<Integer> taps = new ArrayList<>();
        // "Amount" is the field currently chosen and "desc" its order. taps::add records each
        // index the adapter's callback passes.
        list.setAdapter(new TxnHistorySortAdapter(new String[] {"Date", "Amount", "Type"}, taps::add, "Amount", "desc"));
        // The explicit 1080x1920 size gives the list room to lay out all three rows.
        activity.setContentView(list, new LinearLayout.LayoutParams(1080, 1920));
        // Idling the main looper runs the pending layout, so the rows exist before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getChildCount());
        int[] iconVisibility = new int[3];
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(new String[] {"Date", "Amount", "Type"}[i], ((TextView) row.findViewById(R.id.sortByTxt)).getText().toString());
            iconVisibility[i] = row.findViewById(R.id.sortIcon).getVisibility();
        }
        // Only "Amount", at index 1, shows its icon; Date and Type stay GONE.
        assertEquals(View.GONE, iconVisibility[0]);
        assertEquals(View.VISIBLE, iconVisibility[1]);
        assertEquals(View.GONE, iconVisibility[2]);

        // A tap on the third row must report its position, 2, exactly once.
        list.getChildAt(2).performClick();
        assertEquals(List.of(2), taps);
    }
}
