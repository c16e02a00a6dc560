/*
 * The screen keeps one piece of shared state, the adapter's clickedPosition, which holds a row
 * index. onCreate sets it from the incoming flags, row taps and Clear all change it, and
 * applyFilter turns it back into one boolean per key. Status and dates are read once in onCreate
 * and held in fields. Clear all empties them, and applyFilter writes them out as they stand. The
 * activity finishes only from close or Apply.
 */
package com.fenlato.ui.orders_redesign.orders_filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

import butterknife.ButterKnife;

/**
 * The order list's filter screen. One product solution is chosen from the list ("All" sends no
 * product filter); status and dates come in and go back unchanged. Apply returns every flag under
 * the keys OrdersListFragment sent, with "FilterCount"; close returns nothing.
 */
public class OrdersFilter extends AppCompatActivity {

    /** Extras keys of the product flags, in the order of the list rows. */
    static final String[] PRODUCT_KEYS = {"AllProducts", "WirelessProducts", "CELLCRYPTProductSolutions",
            "CANVASProductSolutions", "ONEMDMProductSolutions", "MOBILEIRONProductSolutions",
            "PTTPLUSProductSolutions", "YahooProductSolutions", "SamsungKnoxProductSolutions",
            "IBMMaasProductSolutions", "BlueJeansProductSolutions", "BMSProductSolutions",
            "CylanceProductSolutions", "BISESS"};

    TextView ordersFilterTitle;
    TextView orderFilterCloseBtn;
    CustomButtonNew ordersFilterApplyButton;
    CustomButtonNew ordersFilterClearAllButton;

    /**
     * Row positions double as indexes into PRODUCT_KEYS, so the orders_filter_products array must
     * list the products in the same order as the keys.
     */
    private OrdersFilterListAdapter adapter;
    /**
     * Empty strings stand for "not set". This keeps every returned extra non-null, and the
     * TextUtils.isEmpty checks in applyFilter treat a missing value and a cleared value the same
     * way.
     */
    private String orderStatus = "";
    private String fromDate = "";
    private String toDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orders_filter_activity);
        ButterKnife.bind(this, this);

        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        // Index 0 is "All" and is the default. The loop starts at 1 and stops at the first later
        // flag that is true. For example, if WirelessProducts and YahooProductSolutions are both
        // true, the selection is 1. If no flag is set, or there are no extras, the selection stays
        // 0.
        int selected = 0;
        if (extras != null) {
            for (int i = 1; i < PRODUCT_KEYS.length; i++) {
                if (extras.getBoolean(PRODUCT_KEYS[i])) {
                    selected = i;
                    break;
                }
            }
            orderStatus = valueOr(extras.getString("FilterOrderStatus"));
            fromDate = valueOr(extras.getString("FilterOrderFromDate"));
            toDate = valueOr(extras.getString("FilterOrderToDate"));
        }

        ordersFilterTitle.setText(R.string.orders_filter_title);
        ListView listView = findViewById(R.id.list);
        adapter = new OrdersFilterListAdapter(this, R.layout.filter_list_row,
                getResources().getStringArray(R.array.orders_filter_products));
        adapter.clickedPosition = selected;
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.clickedPosition = position;
                // The rows are redrawn so the list shows the new clickedPosition. Nothing is
                // returned until Apply.
                adapter.notifyDataSetChanged();
            }
        });

        orderFilterCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels with no data intent, so the caller receives none of the filter extras.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        ordersFilterClearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets only this screen's state to "All" with no status or dates. The activity
                // stays open, and the caller sees the reset only if Apply follows.
                adapter.clickedPosition = 0;
                orderStatus = "";
                fromDate = "";
                toDate = "";
                adapter.notifyDataSetChanged();
            }
        });
        ordersFilterApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFilter();
            }
        });
    }

    /**
     * A missing extra becomes "".
     */
    private static String valueOr(String value) {
        return value == null ? "" : value;
    }

    private void applyFilter() {
        Intent result = new Intent();
        // Every key is written. Exactly one of them is true, the one at clickedPosition, so "All"
        // (index 0) comes back as AllProducts=true and every product flag false.
        for (int i = 0; i < PRODUCT_KEYS.length; i++) {
            result.putExtra(PRODUCT_KEYS[i], adapter.clickedPosition == i);
        }
        result.putExtra("FilterOrderStatus", orderStatus);
        result.putExtra("FilterOrderFromDate", fromDate);
        result.putExtra("FilterOrderToDate", toDate);
        // A product counts 1 unless the selection is "All". A non-empty status adds 1, and the
        // dates add 1 only when both are set. Example: position 3, status "Open", a from date but
        // an empty to date gives 1 + 1 + 0 = 2.
        int count = adapter.clickedPosition > 0 ? 1 : 0;
        if (!TextUtils.isEmpty(orderStatus)) {
            count++;
        }
        if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)) {
            count++;
        }
        result.putExtra("FilterCount", count);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
