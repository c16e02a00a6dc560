/*
 * Binds BussListAddressFragment's address RecyclerView field, and sends clicks on the right and
 * left buttons to onContinueClicked and onCancelClicked. Both button views are kept in fields of
 * this binding so that unbind can detach their listeners. unbind also nulls the target's field and
 * throws if it is called a second time.
 */
package com.fenlato.ui.buss;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class BussListAddressFragment_ViewBinding implements Unbinder {
  private BussListAddressFragment target;

  private View rightButtonView;

  private View leftButtonView;

  public BussListAddressFragment_ViewBinding(final BussListAddressFragment target, View source) {
    this.target = target;

    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressRecyclerView, "field 'addressRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClicked'");
    rightButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap does
    // not call onContinueClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BussListAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressRecyclerView = null;

    // Clearing the listeners before dropping the view references means the buttons no longer hold
    // the fragment through the anonymous listeners.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
