/*
 * Binds the twelve views of a FenneTecPhoneListAdapter row: four label and value pairs, the
 * collapse icon with its outer click area, the reboot checkbox and the second table row. The
 * constructor looks each view up by id in the row and casts it to its widget type. unbind nulls
 * the same fields so the holder stops referencing the views.
 */
package com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;

public class FenneTecPhoneListAdapter$ListViewHolder_ViewBinding implements Unbinder {
    private FenneTecPhoneListAdapter.ListViewHolder target;

    /**
     * Runs from ButterKnife.bind in the holder's constructor, before the holder sets its label
     * texts and click listener. Every field must resolve here, because a missing id or a view of
     * another type throws and names the field.
     */
    public FenneTecPhoneListAdapter$ListViewHolder_ViewBinding(FenneTecPhoneListAdapter.ListViewHolder target, View source) {
        this.target = target;

        target.phoneNumberLbl = Utils.findRequiredViewAsType(source, ViewIds.phoneNumberLbl, "field 'phoneNumberLbl'", MVBTextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, ViewIds.phoneNumber, "field 'phoneNumber'", MVBTextView.class);
        target.deviceLbl = Utils.findRequiredViewAsType(source, ViewIds.deviceLbl, "field 'deviceLbl'", MVBTextView.class);
        target.devicename = Utils.findRequiredViewAsType(source, ViewIds.devicename, "field 'devicename'", MVBTextView.class);
        target.collapseButtonOuterLayout = Utils.findRequiredViewAsType(source, ViewIds.collapseButtonOuterLayout, "field 'collapseButtonOuterLayout'", RelativeLayout.class);
        target.collapseButton = Utils.findRequiredViewAsType(source, ViewIds.collapseButton, "field 'collapseButton'", ImageView.class);
        target.usernamelbl = Utils.findRequiredViewAsType(source, ViewIds.usernamelbl, "field 'usernamelbl'", MVBTextView.class);
        target.username = Utils.findRequiredViewAsType(source, ViewIds.username, "field 'username'", MVBTextView.class);
        target.deviceIDLbl = Utils.findRequiredViewAsType(source, ViewIds.deviceIDLbl, "field 'deviceIDLbl'", MVBTextView.class);
        target.deviceid = Utils.findRequiredViewAsType(source, ViewIds.deviceid, "field 'deviceid'", MVBTextView.class);
        target.deviceRebootCheckbox = Utils.findRequiredViewAsType(source, ViewIds.deviceRebootCheckbox, "field 'deviceRebootCheckbox'", CheckBox.class);
        target.tableRow2 = Utils.findRequiredViewAsType(source, ViewIds.tableRow2, "field 'tableRow2'", TableRow.class);
    }

    @Override
    public void unbind() {
        FenneTecPhoneListAdapter.ListViewHolder target = this.target;
        // Unbinding twice throws because the first call nulls target; the local copy keeps the
        // holder reachable so its fields can be cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumberLbl = null;
        target.phoneNumber = null;
        target.deviceLbl = null;
        target.devicename = null;
        target.collapseButtonOuterLayout = null;
        target.collapseButton = null;
        target.usernamelbl = null;
        target.username = null;
        target.deviceIDLbl = null;
        target.deviceid = null;
        target.deviceRebootCheckbox = null;
        target.tableRow2 = null;
    }
}
