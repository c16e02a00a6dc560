/*
 * Connects RegSimpFinishRegistrationFragment to its layout. It assigns the message, reminder
 * label, summary list and add-more views to the fragment's fields and routes clicks on add-more
 * and rightButton to onClicked. unbind nulls those four fields and detaches both listeners, and it
 * throws if it runs again after the bindings are cleared.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class RegSimpFinishRegistrationFragment_ViewBinding implements Unbinder {
  private RegSimpFinishRegistrationFragment target;

  private View viewAddMore;

  private View viewRightButton;

  public RegSimpFinishRegistrationFragment_ViewBinding(final RegSimpFinishRegistrationFragment target,
      View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MVBTextView.class);
    target.reminderLbl = Utils.findRequiredViewAsType(source, R.id.reminderLbl, "field 'reminderLbl'", MVBTextView.class);
    target.summaryList = Utils.findRequiredViewAsType(source, R.id.summaryList, "field 'summaryList'", RecyclerView.class);
    // addMore serves as a field after a checked cast to MVBTextView, and as a click source kept in
    // viewAddMore so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.addMore, "field 'addMore' and method 'onClicked'");
    target.addMore = Utils.castView(view, R.id.addMore, "field 'addMore'", MVBTextView.class);
    viewAddMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // rightButton is bound for clicks only. Its debouncing listener sends the view to the same
    // onClicked, which branches on the id.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onClicked'");
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegSimpFinishRegistrationFragment target = this.target;
    // A second unbind finds target already null and throws, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.reminderLbl = null;
    target.summaryList = null;
    target.addMore = null;

    viewAddMore.setOnClickListener(null);
    viewAddMore = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
