/*
 * Binds FragmentLineUserDetails's recyclerView and routes clicks on the rightButton view to
 * buttonClick. unbind undoes both and may run only once.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public class FragmentLineUserDetails_ViewBinding implements Unbinder {
  private FragmentLineUserDetails target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View rightButtonView;

  public FragmentLineUserDetails_ViewBinding(final FragmentLineUserDetails target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    rightButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // buttonClick, and so submits the request, just once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLineUserDetails target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener also releases its captured reference to the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
