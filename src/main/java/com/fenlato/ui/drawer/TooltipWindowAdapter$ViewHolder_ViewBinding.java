/*
 * Fills a TooltipWindowAdapter.ViewHolder's title, subtitle, separator and row container from a
 * profile row view, and nulls them on unbind. Every lookup is required, so a layout lacking one of
 * these ids throws while the holder is built. That happens before the holder's constructor
 * registers its click listener on the row container.
 */
package com.fenlato.ui.drawer;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class TooltipWindowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TooltipWindowAdapter.ViewHolder target;

  public TooltipWindowAdapter$ViewHolder_ViewBinding(TooltipWindowAdapter.ViewHolder target, View source) {
    this.target = target;

    target.labelTitle = Utils.findRequiredViewAsType(source, R.id.labelTitle, "field 'labelTitle'", MVBTextView.class);
    target.labelSubTitle = Utils.findRequiredViewAsType(source, R.id.labelSubTitle, "field 'labelSubTitle'", MVBTextView.class);
    target.lineSeperator = Utils.findRequiredView(source, R.id.lineSeperator, "field 'lineSeperator'");
    target.lnrLayout = Utils.findRequiredViewAsType(source, R.id.lnrLayout, "field 'lnrLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TooltipWindowAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTitle = null;
    target.labelSubTitle = null;
    target.lineSeperator = null;
    target.lnrLayout = null;
  }
}
