/*
 * Binds the one list view of a FragmentUsageBreakUpMvb from its layout and clears it on unbind,
 * which throws if called a second time.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class FragmentUsageBreakUpMvb_ViewBinding implements Unbinder {
    private FragmentUsageBreakUpMvb target;


    public FragmentUsageBreakUpMvb_ViewBinding(FragmentUsageBreakUpMvb target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.usageBreakUpRecycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentUsageBreakUpMvb target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
    }
}
