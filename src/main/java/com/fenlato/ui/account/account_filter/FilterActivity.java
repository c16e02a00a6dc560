/*
 * Keeps one FilterActivityModel as the working copy of the line list's filter state.
 * loadIntentValues fills it from the launching intent on each onCreate. The hosted
 * FilterCostCenterFragment writes the typed cost center into it through the package-visible
 * screenModel field, and clearAll resets it. filterValues recounts the active filters before
 * handing the activity to FilterResultClickListener. Because of that field access, the fragment
 * and this activity must share a package.
 */
package com.fenlato.ui.account.account_filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.FilterActivityModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * Filter popup of the line list. It starts from the values the list sent ("AccountSortType",
 * "StatusAll", "CostCenter", "Eligibility", ...), edits them as the model's temporary values, and
 * hands them back through FilterResultClickListener on apply. Clear all resets them to the
 * defaults; the close button leaves without a result.
 */
public class FilterActivity extends AppCompatActivity {
    TextView accountFilterPopupTitle;
    MVBTextView accountFilterPopupCloseBtn;
    CustomButtonNew accountFilterClearAllButton;
    CustomButtonNew accountFilterApplyButton;

    FilterActivityModel screenModel = new FilterActivityModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_filter_activity);
        // Views are bound before the close button's listener is set, since that listener is
        // attached to a bound field.
        ButterKnife.bind(this, this);
        loadIntentValues();
        accountFilterPopupCloseBtn.setOnClickListener(v -> finish());
        // After recreation the fragment manager restores the fragment itself, so replacing only on
        // a first start avoids building it twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new FilterCostCenterFragment())
                    .commit();
        }
    }

    private void loadIntentValues() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            // With no extras the model keeps its own starting values and the active-filter count
            // is not computed.
            return;
        }
        screenModel.setAccountSortTypeTemp(extras.getString("AccountSortType", ""));
        screenModel.setAccountSortOrderTemp(extras.getString("AccountSortOrder", ""));
        screenModel.setFilterAccountinputTemp(extras.getString("AccountNumber", ""));
        // A missing StatusAll means all statuses. Missing booleans read false and missing ints 0,
        // which the count treats as no filter.
        screenModel.setFilterStatusAllTemp(extras.getBoolean("StatusAll", true));
        screenModel.setFilterStatusActiveTemp(extras.getBoolean("StatusActivated"));
        screenModel.setFilterStatusSuspendedTemp(extras.getBoolean("StatusSuspended"));
        screenModel.setFilterCostCenterTemp(extras.getString("CostCenter", ""));
        screenModel.setFilterUpgradeEligibilityTemp(extras.getInt("Eligibility"));
        screenModel.setFilterDaysIndesTemp(extras.getInt("EligibilityDays"));
        updateActiveFilterCount();
    }

    /**
     * A status other than "all", a cost center and an upgrade eligibility each count as one filter.
     */
    void updateActiveFilterCount() {
        int count = 0;
        // Example: StatusAll false with Suspended true, cost center "CC12" and eligibility 0 gives
        // a count of 2. StatusAll true never counts, even with Active set, and sort, account
        // number and eligibility days never count.
        if (!screenModel.isFilterStatusAllTemp()
                && (screenModel.isFilterStatusActiveTemp() || screenModel.isFilterStatusSuspendedTemp())) {
            count++;
        }
        if (!TextUtils.isEmpty(screenModel.getFilterCostCenterTemp())) {
            count++;
        }
        if (screenModel.getFilterUpgradeEligibilityTemp() != 0) {
            count++;
        }
        screenModel.setCurrentActivefiltersTemp(count);
    }

    public void clearAll(View view) {
        // Sort type and order are left as they are; only the filter fields return to their
        // defaults.
        screenModel.setFilterAccountinputTemp("");
        screenModel.setFilterStatusAllTemp(true);
        screenModel.setFilterStatusActiveTemp(false);
        screenModel.setFilterStatusSuspendedTemp(false);
        screenModel.setFilterCostCenterTemp("");
        screenModel.setFilterUpgradeEligibilityTemp(0);
        screenModel.setFilterDaysIndesTemp(0);
        screenModel.setCurrentActivefiltersTemp(0);
        // Replacing the fragment rebuilds the cost-center input from the now empty value.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new FilterCostCenterFragment())
                .commit();
    }

    public void filterValues(View view) {
        // Recounting first picks up a cost center typed since loading, which nothing else counts.
        updateActiveFilterCount();
        new FilterResultClickListener(this).onClick(view);
    }
}
