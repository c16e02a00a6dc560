/*
 * Connects the fragment's view fields and click handlers to views in the inflated layout. The
 * constructor looks up each view by ID, requires it to exist and casts it into the matching
 * fragment field. For clickable views it also wraps the fragment method in a debouncing listener.
 * Clickable views are kept in this object's fields so unbind can detach their listeners, and
 * unbind nulls both the fragment's view fields and these references.
 */
package com.fenlato.ui.transactions.activate_equipment;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class FragActivateEquipmentLanding_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a second unbind finds it null and throws.
     */
    private FragActivateEquipmentLanding target;

    private View learnMoreView;
    private View dualSimView;
    private View imeiView;
    private View liveChatView;
    private View cancelView;
    private View continueView;
    
    public FragActivateEquipmentLanding_ViewBinding(FragActivateEquipmentLanding target, View source) {
        this.target = target;


        target.editBoxDeviceID = Utils.findRequiredViewAsType(source, R.id.editbox_DeviceID,
                "field 'editBoxDeviceID'", CustomEditText.class);

        target.editBoxSIMID = Utils.findRequiredViewAsType(source, R.id.editbox_SIMID,
                "field 'editBoxSIMID'", CustomEditText.class);

        target.fieldMsgLbl = Utils.findRequiredViewAsType(source, R.id.fieldMsgLbl,
                "field 'fieldMsgLbl'", MVBTextView.class);

        target.headerLbl = Utils.findRequiredViewAsType(source, R.id.headerLbl,
                "field 'headerLbl'", MVBTextView.class);

        // The label is both a field and a click source, so the view is found once, kept here for
        // unbind, and then cast into the fragment field.
        this.learnMoreView = Utils.findRequiredView(source,R.id.learnMoreLbl,
                "field 'learnMoreLbl' and method 'onClickLearnMore'");
        target.learnMoreLbl = Utils.castView(this.learnMoreView,
                R.id.learnMoreLbl,"field 'learnMoreLbl'", MVBTextView.class);
        // The debouncing listener lets only one click through until the current one is handled, so
        // rapid repeated taps do not open the link several times.
        this.learnMoreView.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLearnMore();
            }
        });

        // Kept as a plain View because the fragment only toggles its visibility.
        target.esimDivider = Utils.findRequiredView(source, R.id.esimDivider,
                "field 'esimDivider'");

        this.dualSimView = Utils.findRequiredView(source,R.id.lnk_LearnMoreDualSIM,
                "field 'linkLearnMoreDualSIM' and method 'onClickLearnMoreDualSim'");
        target.linkLearnMoreDualSIM = Utils.castView( this.dualSimView,
                R.id.lnk_LearnMoreDualSIM,"field 'linkLearnMoreDualSIM'", MVBTextView.class);
        this.dualSimView.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLearnMoreDualSim();
            }
        });

        this.imeiView = Utils.findRequiredView(source,R.id.lnk_LearnMoreIMEI,
                "field 'linkLearnMoreIMEI' and method 'onClickLearnMoreIMEI'");
        target.linkLearnMoreIMEI = Utils.castView( this.imeiView,
                R.id.lnk_LearnMoreIMEI,"field 'linkLearnMoreIMEI'", MVBTextView.class);
        this.imeiView.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLearnMoreIMEI();
            }
        });

        this.liveChatView = Utils.findRequiredView(source,R.id.lnk_esim_live_chat,
                "field 'lnk_esim_live_chat' and method 'onClickEsimLiveChat'");
        target.lnk_esim_live_chat = Utils.castView(this.liveChatView,
                R.id.lnk_esim_live_chat,"field 'lnk_esim_live_chat'", MVBTextView.class);
        this.liveChatView.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEsimLiveChat();
            }
        });

        // The left and right buttons are not fragment fields; only their listeners are attached,
        // calling onClickCancel and buttonClick.
        this.cancelView = Utils.findRequiredView(source,R.id.leftButton,
                "method 'onClickCancel'");
        this.cancelView.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });


        this.continueView = Utils.findRequiredView(source,R.id.rightButton,
                "method 'buttonClick'");
        this.continueView.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies the target to a local variable so the field can be cleared first while the
        // fragment's fields are still reachable.
        FragActivateEquipmentLanding target=this.target;
        if(null == target){
            throw new IllegalStateException("Bindings already cleared.");
        }else{
            this.target=null;

            target.editBoxDeviceID = null;
            target.editBoxSIMID = null;
            target.fieldMsgLbl = null;
            target.headerLbl = null;
            target.learnMoreLbl = null;
            target.esimDivider = null;
            target.linkLearnMoreDualSIM = null;
            target.linkLearnMoreIMEI = null;
            target.lnk_esim_live_chat = null;

            // Removing each listener before dropping the reference stops the views from calling
            // into the fragment after unbinding.
            this.learnMoreView.setOnClickListener( null );
            this.learnMoreView=null;

            this.dualSimView.setOnClickListener( null );
            this.dualSimView=null;

            this.imeiView.setOnClickListener( null );
            this.imeiView=null;

            this.liveChatView.setOnClickListener( null );
            this.liveChatView=null;

            this.cancelView.setOnClickListener( null );
            this.cancelView=null;

            this.continueView.setOnClickListener( null );
            this.continueView=null;
        }
    }

}
