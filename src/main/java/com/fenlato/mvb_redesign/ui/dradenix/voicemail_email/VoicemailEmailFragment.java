/*
 * Runs the screen that turns voicemail-to-email on or off and collects a required first address
 * and an optional second one. The parcelled VoicemailEmailGroupModel from the arguments supplies
 * the labels and the saved state; it also receives each committed change. The radio group shows or
 * hides the address block, and a text watcher plus two focus listeners check the input and switch
 * the save button. A save click sends a key map through the injected action handler. A sticky
 * BannerModel event then shows a banner, writes the chosen state into params and rebuilds the
 * screen from it. loadFragmentArguments must run before initialiseView, because nearly every
 * method reads params.
 */
package com.fenlato.mvb_redesign.ui.dradenix.voicemail_email;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import actions.ActionHandler;

import analytics.BaseLibUtil;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;

import eventbus.EventBus;
import eventbus.Subscribe;

import validation.EmailValidator;

import app.voicemail.model.VoicemailEmailGroupModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VoicemailEmailFragment extends DradeNixAppHeaderFooterFragment implements TextWatcher {

    private static String TAG = VoicemailEmailFragment.class.getSimpleName();
    /**
     * Set only in loadFragmentArguments and left null when no arguments bundle exists, yet the
     * other methods dereference it without checks.
     */
    private VoicemailEmailGroupModel params;
    /**
     * Counts edits in either field since the last setDataOnUi; onActivationChanged uses zero to
     * mean the user has typed nothing.
     */
    private int textChangeCount = 0;

    /**
     * Delivers the sticky BannerModel; it is registered only between onStart and onStop.
     */
    @Inject
    EventBus eventBus;

    @Inject
    ActionHandler presenter;

    @Inject
    SharedPreferences preferences;

    @BindView(ViewIds.voicemail_activation_radio_group)
    RadioGroup voicemailActivationRadioGroup;

    @BindView(ViewIds.activate)
    RadioButton activate;

    @BindView(ViewIds.deactivate)
    RadioButton deactivate;

    @BindView(ViewIds.email_address_block)
    LinearLayout emailAddressBlock;

    @BindView(ViewIds.email_lbl)
    MVBTextView emailLbl;

    @BindView(ViewIds.email1)
    CustomEditText email1;

    @BindView(ViewIds.email2)
    CustomEditText email2;

    @BindView(ViewIds.right_button)
    CustomButtonNew rightButton;

    public VoicemailEmailFragment() {
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectVoicemailEmailFragment(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.textChangeCount++;
        if (this.email2.getEditTextValue() != null && this.email2.getEditTextValue().length() == 0) {
            this.email2.disableError();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Recomputes the save button after every edit in either field.
        rightButtonEnable();
    }

    /**
     * Clears the first field's error on focus. On blur it shows the error and disables save if the
     * trimmed text fails validation; it never re-enables save, which is left to the text watcher.
     */
    private class EmailOneFocusListener implements View.OnFocusChangeListener {
        private EmailOneFocusListener() {
        }

        @Override
        public void onFocusChange(View v, boolean b) {
            if (VoicemailEmailFragment.this.email1 != null) {
                if (b) {
                    VoicemailEmailFragment.this.email1.disableError();
                } else if (!EmailValidator.isValidEmail(VoicemailEmailFragment.this.email1.getEditTextValue().trim())) {
                    VoicemailEmailFragment.this.email1.setErrorInfo(VoicemailEmailFragment.this.params.getEmailAddrErrorMessage());
                    VoicemailEmailFragment.this.rightButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * Works like the first listener, except that empty text passes on blur. The empty check uses
     * the untrimmed text, so a value of only spaces is not treated as empty.
     */
    private class EmailTwoFocusListener implements View.OnFocusChangeListener {
        private EmailTwoFocusListener() {
        }

        @Override
        public void onFocusChange(View v, boolean b) {
            if (VoicemailEmailFragment.this.email2 != null) {
                if (b) {
                    VoicemailEmailFragment.this.email2.disableError();
                } else if (!(EmailValidator.isValidEmail(VoicemailEmailFragment.this.email2.getEditTextValue().trim()) || VoicemailEmailFragment.this.email2.getEditTextValue().equals(""))) {
                    VoicemailEmailFragment.this.email2.setErrorInfo(VoicemailEmailFragment.this.params.getEmailAddrErrorMessage());
                    VoicemailEmailFragment.this.rightButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * Returns how many fields failed (0 to 2), marking each with the error and disabling save.
     * Example: an invalid first field and an empty second field give 1.
     */
    private int validateEmails() {
        int emailErrors = 0;
        if (!EmailValidator.isValidEmail(this.email1.getEditTextValue().trim())) {
            emailErrors = 1 + 0;
            this.email1.setErrorInfo(this.params.getEmailAddrErrorMessage());
            this.rightButton.setEnabled(false);
        }
        if (!(EmailValidator.isValidEmail(this.email2.getEditTextValue().trim()) || this.email2.getEditTextValue().equals(""))) {
            emailErrors++;
            this.email2.setErrorInfo(this.params.getEmailAddrErrorMessage());
            this.rightButton.setEnabled(false);
        }
        return emailErrors;
    }

    /**
     * When saved as active, save follows isInputValid if activate is checked and is enabled if
     * deactivate is checked. When saved as inactive, checking deactivate disables save, while
     * activate with a non-empty first field enables it; otherwise the state is left as is. Format
     * is not checked here.
     */
    private void rightButtonEnable() {
        if (this.params.isActive()) {
            if (this.activate.isChecked()) {
                this.rightButton.setEnabled(isInputValid());
            } else {
                this.rightButton.setEnabled(this.deactivate.isChecked());
            }
        } else if (this.deactivate.isChecked()) {
            this.rightButton.setEnabled(false);
        } else if (this.email1.getEditTextValue().length() > 0) {
            this.rightButton.setEnabled(true);
        }
    }

    /**
     * In both branches the result comes down to whether the first field is non-empty.
     */
    private boolean isInputValid() {
        if (this.params.isActive() && this.activate.isChecked()) {
            return (this.email1.getEditTextValue() != null && this.email1.getEditTextValue().length() > 0) || (this.email1.getEditTextValue() != null && this.email1.getEditTextValue().length() > 0 && this.email2.getEditTextValue() != null && this.email2.getEditTextValue().length() > 0);
        } else if (this.email1.getEditTextValue().length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void loadFragmentArguments() {
        // The key must match the one written in newInstance.
        Bundle b = getArguments();
        if (b != null) {
            this.params = b.getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        // The UI is filled before the listeners are attached on the first pass; on later passes,
        // setDataOnUi resets textChangeCount so programmatic edits don't count.
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Copies params into the widgets and leaves save disabled until the user acts.
     */
    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");
        setHeaderFooter(this.params);
        this.activate.setText(this.params.getActivateLabel());
        this.deactivate.setText(this.params.getInactivateLabel());
        // On a rebuild the listener is already attached, so this call also runs
        // onActivationChanged; the setEnabled(false) below overrides whatever button state that
        // produced.
        if (this.params.isActive()) {
            this.activate.setChecked(true);
        } else {
            this.deactivate.setChecked(true);
        }
        this.emailLbl.setText(this.params.getDescriptionText());
        if (this.params.isActive()) {
            this.emailAddressBlock.setVisibility(View.VISIBLE);
        }
        this.rightButton.setEnabled(false);
        prefillEmail1();
        prefillEmail2();
        // Reset last so that the prefill writes do not count as user edits.
        this.textChangeCount = 0;
    }

    @Override
    public String getTitle() {
        return this.params.getScreenTitle();
    }

    @Override
    protected void setListeners() {
        this.email1.addTextChangedListener(this);
        this.email2.addTextChangedListener(this);
        this.email1.setOnFocusChangeListener(new EmailOneFocusListener());
        this.email2.setOnFocusChangeListener(new EmailTwoFocusListener());
        this.voicemailActivationRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onActivationChanged(group, checkedId));
    }

    @OnClick(ViewIds.right_button)
    public void onSaveClicked() {
        if (validateEmails() != 0 && !this.deactivate.isChecked()) {
            return;
        }
        if (this.params.getPrimaryButton() != null) {
            // Non-empty addresses go in field order and untrimmed; trimming is used only for
            // validation.
            List<String> emailList = new ArrayList<>();
            if (!this.email1.getEditTextValue().equals("")) {
                emailList.add(this.email1.getEditTextValue());
            }
            if (!this.email2.getEditTextValue().equals("")) {
                emailList.add(this.email2.getEditTextValue());
            }
            // Cancels any pending callback of the inherited run on successBannerHandler, the same
            // pair handed to updateBanner when a banner arrives.
            this.successBannerHandler.removeCallbacks(this.run);
            Map<java.lang.String, Object> keyMap = new HashMap<>();
            keyMap.clear();
            // Example: deactivating with both fields empty gives timestamp, userId, groupId, mtn
            // and isActive "false", with no emailsList key.
            keyMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            Action doneAction = new Action();
            doneAction.setResourceUrl(this.params.getPrimaryButton().getResourceUrl());
            doneAction.setRequestInfo(this.params.getPrimaryButton().getRequestInfo());
            keyMap.put("userId", this.params.getUserId());
            keyMap.put("groupId", this.params.getGroupId());
            keyMap.put("mtn", this.params.getMtn());
            keyMap.put("isActive", String.valueOf(this.activate.isChecked()));
            if (!emailList.isEmpty()) {
                keyMap.put("emailsList", emailList);
            }
            this.presenter.dispatchSecondary(this.params.getPrimaryButton(), keyMap);
        }
    }

    private void onActivationChanged(RadioGroup group, int checkedId) {
        // Both buttons are set explicitly and the block is shown. Save stays disabled if either
        // address fails, or if the choice matches the saved state and nothing was typed. Example:
        // saved as active, the user taps deactivate and then activate without typing, so save
        // stays off. The errors from validateEmails are cleared afterwards.
        if (checkedId == ViewIds.activate) {
            this.activate.setChecked(true);
            this.deactivate.setChecked(false);
            this.emailAddressBlock.setVisibility(View.VISIBLE);
            if (validateEmails() != 0) {
                this.rightButton.setEnabled(false);
            } else if (this.params.isActive().booleanValue() == this.activate.isChecked() && this.textChangeCount == 0) {
                this.rightButton.setEnabled(false);
            } else {
                rightButtonEnable();
            }
            this.email1.disableError();
            this.email2.disableError();
        }
        // Hides the block; rightButtonEnable then enables save only if the saved state was active.
        if (checkedId == ViewIds.deactivate) {
            this.deactivate.setChecked(true);
            this.activate.setChecked(false);
            this.emailAddressBlock.setVisibility(View.GONE);
            rightButtonEnable();
        }
    }

    /**
     * Stores params under the key that loadFragmentArguments reads back.
     */
    public static VoicemailEmailFragment newInstance(VoicemailEmailGroupModel params) {
        VoicemailEmailFragment frag = new VoicemailEmailFragment();
        Bundle b = new Bundle();
        b.putParcelable("extra_params", params);
        frag.setArguments(b);
        return frag;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids a second registration. Because the subscription is sticky, a banner
        // posted while the fragment was stopped arrives here.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_voicemail_email;
    }

    /**
     * Sets the label, then prefers the saved first address and otherwise keeps the text already in
     * the field. The clear icon is hidden only when both are empty.
     */
    private void prefillEmail1() {
        this.email1.setValuestoLayout(this.params.getEmail1Label(), this.params.getEmail1Label());
        if (this.params.getFirstEmail() == null || this.params.getFirstEmail().length() == 0) {
            if (this.email1.getEditTextValue() == null || this.email1.getEditTextValue().length() <= 0) {
                this.email1.setCompoundRightDrawablesForPasswordShowHide(false);
                return;
            }
            showEmail1(this.email1.getEditTextValue());
            return;
        }
        showEmail1(this.params.getFirstEmail());
    }

    private void prefillEmail2() {
        this.email2.setValuestoLayout(this.params.getAdditionalEmailLabel(), this.params.getAdditionalEmailLabel());
        if (this.params.getEmail2() == null || this.params.getEmail2().length() == 0) {
            if (this.email2.getEditTextValue() == null || this.email2.getEditTextValue().length() <= 0) {
                this.email2.setCompoundRightDrawablesForPasswordShowHide(false);
                return;
            }
            showEmail2(this.email2.getEditTextValue());
            return;
        }
        showEmail2(this.params.getEmail2());
    }

    /**
     * Sets the text and attaches the clear icon with its touch handler.
     */
    private void showEmail1(String txt) {
        this.email1.setEdiTTextValue(txt);
        this.email1.setDrawableIcon(DrawableIds.ic_clear, (v, event) -> onEmail1ClearTouch(v, event));
    }

    // Clears the field when the touch is released on its right-hand drawable.
    private boolean onEmail1ClearTouch(View v, MotionEvent event) {
        final EditText et = (EditText) v;
        // Action 1 is ACTION_UP, and index 2 of getCompoundDrawables is the right drawable.
        // Example: field width 1000 and icon width 48 means touches at x >= 952 clear the field.
        // Returning false lets the EditText still handle the touch.
        if (event.getAction() == 1 && et.getCompoundDrawables()[2] != null && event.getX() >= et.getWidth() - et.getCompoundDrawables()[2].getBounds().width()) {
            et.setText("");
            // The first address is required, so clearing it always disables save.
            this.rightButton.setEnabled(false);
            this.email1.setCompoundRightDrawablesForPasswordShowHide(false);
        }
        return false;
    }

    private void showEmail2(String txt) {
        this.email2.setEdiTTextValue(txt);
        this.email2.setDrawableIcon(DrawableIds.ic_clear, (v, event) -> onEmail2ClearTouch(v, event));
    }

    // Clears the field when the touch is released on its right-hand drawable.
    private boolean onEmail2ClearTouch(View v, MotionEvent event) {
        final EditText et = (EditText) v;
        if (event.getAction() == 1 && et.getCompoundDrawables()[2] != null && event.getX() >= et.getWidth() - et.getCompoundDrawables()[2].getBounds().width()) {
            et.setText("");
            // Same hit test as the first field, but since the second address is optional, the
            // button is recomputed instead of being forced off.
            rightButtonEnable();
            this.email2.setCompoundRightDrawablesForPasswordShowHide(false);
        }
        return false;
    }

    @Override
    public void hideUpdateBanner() {
        // Drops the banner from params so later calls that pass params, such as setHeaderFooter in
        // setDataOnUi, no longer carry it.
        this.params.setBanner(null);
        super.hideUpdateBanner();
    }

    @Subscribe(
            sticky = true
    )
    public void onBannerModelReceived(BannerModel bannerModel) {
        // Removing the sticky event stops it being delivered again on the next onStart.
        this.eventBus.removeStickyEvent(BannerModel.class);
        if (bannerModel != null) {
            this.params.setBanner(bannerModel.getUpdateBanner());
            updateBanner(this.params, true, 15000, this.successBannerHandler, this.run);
            // The checked radio becomes the new saved state, and the addresses are copied or
            // cleared before setDataOnUi reads them. The fields are emptied in the inactive case
            // so that the prefill cannot fall back to the old field text.
            this.params.setActive(this.activate.isChecked());
            this.email1.disableError();
            this.email2.disableError();
            if (!this.params.isActive()) {
                this.params.setFirstEmail("");
                this.params.setEmail2("");
                this.email1.setEdiTTextValue("");
                this.email2.setEdiTTextValue("");
                this.emailAddressBlock.setVisibility(View.GONE);
            } else {
                this.emailAddressBlock.setVisibility(View.VISIBLE);
                this.params.setFirstEmail(this.email1.getEditTextValue());
                this.params.setEmail2(this.email2.getEditTextValue());
            }
            setDataOnUi();
            setListeners();
            // Save stays off because the screen now matches the saved state.
            this.rightButton.setEnabled(false);
        }
    }
}
