/*
 * Connects ResumeLandingScreenFragment to its inflated view: the constructor fills the
 * RecyclerView field and attaches click listeners that call buttonClick for rightButton and
 * cancelButtonClick for leftButton, and unbind undoes all of it.
 */
package com.fenlato.ui.transactions.resume;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public class ResumeLandingScreenFragment_ViewBinding implements Unbinder {
  private ResumeLandingScreenFragment target;

  /**
   * Kept so that unbind can detach the listeners, which hold the fragment through their anonymous
   * classes.
   */
  private View rightButtonView;

  private View leftButtonView;

  public ResumeLandingScreenFragment_ViewBinding(final ResumeLandingScreenFragment target,
      View source) {
    this.target = target;

    View view;
    target.resumeRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.resumeRecyclerViewList, "field 'resumeRecyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    rightButtonView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been
    // handled, so a quick double tap does not call buttonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'cancelButtonClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResumeLandingScreenFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resumeRecyclerViewList = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
