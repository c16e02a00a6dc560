/*
 * Edits one key's call routing through a spinner of options, a transfer number field and a
 * send-to-voicemail check box, and hands the result back to the target fragment. The model loaded
 * from the arguments feeds setDataOnUi, which fills the labels and preselects the entry matching
 * the stored key action, so the arguments must be loaded first. OptionSelectedListener and
 * afterTextChanged toggle the number layout, the check box and the primary button. The search icon
 * asks the presenter for lines, and a number comes back as a sticky ScreenConfigHolder event,
 * received only while registered between onStart and onStop. Submit writes the choice into the
 * activity's intent and goes back.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.PhoneNumberFilter;
import com.fenlato.ui.util.PhoneNumberTextWatcher;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;

import eventbus.EventBus;
import eventbus.Subscribe;

import app.event2.ScreenConfigHolder;
import app.model3.VoiceMailEntry;
import app.model3.VoiceMailSettings;
import app.velratra.ReceptionistSettingsModel;
import receptionist.VelraTraPresenter;
import resources.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Also acts as the TextWatcher of the transfer number field, so afterTextChanged below reacts to
 * every edit made after setListeners, including text set in code.
 */
public class FragmentVelraTraCustomKeyConfiguration extends DradeNixAppHeaderFooterFragment implements TextWatcher {
    @Inject EventBus eventBus;
    @Inject VelraTraPresenter actionRequester;

    @BindView(R.id.caller_drop_down) Spinner callRoutingOption;
    @BindView(R.id.tv_transfer_to_lbl) MVBTextView tvTransferToLbl;
    @BindView(R.id.text_custom_key_label) MVBTextView callRoutingOptionLbl;
    @BindView(R.id.edt_transfer_to) EditText edtTransferTo;
    @BindView(R.id.voiceMailCheck) CheckBox voiceMaileCheck;
    @BindView(R.id.right_btn) CustomButtonNew rightButton;
    @BindView(R.id.keySubTitleLayout) LinearLayout keySubTitleLayout;
    @BindView(R.id.default_call_forward_layout) LinearLayout defaultCallForwardLayout;

    @BindView(R.id.imgSearch) ImageView imgSearch;

    private static final String TAG = FragmentVelraTraCustomKeyConfiguration.class.getSimpleName();
    /**
     * One listener instance is kept so onResume can reattach the same object when the spinner has
     * none.
     */
    private OptionSelectedListener optionListener = new OptionSelectedListener();
    /**
     * Starts as an empty model and is replaced by the fragment arguments. The screen also writes
     * back into it: the selected spinner index goes through setMaxRetries, and the chosen key
     * action goes into the settings entry.
     */
    private ReceptionistSettingsModel keyEventData = new ReceptionistSettingsModel();

    /**
     * set data on UI
     */
    private void setDataOnUi() {
        // Reads only keyEventData and fills the header, the buttons, the two labels and then the
        // spinner, which may also set the number field and the check box.
        Logger.d(TAG, "set data on ui.");
        setHeaderFooter(keyEventData);
        configureButtons();
        callRoutingOptionLbl.setText(keyEventData.getDescription());
        tvTransferToLbl.setText(keyEventData.getCustomGreeting());
        populateCallOptions();
    }

    /**
     * check if entered number is listed; also unchecks the voice mail box.
     */
    private boolean isListedNumber(String enteredNum) {
        // Every call unchecks the voice mail box, even when the number matches. Matching is
        // case-insensitive equality against each label: with labels [A, B], "a" returns true and
        // "c" returns false.
        voiceMaileCheck.setChecked(false);
        for (String num : keyEventData.getLabels()) {
            if (enteredNum.equalsIgnoreCase(num)) {
                return true;
            }
        }
        return false;
    }

    private void configureButtons() {
        // primaryButton and secondaryButton come from the superclass. rightButton is enabled here
        // on its own, and afterTextChanged later toggles only primaryButton.
        rightButton.setEnabled(true);
        primaryButton.setText("Submit");
        secondaryButton.setText("Cancel");
        secondaryButton.setSecondary(true);
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.VISIBLE);
    }

    /**
     * populate options.
     */
    private void populateCallOptions() {
        // With no entries the spinner gets no adapter and no listener here, though onResume still
        // attaches the listener.
        if (keyEventData.getEntries() != null && keyEventData.getEntries().size() > 0) {
            ArrayList<String> callRoutingOptList = new ArrayList<>();
            for (int index = 0; index < keyEventData.getEntries().size(); index++) {
                callRoutingOptList.add(keyEventData.getEntries().get(index).getTitle());
                // Picks the entry whose title equals the saved key action, ignoring case. The null
                // checks on settings and entry let a model without a saved entry still list every
                // title.
                if (keyEventData.getSettings() != null && keyEventData.getSettings().getEntry() != null && !TextUtils.isEmpty(keyEventData.getSettings().getEntry().getKeyAction())
                        && keyEventData.getEntries().get(+index).getTitle().equalsIgnoreCase(keyEventData.getSettings().getEntry().getKeyAction())) {
                    // The matched index is stored through setMaxRetries and read back below as the
                    // spinner selection. For example, titles [Transfer, Voicemail] with key action
                    // "voicemail" store 1. With no match, whatever getMaxRetries already held is
                    // used.
                    keyEventData.setMaxRetries(index);
                    edtTransferTo.setText(keyEventData.getSettings().getEntry().getTransferNumber());
                    // Only the text "true", in any case, ticks and shows the box. Null, empty or
                    // any other value falls to the branch below.
                    if (!TextUtils.isEmpty(keyEventData.getSettings().getEntry().getSendToVoiceMail()) && "true".equalsIgnoreCase(keyEventData.getSettings().getEntry().getSendToVoiceMail())) {
                        voiceMaileCheck.setChecked(true);
                        setVoiceMailVisible(true);
                    } else {
                        voiceMaileCheck.setChecked(false);
                        // In that case the box is shown only if the saved number is non-empty and
                        // equals one of the labels. isListedNumber leaves the box unchecked either
                        // way.
                        setVoiceMailVisible(!TextUtils.isEmpty(keyEventData.getSettings().getEntry().getTransferNumber()) && isListedNumber(keyEventData.getSettings().getEntry().getTransferNumber()));
                    }
                }
            }
            SpinnerNewDesignWithoutHintText adapter = new SpinnerNewDesignWithoutHintText(getActivity(), callRoutingOptList);
            callRoutingOption.setAdapter(adapter);
            callRoutingOption.setOnItemSelectedListener(optionListener);
            // Passing false skips the selection animation. The listener is set just before this
            // call, so this selection made in code can reach onItemSelected, which rereads the
            // entry and updates the model.
            callRoutingOption.setSelection(keyEventData.getMaxRetries(), false);
            Logger.d(TAG, "added drop down listener.");
        }
    }

    private void setVoiceMailVisible(boolean isVisible) {
        if (isVisible) {
            voiceMaileCheck.setVisibility(View.VISIBLE);
        } else {
            voiceMaileCheck.setVisibility(View.GONE);
        }
    }

    @Override protected int getLayout() {
        return R.layout.fragment_velratra_custom_key_configuration;
    }

    @Override public String getTitle() {
        return keyEventData.getScreenTitle();
    }

    @OnClick public void onBackClicked(View v) {
        // Back closes the screen without passing any result to the target fragment.
        getActivity().onBackPressed();
    }

    @Override
    protected void initialiseView(View view) {
        // Listeners are added after the data is shown, so the setText calls in setDataOnUi do not
        // reach afterTextChanged.
        setDataOnUi();
        setListeners();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentVelraTraCustomKeyConfiguration(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Replaces the default model with the one serialized under this key. With no
            // arguments, the empty model stays.
            keyEventData = (ReceptionistSettingsModel) getArguments().getSerializable("edit_biz_hours_custom_key_event_Object");
        }
    }

    /**
     * The subscription is sticky, so a holder posted while this fragment was stopped is still
     * delivered on the next register in onStart.
     */
    @Subscribe(sticky = true)
    public void onAvailableLinesCallback(ScreenConfigHolder holder) {
        Logger.d(TAG, "on available lines call back received..");
        if (holder != null && holder.getScreenConfig() != null && !TextUtils.isEmpty(holder.getScreenConfig().getPhoneNumber())) {
            edtTransferTo.setText(holder.getScreenConfig().getPhoneNumber());
            // setText runs afterTextChanged first, which may hide the box. This call then shows it
            // whatever the number's length.
            setVoiceMailVisible(true);
            // The number is stored only when the settings hold an entry.
            if (keyEventData.getSettings() != null && keyEventData.getSettings().getEntry() != null) {
                keyEventData.getSettings().getEntry().setPhoneNumber(holder.getScreenConfig().getPhoneNumber());
            }
        }
        // The event is removed even when the holder was unusable, so it is not delivered again on
        // the next onStart.
        eventBus.removeStickyEvent(ScreenConfigHolder.class);
    }

    @OnClick public void onContinueClicked(View v) {
        Logger.d(TAG, "Submit btn clicked.");
        String key = keyEventData.getHeader();
        Object selectedItem = callRoutingOption.getSelectedItem();
        String selectedOpt = selectedItem != null ? selectedItem.toString() : null;
        String nubEnter = edtTransferTo.getText().toString();
        // An empty field is accepted and sends an empty number. Otherwise the string returned by
        // MVBUtil.replaceStringFromNumber must be at least 10 characters long; if it is shorter,
        // only the layout background changes and nothing is returned.
        if (TextUtils.isEmpty(nubEnter) || MVBUtil.replaceStringFromNumber(nubEnter).length() >= 10) {
            // The activity's own intent carries the result, so extras from an earlier submit stay
            // on it unless they are overwritten or removed.
            Intent selectedOptionIntent = getActivity().getIntent();
            selectedOptionIntent.putExtra("selected_key", key);
            selectedOptionIntent.putExtra("selected_option", selectedOpt);
            selectedOptionIntent.putExtra("entered_number", nubEnter);
            // A hidden box sends no flag at all: the extra is removed rather than sent as false.
            if (voiceMaileCheck.getVisibility() == View.VISIBLE) {
                selectedOptionIntent.putExtra("sendToVoiceMail", String.valueOf(voiceMaileCheck.isChecked()));
            } else {
                selectedOptionIntent.removeExtra("sendToVoiceMail");
            }
            // The intent goes straight to the target fragment's onActivityResult with RESULT_OK
            // before going back, so the caller must have set a target fragment.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, selectedOptionIntent);
            getActivity().onBackPressed();
        } else {
            defaultCallForwardLayout.setBackgroundResource(R.drawable.able_to_make_calls_bg);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length counts every character shown in the field. With 11 characters the primary
        // button is disabled and the box hidden. With 12 or more the button is enabled, the
        // background reset, and the box shown only for a listed number, which also unchecks it.
        if (edtTransferTo.getText().toString().length() >= 12) {
            setVoiceMailVisible(isListedNumber(edtTransferTo.getText().toString()));
            primaryButton.setEnabled(true);
            defaultCallForwardLayout.setBackgroundResource(R.drawable.default_call_forwarding_bg);
        } else {
            primaryButton.setEnabled(false);
            setVoiceMailVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).setActionBarTitle(keyEventData.getScreenTitle(), keyEventData.getScreenTitleStatus(), Constants.showCart, Constants.cartCount);
        }
        // Reattaches the same listener if the spinner has none, for example when
        // populateCallOptions found no entries.
        if (callRoutingOption.getOnItemSelectedListener() == null) {
            callRoutingOption.setOnItemSelectedListener(optionListener);
        } else {
            Logger.d(TAG, "Item selected listener already registered.");
        }
        Logger.d(TAG, "==Fragment to display====container ====> ContainerActivity: FragmentVelraTraCustomKeyConfiguration");
    }

    @OnClick public void onSearchClick(View view) {
        Action act = new Action();
        // Without a schedule name there is no resource URL, so no request is sent.
        if (TextUtils.isEmpty(keyEventData.getScheduleName())) {
            return;
        }
        act.setResourceUrl(keyEventData.getScheduleName());
        Map<String, Object> urlParams = new HashMap<>();
        urlParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        urlParams.put("userId", keyEventData.getUserId());
        urlParams.put("groupId", keyEventData.getLineName());
        urlParams.put("phoneNumber", keyEventData.getPhoneNumber());
        actionRequester.loadLines(act,urlParams);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is guarded so repeated starts do not register twice. It stays active until
        // onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected void setListeners() {
        // Two text watchers are added, this fragment first. setFilters replaces any filters set
        // earlier on the field.
        edtTransferTo.addTextChangedListener(this);
        edtTransferTo.setInputType(InputType.TYPE_CLASS_PHONE);
        edtTransferTo.addTextChangedListener(new PhoneNumberTextWatcher());
        edtTransferTo.setFilters(new InputFilter[]{new PhoneNumberFilter()});
    }

    /**
     * to handle drop down selected listener.
     */
    private class OptionSelectedListener implements AdapterView.OnItemSelectedListener {
        private OptionSelectedListener() {
            super();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        /**
         * @see AdapterView.OnItemSelectedListener#onItemSelected(AdapterView, View, int, long)
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            Logger.d(TAG, "added drop down listener - 1." + v);
            // A null row view ends handling and leaves the model and the widgets unchanged.
            if (v == null) {
                return;
            }
            // The option is found by the row's spin_label text, not by its position, and compared
            // to the titles ignoring case. Every matching entry is processed, so with duplicate
            // titles the last one decides.
            String selectedItem = ((TextView) v.findViewById(R.id.spin_label)).getText().toString();
            Logger.d(TAG, "spinner selection changed - selectedItem =" + selectedItem);
            Logger.d(TAG, "spinner selection changed - getCallRouteOptList size =" + keyEventData.getEntries().size());
            for (int index = 0; index < keyEventData.getEntries().size(); index++) {
                if (keyEventData.getEntries().get(index).getTitle().equalsIgnoreCase(selectedItem)) {
                    Logger.d(TAG, "spinner selection matched with array - getShowTxtBox :[" + keyEventData.getEntries().get(index).getShowTxtBox() + "]");
                    // Entries whose getShowTxtBox is "true", in any case, show the number layout
                    // and store their index. Any other value clears the number and hides the
                    // layout.
                    if (keyEventData.getEntries().get(index).getShowTxtBox() != null && "true".equalsIgnoreCase(keyEventData.getEntries().get(index).getShowTxtBox())) {
                        keySubTitleLayout.setVisibility(View.VISIBLE);
                        keyEventData.setMaxRetries(index);
                        if (!TextUtils.isEmpty(keyEventData.getEntries().get(index).getVoiceMailLabel())) {
                            voiceMaileCheck.setText(keyEventData.getEntries().get(index).getVoiceMailLabel());
                            // Boolean.valueOf gives true only for "true", ignoring case.
                            // isListedNumber on the next line unchecks the box again whenever the
                            // number has 12 or more characters.
                            voiceMaileCheck.setChecked(Boolean.valueOf(keyEventData.getEntries().get(index).getOptionEntry().getSendToVoiceMail()));
                            setVoiceMailVisible((edtTransferTo.getText().toString().length() >= 12) && isListedNumber(edtTransferTo.getText().toString()));
                        }
                        // Here any non-empty number enables submit. The length rules are applied
                        // in afterTextChanged and on submit.
                        primaryButton.setEnabled(!(edtTransferTo.getText().toString().length() == 0));
                    } else {
                        // Clearing the text runs afterTextChanged, which disables the primary
                        // button, so the enable call at the end of this branch must stay after it.
                        edtTransferTo.setText("");
                        defaultCallForwardLayout.setBackgroundResource(R.drawable.default_call_forwarding_bg);
                        setVoiceMailVisible(false);
                        keySubTitleLayout.setVisibility(View.GONE);
                        primaryButton.setEnabled(true);
                    }
                    // Runs for every matching entry, including those without a text box, so the
                    // model's key action follows the spinner.
                    updateCurrentKeyAction(keyEventData.getEntries().get(index));
                }
            }
        }

        /**
         * update current object with the selected key action.
         */
        private void updateCurrentKeyAction(VoiceMailSettings current) {
            // With no settings object nothing is recorded. With settings but no entry, a new entry
            // holding only the key action is created.
            if (keyEventData.getSettings() != null) {
                Logger.d(TAG, "Update current object.");
                if (keyEventData.getSettings().getEntry() != null) {
                    if (current.getShowTxtBox() != null && "true".equalsIgnoreCase(current.getShowTxtBox())) {
                        // For text-box entries, the saved voice mail flag overrides the check
                        // state that onItemSelected set from the option entry.
                        voiceMaileCheck.setChecked(Boolean.valueOf(keyEventData.getSettings().getEntry().getSendToVoiceMail()));
                    }
                    keyEventData.getSettings().getEntry().setKeyAction(current.getTitle());
                    Logger.d(TAG, "Update current object - set key action.");
                } else {
                    VoiceMailEntry entry = new VoiceMailEntry();
                    entry.setKeyAction(current.getTitle());
                    keyEventData.getSettings().setEntry(entry);
                    Logger.d(TAG, "Update current object - set Entry.");
                }
            }
        }
    }

}
