/*
 * Looks up the brand list, both buttons and the link text in the inflated view, failing if any is
 * missing or has the wrong type. Left-button clicks go to onClick and right-button clicks to
 * rightButtonClicked, both through debouncing listeners. The binding keeps its own references to
 * the two button views because unbind nulls the fragment's fields first and still needs those
 * views to detach the listeners.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import butterknife.internal.Utils;

import butterknife.internal.DebouncingOnClickListener;

public class TradeInBrandSelectScreenFragment_ViewBinding implements Unbinder {
  private TradeInBrandSelectScreenFragment target;

  private View leftButtonView;

  private View rightButtonView;

  public TradeInBrandSelectScreenFragment_ViewBinding(final TradeInBrandSelectScreenFragment target,
      View source) {
    this.target = target;

    target.brandRecyclerList = Utils.findRequiredViewAsType(source, R.id.brandRecyclerList, "field 'brandRecyclerList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onClick'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    // ButterKnife's debouncing listener drops clicks that follow the first one within the same
    // frame, so a quick double tap does not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'rightButtonClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightButtonClicked(v);
      }
    });
    target.linkText = Utils.findRequiredViewAsType(source, R.id.linkText, "field 'linkText'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    TradeInBrandSelectScreenFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandRecyclerList = null;
    target.leftButton = null;
    target.rightButton = null;
    target.linkText = null;

    // Detaching the listeners removes the views' link to the anonymous classes, which capture a
    // reference to the fragment.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
