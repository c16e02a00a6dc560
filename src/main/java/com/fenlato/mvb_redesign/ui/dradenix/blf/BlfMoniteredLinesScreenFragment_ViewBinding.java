/*
 * Binds the monitored-lines fragment's list, sub-header and three header buttons to views under a
 * root view. It also wires each button's click to a fragment method: the right button to
 * saveMonitoredLines, the left button to cancelMonitoredLine, and the header button to
 * selectAvailableLines. The button views are kept here as well, so unbind can detach their
 * listeners. A binding is single-use; unbinding it again throws.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

/**
 * BlfMoniteredLinesScreenFragment_ViewBinding class.
 */
public class BlfMoniteredLinesScreenFragment_ViewBinding implements Unbinder {
  private BlfMoniteredLinesScreenFragment target;

  /**
   * Kept only so unbind can remove the click listener. The fragment's own button field is nulled
   * separately.
   */
  private View rightButtonView;

  private View leftButtonView;

  private View headerButtonView;

  public BlfMoniteredLinesScreenFragment_ViewBinding(BlfMoniteredLinesScreenFragment target,
                                                     View source) {
    this.target = target;

    View view;
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.f2_adapter_view, "field 'recyclerViewList'",
        RecyclerView.class);
    // The description names both the field and the click method, and appears in the exception
    // thrown when the id is absent.
    view = Utils.findRequiredView(source, ViewIds.f2_header_right_button,
        "field 'rightButton' and method 'saveMonitoredLines'");
    // castView throws, naming the field, when the found view is not a CustomButtonNew.
    target.rightButton = Utils.castView(view, ViewIds.f2_header_right_button, "field 'rightButton'",
        CustomButtonNew.class);
    rightButtonView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly on one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter, not this.target, so it keeps
        // calling the fragment after unbind nulls the field until the listener is removed below.
        target.saveMonitoredLines();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.f2_header_left_button,
        "field 'leftButton' and method 'cancelMonitoredLine'");
    target.leftButton = Utils.castView(view, ViewIds.f2_header_left_button, "field 'leftButton'",
        CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelMonitoredLine();
      }
    });
    target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.f2_list_box_hedaer, "field 'subHeader'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.f2_header_button,
        "field 'headerButton' and method 'selectAvailableLines'");
    target.headerButton = Utils.castView(view, ViewIds.f2_header_button, "field 'headerButton'",
        CustomButtonNew.class);
    headerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAvailableLines();
      }
    });
  }

  @Override
  public void unbind() {
    BlfMoniteredLinesScreenFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind throw above. The button views used below were
    // set by the constructor alongside target.
    this.target = null;

    target.recyclerViewList = null;
    target.rightButton = null;
    target.leftButton = null;
    target.subHeader = null;
    target.headerButton = null;

    // Removing the listeners stops clicks on views that outlive the binding from calling into the
    // fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    headerButtonView.setOnClickListener(null);
    headerButtonView = null;
  }
}
