/*
 * Looks up six required views in the inflated root and assigns them to the fragment's fields, and
 * routes clicks on the right button to onContinueClicked through a debouncing listener; unbind
 * undoes both. Each lookup fails if its id is absent or has the wrong type. The button view is
 * kept in viewRightButton so unbind can detach its listener later. unbind works once per binding;
 * a second call throws because the target reference is cleared first.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PayBillMultiAccountConfirmationScreenFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the cleared marker: it is non-null from construction until the first unbind.
   */
  private PayBillMultiAccountConfirmationScreenFragment target;

  /**
   * Held only so unbind can remove the click listener it attached.
   */
  private View viewRightButton;

  public PayBillMultiAccountConfirmationScreenFragment_ViewBinding(
      final PayBillMultiAccountConfirmationScreenFragment target, View source) {
    this.target = target;

    View view;
    target.multiAccountAcknowledgmentRecyclerView =
        Utils.findRequiredViewAsType(
            source,
            R.id.multiAccountAcknowledgmentRecyclerView,
            "field 'multiAccountAcknowledgmentRecyclerView'",
            RecyclerView.class);
    target.feedBackScreenLink =
        Utils.findRequiredViewAsType(source, R.id.feedBackScreenLink, "field 'feedBackScreenLink'", MVBTextView.class);
    target.vbmcLayout =
        Utils.findRequiredViewAsType(source, R.id.vbmcLayout, "field 'vbmcLayout'", LinearLayout.class);
    target.vzbmcTitle =
        Utils.findRequiredViewAsType(source, R.id.vzbmcTitle, "field 'vzbmcTitle'", MVBTextView.class);
    target.learnMoreBtn =
        Utils.findRequiredViewAsType(source, R.id.learnMoreBtn, "field 'learnMoreBtn'", LinearLayout.class);
    target.learnMoreTxt =
        Utils.findRequiredViewAsType(source, R.id.learnMoreTxt, "field 'learnMoreTxt'", MVBTextView.class);
    // The description string only feeds the error raised when rightButton is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClicked'");
    viewRightButton = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so onContinueClicked does not run twice for one double tap.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onContinueClicked();
          }
        });
  }

  @Override
  public void unbind() {
    PayBillMultiAccountConfirmationScreenFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind call reaches the exception above.
    this.target = null;

    target.multiAccountAcknowledgmentRecyclerView = null;
    target.feedBackScreenLink = null;
    target.vbmcLayout = null;
    target.vzbmcTitle = null;
    target.learnMoreBtn = null;
    target.learnMoreTxt = null;

    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
