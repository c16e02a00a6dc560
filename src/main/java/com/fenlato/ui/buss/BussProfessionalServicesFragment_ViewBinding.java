/*
 * Binds BussProfessionalServicesFragment's licence list and add-on list from a root view, and
 * sends taps on the right button to buttonClick. The button is not stored on the fragment, only in
 * viewRightButton, which unbind uses to remove the listener before dropping the view.
 */
package com.fenlato.ui.buss;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class BussProfessionalServicesFragment_ViewBinding implements Unbinder {
  private BussProfessionalServicesFragment target;

  private View viewRightButton;

  public BussProfessionalServicesFragment_ViewBinding(
      final BussProfessionalServicesFragment target, View source) {
    this.target = target;

    View view;
    target.licensesListRecyclerView = Utils.findRequiredViewAsType(source, R.id.licensesListRecyclerView, "field 'licensesListRecyclerView'", RecyclerView.class);
    target.addOnRecyclerView = Utils.findRequiredViewAsType(source, R.id.addOnRecyclerView, "field 'addOnRecyclerView'", RecyclerView.class);
    // A missing rightButton ID throws at bind time, and since no field is bound, the message names
    // only method 'buttonClick'.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick();
      }
    });
  }

  @Override
  public void unbind() {
    BussProfessionalServicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.licensesListRecyclerView = null;
    target.addOnRecyclerView = null;

    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
