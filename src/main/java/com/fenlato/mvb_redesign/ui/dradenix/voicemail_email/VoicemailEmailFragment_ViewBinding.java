/*
 * Attaches the fragment's view fields by resource id from the inflated root. Each lookup fails if
 * the view is missing or has the wrong type. The right button also gets a debouncing click
 * listener that calls onSaveClicked. unbind nulls every field and detaches that listener, and it
 * can succeed only once per binding.
 */
package com.fenlato.mvb_redesign.ui.dradenix.voicemail_email;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class VoicemailEmailFragment_ViewBinding implements Unbinder {
    private VoicemailEmailFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View clickView;

    public VoicemailEmailFragment_ViewBinding(VoicemailEmailFragment target, View source) {
        this.target = target;

        target.voicemailActivationRadioGroup = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.voicemail_activation_radio_group, "field 'voicemailActivationRadioGroup'", RadioGroup.class);
        target.activate = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.activate, "field 'activate'", RadioButton.class);
        target.deactivate = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.deactivate, "field 'deactivate'", RadioButton.class);
        target.emailAddressBlock = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.email_address_block, "field 'emailAddressBlock'", LinearLayout.class);
        target.emailLbl = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.email_lbl, "field 'emailLbl'", MVBTextView.class);
        target.email1 = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.email1, "field 'email1'", CustomEditText.class);
        target.email2 = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.email2, "field 'email2'", CustomEditText.class);
        // A single lookup serves both the rightButton field and the save click handler.
        View view = butterknife.internal.Utils.findRequiredView(source, ViewIds.right_button, "field 'rightButton' and method 'onSaveClicked'");
        target.rightButton = butterknife.internal.Utils.castView(view, ViewIds.right_button, "field 'rightButton'", CustomButtonNew.class);
        clickView = view;
        // The debouncing listener drops repeated taps that come in quick succession, so one burst
        // of taps sends one save.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VoicemailEmailFragment target = this.target;
        // A second call throws because target was already cleared to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.voicemailActivationRadioGroup = null;
        target.activate = null;
        target.deactivate = null;
        target.emailAddressBlock = null;
        target.emailLbl = null;
        target.email1 = null;
        target.email2 = null;
        target.rightButton = null;

        // Detaching the listener stops a late tap from calling onSaveClicked on a fragment whose
        // views are gone.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
