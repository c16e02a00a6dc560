/*
 * Binds the ten views of a shared plan card, among them the chart view, the usage rate tag and the
 * edit plan button, and clears them on unbind. Every lookup is required, so a shared plan layout
 * missing any id fails at construction with that field named. The adapter's setSharedPlanCard,
 * initChart, initChartViewPager, setupGraphEvents and setSharedPlanEdit all work on these fields.
 * The class implements Unbinder directly because the holder extends RecyclerView.ViewHolder and
 * has no base binding.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.customcomponent.RateTag;
import com.fenlato.ui.customcomponent.horseshoechart.DecoView;

public class AccountDetailsAdapter$SharedPlanCardHOlder_ViewBinding implements Unbinder {
  private AccountDetailsAdapter.SharedPlanCardHOlder target;

  public AccountDetailsAdapter$SharedPlanCardHOlder_ViewBinding(
      AccountDetailsAdapter.SharedPlanCardHOlder target, View source) {
    this.target = target;

    // sharedCard is the CardView that setSharedPlanEdit makes a second click target, next to the
    // edit button.
    target.sharedCard = Utils.findRequiredViewAsType(source, R.id.sharedCard, "field 'sharedCard'", CardView.class);
    target.sharedPlanDescriptionText = Utils.findRequiredViewAsType(source, R.id.sharedPlanDescriptionText, "field 'sharedPlanDescriptionText'", MVBTextView.class);
    target.dataUsageMainLayout = Utils.findRequiredViewAsType(source, R.id.dataUsageMainLayout, "field 'dataUsageMainLayout'", LinearLayout.class);
    target.remainingLeftDataText = Utils.findRequiredViewAsType(source, R.id.remainingLeftDataText, "field 'remainingLeftDataText'", MVBTextView.class);
    target.numberOfSharedLinesText = Utils.findRequiredViewAsType(source, R.id.numberOfSharedLinesText, "field 'numberOfSharedLinesText'", MVBTextView.class);
    // The progress bar is bound as a plain View because the adapter only toggles its visibility.
    target.dataUsageProgressBar = Utils.findRequiredView(source, R.id.dataUsageProgressBar, "field 'dataUsageProgressBar'");
    // horseShoeWithNails is the DecoView that initChart hands to the chart plotter and that
    // setupGraphEvents sends its animation event to.
    target.horseShoeWithNails = Utils.findRequiredViewAsType(source, R.id.horseShoeWithNails, "field 'horseShoeWithNails'", DecoView.class);
    target.usagePercentage = Utils.findRequiredViewAsType(source, R.id.usagePercentage, "field 'usagePercentage'", RateTag.class);
    target.sharedPlanLabelText = Utils.findRequiredViewAsType(source, R.id.sharedPlanLabelText, "field 'sharedPlanLabelText'", MVBTextView.class);
    target.btnEditPlan = Utils.findRequiredViewAsType(source, R.id.btn_editplan, "field 'btnEditPlan'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.SharedPlanCardHOlder target = this.target;
    // The null check makes a second unbind throw instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharedCard = null;
    target.sharedPlanDescriptionText = null;
    target.dataUsageMainLayout = null;
    target.remainingLeftDataText = null;
    target.numberOfSharedLinesText = null;
    target.dataUsageProgressBar = null;
    target.horseShoeWithNails = null;
    target.usagePercentage = null;
    target.sharedPlanLabelText = null;
    target.btnEditPlan = null;
  }
}
