/*
 * Fills the three view fields of a line-list row holder by id from the row view, failing if a view
 * is missing or has the wrong type. unbind nulls those fields and throws if called a second time.
 */
package com.fenlato.mvb_redesign.ui.dradenix.voicemail_email;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;

public class VoicemailLinesListAdapter$VoicemailListViewHolder_ViewBinding implements Unbinder {
    private VoicemailLinesListAdapter.VoicemailListViewHolder target;

    public VoicemailLinesListAdapter$VoicemailListViewHolder_ViewBinding(VoicemailLinesListAdapter.VoicemailListViewHolder target,
            View source) {
        this.target = target;

        // The holder's constructor reads relativeAdapter right after binding, so these must all be
        // set first.
        target.lineLbl = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.line_lbl, "field 'lineLbl'", MVBTextView.class);
        target.subTitleLbl = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sub_title_lbl, "field 'subTitleLbl'", MVBTextView.class);
        target.relativeAdapter = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.relative_adapter, "field 'relativeAdapter'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VoicemailLinesListAdapter.VoicemailListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineLbl = null;
        target.subTitleLbl = null;
        target.relativeAdapter = null;
    }
}
