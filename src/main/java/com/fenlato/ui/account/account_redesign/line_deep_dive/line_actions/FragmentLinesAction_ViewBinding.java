/*
 * Binds the fragment's recycler view and divider line from the inflated layout and clears them on
 * unbind. Each lookup is required, so a layout missing either id fails during binding. A binding
 * can be unbound only once.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class FragmentLinesAction_ViewBinding implements Unbinder {
    private FragmentLinesAction target;

    public FragmentLinesAction_ViewBinding(FragmentLinesAction target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.headerDeviderLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDeviderLine'");
    }

    @Override
    public void unbind() {
        FragmentLinesAction target = this.target;
        // A second unbind throws here, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.headerDeviderLine = null;
    }
}
