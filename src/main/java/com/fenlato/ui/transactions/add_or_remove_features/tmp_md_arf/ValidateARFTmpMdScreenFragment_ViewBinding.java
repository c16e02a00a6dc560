/*
 * Connects ValidateARFTmpMdScreenFragment to its inflated layout by assigning the RecyclerView
 * field and routing taps on the right and left buttons to onButtonClicked, which tells them apart
 * by view id. Both button views are kept so that unbind can detach their listeners. unbind clears
 * all of this and can succeed only once.
 */
package com.fenlato.ui.transactions.add_or_remove_features.tmp_md_arf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public class ValidateARFTmpMdScreenFragment_ViewBinding implements Unbinder {
  private ValidateARFTmpMdScreenFragment target;

  private View rightButtonView;

  private View leftButtonView;

  public ValidateARFTmpMdScreenFragment_ViewBinding(final ValidateARFTmpMdScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent from source, and the quoted description goes into the
    // error message.
    target.rvCurrentFeatures = Utils.findRequiredViewAsType(source, R.id.rv_CurrentFeatures, "field 'rvCurrentFeatures'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onButtonClicked'");
    rightButtonView = view;
    // The debouncing listener ignores further taps until the current one has been dispatched, so a
    // quick double tap on submit calls onButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onButtonClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ValidateARFTmpMdScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCurrentFeatures = null;

    // Clearing the listeners drops their captured reference to target, so the views no longer hold
    // the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
