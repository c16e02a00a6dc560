/*
 * Binds a DradeNixSuccessScreenFragment to its layout. The constructor finds each required view by
 * id and stores it in the fragment's fields. It attaches a debouncing listener to the action-list
 * view that calls navigateToActionList. unbind nulls every field and detaches that listener. It
 * throws on a second call because target is cleared first.
 */
package com.fenlato.ui.transactions;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;

public class DradeNixSuccessScreenFragment_ViewBinding implements Unbinder {
    private DradeNixSuccessScreenFragment target;
    private View actionListView;

    public DradeNixSuccessScreenFragment_ViewBinding(final DradeNixSuccessScreenFragment target, View source) {
        this.target = target;
        target.thankYouSuccess = Utils.findRequiredViewAsType(source, ViewIds.thankYouSuccess, "field 'thankYouSuccess'", MVBTextView.class);
        target.mvbTvUpdateStatus = Utils.findRequiredViewAsType(source, ViewIds.mvbTvUpdateStatus, "field 'mvbTvUpdateStatus'", MVBTextView.class);
        target.mvbTvConfirmationLabel = Utils.findRequiredViewAsType(source, ViewIds.mvbTvConfirmationLabel, "field 'mvbTvConfirmationLabel'", MVBTextView.class);
        target.mvbTvConfirmationValue = Utils.findRequiredViewAsType(source, ViewIds.mvbTvConfirmationValue, "field 'mvbTvConfirmationValue'", MVBTextView.class);
        target.labelTextConfEmail = Utils.findRequiredViewAsType(source, ViewIds.labelTextConfEmail, "field 'labelTextConfEmail'", MVBTextView.class);
        target.displayTextConfEmail = Utils.findRequiredViewAsType(source, ViewIds.displayTextConfEmail, "field 'displayTextConfEmail'", MVBTextView.class);
        // separatorEsimAct is looked up without a type cast because the fragment declares it as a
        // plain View.
        target.separatorEsimAct = Utils.findRequiredView(source, ViewIds.separatorEsimAct, "field 'separatorEsimAct'");
        target.dispTxtEsimAct = Utils.findRequiredViewAsType(source, ViewIds.dispTxtEsimAct, "field 'dispTxtEsimAct'", MVBTextView.class);
        target.feedBackScreenLink = Utils.findRequiredViewAsType(source, ViewIds.feedBackScreenLink, "field 'feedBackScreenLink'", MVBTextView.class);
        // The source parameter is reassigned to the action-list view here, so all lookups in the
        // layout root are done above.
        source = Utils.findRequiredView(source, ViewIds.actionList, "method 'navigateToActionList'");
        this.actionListView = source;
        // DebouncingOnClickListener drops a tap that arrives before the previous tap's handling
        // has reset it, so a quick double tap calls navigateToActionList once.
        source.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.navigateToActionList();
            }
        });
    }

    public void unbind() {
        DradeNixSuccessScreenFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.thankYouSuccess = null;
            target.mvbTvUpdateStatus = null;
            target.mvbTvConfirmationLabel = null;
            target.mvbTvConfirmationValue = null;
            target.labelTextConfEmail = null;
            target.displayTextConfEmail = null;
            target.separatorEsimAct = null;
            target.dispTxtEsimAct = null;
            target.feedBackScreenLink = null;
            // The listener is removed before the reference is dropped, so the view no longer holds
            // a callback into the fragment.
            this.actionListView.setOnClickListener(null);
            this.actionListView = null;
        }
    }
}
