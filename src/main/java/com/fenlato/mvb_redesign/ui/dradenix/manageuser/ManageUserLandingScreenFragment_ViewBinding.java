/*
 * Binds the landing fragment's list, search field and no-results text view from the inflated
 * layout, failing with an exception if any is missing or of the wrong type; unbind nulls those
 * fields again.
 */
package com.fenlato.mvb_redesign.ui.dradenix.manageuser;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenlato.ui.customcomponent.MVBTextView;

import butterknife.internal.Utils;
import resources.ViewIds;

public class ManageUserLandingScreenFragment_ViewBinding implements Unbinder
{
    private ManageUserLandingScreenFragment target;

    public ManageUserLandingScreenFragment_ViewBinding(ManageUserLandingScreenFragment target, View source)
    {
        this.target = target;

        // The description string names the field in the error raised when the view is absent.
        target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
        target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
        target.errorHelpTextView = Utils.findRequiredViewAsType(source, ViewIds.errorHelpTextView, "field 'errorHelpTextView'", MVBTextView.class);
    }

    @Override
    public void unbind()
    {
        ManageUserLandingScreenFragment target = this.target;
        // Clearing target first makes a second unbind call fail with IllegalStateException instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewList = null;
        target.mtnListSearchEditText = null;
        target.errorHelpTextView = null;
    }
}
