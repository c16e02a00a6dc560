/*
 * Connects the review fragment to its layout. The constructor stores its two detail layouts, two
 * text views and the right button in the fragment's fields. It also attaches debounced click
 * listeners that call rightButtonClick and leftButtonClick. The left button is looked up only to
 * receive a listener and has no field. unbind clears the fields and detaches both listeners, and
 * it throws if called twice.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentPayBillReviewScreen_ViewBinding implements Unbinder {
  private FragmentPayBillReviewScreen target;

  /**
   * Kept so unbind can detach the right button's listener.
   */
  private View rightButtonView;

  /**
   * Kept so unbind can detach the left button's listener.
   */
  private View leftButtonView;

  /**
   * Every id below must exist in source with a matching type, or the lookup throws with the quoted
   * description in its message.
   */
  public FragmentPayBillReviewScreen_ViewBinding(final FragmentPayBillReviewScreen target, View source) {
    this.target = target;

    View view;
    target.reviewPmtDetailsLayout = Utils.findRequiredViewAsType(source, R.id.review_pmt_details_layout, "field 'reviewPmtDetailsLayout'", LinearLayout.class);
    target.reviewTxnDetailsLayout = Utils.findRequiredViewAsType(source, R.id.review_txn_details_layout, "field 'reviewTxnDetailsLayout'", LinearLayout.class);
    target.transactionDetailsLbl = Utils.findRequiredViewAsType(source, R.id.transactionDetailsLbl, "field 'transactionDetailsLbl'", MVBTextView.class);
    target.disclaimerText = Utils.findRequiredViewAsType(source, R.id.disclaimer_text, "field 'disclaimerText'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'rightButtonClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_View) {
        target.rightButtonClick();
      }
    });
    // Only the click handler is bound here; the fragment receives no reference to this button.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'leftButtonClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_View) {
        target.leftButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPayBillReviewScreen target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewPmtDetailsLayout = null;
    target.reviewTxnDetailsLayout = null;
    target.transactionDetailsLbl = null;
    target.disclaimerText = null;
    target.rightButton = null;

    // Detaching the listeners drops the anonymous handlers that keep a reference to the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
