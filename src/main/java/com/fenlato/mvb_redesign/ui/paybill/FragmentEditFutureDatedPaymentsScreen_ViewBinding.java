/*
 * Wires the edit-screen fragment's annotated view fields and click handlers to an inflated layout,
 * and detaches them again. The constructor looks up each view by id, and a missing required view
 * makes the lookup throw with the field named in the message. unbind is meant to run once;
 * afterwards the fragment's view fields are null and both click listeners are removed.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentEditFutureDatedPaymentsScreen_ViewBinding implements Unbinder {
  private FragmentEditFutureDatedPaymentsScreen target;

  /**
   * The clickable views are kept so unbind can remove their listeners without searching the layout
   * again.
   */
  private View cancelView;

  private View rightButtonView;

  public FragmentEditFutureDatedPaymentsScreen_ViewBinding(
      FragmentEditFutureDatedPaymentsScreen target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    target.futureDatedPaymentDate = Utils.findRequiredViewAsType(source, R.id.futureDatedPaymentDate, "field 'futureDatedPaymentDate'", MVBTextView.class);
    target.futureDatedPaymentStatus = Utils.findRequiredViewAsType(source, R.id.futureDatedPaymentStatus, "field 'futureDatedPaymentStatus'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.cancelPaymentSchedule, "field 'cancelPaymentSchedule' and method 'cancelPaymentSchedule'");
    target.cancelPaymentSchedule = Utils.castView(view, R.id.cancelPaymentSchedule, "field 'cancelPaymentSchedule'", ImageView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on the cancel icon opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelPaymentSchedule();
      }
    });
    target.editFutureDatePaymentLayout = Utils.findRequiredViewAsType(source, R.id.edit_future_date_payment_layout, "field 'editFutureDatePaymentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onCheckOutFooterClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckOutFooterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentEditFutureDatedPaymentsScreen target = this.target;
    // A second call finds target already null and throws. Clearing target before the fields is
    // what makes this check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
    target.futureDatedPaymentDate = null;
    target.futureDatedPaymentStatus = null;
    target.cancelPaymentSchedule = null;
    target.editFutureDatePaymentLayout = null;
    target.rightButton = null;

    // Removing the listeners drops the anonymous classes that refer to the fragment, so the views
    // no longer keep it reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
