/*
 * Shows an editable form for a group's settings, seeded from the EditGroupModel passed in the
 * fragment arguments, and submits the edited values through the injected dispatcher. Every text
 * watcher, spinner listener and the checkbox callback re-runs performButtonEnableValidation, so
 * the save button is enabled only while the input passes all checks and differs from the loaded
 * values. The fragment is registered on the event bus only between onStart and onStop. While
 * registered, it consumes sticky ManageGroupLandingModel events, which leave the screen, and
 * BannerModel events, which show a banner on it.
 */
package com.fenlato.mvb_redesign.ui.dradenix.managegroup;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.group.model.EditGroupModel;
import app.group.model.ManageGroupLandingModel;
import app.selravan.DradeNixActionDispatcher;
import eventbus.EventBus;
import eventbus.Subscribe;
import resources.LayoutIds;
import resources.ViewIds;
import util.ListUtils;

/**
 * The view fields are filled by ButterKnife.bind in initialiseView and set back to null by
 * unbinder.unbind in onDestroyView, so they are usable only between those two calls.
 */
public class EditGroupFragment extends DradeNixAppHeaderFooterFragment {

    @BindView(ViewIds.link_text)
    MVBTextView linkText;
    @BindView(ViewIds.edt_group_name)
    CustomEditText edtGroupName;
    @BindView(ViewIds.tv_time_zone_lbl)
    MVBTextView tvTimeZoneLbl;
    @BindView(ViewIds.spn_time_zone)
    Spinner spnTimeZone;
    @BindView(ViewIds.tv_time_zone_hint_text)
    MVBTextView tvTimeZoneHintText;
    @BindView(ViewIds.tv_extension_lbl)
    MVBTextView tvExtensionLbl;
    @BindView(ViewIds.spn_extension)
    Spinner spnExtension;
    @BindView(ViewIds.tv_digits_lbl)
    MVBTextView tvDigitsLbl;
    @BindView(ViewIds.tv_extension_hint_text)
    MVBTextView tvExtensionHintText;
    @BindView(ViewIds.edt_dialing_prefix)
    CustomEditText edtDialingPrefix;
    @BindView(ViewIds.chk_directory_download)
    CheckBox chkDirectoryDownload;
    @BindView(ViewIds.tv_directory_download)
    MVBTextView tvDirectoryDownload;
    @BindView(ViewIds.tv_call_park_title)
    MVBTextView tvPrisaTiaTitle;
    @BindView(ViewIds.edt_call_park_retail_timer)
    CustomEditText edtPrisaTiaRetailTimer;
    @BindView(ViewIds.edt_call_park_hunt_group_timer)
    CustomEditText edtPrisaTiaGaldeRiaTimer;
    @BindView(ViewIds.right_button)
    CustomButtonNew rightButton;

    @Inject
    DradeNixActionDispatcher groupManager;
    @Inject
    EventBus eventBus;

    /**
     * Holds both the loaded baseline values and the labels for the form; it is null if the
     * fragment was created without arguments.
     */
    public EditGroupModel groupModel;

    private Unbinder unbinder;

    /**
     * Bound to the main looper, so the posted button task runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    Runnable disableButtonTask = () -> rightButton.setEnabled(false);
    /**
     * Applied to the dialing prefix field and both timer fields in setLength.
     */
    private String inputType = "number";

    /**
     * Check whether edited data is valid and differs from the values loaded into the screen
     */
    private boolean performButtonEnableValidation() {
        if (TextUtils.isEmpty(edtGroupName.getEditTextValue()) || spnTimeZone.getSelectedItem() == null || spnExtension.getSelectedItem() == null ||
                TextUtils.isEmpty(edtPrisaTiaRetailTimer.getEditTextValue()) || TextUtils.isEmpty(edtPrisaTiaGaldeRiaTimer.getEditTextValue())) {
            return false;
        }else if(!TextUtils.isEmpty(edtDialingPrefix.getEditTextValue().trim()) && edtDialingPrefix.getEditTextValue().length() < 3){
            return false;
        }else if(edtGroupName.getEditTextValue().trim().equalsIgnoreCase(groupModel.getOwnerId()) && spnTimeZone.getSelectedItem().toString().trim()
                .equalsIgnoreCase(groupModel.getContactEmail())
                && spnExtension.getSelectedItem().toString().trim().equalsIgnoreCase(groupModel.getColorTheme())
                && edtDialingPrefix.getEditTextValue().trim().equalsIgnoreCase(groupModel.getGroupCategory())
                && (chkDirectoryDownload.isChecked() == groupModel.isPrivateGroup())
                && edtPrisaTiaRetailTimer.getEditTextValue().trim().equalsIgnoreCase(groupModel.getGroupSubject())
                && edtPrisaTiaGaldeRiaTimer.getEditTextValue().trim().equalsIgnoreCase(groupModel.getGroupSummary())){
            return false;
        }else if(TextUtils.isEmpty(edtGroupName.getEditTextValue()) && spnTimeZone.getSelectedItem().toString().trim()
                .equalsIgnoreCase("") && spnTimeZone.getSelectedItem().toString().trim().equalsIgnoreCase("select") &&
                spnExtension.getSelectedItem().toString().trim().equalsIgnoreCase("")){
            return false;
        }else if(!TextUtils.isEmpty(edtPrisaTiaRetailTimer.getEditTextValue().trim()) && edtPrisaTiaRetailTimer.getEditTextValue().length() < 2){
            return false;
        }else if(!TextUtils.isEmpty(edtPrisaTiaRetailTimer.getEditTextValue().trim())&& !TextUtils.isEmpty(groupModel.getGroupAvatar()) && !TextUtils.isEmpty(groupModel.getGroupCode())
                &&(Integer.parseInt(edtPrisaTiaRetailTimer.getEditTextValue()) < Integer.parseInt(groupModel.getGroupAvatar()) ||
                Integer.parseInt(edtPrisaTiaRetailTimer.getEditTextValue()) > Integer.parseInt(groupModel.getGroupCode()))){
            return false;
        }else if(!TextUtils.isEmpty(edtPrisaTiaGaldeRiaTimer.getEditTextValue().trim()) && edtPrisaTiaGaldeRiaTimer.getEditTextValue().length() < 2){
            return false;
        }else if(!TextUtils.isEmpty(edtPrisaTiaGaldeRiaTimer.getEditTextValue().trim()) && !TextUtils.isEmpty(groupModel.getGroupAvatar()) && !TextUtils.isEmpty(groupModel.getGroupCode())
                &&(Integer.parseInt(edtPrisaTiaGaldeRiaTimer.getEditTextValue()) < Integer.parseInt(groupModel.getGroupAvatar()) ||
                Integer.parseInt(edtPrisaTiaGaldeRiaTimer.getEditTextValue()) > Integer.parseInt(groupModel.getGroupCode()))){
            return false;
        }

        return true;
    }

    /**
     * reject duplicate group name
     * if the new group name equals an entry of the existing names, clear it and show error
     */
    private boolean rejectDuplicateGroupName() {
        if (TextUtils.isEmpty(edtGroupName.getEditTextValue()) || TextUtils.isEmpty(groupModel.getOwnerId())) {
            return false;
        } else if (!edtGroupName.getEditTextValue().trim().equalsIgnoreCase(groupModel.getOwnerId().trim())) {
            for (String member : groupModel.getMemberIds()) {
                if (edtGroupName.getEditTextValue().trim().equalsIgnoreCase(member)) {
                    edtGroupName.setEdiTTextValueWithoutClearFocus("");
                    Utility.hideSoftKeyboard(getActivity());
                    edtGroupName.setErrorInfoWithOrangeErrorTextColor(groupModel.getDescription());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both parameters are ignored; only the checkbox state read inside validation matters.
     */
    private void onDirectoryDownloadChecked(CompoundButton buttonView, boolean isChecked) {
        rightButton.setEnabled(performButtonEnableValidation());
    }

    @Override
    public String getTitle() {
        // Null-safe because getTitle can be asked for before loadFragmentArguments has supplied a
        // model.
        return groupModel != null ? groupModel.getScreenTitle() : null;
    }

    @Override
    public void hideUpdateBanner() {
        // Clears the banner stored on the model before the base class hides the one on screen.
        groupModel.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    protected int getLayout() {
        return LayoutIds.edit_group_fragment;
    }

    @Override
    protected void initialiseView(View view) {
        // Binding must come first because every following step reads the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        setDataOnUi();
        // The watchers are attached only after setDataOnUi has written the loaded values, so
        // seeding the fields does not trigger validation through them.
        setListeners();
        setLength();

        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

        // After an orientation change re-validate, otherwise disable the save button once the view has settled
        if(orientationFlag)
            rightButton.setEnabled(performButtonEnableValidation());
        else handler.postDelayed(disableButtonTask,300);

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectEditGroupFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Reads the key written by newInstance.
            groupModel = getArguments().getParcelable("extra_params");
        }
    }

    @Subscribe(sticky = true)
    public void manageGroupScreenResponseReceived(ManageGroupLandingModel response) {
        // Removing the sticky copy keeps it from being delivered again the next time the fragment
        // registers in onStart.
        eventBus.removeStickyEvent(ManageGroupLandingModel.class);

        eventBus.post(response.buildScreenSwitcherEvent());

        // The pop is queued and then executed at once, so the back stack has changed before this
        // handler returns.
        getActivity().getSupportFragmentManager().popBackStack();
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onBannerModelReceived(BannerModel model) {
        eventBus.removeStickyEvent(BannerModel.class);
        if (model != null) {
            // The banner is stored on the model before updateBanner receives that model, so the
            // banner is available to it.
            groupModel.setBanner(model.getUpdateBanner());
            updateBanner(groupModel, true, Constants.errorBannerDuration, successBannerHandler, run);
        }

        //Report metrics
        BaseLibUtil.resourceId = groupModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @OnClick(ViewIds.cancel_button)
    public void onCancelClicked() {
        getFragmentManager().popBackStack();
    }

    @OnClick(ViewIds.link_text)
    public void onClick() {
        if (groupModel.getLearnMoreScreen() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("header", groupModel.getLearnMoreScreen().getHeader());
            bundle.putString("message", groupModel.getLearnMoreScreen().getScreenData());
            SPOCVerificationPasswordGuidelines spocDialog = new SPOCVerificationPasswordGuidelines();
            spocDialog.setArguments(bundle);
            spocDialog.show(getFragmentManager(), "learnMore");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(ViewIds.right_button)
    public void onSaveClicked() {
        // Nothing is submitted when the name is a duplicate; rejectDuplicateGroupName has already
        // cleared the field and shown the error.
        if (!rejectDuplicateGroupName()) {

            // Removes the pending callback for run from successBannerHandler before the request is
            // sent.
            successBannerHandler.removeCallbacks(run);

            Map<String, Object> dataMap = new HashMap<>();
            dataMap.clear();
            dataMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            dataMap.put("userId", groupModel.getUserId());
            dataMap.put("groupId", groupModel.getGroupLocation());
            dataMap.put("groupName", edtGroupName.getEditTextValue().trim());
            dataMap.put("timeZone", spnTimeZone.getSelectedItem().toString().trim());
            dataMap.put("extensionLength", spnExtension.getSelectedItem().toString().trim());
            dataMap.put("directoryDownloadEnabled", chkDirectoryDownload.isChecked() + "");
            dataMap.put("groupDialingPrefix", edtDialingPrefix.getEditTextValue().trim());

            // Uses an exact, untrimmed comparison with the loaded timer values. "true" is sent
            // when either timer differs from its loaded value.
            if(edtPrisaTiaRetailTimer.getEditTextValue().equals(groupModel.getGroupSubject()) && edtPrisaTiaGaldeRiaTimer.getEditTextValue().equals(groupModel.getGroupSummary())) {
                dataMap.put("prisaTiaTimerChanged", "false");
            }else{
                dataMap.put("prisaTiaTimerChanged", "true");
            }

            dataMap.put("recallTimer",edtPrisaTiaRetailTimer.getEditTextValue());
            dataMap.put("alternateUserRecallTimer",edtPrisaTiaGaldeRiaTimer.getEditTextValue());

            if (groupModel.getPrimaryButton() != null) {
                // Submission happens only when the model defines a primary button, which is passed
                // along with the collected values.
                groupManager.submitWithMetadata(groupModel.getPrimaryButton(), dataMap);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep registration balanced when onStart or onStop runs more than
        // once.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        // Cancels a pending delayed disable, so it cannot run after the fragment has stopped.
        handler.removeCallbacks(disableButtonTask);
    }

    @Override
    protected void setListeners() {
        edtGroupName.addTextChangedListener(new GroupNameWatcher());
        edtDialingPrefix.addTextChangedListener(new DialingPrefixWatcher());
        spnTimeZone.setOnItemSelectedListener(new TimeZoneSelectedListener());
        spnExtension.setOnItemSelectedListener(new ExtensionSelectedListener());
        edtPrisaTiaRetailTimer.addTextChangedListener(new PrisaTiaRetailWatcher());
        edtPrisaTiaGaldeRiaTimer.addTextChangedListener(new PrisaTiaGaldeRiaWatcher());
        chkDirectoryDownload.setOnCheckedChangeListener((buttonView, isChecked) -> onDirectoryDownloadChecked(buttonView, isChecked));
    }

    private void setDataOnUi() {

        // A spinner is filled only when its option list is non-empty; otherwise it keeps no
        // adapter and validation sees no selection.
        if(ListUtils.isNotEmpty(groupModel.getAdminIds())) {
            populateTimeZoneSpinner();
        }

        if(ListUtils.isNotEmpty(groupModel.getInviteeIds())) {
            populateExtensionSpinner();
        }

        setHeaderFooter(groupModel);

        if (groupModel.getLearnMoreScreen() != null) {
            linkText.setVisibility(View.VISIBLE);
            linkText.setText(groupModel.getLearnMoreScreen().getLinkTitle());
            linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        edtGroupName.setValuestoLayout(groupModel.getGroupName(), groupModel.getGroupName());
        // The label and hint come from one getter, and the field text comes from another. The
        // field text is the baseline that validation compares against.
        edtGroupName.setEdiTTextValue(groupModel.getOwnerId());

        edtDialingPrefix.setValuestoLayout(groupModel.getGroupPhone(), groupModel.getGroupPhone());
        edtDialingPrefix.setEdiTTextValue(groupModel.getGroupCategory());

        chkDirectoryDownload.setChecked(groupModel.isPrivateGroup());

        tvDirectoryDownload.setText(groupModel.getGroupAddress());
        tvPrisaTiaTitle.setText(groupModel.getScheduleDate());

        edtPrisaTiaRetailTimer.setValuestoLayout(groupModel.getGroupNote(), groupModel.getGroupNote());
        edtPrisaTiaRetailTimer.setEdiTTextValue(groupModel.getGroupSubject());
        // Both timer fields receive the same error text. Each timer watcher sets it again on every
        // edit.
        edtPrisaTiaRetailTimer.setErrorTextOnLoad(groupModel.getGroupTimezone());

        edtPrisaTiaGaldeRiaTimer.setValuestoLayout(groupModel.getGroupStatus(), groupModel.getGroupStatus());
        edtPrisaTiaGaldeRiaTimer.setEdiTTextValue(groupModel.getGroupSummary());
        edtPrisaTiaGaldeRiaTimer.setErrorTextOnLoad(groupModel.getGroupTimezone());
    }

    private void setLength() {
        // Group name is capped at 80 characters with some special characters blocked, and the
        // dialing prefix at 15 characters. The timers are capped at 3 digits, so their largest
        // value is 999.
        edtGroupName.setFilter(CustomEditText.blockFewSpecialChars(), 80);
        edtDialingPrefix.setMaxLength(15);
        edtDialingPrefix.setInputTypetoEditText(inputType);
        edtPrisaTiaRetailTimer.setMaxLength(3);
        edtPrisaTiaRetailTimer.setInputTypetoEditText(inputType);
        edtPrisaTiaGaldeRiaTimer.setMaxLength(3);
        edtPrisaTiaGaldeRiaTimer.setInputTypetoEditText(inputType);
    }

    /**
     * Validates on each edit of the second timer field and sets its error text again. The watchers
     * for the retail timer, the dialing prefix and the group name follow the same pattern, except
     * that the last two do not set an error text.
     */
    private class PrisaTiaGaldeRiaWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            rightButton.setEnabled(performButtonEnableValidation());
            edtPrisaTiaGaldeRiaTimer.setErrorTextOnLoad(groupModel.getGroupTimezone());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class PrisaTiaRetailWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            rightButton.setEnabled(performButtonEnableValidation());
            edtPrisaTiaRetailTimer.setErrorTextOnLoad(groupModel.getGroupTimezone());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class DialingPrefixWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class GroupNameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Hides the keyboard and re-validates on each selection. The null check skips the work once
     * the view fields have been unbound.
     */
    private class TimeZoneSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (spnTimeZone != null) {
                Utility.hideSoftKeyboard(getActivity());
                rightButton.setEnabled(performButtonEnableValidation());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private class ExtensionSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (spnExtension != null) {
                Utility.hideSoftKeyboard(getActivity());
                rightButton.setEnabled(performButtonEnableValidation());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Selects the first entry of getAdminIds that matches getContactEmail, trimmed and ignoring
     * case, and falls back to index 0. For example, with options ["A","B"] and a contact value of
     * " b ", index 1 is selected.
     */
    private void populateTimeZoneSpinner() {
        tvTimeZoneLbl.setText(groupModel.getGroupId());
        SpinnerNewDesignWithoutHintText spinnerAdapter = new SpinnerNewDesignWithoutHintText(this.getContext(),groupModel.getAdminIds());
        spnTimeZone.setAdapter(spinnerAdapter);
        int pos = 0;
        if (!TextUtils.isEmpty(groupModel.getContactEmail())) {
            for (int i = 0; i < groupModel.getAdminIds().size(); i++) {
                if (groupModel.getAdminIds().get(i).toLowerCase().trim()
                        .equalsIgnoreCase(groupModel.getContactEmail().toLowerCase().trim())) {
                    pos = i;
                    break;
                }
            }
        }
        spnTimeZone.setSelection(pos);
        Logger.i("EditGroup", "Time zone selection is called...");
    }

    /**
     * Uses the same matching and fallback as the time zone spinner, but against getInviteeIds and
     * getColorTheme.
     */
    private void populateExtensionSpinner() {
        tvExtensionLbl.setText(groupModel.getGroupWebsite());
        tvDigitsLbl.setText(groupModel.getCoverImageUrl());
        SpinnerNewDesignWithoutHintText spinnerAdapter = new SpinnerNewDesignWithoutHintText(this.getContext(),groupModel.getInviteeIds());
        spnExtension.setAdapter(spinnerAdapter);
        int pos = 0;
        if (!TextUtils.isEmpty(groupModel.getColorTheme())) {
            for (int i = 0; i < groupModel.getInviteeIds().size(); i++) {
                if (groupModel.getInviteeIds().get(i).trim()
                        .equalsIgnoreCase(groupModel.getColorTheme().trim())) {
                    pos = i;
                    break;
                }
            }
        }
        spnExtension.setSelection(pos);
        Logger.i("EditGroup", "Extension selection is called...");
    }

    /**
     * The model is passed as a Parcelable under "extra_params", the key that loadFragmentArguments
     * reads back.
     */
    public static EditGroupFragment newInstance(BaseModel model) {
        EditGroupFragment editGroupFragment = new EditGroupFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        editGroupFragment.setArguments(bundle);
        return editGroupFragment;

    }
}
