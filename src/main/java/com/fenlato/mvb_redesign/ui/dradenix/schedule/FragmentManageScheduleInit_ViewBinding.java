/*
 * Connects FragmentManageScheduleInit's fields to views found by id under the source view and
 * sends rightButton clicks to onClicked through a debouncing listener. unbind clears those fields
 * and the listener, and can run once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class FragmentManageScheduleInit_ViewBinding implements Unbinder {
  private FragmentManageScheduleInit target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View rightButtonView;

  public FragmentManageScheduleInit_ViewBinding(final FragmentManageScheduleInit target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    target.linkText = Utils.findRequiredViewAsType(source, ViewIds.linkText, "field 'linkText'", MVBTextView.class);
    target.scheduletext = Utils.findRequiredViewAsType(source, ViewIds.scheduletext, "field 'scheduletext'", MVBTextView.class);
    target.scheduleslbl = Utils.findRequiredViewAsType(source, ViewIds.scheduleslbl, "field 'scheduleslbl'", MVBTextView.class);
    target.schedulecountlbl = Utils.findRequiredViewAsType(source, ViewIds.schedulecountlbl, "field 'schedulecountlbl'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // The debouncing listener drops taps that arrive before the previous click has been reset, so
    // fast repeat taps do not send duplicate create requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManageScheduleInit target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.linkText = null;
    target.scheduletext = null;
    target.scheduleslbl = null;
    target.schedulecountlbl = null;
    target.rightButton = null;

    // Detaching the listener stops a later click from calling into the released fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
