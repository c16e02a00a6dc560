/*
 * Looks up the five views of a schedule list row by id, stores them in the holder's fields, and
 * clears those fields again on unbind.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class ManageScheduleInitListAdapter$ListItemHolder_ViewBinding implements Unbinder {
    private ManageScheduleInitListAdapter.ListItemHolder target;

    /**
     * Each lookup throws when the row layout lacks the id or the view found has another type.
     */
    public ManageScheduleInitListAdapter$ListItemHolder_ViewBinding(ManageScheduleInitListAdapter.ListItemHolder target, View source) {
        this.target = target;

        target.scheduleListItemLayout = Utils.findRequiredViewAsType(source, ViewIds.scheduleListItemLayout, "field 'scheduleListItemLayout'", LinearLayout.class);
        target.schedulename = Utils.findRequiredViewAsType(source, ViewIds.schedulename, "field 'schedulename'", MVBTextView.class);
        target.scheduletype = Utils.findRequiredViewAsType(source, ViewIds.scheduletype, "field 'scheduletype'", MVBTextView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, ViewIds.imgDelete, "field 'imgDelete'", ImageView.class);
        target.deleteIconLayout = Utils.findRequiredViewAsType(source, ViewIds.deleteIconLayout, "field 'deleteIconLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ManageScheduleInitListAdapter.ListItemHolder target = this.target;
        // target is cleared right after this check, so a second unbind call throws instead of
        // running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // No listeners are removed here; the holder attaches its own in its constructor.
        target.scheduleListItemLayout = null;
        target.schedulename = null;
        target.scheduletype = null;
        target.imgDelete = null;
        target.deleteIconLayout = null;
    }
}
