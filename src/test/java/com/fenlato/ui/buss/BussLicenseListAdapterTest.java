/*
 * Shows a single licence row from BussLicenseListAdapter in a RecyclerView and checks how the
 * quantity field, the plus and minus buttons and the option grid keep a LicenseListItem's quantity
 * within its bounds. showRow parses a fresh item from LICENCE and rebuilds the list each time,
 * passing the cart limit that each test varies. Every test therefore starts at quantity 2 with the
 * first option selected. The adapter updates the same item object it was given, so the assertions
 * read the item as well as the field.
 */
package com.fenlato.ui.buss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.ui.util.CustomGridLayout;
import com.google.gson.Gson;

import java.util.List;

import app.business.account.LicenseListItem;
import eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Quantity limits of a licence row: typed or stepped quantities stay within the option's minimum and the cart limit (buss). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BussLicenseListAdapterTest {

    /**
     * The first option has minimum 2 and is selected. The second has minimum 5 and a maxQuantity
     * of the string "null", so choosing it is expected to take maxQty from localMaxCartCount, 30.
     */
    private static final String LICENCE = "{\"licenseName\":\"Mobile security\",\"checkboxSelected\":true,"
            + "\"minQty\":\"2\",\"qty\":\"2\",\"maxQty\":\"100\",\"localMaxCartCount\":\"30\",\"licenseOptions\":["
            + "{\"licensePrice\":\"$5\",\"licenseFrequency\":\"/mo\",\"isSelected\":\"Y\",\"minNoOfLicenses\":\"2\",\"maxQuantity\":\"100\"},"
            + "{\"licensePrice\":\"$50\",\"licenseFrequency\":\"/yr\",\"isSelected\":\"N\",\"minNoOfLicenses\":\"5\",\"maxQuantity\":\"null\"}]}";

    private LicenseListItem item;
    private View row;

    private void showRow(String maxCartCount) {
        item = new Gson().fromJson(LICENCE, LicenseListItem.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Only the item list, fragment manager, event bus, activity and callback are given; "Max"
        // is the label prefix and maxCartCount the limit, which the error field shows as "Max: 50"
        // when it is 50.
        list.setAdapter(new BussLicenseListAdapter(List.of(item), null, null, null, activity.getSupportFragmentManager(),
                EventBus.builder().build(), activity, new BussLicenseListAdapter.OnClickedCallback() {
                    @Override
                    public void onRadioGroupOptionsClicked(int position, int optionIndex) {
                    }

                    @Override
                    public void validateCriticalQuantityLimit(int position) {
                    }
                }, "Max", maxCartCount));
        activity.setContentView(list, new LinearLayout.LayoutParams(1080, 1920));
        shadowOf(Looper.getMainLooper()).idle();
        row = list.getChildAt(0);
    }

    private EditText qty() {
        return row.findViewById(R.id.qtyEDt);
    }

    /** A tap, then the main looper runs (the row's buttons take one tap per frame). */
    private void tap(int id) {
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedQuantityIsHeldBetweenTheMinimumAndTheCartLimit() {
        showRow("50");
        assertEquals("Max: 50", ((TextView) row.findViewById(R.id.qtyErrorField)).getText().toString());

        // With the cart limit at 50, typing 75 is cut down to 50 and typing 1 is raised to the
        // minimum 2, while 12 lies within range and is kept as typed.
        qty().setText("75");
        assertEquals("50", item.getQty());
        qty().setText("1");
        assertEquals("2", item.getQty());
        qty().setText("12");
        assertEquals("12", item.getQty());
    }

    @Test
    public void plusAndMinusStopAtTheLimits() {
        showRow("3");
        // With a cart limit of 3 and a start at 2, the first plus reaches 3 and the second is
        // refused; the two minuses then stop at the minimum 2 and do not reach 1.
        tap(R.id.incrementBtn);
        tap(R.id.incrementBtn);
        assertEquals("3", qty().getText().toString());
        assertEquals("3", item.getQty());

        tap(R.id.decrementBtn);
        tap(R.id.decrementBtn);
        assertEquals("2", qty().getText().toString());
        assertEquals("2", item.getQty());
    }

    @Test
    public void choosingAnOptionTakesItsMinimumAndFallsBackToTheConfiguredMaximum() {
        // An empty cart limit, so the chosen option's maximum cannot come from this argument.
        showRow("");
        CustomGridLayout options = row.findViewById(R.id.radioGroupGridLayout);
        // Clicking the second grid child selects that option: its minimum 5 becomes both minQty
        // and qty, and the selection flags change from Y and N to N and Y.
        options.getChildAt(1).performClick();

        assertEquals("5", item.getMinQty());
        assertEquals("5", item.getQty());
        assertEquals("30", item.getMaxQty());
        assertEquals("N", item.getLicenseOptions().get(0).getSelected());
        assertEquals("Y", item.getLicenseOptions().get(1).getSelected());
    }
}
