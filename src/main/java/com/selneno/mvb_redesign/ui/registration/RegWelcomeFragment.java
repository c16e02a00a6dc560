/*
 * A registration welcome screen that lists options in a RecyclerView, takes a wireless number, and
 * sends the chosen option's key with that number through AccountService.requestPreferences.
 * WelcomeModel, read from the fragment arguments, holds the options, the button data and the
 * selected position, which the code treats as unset at -1. The selection comes from the adapter
 * callback onOptionSelected, or from an option flagged "true" when the list is first shown, and it
 * is applied to the adapter again on every resume. Continue is enabled only when the number has at
 * least 12 characters and an option is chosen, and this is checked again after each text change
 * and selection.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.mvb_redesign.ui.registration.RegWelcomeOptionsAdapter;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import events.MessageBus;
import app.registration.model.WelcomeModel;
import app.service.AccountService;
import util.ListUtils;

import java.util.HashMap;
import java.util.Map;

public class RegWelcomeFragment extends AppHeaderFooterFragment implements TextWatcher,RegWelcomeOptionsAdapter.OptionSelectedListener {


    private static final String TAG = RegWelcomeFragment.class.getSimpleName();
    @BindView
    RecyclerView registerOptionsRecyclerView;
    @BindView
    CustomEditText textBoxWirelessNumber;
    @BindView
    MVBTextView unableToReceivePassCode;
    @BindView
    CustomButtonNew btnContinue;
    MessageBus eventBus;
    /**
     * Created only when the model has options; otherwise it stays null and setDataOnUi skips it.
     */
    RegWelcomeOptionsAdapter optionsAdapter;
    AccountService accountService;
    LauncherActivity launcherActivity;
    private WelcomeModel welcomeModel;
    /**
     * Set only by onOptionSelected and used just for logging.
     */
    private String selectedOptionKey;



    public static RegWelcomeFragment newInstance(WelcomeModel args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", args);
        RegWelcomeFragment registerFragment = new RegWelcomeFragment();
        registerFragment.setArguments(bundle);
        return registerFragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showRegWelcome(this);
    }
    // Preselects the first option the model flags as selected.
    private void restoreSelection(RegWelcomeOptionsAdapter registerOptionsAdapter) {
            // Runs only while the stored position is -1, so an existing selection is never
            // overwritten. Example: with flags "", "TRUE", "true" the loop stops at 1. If nothing
            // is flagged, the adapter still receives -1.
            if ((welcomeModel.getSelectedPosition() == -1) && registerOptionsAdapter != null && ListUtils.isNotEmpty(welcomeModel.getDataList())) {
                for (int i = 0; i < welcomeModel.getDataList().size(); i++) {
                    if (!TextUtils.isEmpty(welcomeModel.getDataList().get(i).getSelected()) && "true".equalsIgnoreCase(welcomeModel.getDataList().get(i).getSelected())) {
                        welcomeModel.setSelectedPosition(i);
                        break;
                    }
                }
                registerOptionsAdapter.setSelectedPosition(welcomeModel.getSelectedPosition());
                registerOptionsAdapter.notifyDataSetChanged();
            }
        }

    private void setAdapter() {
        if (ListUtils.isNotEmpty(welcomeModel.getDataList())) {
            optionsAdapter = new RegWelcomeOptionsAdapter(welcomeModel.getDataList(), this);
            registerOptionsRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            registerOptionsRecyclerView.setLayoutManager(layoutManager);
            registerOptionsRecyclerView.setAdapter(optionsAdapter);
            restoreSelection(optionsAdapter);

        }
    }


    @Override
    public void onStart() {
        super.onStart();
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
    }
    private void setLength() {
        textBoxWirelessNumber.setMaxLength(12);
    }
    @Override
    protected void initialiseView(View view) {
        // launcherActivity is set only when the host is a LauncherActivity; otherwise it stays
        // null.
        if (getActivity() instanceof LauncherActivity) {
           launcherActivity = (LauncherActivity) getActivity();
        }
        // Continue is disabled here and the selection restored by setAdapter does not re-enable
        // it; only a text change or a selection callback does.
        setViewsProperties();
        setLength();
        setListeners();
        setAdapter();
        setHeaderFooter(welcomeModel);


    }
    @Override
    protected void loadFragmentArguments() {
        // Without arguments welcomeModel is left unset.
        if (getArguments() != null)
            welcomeModel = getArguments().getParcelable("extra_params");
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a selection made before the pause is shown again in the list.
        setDataOnUi();
    }
    @Override
    protected int getLayout() {
        return R.layout.reg_welcome_fragment;
    }


    @Override
    protected void setBannerMessage(HashMap<String, String> bannerMessage) {
        // The BannerLevelError event is removed from the bus before the banner is built from the
        // given map.
        eventBus.removeEvent(BannerLevelError.class);
        setupErrorBanner(bannerMessage);
    }

    private void setDataOnUi() {
        if (welcomeModel.getSelectedPosition() != -1) {
            if (optionsAdapter != null) {
                optionsAdapter.setSelectedPosition(welcomeModel.getSelectedPosition());
                optionsAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setViewsProperties() {


        // The model title is used as both layout texts of the number field.
        textBoxWirelessNumber.setValuestoLayout(welcomeModel.getTitle(), welcomeModel.getTitle());
        textBoxWirelessNumber.setInputTypetoEditText("number");
        // Stays disabled until submitButtonEnable sees a full number and a selection.
        btnContinue.setEnabled(false);

        if(welcomeModel.getPrimaryButton()!=null)
            btnContinue.setText(welcomeModel.getPrimaryButton().getTitle());
        if(welcomeModel.getPassCodeHelpScreen()!=null)
            MVBUtil.setKnowMore(welcomeModel.getPassCodeHelpScreen(),(org.greenrobot.eventbus.EventBus) eventBus,"",unableToReceivePassCode,true);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    // Reformats a plain 10-digit number, or one with a single dash, into the MDN format.
    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // Example: typing the tenth digit of "1234567890" replaces the text with
        // Utility.formatMDN's output. Eleven characters with dashes are formatted only when
        // exactly ten digits remain once the dashes are removed.
        if (s.length() == 10) {
            if (!s.toString().contains("-")) {
                String mtn = s.toString();
                String mtn1 = Utility.formatMDN(mtn);
                textBoxWirelessNumber.setEdiTTextValue(mtn1);
            }
        } else if (s.length() == 11 && s.toString().contains("-")) {
            String str2 = s.toString().replaceAll("-", "");
            if(str2.length()==10){
                String str1 = Utility.formatMDN(str2);
                textBoxWirelessNumber.setEdiTTextValue(str1);
            }
        }

    }
    @Override
    public void afterTextChanged(Editable s) {
        submitButtonEnable();
    }
    @Override
    protected void setListeners() {
        textBoxWirelessNumber.addTextChangedListener(this);
    }
    /**
     * Disabled first, then enabled only when both conditions hold. Example: 12 characters with
     * position -1 stays disabled.
     */
    private void submitButtonEnable() {
        btnContinue.setEnabled(false);
        if (textBoxWirelessNumber != null && textBoxWirelessNumber.getEditTextValue().trim().length() >= 12
                && welcomeModel.getSelectedPosition() >= 0) {
            btnContinue.setEnabled(true);
        }
    }

    @OnClick
    public void buttonClick() {
        // validations checks only the number length; the option comes from the adapter's position.
        if (validations()) {
            // Copies the adapter's position into the model, replacing what onOptionSelected
            // stored.
            welcomeModel.setSelectedPosition(optionsAdapter.getSelectedPosition());
            try{
                Map<String,Object> requestPageMap = new HashMap<>();
                // The timestamp is sent as a string of epoch milliseconds; email and loginType are
                // sent empty.
                requestPageMap.put("timestamp",String.valueOf(System.currentTimeMillis()));
                requestPageMap.put("key",welcomeModel.getDataList().get(welcomeModel.getSelectedPosition()).getKey());
                requestPageMap.put("mtn",textBoxWirelessNumber.getEditTextValue());
                requestPageMap.put("email","");
                requestPageMap.put("loginType","");
                accountService.requestPreferences(welcomeModel.getPrimaryButton(),requestPageMap);
            }catch (Exception e){
                Logger.e(TAG,""+e);
            }
            Logger.d(TAG, "Selected option :" + selectedOptionKey);
        }

    }

    public boolean validations() {
        // True for at least 12 trimmed characters; this is the same length test as
        // submitButtonEnable, without the selection check.
        return !(textBoxWirelessNumber.getEditTextValue().trim().length() < 12);
    }
    @Override
    public void onOptionSelected(boolean selected,String key, int position) {
        // Deselection callbacks are ignored, so the model keeps the last selected position.
        if (selected) {
            selectedOptionKey = key;
            welcomeModel.setSelectedPosition(position);
            submitButtonEnable();
            Logger.d(TAG, "selected option key :" + selectedOptionKey);
        }
    }

}
