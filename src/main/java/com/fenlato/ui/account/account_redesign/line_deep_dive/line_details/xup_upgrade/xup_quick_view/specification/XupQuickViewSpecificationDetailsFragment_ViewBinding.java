/*
 * Connects the details fragment to its layout. The constructor finds the divider line and the list
 * by id, failing if either is missing or has the wrong type, and sends right-button taps to
 * rightButtonClicked. unbind undoes this once: it nulls the fields, removes the listener and
 * throws if called a second time.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public class XupQuickViewSpecificationDetailsFragment_ViewBinding implements Unbinder {
  private XupQuickViewSpecificationDetailsFragment target;

  /**
   * Kept so that unbind can detach the listener from the same button.
   */
  private View rightButton;

  public XupQuickViewSpecificationDetailsFragment_ViewBinding(
      final XupQuickViewSpecificationDetailsFragment target, View source) {
    this.target = target;

    target.headerDeviderLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDeviderLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'rightButtonClicked'");
    rightButton = view;
    // The debouncing listener drops taps that arrive too soon after a handled one, so a double tap
    // does not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rightButtonClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    XupQuickViewSpecificationDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerDeviderLine = null;
    target.recyclerView = null;

    rightButton.setOnClickListener(null);
    rightButton = null;
  }
}
