/*
 * Binds BlfAssociatedDeviceListScreenFragment's views. The constructor finds the list and the
 * right button in the fragment's root view and wires the button's click to
 * configureLinesToMonitor, and unbind undoes both. The button view is kept in its own field so
 * that unbind can detach its click listener after the fragment fields are cleared.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class BlfAssociatedDeviceListScreenFragment_ViewBinding implements Unbinder {
  private BlfAssociatedDeviceListScreenFragment target;

  private View rightButtonClickListenerView;

  public BlfAssociatedDeviceListScreenFragment_ViewBinding(
      final BlfAssociatedDeviceListScreenFragment target, View source) {
    this.target = target;

    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    // The button is found once as a plain View, cast for the fragment field, and the same view
    // receives the click listener.
    View view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'configureLinesToMonitor'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonClickListenerView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap sends the
    // action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View unwrappedControl) {
        target.configureLinesToMonitor();
      }
    });
  }

  @Override
  public void unbind() {
    BlfAssociatedDeviceListScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.rightButton = null;

    // The listener holds the fragment, so detaching it stops a later click from calling
    // configureLinesToMonitor on an unbound fragment.
    rightButtonClickListenerView.setOnClickListener(null);
    rightButtonClickListenerView = null;
  }
}
