/*
 * Edits the after-hours call handling for one business schedule: a schedule spinner, a list of
 * handling options, and either a default keypad with a forward number per key or a custom
 * three-column soft keypad, which a call-route checkbox can hide. The working
 * CallRoutingSetupModel arrives as a fragment argument, and a parcel copy of it serves as the
 * baseline that resetSetupFromOriginal restores whenever the user picks a different option. Edits
 * come back through onActivityResult from child fragments started with request codes 7 (custom
 * key) and 8 (file chooser). Number lookups come back as a sticky EventBus ScreenConfigHolder
 * event, received only between onStart and onStop. The primary button gathers spinner, option
 * type, checkbox, key lists and audio file into a HolidaySchRequest and passes it to the presenter
 * once every default-key number passes the length check.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;
import app.audio.AudioFileEncodeTask;
import app.velratra.CallRoutingSetupModel;
import app.event2.ScreenConfigHolder;
import app.mapper3.SupportDataMapper;
import app.model.request.CallRoutingSetup;
import app.model.request.HolidaySchRequest;
import app.model.request.MediaFileInfo;
import app.model3.CallRoutingConfig;
import app.model3.KeyConfiguration;
import app.model3.VoiceMailEntry;
import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomKeyButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.PhoneNumberFilter;
import com.fenlato.ui.util.PhoneNumberTextWatcherCallback;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import receptionist.VelraTraPresenter;

import resources.DrawableIds;
import resources.Layouts;
import resources.StringRes;
import resources.ViewIds;

import util.ListUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own listener for three sources: phone-number watchers on the default keys
 * (onValidPhoneNumber), the options adapter (onUploadClicked, onOptionSelected) and the call-route
 * checkbox (onCheckedChanged).
 */
public class FragmentVelraTraEditAfterHours extends DradeNixAppHeaderFooterFragment implements PhoneNumberTextWatcherCallback.ValidPhoneNuberCall, EditBizHoursOptionsAdapter.OptionsListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = FragmentVelraTraEditAfterHours.class.getSimpleName();

    /**
     * Registered in onStart and unregistered in onStop, so the sticky ScreenConfigHolder
     * subscriber only runs while the fragment is started.
     */
    @Inject
    EventBus eventBus;

    /**
     * Receives the search, preview and submit calls built from setupModel's user id, transfer
     * number and phone number.
     */
    @Inject
    VelraTraPresenter presenter;
    @BindView
    CustomButtonNew rightButton;
    @BindView
    LinearLayout radioCustomOptionKeypadLayout;
    @BindView
    LinearLayout radioDefaultOptionKeypadLayout;
    @BindView
    TableLayout customSoftKeyPadTable;
    @BindView
    LinearLayout defaultKeyPadItemLayout;
    @BindView
    MVBTextView previewSchButtonLink;
    @BindView
    RecyclerView editBizHoursOptionsRecyclerView;
    @BindView
    CheckBox callRouteOptChkBox;
    @BindView
    LinearLayout callRouteOptChkBoxLayout;
    @BindView
    MVBTextView tvdefaultKeyPadLbl;
    @BindView
    MVBTextView tvCustomKeyPadLbl;
    @BindView
    MVBTextView tvCallRoutingSetupLbl;
    @BindView
    MVBTextView tvBizScheduleLbl;
    @BindView
    MVBTextView tvGreetingLbl;
    @BindView
    MVBTextView tvLearnMore;
    @BindView
    MVBTextView tvCallRouteLearnMore;
    @BindView
    MVBTextView tvBizScheduleHintText;
    @BindView
    Spinner spnBizSchedule;

    /**
     * Replaced by a new instance each time setAdapter runs, for example on every
     * resetSetupFromOriginal, so references to it must not be kept across a reset.
     */
    EditBizHoursOptionsAdapter adapter;
    @BindView
    MVBTextView defaultKeyPadSubtitleHeader;

    @BindView
    LinearLayout defaultAndCustomKeypadLayout;
    /**
     * Maps a default key to whether its forward number passed the submit length check; a false
     * entry makes buildDefaultKeyPad draw that key's input with the error background, and a
     * missing entry draws it normally.
     */
    private Map<String, Boolean> validationStatus = new HashMap<>();
    /**
     * Text of the option last chosen in the list; onOptionSelected matches it against the transfer
     * prompt and the routing type to pick the keypad.
     */
    private String selectedOptionText;

    /**
     * The model being edited; loadFragmentArguments swaps this empty instance for the parcelable
     * argument, and every screen and request value is read from it.
     */
    private CallRoutingSetupModel setupModel = new CallRoutingSetupModel();
    /**
     * Holds "custom" or "default" after a keypad layout is shown; any other value, including the
     * initial empty string, is submitted as the default option.
     */
    private String selectedConfigType = "";
    /**
     * Index of the chosen option in setupModel's data list, -1 when none; set by
     * selectDefaultHour, onOptionSelected and isDefaultOptionSelected.
     */
    private int selectedPosition = -1;
    /**
     * Index of the default key whose search icon was tapped, kept so handleAvailableLines knows
     * which key receives the looked-up number.
     */
    private int keyIndex = -1;
    /**
     * Encoded audio content delivered by the AudioFileEncodeTask callback; sent as the
     * MediaFileInfo content and cleared on every reset.
     */
    private String fileContent = "";
    /**
     * Remembers the checkbox state across UI rebuilds so updateCallRouteOption keeps a user's
     * check even when the config flag says false.
     */
    private boolean callRouteOptChecked = false;
    SupportDataMapper supportDataMapper = new SupportDataMapper();
    /**
     * Untouched baseline of the arguments; resetSetupFromOriginal copies it again each time so the
     * baseline itself is never edited.
     */
    private CallRoutingSetupModel originalSetupModel = new CallRoutingSetupModel();

    /**
     * The checkbox row is shown only when the routing config carries a non-empty flag string; the
     * flag "true" (any case) or an earlier user check turns it on, any other value turns it off.
     */
    private void updateCallRouteOption() {
        if (setupModel.getRoutingConfig() != null && !TextUtils.isEmpty(setupModel.getRoutingConfig().getCallRouteOptChkBox())) {
            callRouteOptChkBox.setText(setupModel.getRoutingConfig().getCallRouteOptChkBoxMsg());
            // stays checked once the user has checked it, even if the config says otherwise
            if (setupModel.getRoutingConfig().getCallRouteOptChkBox().equalsIgnoreCase("true") || callRouteOptChecked) {
                // If the listener is already attached and the state changes, setChecked also runs
                // onCheckedChanged, which updates the keypad visibility.
                callRouteOptChkBox.setChecked(true);
                callRouteOptChecked = true;
            } else {
                callRouteOptChkBox.setChecked(false);
                callRouteOptChecked = false;
            }
            callRouteOptChkBoxLayout.setVisibility(View.VISIBLE);
        } else {
            callRouteOptChkBoxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Has a side effect: it reloads selectedPosition from the adapter before testing, so callers
     * that read selectedPosition afterwards see the adapter's current choice.
     */
    private boolean isDefaultOptionSelected() {
        selectedPosition = adapter.getSelectedPosition();
        boolean isDefaultSel = false;
        // The default option is the one whose label equals the transfer prompt, ignoring case;
        // with no data list or no selection (-1) the result is false.
        if (setupModel.getDataList() != null && selectedPosition > -1 && setupModel.getDataList().get(selectedPosition).getLabel().equalsIgnoreCase(setupModel.getTransferPrompt())) {
            isDefaultSel =  true;
        }
        Logger.d(TAG, "is default  radio btn selected:" + isDefaultSel);
        return isDefaultSel;
    }

    /**
     * The view's tag holds the key index that buildDefaultKeyPad set on the search icon; nothing
     * happens without a tag or without a search URL in the routing config.
     */
    @OnClick
    public void onClickSearch(View v) {
        if(v.getTag() != null) {
            int index = Integer.parseInt(v.getTag().toString());
            if (setupModel.getRoutingConfig() != null && setupModel.getRoutingConfig().getSearchInfo()!= null && !TextUtils.isEmpty(setupModel.getRoutingConfig().getSearchInfo().getUrl())) {
                Action openFileChooser = new Action();
                openFileChooser.setResourceUrl(setupModel.getRoutingConfig().getSearchInfo().getUrl());
                Map<String, Object> queryParams = new HashMap<>();
                // The current time in milliseconds is sent as a string timestamp with each lookup
                // request.
                queryParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                queryParams.put("userId", setupModel.getUserId());
                queryParams.put("groupId", setupModel.getTransferNumber());
                queryParams.put("phoneNumber", setupModel.getPhoneNumber());
                // keyIndex is stored before the presenter call so the ScreenConfigHolder event
                // that follows can be matched to this key.
                keyIndex = index;
                presenter.loadLines(openFileChooser, queryParams);
            }
        }
    }
    @OnClick
    public void onCustomButtonClicked(View v) {
        // Besides logging, this call refreshes selectedPosition from the adapter, and
        // attachUploadFileInfo below relies on that value.
        Logger.d(TAG, "default key config selected :" + isDefaultOptionSelected());
        HolidaySchRequest holidaySchRequest = new HolidaySchRequest();
        holidaySchRequest.setUserId(setupModel.getUserId());
        holidaySchRequest.setGroupId(setupModel.getTransferNumber());
        holidaySchRequest.setPhoneNumber(setupModel.getPhoneNumber());
        if (spnBizSchedule != null && spnBizSchedule.getSelectedItem() != null) {
            holidaySchRequest.setHolidaySch(spnBizSchedule.getSelectedItem().toString());
        }
        // Only the exact string "custom" submits a custom setup; "default" or the initial empty
        // string both submit the default option.
        if(selectedConfigType.equals("custom")) {
            holidaySchRequest.setDefaultOption("false");
            holidaySchRequest.setCustom("true");
        } else {
            holidaySchRequest.setDefaultOption("true");
            holidaySchRequest.setCustom("false");
        }
        if (callRouteOptChkBox.isChecked()) {
            holidaySchRequest.setCallRouteOptChkBox("true");
        } else {
            holidaySchRequest.setCallRouteOptChkBox("false");
        }
        // Key configurations must be attached before validation below, because the loop reads them
        // back from the request rather than from setupModel.
        attachKeyConfigurations(holidaySchRequest);
        attachUploadFileInfo(holidaySchRequest);
        boolean hasErrors = false;
        // Forward numbers are checked only when the checkbox is unchecked; keys with a null
        // subtitle are skipped and keep any earlier status.
        if (!callRouteOptChkBox.isChecked() && holidaySchRequest.getCallRoutingSetup() != null && ListUtils.isNotEmpty(holidaySchRequest.getCallRoutingSetup().getDefaultKeyConfigurations())) {
            for (int i = 0; i < holidaySchRequest.getCallRoutingSetup().getDefaultKeyConfigurations().size(); i++) {
                if (holidaySchRequest.getCallRoutingSetup().getDefaultKeyConfigurations().get(i).getSubTitle() != null) {
                    // A key fails when the replaceStringFromNumber result is shorter than 10
                    // characters; for example a 9-character result stores false for that key and
                    // blocks the submit.
                    if (MVBUtil.replaceStringFromNumber(holidaySchRequest.getCallRoutingSetup().getDefaultKeyConfigurations().get(i).getSubTitle()).length() < 10) {
                        validationStatus.put(holidaySchRequest.getCallRoutingSetup().getDefaultKeyConfigurations().get(i).getKey(), false);
                        hasErrors = true;
                    } else {
                        validationStatus.put(holidaySchRequest.getCallRoutingSetup().getDefaultKeyConfigurations().get(i).getKey(), true);
                    }
                }
            }
        }
        // On success the statuses are cleared so no stale error background survives; on failure
        // the keypad is rebuilt so the false entries show as errors.
        if(!hasErrors) {
            validationStatus.clear();
            presenter.loadAvailableLinesByQuery(setupModel.getPrimaryButton(), holidaySchRequest);
        } else {
            buildDefaultKeyPad();
        }
    }

    @OnClick
    public void onLearnMoreClick(View view) {
        learnMoreClick();
    }

    @OnClick
    public void onCallRouteLearnMoreClick(View view) {
        showCallRouteLearnMore();
    }

    private void refreshSoftKeyPad() {
        buildSoftKeyPad();
    }

    /**
     * The model goes under "extra_params", the key loadFragmentArguments reads back, so both
     * places must change together.
     */
    public static FragmentVelraTraEditAfterHours newInstance(CallRoutingSetupModel setupModel) {
        FragmentVelraTraEditAfterHours fragment = new FragmentVelraTraEditAfterHours();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", setupModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the soft keypad, swaps the visible keypad layout and records the custom type before
     * working out the primary button state.
     */
    private void showCustomOptionLayout() {
        refreshSoftKeyPad();
        if(radioCustomOptionKeypadLayout != null) {
            radioCustomOptionKeypadLayout.setVisibility(View.VISIBLE);
        }
        if (radioDefaultOptionKeypadLayout != null) {
            radioDefaultOptionKeypadLayout.setVisibility(View.GONE);
        }
        selectedConfigType = "custom";
        adapter.notifyDataSetChanged();

        // The button needs a selected option whose message (the chosen file name) is non-empty;
        // for example position 1 with an empty message disables it, unless the checkbox is
        // checked.
        boolean isEnable = selectedPosition > -1 && selectedPosition < setupModel.getDataList().size() && !TextUtils.isEmpty(setupModel.getDataList().get(selectedPosition).getMessage());
        if(callRouteOptChkBox.isChecked()) {
            isEnable = true;
        }
        primaryButton.setEnabled(isEnable);
    }

    /**
     * Draws the default keypad first, since buildDefaultKeyPad also sets the primary button state,
     * then shows its layout and records the default type.
     */
    private void showDefaultOptionLayout() {
        buildDefaultKeyPad();
        radioDefaultOptionKeypadLayout.setVisibility(View.VISIBLE);
        radioCustomOptionKeypadLayout.setVisibility(View.GONE);
        selectedConfigType = "default";
    }


    /**
     * Sends the secondary action's URL with the same identity parameters as a search plus the
     * trimmed schedule name; with no selected item the name is left out and only an error is
     * logged.
     */
    private void previewBizSchedule() {
        Action previewAction = new Action();
        previewAction.setResourceUrl(setupModel.getSecondaryAction().getResourceUrl());

        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        queryParams.put("userId", setupModel.getUserId());
        queryParams.put("groupId", setupModel.getTransferNumber());
        queryParams.put("phoneNumber", setupModel.getPhoneNumber());
        if (spnBizSchedule.getSelectedItem() != null) {
            queryParams.put("scheduleName", spnBizSchedule.getSelectedItem().toString().trim());
        } else {
            Logger.e(TAG, "Biz schedule drop down is null ");
        }
        presenter.getAvailableLines(previewAction, queryParams);
    }

    /**
     * Handles results from child fragments that named this fragment as target; anything other than
     * RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Logger.d(TAG, "result code :::--- " + resultCode);
            switch (requestCode) {
                // File chooser result: encoding starts and the file name is stored as the option's
                // message at once, while the encoded content arrives later through
                // updateUploadFileContent; any exception is only logged.
                case 8:
                    try {
                        String fileName = data.getStringExtra("selected_file_name");
                        String filePath = data.getStringExtra("selected_file_path");
                        uploadFile(filePath);
                        setupModel.getDataList().get(selectedPosition).setMessage(fileName);
                        setupModel.getDataList().get(selectedPosition).getAction().setTitle(getResources().getString(StringRes.track_title));
                    } catch (Exception e) {
                        Logger.e(TAG, "Error in reading file info " + e.getMessage());
                    }

                    break;
                // Custom key result; the result carries the key's title in "selected_key", which
                // is matched against each custom configuration's title.
                case 7:
                    Logger.d(TAG, "result code ::: " + resultCode);
                    // String.valueOf turns a missing extra into the text "null", so the empty
                    // check below only skips an explicitly empty send-to-voicemail value.
                    String selectedKey = String.valueOf(data.getStringExtra("selected_key"));
                    String selectedOption = String.valueOf(data.getStringExtra("selected_option"));
                    String selectedPhoneNumber = String.valueOf(data.getStringExtra("entered_number"));
                    String direct2Voice = String.valueOf(data.getStringExtra("sendToVoiceMail"));
                    Logger.d(TAG, "returned valued.************" + selectedOption + " selected PhoneNumber : " + selectedPhoneNumber + " irect2Voice: " + direct2Voice);
                    if (ListUtils.isNotEmpty(setupModel.getRoutingConfig().getCustomKeyConfigurations())) {
                        for (int i = 0; i < setupModel.getRoutingConfig().getCustomKeyConfigurations().size(); i++) {
                            // Only the first configuration whose title matches, ignoring case,
                            // gets the new entry; the loop then stops.
                            if (selectedKey.equalsIgnoreCase(setupModel.getRoutingConfig().getCustomKeyConfigurations().get(i).getTitle())) {
                                VoiceMailEntry voiceMailEntry = new VoiceMailEntry();
                                // Choosing "none" stores an empty action and an empty phone
                                // number, which buildSoftKeyPad then draws as a secondary button.
                                if ("none".equalsIgnoreCase(selectedOption)) {
                                    selectedOption = "";
                                    selectedPhoneNumber = "";
                                }
                                voiceMailEntry.setKeyAction(selectedOption);
                                voiceMailEntry.setPhoneNumber(selectedPhoneNumber);
                                if (!TextUtils.isEmpty(direct2Voice)) {
                                    voiceMailEntry.setSendToVoiceMail(direct2Voice);
                                }
                                setupModel.getRoutingConfig().getCustomKeyConfigurations().get(i).setEntry(voiceMailEntry);
                                break;
                            }
                        }
                        // The soft keypad rebuild is posted 100 ms later on the main looper
                        // instead of running inline.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshSoftKeyPad();
                            }
                        }, 100);
                    }
                    break;
            }
        }
    }

    /**
     * Title comes from the model, so it reflects whatever the arguments supplied.
     */
    @Override
    public String getTitle() {
        return setupModel.getScreenTitle();
    }

    /**
     * With a null array the spinner is left as it is; otherwise it is filled and the preselection
     * is picked as described below.
     */
    private void updateScheduleSpinner(String[] tempArray) {
        if (tempArray != null) {
            ArrayList<String> myArrayList = new ArrayList<>();
            int selectedIndex = 0;
            for (int i = 0; i < tempArray.length; i++) {
                myArrayList.add(tempArray[i]);
                // The last item equal to the greeting text, ignoring case, becomes the
                // preselection; for items ["A","B"] and greeting "b" the index is 1.
                if (tempArray[i].equalsIgnoreCase(setupModel.getGreetingText())) {
                    supportDataMapper.updateVisibility(setupModel.getGreetingText(), previewSchButtonLink);
                    selectedIndex = i;
                }
            }
            // A stored index from an earlier spinner pick wins over the text match; with stored
            // index 0 the example above selects 0.
            if (setupModel.getSelectedIndex() > -1) {
                selectedIndex = setupModel.getSelectedIndex();
            }
            SpinnerNewDesignWithoutHintText spinnerNewDesignWithoutHintText = new SpinnerNewDesignWithoutHintText(getActivity(),
                    myArrayList);
            spnBizSchedule.setAdapter(spinnerNewDesignWithoutHintText);
            spnBizSchedule.setSelection(selectedIndex);

            // The listener is attached after setSelection, and it writes later picks back into
            // setupModel.
            spnBizSchedule
                    .setOnItemSelectedListener(new SpinnerItemSelectedListener());
        }
    }

    /**
     * Rebuilds the whole screen from setupModel on every resume, including returns from the key
     * and file child fragments.
     */
    @Override
    public void onResume() {
        super.onResume();
        setDataOnUi();
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).setActionBarTitle(setupModel.getScreenTitle(),setupModel.getScreenTitleStatus(),
                    Constants.showCart, Constants.cartCount);
        }
    }

    /**
     * Sticky, so an event posted while this fragment was unregistered is delivered on register in
     * onStart; removing it afterwards stops the same event being handled again.
     */
    @Subscribe(sticky = true)
    public void onAvailableLinesCallback(ScreenConfigHolder configHolder) {
        Logger.d(TAG, "on available lines call back received..");
        // The handling runs 500 ms later on the main looper with the captured holder.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                handleAvailableLines(configHolder);
            }
        }, 500);
        eventBus.removeStickyEvent(ScreenConfigHolder.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    /**
     * With no selection, picks the first enabled option; for enabled flags [false, true, true] it
     * picks 1, and with none enabled it stays -1.
     */
    private void selectDefaultHour() {
        Logger.d(TAG, "set default hour selection.");
        if (selectedPosition == -1 && setupModel.getDataList() != null) {
            for (int index = 0; index < setupModel.getDataList().size(); index++) {
                if (setupModel.getDataList().get(index).isEnabled()) {
                    selectedPosition = index;
                    break;
                }
            }
        }
        if (adapter != null) {
            adapter.setSelectedPosition(selectedPosition);
            adapter.notifyDataSetChanged();
        }
        // Runs even when nothing is selected, so the checkbox still decides whether the keypad
        // area is visible.
        updateKeypadVisibility();
    }

    @OnClick
    public void onPreviewSchButtonClick(View view) {
        previewBizSchedule();
    }

    /**
     * Builds the options list and attaches the checkbox listener, then reports metrics under the
     * class name.
     */
    @Override
    protected void initialiseView(View view) {
        setAdapter();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Writes the typed number into every default key whose key matches, ignoring case, then
     * reports false if any key's subtitle is an empty string; null subtitles do not count as
     * empty.
     */
    private boolean validatePhoneNumber(String phoneNumber, String selectedKey) {
        Logger.d(TAG, "selectedKey.************" + selectedKey + " selected PhoneNumber : " + phoneNumber);
        boolean isValid = true;
        if (ListUtils.isNotEmpty(setupModel.getRoutingConfig().getDefaultKeyConfigurations())) {
            for (int index = 0; index < setupModel.getRoutingConfig().getDefaultKeyConfigurations().size(); index++) {
                if (selectedKey.equalsIgnoreCase(setupModel.getRoutingConfig().getDefaultKeyConfigurations().get(index).getKey())) {
                    setupModel.getRoutingConfig().getDefaultKeyConfigurations().get(index).setSubTitle(phoneNumber);
                }
                // For example keys "1" with "555" and "2" with "" return false, which
                // onValidPhoneNumber turns into a disabled primary button.
                if (setupModel.getRoutingConfig().getDefaultKeyConfigurations().get(index).getSubTitle() !=null && setupModel.getRoutingConfig().getDefaultKeyConfigurations().get(index).getSubTitle().length() <= 0) {
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    /**
     * Fills the searched key's subtitle with the returned number, marks it valid and redraws; an
     * empty phone number changes nothing, and any exception is logged and dropped.
     */
    private void handleAvailableLines(ScreenConfigHolder configHolder) {
        try {
            if (configHolder != null && configHolder.getScreenConfig() != null && !TextUtils.isEmpty(configHolder.getScreenConfig().getPhoneNumber())) {
                if (setupModel.getRoutingConfig() != null && setupModel.getRoutingConfig().getDefaultKeyConfigurations() != null
                        && setupModel.getRoutingConfig().getDefaultKeyConfigurations().get(keyIndex) != null) {
                    setupModel.getRoutingConfig().getDefaultKeyConfigurations().get(keyIndex).setSubTitle(configHolder.getScreenConfig().getPhoneNumber());
                    validationStatus.put(setupModel.getRoutingConfig().getDefaultKeyConfigurations().get(keyIndex).getKey(), true);
                    buildDefaultKeyPad();
                }
            }
        } catch (Exception ex) {
            Logger.d(TAG, "Handle exception on available line call back:" + ex.getMessage());
        }
    }

    @OnClick
    public void onLeftButtonClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Saves the picked position and text into setupModel so the next updateScheduleSpinner
     * restores the same pick, and toggles the preview link for the trimmed name.
     */
    private class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View item,
                                   int position, long id) {
            // A null item view ends the callback before the model is touched.
            if (item == null) {
                return;
            }
            setupModel.setSelectedIndex(position);
            setupModel.setGreetingText(spnBizSchedule.getSelectedItem().toString());
            String groupName = parent.getSelectedItem().toString();
            supportDataMapper.updateVisibility(spnBizSchedule.getSelectedItem().toString().trim(), previewSchButtonLink);
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    @Override
    protected void loadFragmentArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Replaces the empty field-initialised model with the one newInstance stored.
            setupModel = bundle.getParcelable("extra_params");
            try {
                // The copy is the baseline resetSetupFromOriginal restores from. If copying
                // fails, the baseline stays the empty model created at field init.
                originalSetupModel = copyOf(setupModel);
            } catch (Exception ex) {
                Logger.e(TAG, "clone error : " + ex.getMessage());
            }
        }
    }

    /**
     * File upload is allowed only while a non-default option is selected; it goes through the
     * storage permission check before the chooser opens.
     */
    @Override
    public void onUploadClicked(boolean uploadClicked) {
        if (uploadClicked) {
            if(!isDefaultOptionSelected()) {
                Logger.d(TAG, "upload file.");
                checkStoragePermission();
            } else {
                Logger.d(TAG, "upload file available only for custom config.");
            }
        }
    }

    /**
     * Reselecting the current position does nothing, so edits survive a repeated tap; any other
     * choice discards unsaved edits by restoring the baseline.
     */
    @Override
    public void onOptionSelected(boolean optionSelected, String selectedOption, int selectedPosition) {
        if (optionSelected) {
            if(selectedPosition == this.selectedPosition) {
                return;
            }
            primaryButton.setEnabled(true);
            selectedOptionText = selectedOption;
            // The reset runs before this.selectedPosition changes; it rebuilds the adapter and
            // keeps the adapter's own selection, not this field.
            resetSetupFromOriginal();
            this.selectedPosition = selectedPosition;
            Logger.d(TAG, "Selected Edit biz hours radio options selection changed");
            if (!TextUtils.isEmpty(selectedOptionText)) {
                // Containment is tested on the trimmed text, default first: text containing the
                // transfer prompt shows the default keypad, text containing the routing type shows
                // the custom one, and other text leaves the layout unchanged.
                if (selectedOptionText.trim().contains(setupModel.getTransferPrompt())) {
                    showDefaultOptionLayout();
                    Logger.d(TAG, "default radio option is selected.");
                } else if (selectedOptionText.trim().contains(setupModel.getRoutingType())) {
                    Logger.d(TAG, "custom radio option is selected.");
                    showCustomOptionLayout();
                }
            }
        }
    }

    /**
     * The watcher's isValid argument is only logged; the button state comes from
     * validatePhoneNumber, which also stores the number in the model.
     */
    @Override
    public void onValidPhoneNumber(String phoneNumber, String selectedKey, boolean isValid) {
        Logger.d(TAG, "valid phone number call back :" + selectedKey + "  - isValid =" + isValid);
        if (!TextUtils.isEmpty(selectedKey)) {
            boolean btnStatus = validatePhoneNumber(phoneNumber, selectedKey);
            primaryButton.setEnabled(btnStatus);

        }

    }

    /**
     * Opens the chooser right away when READ_EXTERNAL_STORAGE is held; otherwise requests it with
     * code 100, which onRequestPermissionsResult matches.
     */
    private void checkStoragePermission() {
        List<String> permissionsNeeded = new ArrayList<String>();
        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissionsNeeded.isEmpty()) { //all permission granted
            openFileChooser();
        } else {
            // ask for permission.
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 100);
        }
    }

    /**
     * Null or empty content is stored as ""; either way the adapter is refreshed so the option row
     * redraws.
     */
    private void updateUploadFileContent(String fileContent) {
        if (!TextUtils.isEmpty(fileContent)) {
            this.fileContent = fileContent;
            adapter.notifyDataSetChanged();
        } else {
            this.fileContent = "";
            adapter.notifyDataSetChanged();
        }
    }

    private void resetSetupFromOriginal() {
        // Puts a copy of the baseline's routing config and data list into the working model and
        // clears the status note and any encoded file content.
        try {
            CallRoutingSetupModel baselineCopy = copyOf(originalSetupModel);
            setupModel.setRoutingConfig(baselineCopy.getRoutingConfig());
            setupModel.setForwardNumber(baselineCopy.getForwardNumber());
            setupModel.setDataList(baselineCopy.getDataList());
        } catch (Exception ex) {
            Logger.e(TAG, "clone error : " + ex.getMessage());
        }
        setupModel.setStatusNote("");
        fileContent = "";
        // setAdapter creates a new adapter with no memory of the old one, so the selection is read
        // first and set back after.
        int adapterSelection = adapter.getSelectedPosition();
        setAdapter();
        adapter.setSelectedPosition(adapterSelection);
        adapter.notifyDataSetChanged();
    }

    /**
     * clone() is shallow, so the copy would share the data list and key configurations; a parcel
     * round trip copies them too.
     */
    private static CallRoutingSetupModel copyOf(CallRoutingSetupModel model) {
        Parcel parcel = Parcel.obtain();
        try {
            model.writeToParcel(parcel, 0);
            // The parcel must be rewound to the start before reading, or createFromParcel would
            // read past the written data.
            parcel.setDataPosition(0);
            return CallRoutingSetupModel.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel to the pool even when writing or reading
            // throws.
            parcel.recycle();
        }
    }

    /**
     * The selected option whose label equals the routing type, ignoring case, shows the custom
     * keypad; any other selected label shows the default one.
     */
    private void updateKeypadVisibility() {
        if (setupModel.getDataList() != null && selectedPosition > -1) {
            if (setupModel.getDataList().get(selectedPosition).getLabel().equalsIgnoreCase(setupModel.getRoutingType())) {
                showCustomOptionLayout();
            } else {
                showDefaultOptionLayout();
            }
        }
        // A checked call-route box hides both keypads, matching the way the primary button is
        // enabled whenever the box is checked.
        if (defaultAndCustomKeypadLayout != null) {
            if (callRouteOptChkBox.isChecked()) {
                defaultAndCustomKeypadLayout.setVisibility(View.GONE);
            } else {
                defaultAndCustomKeypadLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the greeting learn-more dialog from knowMoreScreen; setDataOnUi only makes its link
     * visible when that screen exists.
     */
    private void learnMoreClick() {
        Bundle screenData = new Bundle();
        screenData.putString("header", setupModel.getKnowMoreScreen().getHeader());
        screenData.putString("message", setupModel.getKnowMoreScreen().getScreenData());
        SPOCVerificationPasswordGuidelines spocVerifyPwdGuidelinesDiaFrag = new SPOCVerificationPasswordGuidelines();
        spocVerifyPwdGuidelinesDiaFrag.setArguments(screenData);
        spocVerifyPwdGuidelinesDiaFrag.show(getFragmentManager(), "Greeting LearnMore");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // updateKeypadVisibility reads the checkbox itself, so it already sees the new state even
        // though the field is updated after it.
        updateKeypadVisibility();
        callRouteOptChecked = isChecked;
    }

    /**
     * Binds setupModel's current data list, so after a reset the list shows the baseline copy.
     */
    private void setAdapter() {
        adapter = new EditBizHoursOptionsAdapter(setupModel.getDataList(), setupModel.getRoutingType(), this);
        editBizHoursOptionsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false);
        editBizHoursOptionsRecyclerView.setLayoutManager(mLayoutManager);
        editBizHoursOptionsRecyclerView.setAdapter(adapter);
    }

    /**
     * Fills labels and links from setupModel, then sets the checkbox before selectDefaultHour
     * because keypad visibility and the primary button both read the checkbox.
     */
    private void setDataOnUi() {
        Logger.d(TAG, "set data on ui.");
        setHeaderFooter(setupModel);
        rightButton.setEnabled(true);
        if (setupModel.getSecondaryAction()!=null) {
            previewSchButtonLink.setText(setupModel.getSecondaryAction().getTitle());
            previewSchButtonLink.setPaintFlags(previewSchButtonLink.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        }
        // Day names are joined with single spaces, so ["Mon", "Tue"] shows as "Mon Tue".
        tvBizScheduleLbl.setText(TextUtils.join(" ", setupModel.getDayNames()));
        updateScheduleSpinner(setupModel.getTimeSlots());
        tvGreetingLbl.setText(setupModel.getGreetingLbl());
        if (setupModel.getKnowMoreScreen() != null) {
            tvLearnMore.setText(setupModel.getKnowMoreScreen().getLinkTitle());
            tvLearnMore.setPaintFlags(tvLearnMore.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
            tvLearnMore.setVisibility(View.VISIBLE);
        } else {
            tvLearnMore.setVisibility(View.GONE);
        }
        if (setupModel.getKnowMoreDetail() != null) {
            tvCallRouteLearnMore.setText(setupModel.getKnowMoreDetail().getLinkTitle());
            tvCallRouteLearnMore.setPaintFlags(tvCallRouteLearnMore.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
            tvCallRouteLearnMore.setVisibility(View.VISIBLE);
        } else {
            tvCallRouteLearnMore.setVisibility(View.GONE);
        }
        if (setupModel.getRoutingConfig() != null) {
            tvCallRoutingSetupLbl.setText(setupModel.getRoutingConfig().getCallRouteLabel());
            tvCustomKeyPadLbl.setText(setupModel.getRoutingConfig().getKeysMsg());
            tvdefaultKeyPadLbl.setText(setupModel.getRoutingConfig().getKeyLabel());
            defaultKeyPadSubtitleHeader.setText(setupModel.getRoutingConfig().getCallRoutingLabel());
        }
        updateCallRouteOption();
        selectDefaultHour();
    }

    /**
     * Same dialog as learnMoreClick but filled from knowMoreDetail; its link is only visible when
     * that detail exists.
     */
    private void showCallRouteLearnMore() {
        Bundle screenData = new Bundle();
        screenData.putString("header", setupModel.getKnowMoreDetail().getHeader());
        screenData.putString("message", setupModel.getKnowMoreDetail().getScreenData());
        SPOCVerificationPasswordGuidelines spocVerifyPwdGuidelinesDiaFrag = new SPOCVerificationPasswordGuidelines();
        spocVerifyPwdGuidelinesDiaFrag.setArguments(screenData);
        spocVerifyPwdGuidelinesDiaFrag.show(getFragmentManager(), "CallRoute LearnMore");
    }

    /**
     * Lays the custom keys out three per row, padding the model's own list with blank keys first,
     * so the padding stays in the list for later builds and requests.
     */
    private void buildSoftKeyPad() {
        if (setupModel.getRoutingConfig() != null) {
            List<KeyConfiguration> customKeyConfigurations = setupModel.getRoutingConfig().getCustomKeyConfigurations();
            if (ListUtils.isNotEmpty(customKeyConfigurations)) {
                customSoftKeyPadTable.removeAllViews();
                if (customKeyConfigurations.size() % 3 != 0) { //rows should be in multiples of three.
                    // For example 10 keys leave a remainder of 1, so 2 blanks are added for 12
                    // keys in 4 rows; a later build then finds a multiple of three and adds none.
                    int missingKeyCount =  3 - customKeyConfigurations.size() % 3;
                    for (int missingKey=0; missingKey<missingKeyCount; missingKey++) {
                        KeyConfiguration dummyKeyConfiguration = new KeyConfiguration();
                        dummyKeyConfiguration.setKey("");
                        dummyKeyConfiguration.setSubTitle("");
                        dummyKeyConfiguration.setTitle("");
                        customKeyConfigurations.add(dummyKeyConfiguration);
                    }
                }
                TableRow row = new TableRow(getContext());
                TableRow.LayoutParams llp = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                int buttonViewCount = 0;
                for (int index = 0; index < customKeyConfigurations.size(); index++) {
                    //Add button to row.
                    View buttonLayoutView = getActivity().getLayoutInflater().inflate(Layouts.custom_key_item, null);
                    if (buttonLayoutView != null) {
                        CustomKeyButtonNew button = buttonLayoutView.findViewById(ViewIds.key_button);
                        // Blank keys stay INVISIBLE rather than GONE so they still take their
                        // share of the row width.
                        if (TextUtils.isEmpty(customKeyConfigurations.get(index).getKey()) && TextUtils.isEmpty(customKeyConfigurations.get(index).getTitle())) { //when dummy keys added, it needs to be invisible.
                            button.setVisibility(View.INVISIBLE);
                        } else {
                            button.setText(customKeyConfigurations.get(index).getKey());
                            // The tag is the key's list index, which openCustomKeyConfiguration
                            // parses to find the configuration.
                            button.setTag(String.valueOf(index));
                            // A key with an entry and a non-empty action is drawn enabled; one
                            // without is drawn in the secondary style.
                            if (customKeyConfigurations.get(index).getEntry() != null && !TextUtils.isEmpty(customKeyConfigurations.get(index).getEntry().getKeyAction())) {
                                button.setEnabled(true);
                            } else {
                                button.setSecondary(true);
                            }
                            // The "#" key is shown disabled and gets no click listener.
                            if ("#".equals(customKeyConfigurations.get(index).getKey())) {
                                button.setEnabled(false);
                            } else {
                                button.setOnClickListener(view -> onCustomKeyButtonClicked(view));
                            }
                        }
                        buttonLayoutView.setLayoutParams(llp);
                        row.addView(buttonLayoutView);
                        // Buttons are added until the row holds three or the last key is reached:
                        // indexes 0 and 1 continue, index 2 attaches the row and starts a new one.
                        if (buttonViewCount < 2 && index != customKeyConfigurations.size()-1) {
                            buttonViewCount++;
                            continue;
                        }
                        //attach row to table
                        if (row.getChildCount() > 0) {
                            //set padding
                            row.setPadding(0,30,0,30);
                            // Each full row gets 30 pixels of padding above and below before it is
                            // attached.
                            customSoftKeyPadTable.addView(row, new TableLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                        //create new row
                        row = new TableRow(getContext());
                        llp = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                        buttonViewCount = 0;
                    }
                }
            }
        }
    }

    private void onCustomKeyButtonClicked(View view) {
        openCustomKeyConfiguration(view);
    }

    private void onSearchButtonClicked(View view) {
        onClickSearch(view);
    }

    /**
     * Draws one row per default key; a null subtitle hides the number input, and the primary
     * button is enabled when every editable number is non-empty or when the checkbox is checked.
     */
    private void buildDefaultKeyPad() {
        Logger.d(TAG, "draw default key pad here....");
        boolean isDefaultKeyPadValid = true;
        CallRoutingConfig routingConfig = setupModel.getRoutingConfig();
        if (routingConfig != null) {
            List<KeyConfiguration> defaultKeyConfigurations = setupModel.getRoutingConfig().getDefaultKeyConfigurations();
            if (ListUtils.isNotEmpty(defaultKeyConfigurations)) {
                defaultKeyPadItemLayout.removeAllViews();
                for (int index = 0; index < defaultKeyConfigurations.size(); index++) {
                    //attach standard button - 1 button per row
                    View buttonLayoutView = getActivity().getLayoutInflater().inflate(Layouts.default_key_item, null);
                    if (buttonLayoutView != null) {
                        CustomKeyButtonNew numberButton = (CustomKeyButtonNew) buttonLayoutView.findViewById(ViewIds.key_button);
                        // Each rebuild inflates new views, so watchers added to earlier inputs go
                        // away with those views.
                        numberButton.setText(defaultKeyConfigurations.get(index).getKey());
                        numberButton.setEnabled(true);
                        ((MVBTextView) buttonLayoutView.findViewById(ViewIds.key_title)).setText(defaultKeyConfigurations.get(index).getTitle());
                        LinearLayout phoneNumberInputLayout = buttonLayoutView.findViewById(ViewIds.phone_number_layout);
                        LinearLayout defaultForwardNumberInputLayout = buttonLayoutView.findViewById(ViewIds.forward_number_layout);
                        if (defaultKeyConfigurations.get(index).getSubTitle() == null) {
                            defaultForwardNumberInputLayout.setVisibility(View.GONE);
                        } else {
                            ((MVBTextView) buttonLayoutView.findViewById(ViewIds.routing_label)).setText(setupModel.getRoutingConfig().getRoutingLabel());
                            EditText phoneNumber = (EditText) buttonLayoutView.findViewById(ViewIds.phone_number_input);
                            phoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
                            phoneNumber.setFilters(new InputFilter[]{new PhoneNumberFilter()});
                            // The text is set before the watcher is added below, so filling the
                            // field here does not call onValidPhoneNumber.
                            phoneNumber.setText(defaultKeyConfigurations.get(index).getSubTitle());
                            ImageView searchButton = (ImageView) buttonLayoutView.findViewById(ViewIds.search_button);
                            // The search icon carries the key index, which onClickSearch parses
                            // into keyIndex.
                            searchButton.setTag(String.valueOf(index));
                            searchButton.setOnClickListener(view -> onSearchButtonClicked(view));
                            // The "#" key gets no search icon, an uneditable input and no watcher,
                            // and it is not counted in the validity check.
                            if ("#".equals(defaultKeyConfigurations.get(index).getKey())) {
                                searchButton.setVisibility(View.GONE);
                                phoneNumber.setEnabled(false);
                            } else {
                                searchButton.setVisibility(View.VISIBLE);
                                phoneNumber.setEnabled(true);
                                Logger.d(TAG, "phone number :" + defaultKeyConfigurations.get(index).getSubTitle());
                                Logger.d(TAG, "is only  number :" + MVBUtil.replaceStringFromNumber(defaultKeyConfigurations.get(index).getSubTitle()));
                                phoneNumber.addTextChangedListener(new PhoneNumberTextWatcherCallback(defaultKeyConfigurations.get(index).getKey(), this, phoneNumberInputLayout));
                                // A false entry from the last submit check shows the error
                                // background; true or no entry shows the normal one.
                                if (validationStatus.get(defaultKeyConfigurations.get(index).getKey()) != null && !validationStatus.get(defaultKeyConfigurations.get(index).getKey())) {
                                    phoneNumberInputLayout.setBackgroundResource(DrawableIds.input_error_background);
                                } else {
                                    phoneNumberInputLayout.setBackgroundResource(DrawableIds.input_background);
                                }
                                // An empty replaceStringFromNumber result, for example from a
                                // blank subtitle, makes the keypad invalid and disables the
                                // primary button.
                                if (MVBUtil.replaceStringFromNumber(defaultKeyConfigurations.get(index).getSubTitle()).length() < 1) {
                                    isDefaultKeyPadValid = false;
                                }
                            }
                            defaultForwardNumberInputLayout.setVisibility(View.VISIBLE);
                        }
                        defaultKeyPadItemLayout.addView(buttonLayoutView);
                    }
                }
            }
        }
        boolean isEnable = isDefaultKeyPadValid;
        if(callRouteOptChkBox.isChecked()) {
            isEnable = true;
        }
        primaryButton.setEnabled(isEnable);
    }

    /**
     * Opens the file chooser in place of this fragment, on the back stack, with target request
     * code 8; the model's max file size must be a numeric string, since Long.parseLong throws
     * otherwise.
     */
    private void openFileChooser() {
        Bundle fileChooserBundle = new Bundle();
        fileChooserBundle.putSerializable("edit_business_hour_file_chooser_model", supportDataMapper.buildActionRequest(setupModel.getScreenTitle(),
                "Choose File", setupModel.getUserId(), setupModel.getTransferNumber(), setupModel.getPhoneNumber(),
                setupModel.getFileChooserInfo(),setupModel.getBackupNumber(),setupModel.getScreenTitleStatus(), Long.parseLong(setupModel.getMaxFileSize()),
                setupModel.getForwardPrompt()));
        Fragment fileChooserDialogFragment = new FileChooserFragment();
        fileChooserDialogFragment.setArguments(fileChooserBundle);
        FragmentTransaction fTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fTransaction.replace(ViewIds.fragment_container, fileChooserDialogFragment, FileChooserFragment.class.getSimpleName());
        fileChooserDialogFragment.setTargetFragment(this, 8);
        fTransaction.addToBackStack(FileChooserFragment.class.getSimpleName());
        fTransaction.commitAllowingStateLoss();
    }

    /**
     * Code 100 with the first permission granted opens the chooser; a plain denial is only logged;
     * a denial without rationale, as when the user chose not to be asked again, shows a settings
     * alert.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Checking the request code of our request
        if (requestCode == 100 && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openFileChooser();
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Logger.d(TAG, "permission not granted to upload audio file");
        } else {
            Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
            Utility.showPermissionRationaleAlert(getResources().getString(StringRes.storage_permission_dialog_title), getResources().getString(StringRes.storage_permission_dialog_message)
                    , getActivity());
        }
    }

    /**
     * Only one key list goes into the request: the custom list for the custom type, the default
     * list otherwise; with no routing config an empty CallRoutingSetup is still attached.
     */
    private void attachKeyConfigurations(HolidaySchRequest holidaySchRequest) {
        CallRoutingSetup callRoutingSetup = new CallRoutingSetup();
        //build configuration.
        if (setupModel.getRoutingConfig() != null) {
            if (selectedConfigType.equals("custom")) {
                callRoutingSetup.setCustomKeyConfigurations(supportDataMapper.filterSupportList(setupModel.getRoutingConfig().getCustomKeyConfigurations(), false));
            } else {
                callRoutingSetup.setDefaultKeyConfigurations(supportDataMapper.filterSupportList(setupModel.getRoutingConfig().getDefaultKeyConfigurations(), true));
            }
        }
        holidaySchRequest.setCallRoutingSetup(callRoutingSetup);
    }

    /**
     * Attaches audio info only when the selected option has a file name; otherwise the request
     * gets null, and any exception is logged and also leaves null.
     */
    private void attachUploadFileInfo(HolidaySchRequest holidaySchRequest) {
        MediaFileInfo fileInfo = null;
        try {
            if (setupModel.getDataList() != null) {
                if (selectedPosition > -1 && selectedPosition < setupModel.getDataList().size()) {
                    String fileName = setupModel.getDataList().get(selectedPosition).getMessage();
                    if (!TextUtils.isEmpty(fileName)) {
                        fileInfo = new MediaFileInfo();
                        fileInfo.setFileName(fileName);
                        Logger.d(TAG, "Upload file name: " + fileName);
                        fileInfo.setContent(fileContent);
                        // The media type is the text after the last dot, upper-cased:
                        // "greeting.wav" gives "WAV", and a name with no dot uses the whole name,
                        // so "greeting" gives "GREETING".
                        String extn = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
                        if (!TextUtils.isEmpty(extn)) {
                            fileInfo.setMediaType(extn.toUpperCase());
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage());
        }
        holidaySchRequest.setAudioFileInfo(fileInfo);
    }

    /**
     * The encoded content is not returned here; it reaches the fragment through the callback,
     * which stores it with updateUploadFileContent.
     */
    private void uploadFile(String filePath) throws IOException {
        new AudioFileEncodeTask(filePath, fileContent -> updateUploadFileContent(fileContent)).execute();
    }

    /**
     * Only the checkbox listener is set here; key buttons and search icons get theirs each time
     * the keypads are built.
     */
    @Override
    protected void setListeners() {
        callRouteOptChkBox.setOnCheckedChangeListener(this);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentVelraTraEditAfterHours(this);
    }

    @Override
    protected int getLayout() {
        return Layouts.edit_after_hours;
    }

    /**
     * Opens the editor for the tapped custom key in place of this fragment, with target request
     * code 7 so the result returns to onActivityResult; the "#" key opens nothing.
     */
    public void openCustomKeyConfiguration(View view) {
        if(view.getTag() != null) {
            int index = Integer.parseInt(view.getTag().toString());
            List<KeyConfiguration> keyConfigurations = setupModel.getRoutingConfig().getCustomKeyConfigurations();
            if (ListUtils.isNotEmpty(keyConfigurations) && index > -1) {
                Logger.d(TAG, "selecte object . :" + keyConfigurations.get(index).getKey());
                if (keyConfigurations.get(index).getKey().equals("#")) {
                    return;
                }
                // The child fragment gets the copySupportInfo result, and changes reach setupModel
                // only through the code 7 result.
                KeyConfiguration keyConfig = supportDataMapper.copySupportInfo(keyConfigurations.get(index));
                FragmentVelraTraCustomKeyConfiguration fragmentCustomKeyConfig = new FragmentVelraTraCustomKeyConfiguration();
                Bundle fileChooserBundle = new Bundle();
                fileChooserBundle.putSerializable("edit_biz_hours_custom_key_event_Object", supportDataMapper.buildChatRequest(setupModel.getScreenTitle(),
                        keyConfig, setupModel.getUserId(), setupModel.getTransferNumber(), setupModel.getPhoneNumber(),
                        setupModel.getRoutingConfig(), setupModel.getBackupNumber(),setupModel.getScreenTitleStatus(),
                        setupModel.getRoutingConfig().getAvailableLinesList()));
                fragmentCustomKeyConfig.setArguments(fileChooserBundle);
                FragmentTransaction fTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fTransaction.replace(ViewIds.fragment_container, fragmentCustomKeyConfig, FragmentVelraTraCustomKeyConfiguration.class.getSimpleName());
                fragmentCustomKeyConfig.setTargetFragment(this, 7);
                fTransaction.addToBackStack(FragmentVelraTraCustomKeyConfiguration.class.getSimpleName());
                fTransaction.commitAllowingStateLoss();
            }
            Logger.d(TAG, "Custom key pad event received. :" + index);
            Logger.d(TAG, "Custom key pad event tag. :" + view.getTag().toString());
        }
    }

}
