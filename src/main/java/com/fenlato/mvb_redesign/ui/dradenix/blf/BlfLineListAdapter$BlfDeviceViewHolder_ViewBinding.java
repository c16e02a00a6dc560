/*
 * Looks up the four views of a line-list row by id and stores them in the view holder's fields;
 * unbind sets them back to null and throws if called a second time.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class BlfLineListAdapter$BlfDeviceViewHolder_ViewBinding implements Unbinder {
    private BlfLineListAdapter.BlfDeviceViewHolder target;

    public BlfLineListAdapter$BlfDeviceViewHolder_ViewBinding(BlfLineListAdapter.BlfDeviceViewHolder target, View source) {
        this.target = target;
        // Every lookup is required, so the row layout must contain all four ids with these view
        // types or construction fails with an exception.
        target.lineLbl = (MVBTextView) Utils.findRequiredViewAsType(source, ViewIds.lineLbl, "field 'lineLbl'", MVBTextView.class);
        target.subTitleLbl = (MVBTextView) Utils.findRequiredViewAsType(source, ViewIds.subTitleLbl, "field 'subTitleLbl'", MVBTextView.class);
        target.relativeAdapter = (LinearLayout) Utils.findRequiredViewAsType(source, ViewIds.relativeAdapter, "field 'relativeAdapter'", LinearLayout.class);
        target.lineArrowLbl = (ImageView) Utils.findRequiredViewAsType(source, ViewIds.lineArrowLbl, "field 'lineArrowLbl'", ImageView.class);
    }

    @Override
    public void unbind() {
        BlfLineListAdapter.BlfDeviceViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind hits the check above.
        this.target = null;
        target.lineLbl = null;
        target.subTitleLbl = null;
        target.relativeAdapter = null;
        target.lineArrowLbl = null;
    }
}
