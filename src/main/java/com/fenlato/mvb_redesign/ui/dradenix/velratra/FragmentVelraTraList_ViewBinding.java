/*
 * Binds the list fragment's RecyclerView field by ID, failing when the layout lacks it; unbind
 * clears the field and may run only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import resources.ViewIds;

public class FragmentVelraTraList_ViewBinding implements Unbinder {
    private FragmentVelraTraList fragment;

    public FragmentVelraTraList_ViewBinding(FragmentVelraTraList fragment, View source) {
        this.fragment = fragment;

        fragment.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_list, "field 'recyclerViewList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentVelraTraList fragment = this.fragment;
        // A second unbind throws rather than clearing the field again.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.recyclerViewList = null;
    }
}
