/*
 * Binds the review list and right button to the fragment and wires both footer buttons to
 * onButtonsClicked. Only the right button is also stored in a fragment field; the left one is
 * reached only through its listener. Each listener is a DebouncingOnClickListener, which drops
 * rapid repeat clicks. The two saved views let unbind remove the listeners, so the buttons stop
 * calling into the fragment after unbinding.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class ReviewChangeFragment_ViewBinding implements Unbinder {
  private ReviewChangeFragment target;

  private View rightButtonView;

  private View leftButtonView;

  public ReviewChangeFragment_ViewBinding(final ReviewChangeFragment target, View source) {
    this.target = target;

    target.recyclerViewReview = Utils.findRequiredViewAsType(source, R.id.recyclerView_Review, "field 'recyclerViewReview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonsClicked'");
    // castView throws if the view is not a CustomButtonNew.
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onButtonsClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonsClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReviewChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws IllegalStateException.
    this.target = null;

    target.recyclerViewReview = null;
    target.rightButton = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
