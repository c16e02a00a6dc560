/*
 * Renders two stores, parsed from JSON by Gson, through a StoreLocatorLandingBottomSheetAdapter
 * inside a real RecyclerView on a Robolectric activity. It then checks each row's availability
 * label, favourite icon and distance, and that a click on a row's layout reaches the listener with
 * that row's position. The list has to be attached to the activity and the main looper idled
 * before any rows exist to inspect.
 */
package com.fenlato.ui.bravano;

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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.store.StoreSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The store list's rows: "closed now" only on closed stores, the heart only on favourites, a tap names its store (find a store). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreLocatorLandingBottomSheetAdapterTest {

    @Test
    public void marksClosedAndFavouriteStoresAndReportsTaps() {
        // Gson fills StoreSummary from the JSON field names. The first store is closed and not a
        // favourite, the second open and a favourite, so each row checks the opposite case of the
        // other.
        List<StoreSummary> stores = Arrays.asList(new Gson().fromJson(
                "[{\"storeName\":\"Main St\",\"distance\":\"0.4 mi\",\"closed\":true,\"isFav\":false},"
                        + "{\"storeName\":\"Harbor Mall\",\"distance\":\"2.1 mi\",\"closed\":false,\"isFav\":true}]",
                StoreSummary[].class));
        // Collects every position passed to onStoreItemClicked, so the tap's result can be
        // compared as a whole list.
        List<Integer> taps = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new StoreLocatorLandingBottomSheetAdapter(new BravaNoLandingInterface() {
            @Override
            public void onStoreItemClicked(int position) {
                taps.add(position);
            }

            @Override
            public void onSearchNearByButtonClicked(int position) {
            }
        }, stores, "Closed now"));
        // The fixed 1080 by 1920 size gives the RecyclerView room to lay out both rows, and idling
        // the main looper runs the pending layout pass; until that pass the list has no children
        // to fetch.
        activity.setContentView(list, new LinearLayout.LayoutParams(1080, 1920));
        shadowOf(Looper.getMainLooper()).idle();

        View closed = list.getChildAt(0);
        View open = list.getChildAt(1);
        assertEquals(View.VISIBLE, closed.findViewById(R.id.storeAvailabilityLbl).getVisibility());
        assertEquals("Closed now", ((TextView) closed.findViewById(R.id.storeAvailabilityLbl)).getText().toString());
        assertEquals(View.GONE, closed.findViewById(R.id.imgFavourite).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.storeAvailabilityLbl).getVisibility());
        assertEquals(View.VISIBLE, open.findViewById(R.id.imgFavourite).getVisibility());
        assertEquals("2.1 mi", ((TextView) open.findViewById(R.id.storeDistanceLbl)).getText().toString());

        // The click goes to lnrLayoutStoreList inside the second row, and expecting exactly [1]
        // shows a single callback carrying that row's position.
        open.findViewById(R.id.lnrLayoutStoreList).performClick();
        assertEquals(List.of(1), taps);
    }
}
