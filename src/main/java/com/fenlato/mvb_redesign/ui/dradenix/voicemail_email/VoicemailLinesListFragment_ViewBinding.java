/*
 * Binds the four view fields of VoicemailLinesListFragment to views found by id under a given root
 * view, and clears them again. findRequiredViewAsType throws when a view is missing or has the
 * wrong type, and the field description passed to it names the field in that error.
 */
package com.fenlato.mvb_redesign.ui.dradenix.voicemail_email;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class VoicemailLinesListFragment_ViewBinding implements Unbinder {
    private VoicemailLinesListFragment target;

    public VoicemailLinesListFragment_ViewBinding(VoicemailLinesListFragment target, View source) {
        this.target = target;

        target.listSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.listSearchEditText, "field 'listSearchEditText'", EditText.class);
        target.noresultfoundlayout = Utils.findRequiredViewAsType(source,  ViewIds.noresultfoundlayout, "field 'noresultfoundlayout'", LinearLayout.class);
        target.noresultfoundtextview = Utils.findRequiredViewAsType(source,  ViewIds.noresultfoundtextview, "field 'noresultfoundtextview'", MVBTextView.class);
        target.recyclerViewList = Utils.findRequiredViewAsType(source,  ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    }

    /**
     * Nulls the target reference first and then each bound field, so the fragment no longer holds
     * the views. A second call finds target null and throws IllegalStateException, so each binding
     * can be cleared only once.
     */
    @Override public void unbind() {
        VoicemailLinesListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listSearchEditText = null;
        target.noresultfoundlayout = null;
        target.noresultfoundtextview = null;
        target.recyclerViewList = null;

    }
}
