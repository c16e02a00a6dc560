/*
 * Looks up the five child views of one init-row layout and stores them in the matching fields of a
 * SimultRingInitRowAdapter.ListViewHolder, then clears them again on unbind. The constructor does
 * every lookup at once and keeps the holder, so unbind can null exactly the same fields. Each
 * binding object can be unbound only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class SimultRingInitRowAdapter$ListViewHolder_ViewBinding implements Unbinder {
    private SimultRingInitRowAdapter.ListViewHolder holder;

    public SimultRingInitRowAdapter$ListViewHolder_ViewBinding(SimultRingInitRowAdapter.ListViewHolder listViewHolder, View view) {
        this.holder = listViewHolder;
        // findRequiredViewAsType fails at construction if an id is missing from the row layout or
        // the view has a different type, so a layout change surfaces here instead of later as a
        // null field.
        listViewHolder.simultRingRowLayout = Utils.findRequiredViewAsType(view, ViewIds.simultRingRowLayout, "field 'simultRingRowLayout'", RelativeLayout.class);
        listViewHolder.icon = Utils.findRequiredViewAsType(view, ViewIds.icon, "field 'icon'", ImageView.class);
        listViewHolder.mtnNumberText = Utils.findRequiredViewAsType(view, ViewIds.mtnNumberText, "field 'mtnNumberText'", MVBTextView.class);
        listViewHolder.userNameText = Utils.findRequiredViewAsType(view, ViewIds.userNameText, "field 'userNameText'", MVBTextView.class);
        listViewHolder.toggleBtn = Utils.findRequiredViewAsType(view, ViewIds.toggleBtn, "field 'toggleBtn'", ToggleButton.class);
    }

    @Override
    public void unbind() {
        SimultRingInitRowAdapter.ListViewHolder listViewHolder = this.holder;
        if (listViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is cleared first, so a second unbind call finds null and throws
        // instead of clearing fields twice.
        this.holder = null;
        listViewHolder.simultRingRowLayout = null;
        listViewHolder.icon = null;
        listViewHolder.mtnNumberText = null;
        listViewHolder.userNameText = null;
        listViewHolder.toggleBtn = null;
    }
}
