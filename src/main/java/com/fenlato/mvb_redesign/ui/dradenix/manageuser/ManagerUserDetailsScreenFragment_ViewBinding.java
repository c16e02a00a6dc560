/*
 * Binds the details fragment's twelve text views and two buttons from its layout and wires each
 * button's click to a fragment method: rightButton to updateUserInformation and leftButton to
 * moveUserButtonClicked. Lookups throw when a view is missing or of another type. unbind reverses
 * all of this by nulling the fragment's fields, removing both click listeners and dropping its own
 * view references. A second unbind call throws.
 */
package com.fenlato.mvb_redesign.ui.dradenix.manageuser;

import android.view.View;

import butterknife.Unbinder;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import resources.ViewIds;

public class ManagerUserDetailsScreenFragment_ViewBinding implements Unbinder
{
    private ManagerUserDetailsScreenFragment target;

    /**
     * The button views are kept apart from the fragment's typed fields so unbind can still remove
     * their click listeners.
     */
    private View rightButtonView;
    private View leftButtonView;

    public ManagerUserDetailsScreenFragment_ViewBinding(ManagerUserDetailsScreenFragment target, View source)
    {
        this.target = target;

        target.userPhoneLbl = Utils.findRequiredViewAsType(source, ViewIds.userPhoneLbl, "field 'userPhoneLbl'", MVBTextView.class);
        target.userFirstNameLbl = Utils.findRequiredViewAsType(source, ViewIds.userFirstNameLbl, "field 'userFirstNameLbl'", MVBTextView.class);
        target.userLastNameLbl = Utils.findRequiredViewAsType(source, ViewIds.userLastNameLbl, "field 'userLastNameLbl'", MVBTextView.class);
        target.userEmailLbl = Utils.findRequiredViewAsType(source, ViewIds.userEmailLbl, "field 'userEmailLbl'", MVBTextView.class);
        target.userExtLbl = Utils.findRequiredViewAsType(source, ViewIds.userExtLbl, "field 'userExtLbl'", MVBTextView.class);
        target.userPhoneNo = Utils.findRequiredViewAsType(source, ViewIds.userPhoneNo, "field 'userPhoneNo'", MVBTextView.class);
        target.userFirstNameNo = Utils.findRequiredViewAsType(source, ViewIds.userFirstNameNo, "field 'userFirstNameNo'", MVBTextView.class);
        target.userLastNameNo = Utils.findRequiredViewAsType(source, ViewIds.userLastNameNo, "field 'userLastNameNo'", MVBTextView.class);
        target.userEmailNo = Utils.findRequiredViewAsType(source, ViewIds.userEmailNo, "field 'userEmailNo'", MVBTextView.class);
        target.userExtNo = Utils.findRequiredViewAsType(source, ViewIds.userExtNo, "field 'userExtNo'", MVBTextView.class);
        target.tvCurrentGroupLbl = Utils.findRequiredViewAsType(source, ViewIds.tvCurrentGroupLbl, "field 'tvCurrentGroupLbl'", MVBTextView.class);
        target.tvCurrentGroupValue = Utils.findRequiredViewAsType(source, ViewIds.tvCurrentGroupValue, "field 'tvCurrentGroupValue'", MVBTextView.class);
        View view;
        // The button is found as a plain View first, to set the listener, then cast for the typed
        // field; castView throws if it is not a CustomButtonNew.
        view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'updateUserInformation'");
        target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;

        // DebouncingOnClickListener drops a further click arriving in quick succession, so a fast
        // double tap submits the action once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // The listener calls through the constructor's target parameter rather than
                // this.target. Removing the listener in unbind, not clearing this.target, is what
                // stops these calls.
                target.updateUserInformation();
            }
        });

        view = Utils.findRequiredView(source, ViewIds.leftButton, "field 'leftButton' and method 'moveUserButtonClicked'");
        target.leftButton = Utils.castView(view, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
        leftButtonView = view;

        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.moveUserButtonClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        ManagerUserDetailsScreenFragment target = this.target;
        // A second unbind throws because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userPhoneLbl = null;
        target.userFirstNameLbl = null;
        target.userLastNameLbl = null;
        target.userEmailLbl = null;
        target.userExtLbl = null;
        target.userPhoneNo = null;
        target.userFirstNameNo = null;
        target.userLastNameNo = null;
        target.userEmailNo = null;
        target.userExtNo = null;
        target.tvCurrentGroupLbl = null;
        target.tvCurrentGroupValue = null;
        target.rightButton = null;
        target.leftButton = null;

        // Listeners are removed after the fields are nulled, using the views kept in
        // rightButtonView and leftButtonView.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
