/*
 * Fills SPCAuthFragment's two layout fields from the inflated view by id. findRequiredViewAsType
 * fails on a missing or wrongly typed view, and unbind nulls both fields again so the fragment no
 * longer holds the views.
 */
package com.fenlato.mvb_redesign.ui.spc;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class SPCAuthFragment_ViewBinding implements Unbinder {
  private SPCAuthFragment target;

  public SPCAuthFragment_ViewBinding(SPCAuthFragment target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SPCAuthFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.mainLayout = null;
  }
}
