/*
 * Looks up the review screen's views in a source view hierarchy and stores them in the fragment's
 * fields. It also wires the two footer buttons to the fragment's continueClick and cancelClick
 * through debouncing click listeners. The constructor does every lookup in one pass, and unbind
 * undoes it by nulling each field it set and detaching both listeners. unbind can run only once
 * per instance, because it clears the target reference that it checks first. The button views are
 * kept here so their listeners can be removed, even for the left button, which has no field on the
 * fragment.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class CPCReviewScreenFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; afterwards it is null, and that null marks the bindings
   * as cleared.
   */
  private CPCReviewScreenFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View rightButtonView;

  /**
   * The left button is bound to a method but not to a fragment field, so this reference is the
   * only way unbind can reach it to clear its listener.
   */
  private View leftButtonView;

  /**
   * Each required lookup throws if source has no view with that id, and each typed lookup also
   * throws if the view is not of the given class. The layout must therefore contain every id
   * listed here. The quoted description names the field or method in that error.
   */
  public CPCReviewScreenFragment_ViewBinding(final CPCReviewScreenFragment target, View source) {
    this.target = target;

    View view;
    target.btnLearnMore = Utils.findRequiredViewAsType(source, R.id.btn_learnmore, "field 'btnLearnMore'", MVBTextView.class);
    target.planInfoTitleTxt = Utils.findRequiredViewAsType(source, R.id.planInfoTitleTxt, "field 'planInfoTitleTxt'", MVBTextView.class);
    // The divider is kept as a plain View, so no type check is made for it.
    target.planInfoDivider = Utils.findRequiredView(source, R.id.planInfoDivider, "field 'planInfoDivider'");
    target.amountCurrent = Utils.findRequiredViewAsType(source, R.id.amount_current, "field 'amountCurrent'", MVBTextView.class);
    target.txtOldPlanDesc = Utils.findRequiredViewAsType(source, R.id.txt_old_plandesc, "field 'txtOldPlanDesc'", MVBTextView.class);
    target.amountSelected = Utils.findRequiredViewAsType(source, R.id.amount_selected, "field 'amountSelected'", MVBTextView.class);
    target.txtNewPlanDesc = Utils.findRequiredViewAsType(source, R.id.txt_new_plandesc, "field 'txtNewPlanDesc'", MVBTextView.class);
    target.lineChargesInfoLayout = Utils.findRequiredViewAsType(source, R.id.lineChargesInfo_layout, "field 'lineChargesInfoLayout'", LinearLayout.class);
    target.lineChargesInfoTitleTxt = Utils.findRequiredViewAsType(source, R.id.lineChargesInfoTitleTxt, "field 'lineChargesInfoTitleTxt'", MVBTextView.class);
    target.currentPlanTotalLineAccessFee = Utils.findRequiredViewAsType(source, R.id.currentPlanTotalLineAccessFee, "field 'currentPlanTotalLineAccessFee'", MVBTextView.class);
    target.selectedPlanTotalLineAccessFee = Utils.findRequiredViewAsType(source, R.id.selectedPlanTotalLineAccessFee, "field 'selectedPlanTotalLineAccessFee'", MVBTextView.class);
    target.changesInFeaturesHeaderLinearLayout = Utils.findRequiredViewAsType(source, R.id.changesInFeaturesHeaderLinearLayout, "field 'changesInFeaturesHeaderLinearLayout'", LinearLayout.class);
    target.changesInFeaturesHeaderTxt = Utils.findRequiredViewAsType(source, R.id.changesInFeaturesHeaderTxt, "field 'changesInFeaturesHeaderTxt'", MVBTextView.class);
    target.changesInFeaturesAccordion = Utils.findRequiredViewAsType(source, R.id.changesInFeaturesAccordion, "field 'changesInFeaturesAccordion'", ImageView.class);
    target.changesInFeatureHeaderDivider = Utils.findRequiredView(source, R.id.changesInFeatureHeaderDivider, "field 'changesInFeatureHeaderDivider'");
    target.featuresChangesDetailsLayout = Utils.findRequiredViewAsType(source, R.id.featuresChangesDetails_layout, "field 'featuresChangesDetailsLayout'", LinearLayout.class);
    target.removedFeaturesTitleTxt = Utils.findRequiredViewAsType(source, R.id.removedFeaturesTitleTxt, "field 'removedFeaturesTitleTxt'", MVBTextView.class);
    target.removedFeaturesOptions = Utils.findRequiredViewAsType(source, R.id.removedFeaturesOptions, "field 'removedFeaturesOptions'", RecyclerView.class);
    target.addedFeaturesTitleTxt = Utils.findRequiredViewAsType(source, R.id.addedFeaturesTitleTxt, "field 'addedFeaturesTitleTxt'", MVBTextView.class);
    target.addedFeaturesRecyclerView = Utils.findRequiredViewAsType(source, R.id.addedFeaturesRecyclerView, "field 'addedFeaturesRecyclerView'", RecyclerView.class);
    target.changesInServicesHeaderLayout = Utils.findRequiredViewAsType(source, R.id.changesInServicesHeaderLayout, "field 'changesInServicesHeaderLayout'", LinearLayout.class);
    target.changesInServicesHeaderTxt = Utils.findRequiredViewAsType(source, R.id.changesInServicesHeaderTxt, "field 'changesInServicesHeaderTxt'", MVBTextView.class);
    target.changesInServicesAccordion = Utils.findRequiredViewAsType(source, R.id.changesInServicesAccordion, "field 'changesInServicesAccordion'", ImageView.class);
    target.changesInServicesHeaderLayoutDivider = Utils.findRequiredView(source, R.id.changesInServicesHeaderLayoutDivider, "field 'changesInServicesHeaderLayoutDivider'");
    target.servicesChangesDetailLayout = Utils.findRequiredViewAsType(source, R.id.servicesChangesDetailLayout, "field 'servicesChangesDetailLayout'", LinearLayout.class);
    target.removedSharedServicesTitleTxt = Utils.findRequiredViewAsType(source, R.id.removedSharedServicesTitleTxt, "field 'removedSharedServicesTitleTxt'", MVBTextView.class);
    target.removedServicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.removedServicesRecyclerView, "field 'removedServicesRecyclerView'", RecyclerView.class);
    target.addedSharedServicesTitleTxt = Utils.findRequiredViewAsType(source, R.id.addedSharedServicesTitleTxt, "field 'addedSharedServicesTitleTxt'", MVBTextView.class);
    target.addedServicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.addedServicesRecyclerView, "field 'addedServicesRecyclerView'", RecyclerView.class);
    target.estimatedTitleTxt = Utils.findRequiredViewAsType(source, R.id.estimatedTitleTxt, "field 'estimatedTitleTxt'", MVBTextView.class);
    target.estimatedDesc = Utils.findRequiredViewAsType(source, R.id.estimatedDesc, "field 'estimatedDesc'", MVBTextView.class);
    target.estimatedAmount = Utils.findRequiredViewAsType(source, R.id.estimatedAmount, "field 'estimatedAmount'", MVBTextView.class);
    // One lookup serves both the rightButton field, after a cast to CustomButtonNew, and the click
    // handler. The description mentions both uses so a missing-id error names each of them.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'continueClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // The debouncing listener drops taps that follow too quickly on a previous one, so a fast
    // double tap does not run continueClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.continueClick();
      }
    });
    target.titleWithBlackBg = Utils.findRequiredViewAsType(source, R.id.titleWithBlackBg, "field 'titleWithBlackBg'", MVBTextView.class);
    // Only the click handler needs this view, so it is found untyped and never stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'cancelClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be cleared after this.target is nulled.
    CPCReviewScreenFragment target = this.target;
    // A second unbind call fails here instead of silently touching a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, so the fragment holds no references to a view
    // hierarchy that is being torn down.
    target.btnLearnMore = null;
    target.planInfoTitleTxt = null;
    target.planInfoDivider = null;
    target.amountCurrent = null;
    target.txtOldPlanDesc = null;
    target.amountSelected = null;
    target.txtNewPlanDesc = null;
    target.lineChargesInfoLayout = null;
    target.lineChargesInfoTitleTxt = null;
    target.currentPlanTotalLineAccessFee = null;
    target.selectedPlanTotalLineAccessFee = null;
    target.changesInFeaturesHeaderLinearLayout = null;
    target.changesInFeaturesHeaderTxt = null;
    target.changesInFeaturesAccordion = null;
    target.changesInFeatureHeaderDivider = null;
    target.featuresChangesDetailsLayout = null;
    target.removedFeaturesTitleTxt = null;
    target.removedFeaturesOptions = null;
    target.addedFeaturesTitleTxt = null;
    target.addedFeaturesRecyclerView = null;
    target.changesInServicesHeaderLayout = null;
    target.changesInServicesHeaderTxt = null;
    target.changesInServicesAccordion = null;
    target.changesInServicesHeaderLayoutDivider = null;
    target.servicesChangesDetailLayout = null;
    target.removedSharedServicesTitleTxt = null;
    target.removedServicesRecyclerView = null;
    target.addedSharedServicesTitleTxt = null;
    target.addedServicesRecyclerView = null;
    target.estimatedTitleTxt = null;
    target.estimatedDesc = null;
    target.estimatedAmount = null;
    target.rightButton = null;
    target.titleWithBlackBg = null;

    // Both anonymous listeners capture the fragment. Removing them keeps a view that outlives
    // unbind from calling back into it.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
