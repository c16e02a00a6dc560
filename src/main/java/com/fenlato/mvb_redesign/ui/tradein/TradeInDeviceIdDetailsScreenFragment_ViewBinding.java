/*
 * Binds the device-ID fragment's link text, list and two buttons from a source view, routing the
 * right button to onContinueClick and the left one to onCancelClicked through debouncing
 * listeners. unbind nulls those four fields and detaches both listeners, and it throws if called a
 * second time.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class TradeInDeviceIdDetailsScreenFragment_ViewBinding implements Unbinder {
  private TradeInDeviceIdDetailsScreenFragment target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the fragment
   * fields are nulled.
   */
  private View rightButtonView;

  private View leftButtonView;

  public TradeInDeviceIdDetailsScreenFragment_ViewBinding(final TradeInDeviceIdDetailsScreenFragment target,
      View source) {
    this.target = target;

    View view;
    target.linkText = Utils.findRequiredViewAsType(source, R.id.linkText, "field 'linkText'", MVBTextView.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    // The right button's id must exist in the layout and be a CustomButtonNew, or the lookup fails
    // naming both the field and onContinueClick.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onCancelClicked'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TradeInDeviceIdDetailsScreenFragment target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkText = null;
    target.recyclerViewList = null;
    target.rightButton = null;
    target.leftButton = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
