/*
 * Hosts the transaction history filter, with the list of filter types in one container and the
 * chosen type's pane in the other. Incoming extras seed both the applied and the pending (Temp)
 * values of one shared model, and each pane reads and writes the pending ones through
 * getFilterModel. Clear All resets only the pending values and rebuilds the pane. Apply copies
 * pending to applied, trimming the three typed fields, and sends them back with a count of active
 * filters. Closing sets a cancelled result, so pending edits go away with the activity.
 */
package com.fenlato.ui.history.history_filter_simplified;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.history.history_filter_simplified.account_number.TxnHistoryAccountNumberFragmentNew;
import com.fenlato.ui.history.history_filter_simplified.date_range.TxnHistoryDateRangeFragmentNew;
import com.fenlato.ui.history.history_filter_simplified.filter_types.TxnHistoryFilterTypesFragment;
import com.fenlato.ui.history.history_filter_simplified.sort.TransactionHistorySortFragmentNew;
import com.fenlato.ui.history.history_filter_simplified.status.TxnHistoryStatusFragmentNew;
import com.fenlato.ui.history.history_filter_simplified.submitted_by.TxnHistorySubmittedByFragmentNew;
import com.fenlato.ui.history.history_filter_simplified.user_name.TxnHistoryUserNameFragmentNew;
import com.fenlato.ui.util.CustomButtonNew;

import butterknife.ButterKnife;

/**
 * The transaction history's filter screen (old flow). The filter types are listed on one side; the
 * chosen type's pane edits the Temp values of the shared {@link TransactionHistoryFilterModel}.
 * Apply copies them to the filter values and returns them under the keys FragmentTxnHistory sent,
 * with "FilterCount"; close returns nothing.
 */
public class TransactionHistoryFilterActivity extends AppCompatActivity
        implements TxnHistoryFilterTypesFragment.FilterTypeListener {

    /**
     * Default sort field and order, used when extras lack them and by Clear All.
     */
    public static final String SORT_TYPE_DEFAULT = "Submitted On";
    public static final String SORT_ORDER_DEFAULT = "desc";

    TextView filterPopupTitle;
    TextView historyFilterPopupCloseBtn;
    CustomButtonNew historyFilterClearAllButton;
    CustomButtonNew historyFilterApplyButton;

    /**
     * Panes reach this model by casting their host to this class, so they only work inside this
     * activity.
     */
    private final TransactionHistoryFilterModel filterModel = new TransactionHistoryFilterModel();
    /**
     * Index into txn_history_filter_types; it starts at 0, which shows the sort pane.
     */
    private int selectedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_history_filter_activity);
        // Binding runs before showFilterType, which writes to filterPopupTitle.
        ButterKnife.bind(this, this);
        // Extras are read before any pane is created, so each pane's first read sees the seeded
        // Temp values.
        readExtras(getIntent() != null ? getIntent().getExtras() : null);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list, TxnHistoryFilterTypesFragment.newInstance(selectedType))
                .commit();
        showFilterType(selectedType);
    }

    /**
     * With extras, missing strings fall back through valueOr and missing ints come back from
     * Bundle.getInt as 0; without extras only the sort pair is set.
     */
    private void readExtras(Bundle b) {
        if (b != null) {
            filterModel.setHistoryFilterSortType(valueOr(b.getString("HistorySortType"), SORT_TYPE_DEFAULT));
            filterModel.setHistoryFilterSortOrder(valueOr(b.getString("HistorySortOrder"), SORT_ORDER_DEFAULT));
            filterModel.setFilterAccountInput(valueOr(b.getString("AccountNumber"), ""));
            filterModel.setFilterUserName(valueOr(b.getString("UserName"), ""));
            filterModel.setFilterSubmittedBy(valueOr(b.getString("SubmittedBy"), ""));
            filterModel.setFilterUpgradeEligibility(b.getInt("Eligibility"));
            filterModel.setFilterDaysIndex(b.getInt("EligibilityDays"));
            filterModel.setFilterFromDate(valueOr(b.getString("FromDate"), ""));
            filterModel.setFilterToDate(valueOr(b.getString("ToDate"), ""));
        } else {
            filterModel.setHistoryFilterSortType(SORT_TYPE_DEFAULT);
            filterModel.setHistoryFilterSortOrder(SORT_ORDER_DEFAULT);
        }
        // Temp starts as a copy of the applied values, so panes open on the current filter and
        // edits change nothing until Apply.
        filterModel.setHistorySortTypeTemp(filterModel.getHistoryFilterSortType());
        filterModel.setHistorySortOrderTemp(filterModel.getHistoryFilterSortOrder());
        filterModel.setFilterAccountInputTemp(filterModel.getFilterAccountInput());
        filterModel.setFilterUserNameTemp(filterModel.getFilterUserName());
        filterModel.setFilterSubmittedByTemp(filterModel.getFilterSubmittedBy());
        filterModel.setFilterUpgradeEligibilityTemp(filterModel.getFilterUpgradeEligibility());
        filterModel.setFilterDaysIndexTemp(filterModel.getFilterDaysIndex());
        filterModel.setFilterFromDateTemp(filterModel.getFilterFromDate());
        filterModel.setFilterToDateTemp(filterModel.getFilterToDate());
    }

    /**
     * Bundle.getString gives null for a missing key; this turns that into the fallback, e.g. a
     * missing "HistorySortOrder" becomes "desc".
     */
    private static String valueOr(String value, String fallback) {
        return value == null ? fallback : value;
    }

    /** The model the filter panes read and write (its Temp values). */
    public TransactionHistoryFilterModel getFilterModel() {
        return filterModel;
    }

    @Override
    public void onFilterTypeSelected(int position) {
        selectedType = position;
        showFilterType(position);
    }

    /**
     * Titles the screen from the same string array the type list shows, then swaps in a fresh
     * pane. Positions 1 to 5 pick status, date range, account number, user name and submitted by;
     * 0 and any other value fall to the sort pane, though a position past the array's end fails at
     * the title lookup first.
     */
    private void showFilterType(int position) {
        String[] types = getResources().getStringArray(R.array.txn_history_filter_types);
        filterPopupTitle.setText(types[position]);
        Fragment pane;
        switch (position) {
            case 1:
                pane = new TxnHistoryStatusFragmentNew();
                break;
            case 2:
                pane = new TxnHistoryDateRangeFragmentNew();
                break;
            case 3:
                pane = new TxnHistoryAccountNumberFragmentNew();
                break;
            case 4:
                pane = new TxnHistoryUserNameFragmentNew();
                break;
            case 5:
                pane = new TxnHistorySubmittedByFragmentNew();
                break;
            default:
                pane = new TransactionHistorySortFragmentNew();
                break;
        }
        // Each call makes a new fragment, so the pane rebuilds from the model's current Temp
        // values.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, pane).commit();
    }

    /**
     * No data is set, and the Temp edits go away with the activity.
     */
    public void closeBtnClick(View view) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /** Puts every Temp value back to its default and shows the current pane again. */
    public void clearAll(View view) {
        // These match what readExtras gets when extras lack a key, so a cleared form equals a
        // fresh one; applied values stay until Apply.
        filterModel.setHistorySortTypeTemp(SORT_TYPE_DEFAULT);
        filterModel.setHistorySortOrderTemp(SORT_ORDER_DEFAULT);
        filterModel.setFilterAccountInputTemp("");
        filterModel.setFilterUserNameTemp("");
        filterModel.setFilterSubmittedByTemp("");
        filterModel.setFilterUpgradeEligibilityTemp(0);
        filterModel.setFilterDaysIndexTemp(0);
        filterModel.setFilterFromDateTemp("");
        filterModel.setFilterToDateTemp("");
        // Rebuilding the pane is what makes the visible fields show the cleared values.
        showFilterType(selectedType);
    }

    /** Keeps the Temp values as the filter and returns them to the history list. */
    public void filterValues(View view) {
        filterModel.setHistoryFilterSortType(filterModel.getHistorySortTypeTemp());
        filterModel.setHistoryFilterSortOrder(filterModel.getHistorySortOrderTemp());
        // Only the three typed fields are trimmed, e.g. " 1234 " is returned as "1234"; dates and
        // sort values pass through unchanged.
        filterModel.setFilterAccountInput(filterModel.getFilterAccountInputTemp().trim());
        filterModel.setFilterUserName(filterModel.getFilterUserNameTemp().trim());
        filterModel.setFilterSubmittedBy(filterModel.getFilterSubmittedByTemp().trim());
        filterModel.setFilterUpgradeEligibility(filterModel.getFilterUpgradeEligibilityTemp());
        filterModel.setFilterDaysIndex(filterModel.getFilterDaysIndexTemp());
        filterModel.setFilterFromDate(filterModel.getFilterFromDateTemp());
        filterModel.setFilterToDate(filterModel.getFilterToDateTemp());

        Intent result = new Intent();
        result.putExtra("HistorySortType", filterModel.getHistoryFilterSortType());
        result.putExtra("HistorySortOrder", filterModel.getHistoryFilterSortOrder());
        result.putExtra("AccountNumber", filterModel.getFilterAccountInput());
        result.putExtra("UserName", filterModel.getFilterUserName());
        result.putExtra("SubmittedBy", filterModel.getFilterSubmittedBy());
        result.putExtra("Eligibility", filterModel.getFilterUpgradeEligibility());
        result.putExtra("EligibilityDays", filterModel.getFilterDaysIndex());
        result.putExtra("FromDate", filterModel.getFilterFromDate());
        result.putExtra("ToDate", filterModel.getFilterToDate());
        // The count is taken after the applied values are updated, so it matches what is returned.
        result.putExtra("FilterCount", getFilterCount());
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /** Status, a complete date range, account number, user name and submitted by each count once. */
    int getFilterCount() {
        int count = 0;
        if (filterModel.getFilterDaysIndex() > 0) {
            count++;
        }
        if (!TextUtils.isEmpty(filterModel.getFilterFromDate()) && !TextUtils.isEmpty(filterModel.getFilterToDate())) {
            count++;
        }
        if (!TextUtils.isEmpty(filterModel.getFilterAccountInput())) {
            count++;
        }
        if (!TextUtils.isEmpty(filterModel.getFilterUserName())) {
            count++;
        }
        if (!TextUtils.isEmpty(filterModel.getFilterSubmittedBy())) {
            count++;
        }
        return count;
    }
}
