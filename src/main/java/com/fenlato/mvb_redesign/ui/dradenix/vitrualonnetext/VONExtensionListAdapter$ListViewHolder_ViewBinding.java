/*
 * Fills the view fields of a VONExtensionListAdapter row holder from that row's inflated view, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus "_ViewBinding", so the name with its $ must stay as it is. Each field
 * is looked up by its ViewIds value and checked against the declared type.
 */
package com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;

public class VONExtensionListAdapter$ListViewHolder_ViewBinding implements Unbinder {

    private VONExtensionListAdapter.ListViewHolder holder;

    /**
     * source is the holder and view is its item view; the order of the lookups has no effect.
     */
    public VONExtensionListAdapter$ListViewHolder_ViewBinding(VONExtensionListAdapter.ListViewHolder source, View view) {
        this.holder = source;

        // A lookup fails, naming the field, if the row layout lacks that id or the view has
        // another type.
        source.phoneNumberLbl = Utils.findRequiredViewAsType(view, ViewIds.phoneNumberLbl, "field 'phoneNumberLbl'", MVBTextView.class);
        source.phoneNumber = Utils.findRequiredViewAsType(view, ViewIds.phoneNumber, "field 'phoneNumber'", MVBTextView.class);

        // The first-name container and the last-name container further down are the views the
        // adapter shows or hides to expand or collapse a row.
        source.firstnamelayoutctrl = Utils.findRequiredViewAsType(view, ViewIds.firstnamelayoutctrl, "field 'firstnamelayoutctrl'", LinearLayout.class);
        source.firstNameLbl = Utils.findRequiredViewAsType(view, ViewIds.firstNameLbl, "field 'firstNameLbl'", MVBTextView.class);
        source.firstName = Utils.findRequiredViewAsType(view, ViewIds.firstName, "field 'firstName'", MVBTextView.class);

        source.collapseButtonOuterLayout = Utils.findRequiredViewAsType(view, ViewIds.collapseButtonOuterLayout, "field 'collapseButtonOuterLayout'", RelativeLayout.class);
        source.collapseButton = Utils.findRequiredViewAsType(view, ViewIds.collapseButton, "field 'collapseButton'", ImageView.class);


        source.virtualextensionlbl = Utils.findRequiredViewAsType(view, ViewIds.virtualextensionlbl, "field 'virtualextensionlbl'", MVBTextView.class);
        source.virtualextension = Utils.findRequiredViewAsType(view, ViewIds.virtualextension, "field 'virtualextension'", MVBTextView.class);

        // The last-name container is a RelativeLayout and the first-name one a LinearLayout; the
        // types here must match both the layout and the holder fields.
        source.lastnamelayoutctrl = Utils.findRequiredViewAsType(view, ViewIds.lastnamelayoutctrl, "field 'lastnamelayoutctrl'", RelativeLayout.class);
        source.lastnameLbl = Utils.findRequiredViewAsType(view, ViewIds.lastnameLbl, "field 'lastnameLbl'", MVBTextView.class);
        source.lastname = Utils.findRequiredViewAsType(view, ViewIds.lastname, "field 'lastname'", MVBTextView.class);

        source.deleteButton = Utils.findRequiredViewAsType(view, ViewIds.deleteButton, "field 'deleteButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        VONExtensionListAdapter.ListViewHolder holder = this.holder;
        // A second unbind throws, because the first one drops the holder.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        // Nulling each field releases the row views held by the holder.
        holder.phoneNumberLbl = null;
        holder.phoneNumber=null;

        holder.firstnamelayoutctrl=null;
        holder.firstNameLbl=null;
        holder.firstName=null;

        holder.collapseButtonOuterLayout=null;
        holder.collapseButton=null;

        holder.virtualextensionlbl=null;
        holder.virtualextension=null;

        holder.lastnamelayoutctrl=null;
        holder.lastnameLbl=null;
        holder.lastname=null;

        holder.deleteButton = null;

    }
}
