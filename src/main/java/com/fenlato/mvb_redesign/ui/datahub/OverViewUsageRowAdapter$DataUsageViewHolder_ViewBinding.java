/*
 * Adds the data-usage row's five views to the base holder bindings. The super constructor binds
 * displayName, rowSubTitle and rightIcon first, and then this class binds its own views from the
 * same root view. A separate target field is kept here because the parent's field is private.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBProgressbar;
import com.fenlato.ui.customcomponent.MVBTextView;

public class OverViewUsageRowAdapter$DataUsageViewHolder_ViewBinding extends OverViewUsageRowAdapter$BaseViewHolder_ViewBinding {
  private OverViewUsageRowAdapter.DataUsageViewHolder target;

  public OverViewUsageRowAdapter$DataUsageViewHolder_ViewBinding(OverViewUsageRowAdapter.DataUsageViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.dataUsageLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dataUsageLayout, "field 'dataUsageLayout'", RelativeLayout.class);
    target.leftIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", ImageView.class);
    // The usage field is filled from the view whose id is dataUsage.
    target.usage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dataUsage, "field 'usage'", MVBTextView.class);
    target.progress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", MVBProgressbar.class);
    target.rowContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rowContainer, "field 'rowContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OverViewUsageRowAdapter.DataUsageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataUsageLayout = null;
    target.leftIcon = null;
    target.usage = null;
    target.progress = null;
    target.rowContainer = null;

    // Clears the base views and the parent's target last. A repeated unbind has already thrown at
    // the subclass check above, before it reaches this call.
    super.unbind();
  }
}
