/*
 * Looks up the phone number text, user name text and delete icon of one selected-line row and
 * stores them in a SimultRingSelectedLinesAdapter.ListViewHolder, then nulls the same fields on
 * unbind. Any missing or mistyped view fails at construction.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class SimultRingSelectedLinesAdapter$ListViewHolder_ViewBinding implements Unbinder {
    private SimultRingSelectedLinesAdapter.ListViewHolder holder;

    public SimultRingSelectedLinesAdapter$ListViewHolder_ViewBinding(SimultRingSelectedLinesAdapter.ListViewHolder listViewHolder, View view) {
        this.holder = listViewHolder;
        listViewHolder.mtnNumberText = Utils.findRequiredViewAsType(view, ViewIds.mtnNumberText, "field 'mtnNumberText'", MVBTextView.class);
        listViewHolder.userNameText = Utils.findRequiredViewAsType(view, ViewIds.userNameText, "field 'userNameText'", MVBTextView.class);
        listViewHolder.deleteIcon = Utils.findRequiredViewAsType(view, ViewIds.deleteIcon, "field 'deleteIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SimultRingSelectedLinesAdapter.ListViewHolder listViewHolder = this.holder;
        // A cleared holder means unbind already ran; a second call throws instead of silently
        // passing.
        if (listViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the holder reference first makes this binding single-use.
        this.holder = null;
        listViewHolder.mtnNumberText = null;
        listViewHolder.userNameText = null;
        listViewHolder.deleteIcon = null;
    }
}
