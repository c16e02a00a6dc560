/*
 * Connects the review fragment's layout to its fields. The constructor looks up each required view
 * in the source view, assigns it, and wires the two buttons to the fragment's submit and cancel
 * handlers. unbind reverses this by nulling every field and detaching the click listeners, and it
 * may be called only once per binding.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class CDAReviewScreenRebrandedFragment_ViewBinding implements Unbinder {
  private CDAReviewScreenRebrandedFragment target;

  /**
   * The raw button views are kept here, apart from the fragment's fields, so unbind can still
   * remove their click listeners after it has cleared the fragment.
   */
  private View rightButton;

  private View leftButton;

  @UiThread
  public CDAReviewScreenRebrandedFragment_ViewBinding(final CDAReviewScreenRebrandedFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view is not of the given type, so a layout change shows up at bind time.
    target.reviewInfoTxt = Utils.findRequiredViewAsType(source, R.id.review_Info_Txt, "field 'reviewInfoTxt'", MVBTextView.class);
    target.amountCurrent = Utils.findRequiredViewAsType(source, R.id.amount_current, "field 'amountCurrent'", MVBTextView.class);
    target.unitCurrent = Utils.findRequiredViewAsType(source, R.id.unit_current, "field 'unitCurrent'", MVBTextView.class);
    target.priceCurrent = Utils.findRequiredViewAsType(source, R.id.price_Current, "field 'priceCurrent'", MVBTextView.class);
    target.amountChange = Utils.findRequiredViewAsType(source, R.id.amount_Change, "field 'amountChange'", MVBTextView.class);
    target.unitChanged = Utils.findRequiredViewAsType(source, R.id.unit_Changed, "field 'unitChanged'", MVBTextView.class);
    target.priceChanged = Utils.findRequiredViewAsType(source, R.id.price_Changed, "field 'priceChanged'", MVBTextView.class);
    target.reviewRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.reviewRecyclerViewList, "field 'reviewRecyclerViewList'", RecyclerView.class);
    target.reviewOtherChargesRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.reviewOtherChargesRecyclerViewList, "field 'reviewOtherChargesRecyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'submitButtonClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButton = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap does not fire submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submitButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'cancelButtonClick'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cancelButtonClick(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CDAReviewScreenRebrandedFragment target = this.target;
    // Because this.target is cleared just below, a second unbind call throws here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewInfoTxt = null;
    target.amountCurrent = null;
    target.unitCurrent = null;
    target.priceCurrent = null;
    target.amountChange = null;
    target.unitChanged = null;
    target.priceChanged = null;
    target.reviewRecyclerViewList = null;
    target.reviewOtherChargesRecyclerViewList = null;
    target.rightButton = null;
    target.leftButton = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep the fragment reachable.
    rightButton.setOnClickListener(null);
    rightButton = null;
    leftButton.setOnClickListener(null);
    leftButton = null;
  }
}
