/*
 * Binds one monitored-line row's number label, user-name label, two icons and row layout into a
 * view holder's fields, looked up under the row view. unbind nulls those fields again. It can run
 * only once, because the stored target is cleared on the first call.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

/**
 * BlfMoniteredLinesAdapter$BlfMoniteredLineViewHolder_ViewBinding class.
 */
public class BlfMoniteredLinesAdapter$BlfMoniteredLineViewHolder_ViewBinding implements Unbinder {
  private BlfMoniteredLinesAdapter.BlfMoniteredLineViewHolder target;

  /**
   * Runs once per holder, from the holder's own constructor through ButterKnife. If any of the
   * five ids is missing from the row layout, or has a different view type, construction fails with
   * an exception naming the field.
   */
  public BlfMoniteredLinesAdapter$BlfMoniteredLineViewHolder_ViewBinding(
      BlfMoniteredLinesAdapter.BlfMoniteredLineViewHolder target, View source) {
    this.target = target;

    target.lineLbl = Utils.findRequiredViewAsType(source, ViewIds.line_lbl, "field 'lineLbl'", MVBTextView.class);
    target.subTitleLbl = Utils.findRequiredViewAsType(source, ViewIds.sub_title_lbl, "field 'subTitleLbl'", MVBTextView.class);
    target.manageLineLbl = Utils.findRequiredViewAsType(source, ViewIds.manage_line_lbl, "field 'manageLineLbl'", ImageView.class);
    target.lineDeleteLbl = Utils.findRequiredViewAsType(source, ViewIds.line_delete_lbl, "field 'lineDeleteLbl'", ImageView.class);
    target.relativeAdapter = Utils.findRequiredViewAsType(source, ViewIds.relative_adapter, "field 'relativeAdapter'",
        LinearLayout.class);
  }

  @Override
  public void unbind() {
    BlfMoniteredLinesAdapter.BlfMoniteredLineViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // With target cleared, a second unbind throws instead of silently doing nothing.
    this.target = null;

    target.lineLbl = null;
    target.subTitleLbl = null;
    target.manageLineLbl = null;
    target.lineDeleteLbl = null;
    target.relativeAdapter = null;
  }
}
