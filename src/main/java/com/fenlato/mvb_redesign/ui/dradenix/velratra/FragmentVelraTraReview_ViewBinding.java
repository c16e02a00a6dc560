/*
 * Binds the list and right button of FragmentVelraTraReview and routes debounced taps on the
 * button to buttonClick. unbind nulls both fields, removes the listener, and throws if the
 * bindings were already cleared.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class FragmentVelraTraReview_ViewBinding implements Unbinder {
  private FragmentVelraTraReview target;

  private View buttonView;

  public FragmentVelraTraReview_ViewBinding(final FragmentVelraTraReview target,
      View source) {
    this.target = target;

    View view;
    // Both ids must exist in the shared overview layout the fragment inflates, or these lookups
    // throw.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.list, "field 'recyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.mvb_button_right, "field 'rightButton' and method 'buttonClick'");
    target.rightButton = Utils.castView(view, ViewIds.mvb_button_right, "field 'rightButton'", CustomButtonNew.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentVelraTraReview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.rightButton = null;

    // Removing the listener drops the reference the button holds to the fragment through the
    // captured target.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
