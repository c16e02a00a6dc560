/*
 * Binds and releases the three views that every OverViewUsageRowAdapter row holder shares. The
 * constructor looks up each view by id in the row's root view and casts it to the field's type,
 * and it fails if a view is absent or of another type. unbind nulls the three fields and the
 * stored target.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class OverViewUsageRowAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private OverViewUsageRowAdapter.BaseViewHolder target;

  public OverViewUsageRowAdapter$BaseViewHolder_ViewBinding(OverViewUsageRowAdapter.BaseViewHolder target, View source) {
    this.target = target;

    target.displayName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.displayName, "field 'displayName'", MVBTextView.class);
    target.rowSubTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rowSubTitle, "field 'rowSubTitle'", MVBTextView.class);
    target.rightIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'rightIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    OverViewUsageRowAdapter.BaseViewHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.displayName = null;
    target.rowSubTitle = null;
    target.rightIcon = null;
  }
}
