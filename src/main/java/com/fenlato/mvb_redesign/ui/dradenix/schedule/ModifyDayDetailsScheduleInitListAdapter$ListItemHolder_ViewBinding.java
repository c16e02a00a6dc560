/*
 * Binds the four views of a day row (its day label, arrow, clickable container and time-slot
 * layout) into the holder, and clears them on unbind.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class ModifyDayDetailsScheduleInitListAdapter$ListItemHolder_ViewBinding implements Unbinder {

    private ModifyDayDetailsScheduleInitListAdapter.ListItemHolder target;

    /**
     * Every lookup throws if the row layout lacks the id or the view found is of another type.
     */
    public ModifyDayDetailsScheduleInitListAdapter$ListItemHolder_ViewBinding(ModifyDayDetailsScheduleInitListAdapter.ListItemHolder target, View source) {
        this.target = target;

        target.day = Utils.findRequiredViewAsType(source, ViewIds.day, "field 'day'", MVBTextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, ViewIds.imgArrow, "field 'imgArrow'", ImageView.class);
        target.scheduleItemListRelativeLayout = Utils.findRequiredViewAsType(source, ViewIds.scheduleItemListRelativeLayout, "field 'scheduleItemListRelativeLayout'", RelativeLayout.class);
        target.linearLayoutTimeslots = Utils.findRequiredViewAsType(source, ViewIds.linearLayoutTimeslots, "field 'linearLayoutTimeslots'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ModifyDayDetailsScheduleInitListAdapter.ListItemHolder target = this.target;
        // Because target is nulled right after this check, unbind works only once and a repeat
        // call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.day = null;
        target.imgArrow = null;
        target.scheduleItemListRelativeLayout = null;
        target.linearLayoutTimeslots = null;
    }
}
