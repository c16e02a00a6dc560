/*
 * Handles a click by copying the FilterActivity screen model's Temp sort and filter values into a
 * result Intent and then closing the activity with result code 2. It reads the activity's
 * package-visible screenModel at click time, so the values sent are whatever the model holds at
 * that moment.
 */
package com.fenlato.ui.account.account_filter;

import android.content.Intent;
import android.view.View;

import com.fenlato.R;

class FilterResultClickListener implements View.OnClickListener {
    final FilterActivity activity;

    FilterResultClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Extra keys are string resources holding the keys FragmentLineList reads back.
        Intent intentResult = new Intent();
        // Sort type and sort order are sent first, followed by the account input, three status
        // booleans, cost center, eligibility, eligibility days and the active-filter count.
        intentResult.putExtra(activity.getResources().getString(R.string.account_sort_type),activity.screenModel.getAccountSortTypeTemp());
        intentResult.putExtra(activity.getResources().getString(R.string.account_sort_order),activity.screenModel.getAccountSortOrderTemp());
        intentResult.putExtra(activity.getResources().getString(R.string.account_number),activity.screenModel.getFilterAccountinputTemp());
        intentResult.putExtra(activity.getResources().getString(R.string.status_all),activity.screenModel.isFilterStatusAllTemp());
        intentResult.putExtra(activity.getResources().getString(R.string.status_activated),activity.screenModel.isFilterStatusActiveTemp());
        intentResult.putExtra(activity.getResources().getString(R.string.status_suspended),activity.screenModel.isFilterStatusSuspendedTemp());
        intentResult.putExtra(activity.getResources().getString(R.string.cost_center),activity.screenModel.getFilterCostCenterTemp());
        intentResult.putExtra(activity.getResources().getString(R.string.eligibility),activity.screenModel.getFilterUpgradeEligibilityTemp());
        intentResult.putExtra(activity.getResources().getString(R.string.eligibility_days),activity.screenModel.getFilterDaysIndesTemp());
        intentResult.putExtra(activity.getResources().getString(R.string.filter_count),activity.screenModel.getCurrentActivefiltersTemp());
        // setResult runs before finish so this Intent and code 2 are what the launching screen
        // receives. The receiver has to check for code 2.
        activity.setResult(2,intentResult);
        activity.finish();
    }
}
