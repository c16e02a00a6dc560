/*
 * Binds the list, the right button and the three schedule text views onto
 * FragmentVelraTraPreviewSchedule, and sends debounced taps on the button to buttonClick. unbind
 * nulls every bound field, detaches the listener, and throws if called a second time.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class FragmentVelraTraPreviewSchedule_ViewBinding implements Unbinder {
  private FragmentVelraTraPreviewSchedule target;

  private View buttonView;

  public FragmentVelraTraPreviewSchedule_ViewBinding(
      final FragmentVelraTraPreviewSchedule target, View source) {
    this.target = target;

    View view;
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.list, "field 'recyclerViewList'", RecyclerView.class);
    // The same view object is used for the field and the click; castView fails with the given
    // description if it is not a CustomButtonNew.
    view = Utils.findRequiredView(source, ViewIds.mvb_button_right, "field 'rightButton' and method 'buttonClick'");
    target.rightButton = Utils.castView(view, ViewIds.mvb_button_right, "field 'rightButton'", CustomButtonNew.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
    // These lookups run after the listener is attached; a missing id throws here, after the fields
    // bound above have already been written.
    target.day = Utils.findRequiredViewAsType(source, ViewIds.day, "field 'day'", MVBTextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, ViewIds.start_time, "field 'startTime'", MVBTextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, ViewIds.end_time, "field 'endTime'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    FragmentVelraTraPreviewSchedule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.rightButton = null;
    target.day = null;
    target.startTime = null;
    target.endTime = null;

    // Detaching is needed because the anonymous listener still holds target after this.target is
    // cleared.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
