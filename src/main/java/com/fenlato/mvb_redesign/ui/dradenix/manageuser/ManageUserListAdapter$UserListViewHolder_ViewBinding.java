/*
 * Fills the three row views of a user-list view holder from the row layout: the clickable
 * container and the line-number and user-name texts. unbind nulls them again.
 */
package com.fenlato.mvb_redesign.ui.dradenix.manageuser;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.fenlato.ui.customcomponent.MVBTextView;

import butterknife.internal.Utils;
import resources.ViewIds;

public class ManageUserListAdapter$UserListViewHolder_ViewBinding implements Unbinder
{
    private ManageUserListAdapter.UserListViewHolder target;

    public ManageUserListAdapter$UserListViewHolder_ViewBinding(ManageUserListAdapter.UserListViewHolder target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, so the
        // layout and the holder must agree.
        target.manageUserMainContainer = Utils.findRequiredViewAsType(source, ViewIds.manageUserMainContainer, "field 'manageUserMainContainer'", ConstraintLayout.class);
        target.lineNumberTitle = Utils.findRequiredViewAsType(source, ViewIds.lineNumberTitle, "field 'lineNumberTitle'", MVBTextView.class);
        target.userNameSubTitle = Utils.findRequiredViewAsType(source, ViewIds.userNameSubTitle, "field 'userNameSubTitle'", MVBTextView.class);
    }

    @Override
    public void unbind()
    {
        ManageUserListAdapter.UserListViewHolder target = this.target;
        // A second unbind throws, since target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.manageUserMainContainer = null;
        target.lineNumberTitle = null;
        target.userNameSubTitle = null;
    }
}
