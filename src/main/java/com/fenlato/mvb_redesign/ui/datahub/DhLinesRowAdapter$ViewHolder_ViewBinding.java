/*
 * Fills the adapter row holder's view fields from an inflated row view and clears them again on
 * unbind. The constructor looks up each of the five fields by layout id and expected type, so a
 * row layout that lacks one of the ids, or has a view of another type there, fails when the holder
 * is created rather than on first use.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class DhLinesRowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DhLinesRowAdapter.ViewHolder target;

  public DhLinesRowAdapter$ViewHolder_ViewBinding(DhLinesRowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", ImageView.class);
    target.dhMtnNumber = Utils.findRequiredViewAsType(source, R.id.dh_mtn_number, "field 'dhMtnNumber'", MVBTextView.class);
    target.dhMtnUserName = Utils.findRequiredViewAsType(source, R.id.dh_mtn_userName, "field 'dhMtnUserName'", MVBTextView.class);
    target.usage = Utils.findRequiredViewAsType(source, R.id.usage, "field 'usage'", MVBTextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.usagePercent, "field 'percent'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing the views makes a second unbind
    // call throw instead of silently clearing again.
    DhLinesRowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.dhMtnNumber = null;
    target.dhMtnUserName = null;
    target.usage = null;
    target.percent = null;
  }
}
