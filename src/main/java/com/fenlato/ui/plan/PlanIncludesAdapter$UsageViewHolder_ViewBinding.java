/*
 * Binds the single text view of a PlanIncludesAdapter row, which is found under the id item, to
 * the holder's title field; unbind clears that field and throws if it is called again.
 */
package com.fenlato.ui.plan;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PlanIncludesAdapter$UsageViewHolder_ViewBinding implements Unbinder {
    private PlanIncludesAdapter.UsageViewHolder target;

    @UiThread
    public PlanIncludesAdapter$UsageViewHolder_ViewBinding(PlanIncludesAdapter.UsageViewHolder target,
                                                          View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.item, "field 'title'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        PlanIncludesAdapter.UsageViewHolder target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
    }
}
