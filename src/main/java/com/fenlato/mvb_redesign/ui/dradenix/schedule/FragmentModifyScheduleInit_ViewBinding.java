/*
 * Connects FragmentModifyScheduleInit's recyclerViewList and rightButton to views by id, and sends
 * rightButton clicks to onClicked and leftButton clicks to leftButtonClick through debouncing
 * listeners. unbind clears the fields and both listeners, and can run once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class FragmentModifyScheduleInit_ViewBinding implements Unbinder {
  private FragmentModifyScheduleInit target;

  private View rightButtonView;

  /**
   * The left button has no field on the fragment, so this reference is the only way unbind can
   * reach it.
   */
  private View leftButtonView;

  public FragmentModifyScheduleInit_ViewBinding(final FragmentModifyScheduleInit target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    // findRequiredView throws if rightButton is missing, and castView throws if it is not a
    // CustomButtonNew.
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.leftButton, "method 'leftButtonClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentModifyScheduleInit target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.rightButton = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
