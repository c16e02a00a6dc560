/*
 * Collects a first name, last name, phone number and four-digit virtual extension for a new
 * extension, and enables Continue only when every field passes its checks. On Continue it hands
 * the presenter a VoiceExtensionInfo. The AddExtensionScreen model arrives as a parcelable
 * argument and drives the labels, the list of extensions already taken, and the button actions.
 * While started, the fragment listens on the event bus for sticky banner, success and
 * available-line events, and removes each one from the sticky store when it arrives. Text watchers
 * on all four fields recompute whether the Continue button is enabled.
 */
package com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import analytics.BaseLibUtil;

import app.event2.ScreenConfigHolder;
import app.extension.ExtensionContact;
import app.presenter.dradenix.DradeNixPresenter;
import app.screen2.AddExtensionScreen;
import app.voicemail.extension.VoiceExtensionInfo;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import resources.Layouts;
import resources.ViewIds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.PhoneNumberFilter;
import com.fenlato.ui.util.PhoneNumberTextWatcher;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentAddExtensionInitScreen extends DradeNixAppHeaderFooterFragment {
    private static String TAG= FragmentAddExtensionInitScreen.class.getSimpleName();
    @BindView(ViewIds.tv_phone_number_lbl)
    MVBTextView tvPhoneNumberLbl;
    @BindView(ViewIds.phone_number)
    EditText phoneNumber;
    @BindView(ViewIds.img_search)
    ImageView imgSearch;
    @BindView(ViewIds.edt_first_name)
    CustomEditText edtFirstName;
    @BindView(ViewIds.edt_last_name)
    CustomEditText edtLastName;
    @BindView(ViewIds.edt_virtual_extension)
    CustomEditText edtVirtualExtension;
    @BindView(ViewIds.left_btn)
    CustomButtonNew leftButton;
    @BindView(ViewIds.right_btn)
    CustomButtonNew rightButton;

    private AddExtensionScreen screenModel;

    @Inject
    DradeNixPresenter dradeNixService;
    @Inject EventBus eventBus;
    /**
     * Extension numbers already in use, copied from the model's numbers array. Both the extension
     * watcher and Continue compare the typed value against this list by exact string match.
     */
    private List<String> existingExtensions = new ArrayList<>();

    /**
     * The model is stored under "extra_params". loadFragmentArguments later casts it to
     * AddExtensionScreen, so callers must pass that type or the cast throws.
     */
    public static FragmentAddExtensionInitScreen newInstance(BaseModel screenModel) {
        FragmentAddExtensionInitScreen fragment = new FragmentAddExtensionInitScreen();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // With no arguments, screenModel stays null, and most methods below dereference it
            // without a check.
            screenModel = (AddExtensionScreen) getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return Layouts.add_extension_init_screen;
    }

    @Override
    public String getTitle() {
        if (screenModel != null) {
            return screenModel.getScreenTitle();
        }
        return null;
    }

    @Override
    public void hideUpdateBanner() {
        // Remove updated banner details.
        screenModel.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    protected void initialiseView(View view) {
        // setDataOnUi fills existingExtensions before setListeners attaches the watchers, so the
        // very first edit is already checked against the full list.
        setDataOnUi();
        setListeners();
        setLength();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentAddExtensionInitScreen(this);
    }

    @Override
    protected void setListeners() {
        // These three watchers always pass true, so editing a name or the phone number does not
        // recheck the extension for duplicates; onContinueClicked repeats that check.
        phoneNumber.addTextChangedListener(new ExtensionNameWatcher());
        edtFirstName.addTextChangedListener(new ExtensionNameWatcher());
        edtLastName.addTextChangedListener(new ExtensionNameWatcher());
        edtVirtualExtension.addTextChangedListener(new ExtensionNumberWatcher());
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        if(screenModel.getNumbers()!=null){
            // Clearing first stops entries from piling up if the view is rebuilt, because the list
            // lives as long as the fragment instance.
            existingExtensions.clear();
            for (int i=0;i<screenModel.getNumbers().length;i++){
                existingExtensions.add(screenModel.getNumbers()[i]);
            }
        }
        tvPhoneNumberLbl.setText(screenModel.getPhoneNumberLbl());
        phoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneNumber.addTextChangedListener(new PhoneNumberTextWatcher());
        phoneNumber.setFilters(new InputFilter[]{new PhoneNumberFilter()});
        edtFirstName.setValuestoLayout(screenModel.getFirstNameLbl(), screenModel.getFirstNameLbl());
        edtLastName.setValuestoLayout(screenModel.getLastNameLbl(), screenModel.getLastNameLbl());
        edtVirtualExtension.setValuestoLayout(screenModel.getExtensionNumber(), screenModel.getExtensionNumber());
        if (imgSearch != null) {
            imgSearch.setVisibility(View.GONE);
        }
    }

    private void setLength() {
        // A maximum length of 4, combined with the ">= 4" checks, means only an exact four-digit
        // value can enable Continue: "123" never does, while "1234" is then compared against
        // existingExtensions.
        edtVirtualExtension.setInputTypetoEditText("numberdecimal");
        edtVirtualExtension.setMaxLength(4);
        // Each name is limited to 30 characters drawn from letters, digits, space, period,
        // apostrophe and hyphen.
        edtFirstName.setFilter(Utility.allowedCharsFilter("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz 1234567890.'-"),30);
        edtLastName.setFilter(Utility.allowedCharsFilter("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz 1234567890.'-"),30);
    }

    @OnClick(ViewIds.img_search)
    public void onClick() {
        // The search request is sent only when the extension has a non-empty resource URL. It
        // carries the current time in milliseconds as a string, the user id, and the model's
        // summary as groupId.
        if(screenModel.getExtension()!=null && !TextUtils.isEmpty(screenModel.getExtension().getResourceUrl())){
            Action action = new Action();
            action.setResourceUrl(screenModel.getExtension().getResourceUrl());
            Map<String, Object> data = new HashMap<>();
            data.put("timestamp", String.valueOf(System.currentTimeMillis()));
            data.put("userId",screenModel.getUserId());
            data.put("groupId", screenModel.getSummary());
            dradeNixService.onSearchPhoneNumber(action,data);
        }
    }

    @OnClick(ViewIds.left_btn)
    public void onCancelClicked() {
        getFragmentManager().popBackStack();
    }

    @OnClick(ViewIds.right_btn)
    public void onContinueClicked() {
        // The duplicate check runs again here because the name watchers can enable the button
        // without it. On a match, the model's extension name text is shown as the field error and
        // nothing is sent.
        if(existingExtensions.contains(edtVirtualExtension.getEditTextValue())){
            edtVirtualExtension.setErrorInfo(screenModel.getExtensionName());
        }else {
            // The pending banner callback is cancelled before the banner is hidden, so a delayed
            // banner cannot reappear after submission.
            successBannerHandler.removeCallbacks(run);
            hideUpdateBanner();
            VoiceExtensionInfo voiceExtensionInfo = new VoiceExtensionInfo();
            voiceExtensionInfo.setGroupId(screenModel.getSummary());
            voiceExtensionInfo.setUserId(screenModel.getUserId());
            ExtensionContact extensionContact = new ExtensionContact();
            extensionContact.setFirstName(edtFirstName.getEditTextValue());
            extensionContact.setLastName(edtLastName.getEditTextValue());
            extensionContact.setPhoneNumber(phoneNumber.getText().toString());
            extensionContact.setVirtualExtension(edtVirtualExtension.getEditTextValue());
            extensionContact.setSelectionFlag(null);
            voiceExtensionInfo.setVonExtension(extensionContact);
            // The presenter receives the model's primary button action together with the group,
            // user and contact details gathered above.
            dradeNixService.onSelectionChanged(screenModel.getPrimaryButton(),
                    voiceExtensionInfo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerBaseActivity) {
            if ((ContainerBaseActivity) getActivity() != null) {
                ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
                ((ContainerBaseActivity) getActivity()).setActionBarTitle(screenModel.getScreenTitle(),screenModel.getStatus(),Constants.showCart,Constants.cartCount);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard is needed because EventBus throws if the same subscriber is
        // registered twice, for example after onStart runs again.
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
        // The banner is hidden on stop, so it is not shown again when the screen returns.
        hideUpdateBanner();
    }

    @Subscribe(sticky = true)
    public void onUpdateSchedules(BannerModel bannerModel) {
        // Removing the sticky event stops it from being delivered again the next time onStart
        // registers.
        eventBus.removeStickyEvent(BannerModel.class);
        if (bannerModel != null) {
            screenModel.setBanner(bannerModel.getUpdateBanner());
            // The banner is shown using successBannerHandler and run with a 15000 ms value (15
            // seconds), the same pair that onContinueClicked cancels.
            updateBanner(screenModel, true, 15000, successBannerHandler, run);
        }
        // This runs even when bannerModel is null, so the resource id is set and the metric is
        // reported on every delivery.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Subscribe(sticky = true)
    public void onUpdateBannerInfo(DradeNixSuccessScreenModel successScreenModel) {
        eventBus.removeStickyEvent(DradeNixSuccessScreenModel.class);
        if (successScreenModel != null) {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the
            // "getExtensionListDetailsScreen" entry is popped along with everything above it
            // before the switch event is posted.
            getFragmentManager().popBackStackImmediate("getExtensionListDetailsScreen", 1);
            eventBus.post(successScreenModel.buildScreenSwitcherEvent());
        }
    }
    @Subscribe(sticky = true)
    public void onAvailableLinesCallback(ScreenConfigHolder holder) {
        Logger.d(TAG, "on available lines call back received..");
        // The holder is applied 500 ms later on the main thread. It is captured by the lambda, so
        // removing the sticky event right afterwards does not affect it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            applyAvailableLine(holder);
        },500L);
        eventBus.removeStickyEvent(ScreenConfigHolder.class);

    }

    private void applyAvailableLine(ScreenConfigHolder holder) {
        // Any exception while applying the line is logged and swallowed, so a bad config cannot
        // crash the screen.
        try {
            if (holder != null && holder.getScreenConfig() != null && !TextUtils.isEmpty(holder.getScreenConfig().getPhoneNumber())) {
                // Handle the available line on this screen.
                if (phoneNumber != null) {
                    // setText fires the phone field's watchers, including ExtensionNameWatcher,
                    // which recomputes the Continue button state.
                    phoneNumber.setText(holder.getScreenConfig().getPhoneNumber());
                }
            }
        } catch (Exception e) {
            Logger.d(TAG, "Handle exception on available line call back:" + e.getMessage());
        }
    }

    private class ExtensionNumberWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Below four characters this watcher leaves the button alone. At four, for example
            // "1234", a value found in existingExtensions disables Continue and shows the error;
            // any other value lets updateRightButtonState decide.
            if (edtVirtualExtension != null && edtVirtualExtension.getEditTextValue().length() >= 4) {
                if (existingExtensions.contains(edtVirtualExtension.getEditTextValue())) {
                    updateRightButtonState(false);
                    edtVirtualExtension.setErrorInfo(screenModel.getExtensionName());
                } else {
                    updateRightButtonState(true);
                }
            }
        }
    }

    private class ExtensionNameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        @Override
        public void afterTextChanged(Editable editable) {
            updateRightButtonState(true);
        }
    }

    /**
     * Continue is enabled only if the flag is true, both names are non-empty, the extension has at
     * least 4 characters, and the phone field's text has at least 12 characters. The phone length
     * is counted on the text as displayed.
     */
    private void updateRightButtonState(boolean isValidVextension) {
        if (edtVirtualExtension != null && edtFirstName != null && edtLastName!=null) {
            if(this.rightButton != null) {
                this.rightButton.setEnabled(isValidVextension
                            && edtFirstName.getEditTextValue().length() > 0
                            && edtLastName.getEditTextValue().length() > 0
                            && edtVirtualExtension.getEditTextValue().length() >= 4
                            && phoneNumber.getText().toString().length() >= 12
                );
            }
        }
    }

}
