/*
 * Binds the quick-pay card's details layout, separator, view-details link, description, quick-pay
 * link and quick-pay icon after the shared card fields. Every lookup is required and throws when
 * an id is missing. unbind clears the six fields, then calls the base unbind.
 */
package com.fenlato.ui.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FeedLandingAdapter$PayBillQuickPayCardHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  private FeedLandingAdapter.PayBillQuickPayCardHolder target;

  public FeedLandingAdapter$PayBillQuickPayCardHolder_ViewBinding(FeedLandingAdapter.PayBillQuickPayCardHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.quickPayDetailsLayout = Utils.findRequiredViewAsType(source, R.id.quickPayDetailsLayout, "field 'quickPayDetailsLayout'", RelativeLayout.class);
    // The separator is bound as a plain View with no type cast, because the adapter only sets its
    // background colour.
    target.quickPaySeparator = Utils.findRequiredView(source, R.id.quickPaySeparator, "field 'quickPaySeparator'");
    target.viewDetails = Utils.findRequiredViewAsType(source, R.id.viewDetails, "field 'viewDetails'", MVBTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", MVBTextView.class);
    target.quickPay = Utils.findRequiredViewAsType(source, R.id.quickPay, "field 'quickPay'", MVBTextView.class);
    target.quickPayImg = Utils.findRequiredViewAsType(source, R.id.quickPayImg, "field 'quickPayImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedLandingAdapter.PayBillQuickPayCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickPayDetailsLayout = null;
    target.quickPaySeparator = null;
    target.viewDetails = null;
    target.desc = null;
    target.quickPay = null;
    target.quickPayImg = null;

    // The base unbind follows, so the shared fields such as imgArrowRight, which this card also
    // uses, are cleared last.
    super.unbind();
  }
}
