/*
 * Connects the twelve views of one payment-option row to the holder's fields, and later releases
 * them. The row has a left and a right column, and each column has a container layout, title,
 * subtitle, secondary description, label text and old-price text. The constructor looks up each id
 * in the source view and casts it to the field's type. unbind sets the same fields to null and
 * drops the holder reference, so a second call to unbind fails.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PaymentOptionsAdapter$PaymentOptionListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PaymentOptionsAdapter.PaymentOptionListHolder target;

  /**
   * Every lookup is required. Utils.findRequiredViewAsType throws if the id is missing from source
   * or the view is not of the given class, and its message names the field.
   */
  public PaymentOptionsAdapter$PaymentOptionListHolder_ViewBinding(
      PaymentOptionsAdapter.PaymentOptionListHolder target, View source) {
    this.target = target;

    target.leftTextboxLayout = Utils.findRequiredViewAsType(source, R.id.leftTextboxLayout, "field 'leftTextboxLayout'", LinearLayout.class);
    target.rightTextboxLayout = Utils.findRequiredViewAsType(source, R.id.rightTextboxLayout, "field 'rightTextboxLayout'", LinearLayout.class);
    target.titleTextBoxLeft = Utils.findRequiredViewAsType(source, R.id.titleTextBoxLeft, "field 'titleTextBoxLeft'", MVBTextView.class);
    target.titleTextBoxRight = Utils.findRequiredViewAsType(source, R.id.titleTextBoxRight, "field 'titleTextBoxRight'", MVBTextView.class);
    target.subtitleTextBoxLeft = Utils.findRequiredViewAsType(source, R.id.subtitleTextBoxLeft, "field 'subtitleTextBoxLeft'", MVBTextView.class);
    target.subtitleTextBoxRight = Utils.findRequiredViewAsType(source, R.id.subtitleTextBoxRight, "field 'subtitleTextBoxRight'", MVBTextView.class);
    target.secondaryDescriptionTvLeft = Utils.findRequiredViewAsType(source, R.id.secondaryDescriptionTvLeft, "field 'secondaryDescriptionTvLeft'", MVBTextView.class);
    target.secondaryDescriptionTvRight = Utils.findRequiredViewAsType(source, R.id.secondaryDescriptionTvRight, "field 'secondaryDescriptionTvRight'", MVBTextView.class);
    target.tvWasLabelLeft = Utils.findRequiredViewAsType(source, R.id.tvWasLabelLeft, "field 'tvWasLabelLeft'", MVBTextView.class);
    target.tvOldPriceLeft = Utils.findRequiredViewAsType(source, R.id.tvOldPriceLeft, "field 'tvOldPriceLeft'", MVBTextView.class);
    target.tvWasLabelRight = Utils.findRequiredViewAsType(source, R.id.tvWasLabelRight, "field 'tvWasLabelRight'", MVBTextView.class);
    target.tvOldPriceRight = Utils.findRequiredViewAsType(source, R.id.tvOldPriceRight, "field 'tvOldPriceRight'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local first, so the field can be cleared before the view fields
    // are released.
    PaymentOptionsAdapter.PaymentOptionListHolder target = this.target;
    // A null target means unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference, so the holder no longer keeps the row's views reachable.
    target.leftTextboxLayout = null;
    target.rightTextboxLayout = null;
    target.titleTextBoxLeft = null;
    target.titleTextBoxRight = null;
    target.subtitleTextBoxLeft = null;
    target.subtitleTextBoxRight = null;
    target.secondaryDescriptionTvLeft = null;
    target.secondaryDescriptionTvRight = null;
    target.tvWasLabelLeft = null;
    target.tvOldPriceLeft = null;
    target.tvWasLabelRight = null;
    target.tvOldPriceRight = null;
  }
}
