/*
 * Binds the sub-header, list and footer container of FragmentDhLineUsage by id and routes taps on
 * the right button to rightButtonClick. Unbinding nulls the three fields, detaches the click
 * listener and drops the button reference; a second unbind throws.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentDhLineUsage_ViewBinding implements Unbinder {
  private FragmentDhLineUsage target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View rightButtonView;

  public FragmentDhLineUsage_ViewBinding(final FragmentDhLineUsage target, View source) {
    this.target = target;

    target.subHeader2 = Utils.findRequiredViewAsType(source, R.id.subHeader2, "field 'subHeader2'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.usageDataListMvb, "field 'recyclerView'", RecyclerView.class);
    target.footerContainer = Utils.findRequiredViewAsType(source, R.id.footerContainer, "field 'footerContainer'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.rightButton, "method 'rightButtonClick'");
    rightButtonView = view;
    // ButterKnife's debouncing listener ignores taps that arrive in quick succession, so a double
    // tap calls rightButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentDhLineUsage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subHeader2 = null;
    target.recyclerView = null;
    target.footerContainer = null;

    // Removing the listener stops a late tap from calling into a fragment whose bound fields are
    // now null.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
