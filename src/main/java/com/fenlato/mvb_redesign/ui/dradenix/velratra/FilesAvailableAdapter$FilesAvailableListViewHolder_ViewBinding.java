/*
 * Wires the six view fields of a files-available row holder to views found by id in the inflated
 * row, and clears them again on unbind. The constructor throws if any id is missing or holds a
 * view of another type, since every lookup is a required one.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import resourceids.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

public class FilesAvailableAdapter$FilesAvailableListViewHolder_ViewBinding implements Unbinder {
  private FilesAvailableAdapter.FilesAvailableListViewHolder target;

  public FilesAvailableAdapter$FilesAvailableListViewHolder_ViewBinding(FilesAvailableAdapter.FilesAvailableListViewHolder target,
      View source) {
    // Kept so unbind can clear the same holder; a null here marks bindings already released.
    this.target = target;

    target.imgType = Utils.findRequiredViewAsType(source, ViewIds.IMG_TYPE, "field 'imgType'", ImageView.class);
    target.tvFilename = Utils.findRequiredViewAsType(source, ViewIds.TV_FILENAME, "field 'tvFilename'", MVBTextView.class);
    target.tvFiledata = Utils.findRequiredViewAsType(source, ViewIds.TV_FILEDATA, "field 'tvFiledata'", MVBTextView.class);
    target.tvTimestamp = Utils.findRequiredViewAsType(source, ViewIds.TV_TIMESTAMP, "field 'tvTimestamp'", MVBTextView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, ViewIds.IMG_SELECTED, "field 'imgSelected'", ImageView.class);
    target.relativeAdapter = Utils.findRequiredViewAsType(source, ViewIds.RELATIVE_ADAPTER, "field 'relativeAdapter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local and the field nulled first, so a second unbind call hits the null check
    // and throws instead of clearing twice.
    FilesAvailableAdapter.FilesAvailableListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgType = null;
    target.tvFilename = null;
    target.tvFiledata = null;
    target.tvTimestamp = null;
    target.imgSelected = null;
    target.relativeAdapter = null;
  }
}
