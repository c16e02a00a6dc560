/*
 * Edits a business-hours setup: a schedule spinner, a list of greeting options, a call-routing key
 * pad in default or custom mode, and an optional uploaded audio file, all kept in bizHoursData.
 * loadFragmentArguments reads the parcelled setup and keeps a deep copy in backupData, and every
 * onResume redraws the screen from bizHoursData through setDataOnUi. Custom key taps and the
 * upload action open child fragments with request codes 7 and 8, and their results come back
 * through onActivityResult. Search taps record pendingKeyPosition, which the sticky
 * ScreenConfigHolder subscriber reads; the event bus is registered only between onStart and
 * onStop. onCustomButtonClicked checks the default key numbers, then builds a BusinessSchRequest
 * and hands it to the presenter.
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
import android.view.KeyEvent;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import app.audio.AudioFileEncodeTask;
import app.velratra.VelraTraSetup;
import app.event2.ScreenConfigHolder;
import app.mapper3.SupportDataMapper;
import app.model.request.BusinessSchRequest;
import app.model.request.CallRoutingSetup;
import app.model.request.MediaFileInfo;
import app.model3.KeyConfiguration;
import app.model3.VoiceMailEntry;
import analytics.BaseLibUtil;
import eventbus.EventBus;
import eventbus.Subscribe;
import receptionist.VelraTraPresenter;
import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringRes;
import resources.ViewIds;
import util.ListUtils;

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

public class FragmentVelraTraEditBusinessHours extends DradeNixAppHeaderFooterFragment implements  PhoneNumberTextWatcherCallback.ValidPhoneNuberCall, EditBizHoursOptionsAdapter.OptionsListener, CompoundButton.OnCheckedChangeListener {
    private static final String LOG_TAG = FragmentVelraTraEditBusinessHours.class.getSimpleName();
    /**
     * Maps each default key to the result of its last check. FALSE is written by
     * onCustomButtonClicked when a key's number is too short, and populateDefaultKeyPad then draws
     * that key with the error background. TRUE is written when a search result fills the number or
     * the key has no number field. The map is cleared only after a submit passes.
     */
    private Map<String, Boolean> keyPadValidityMap = new HashMap<>();
    /**
     * Starts empty, and showCustomOptionLayout and showDefaultOptionLayout set it to "custom" or
     * "default". fillKeyPadConfig and onCustomButtonClicked test only for "custom", so the initial
     * empty value is handled as default mode.
     */
    private String keyPadMode = "";
    /**
     * Index into bizHoursData's data list of the chosen greeting option, or -1 when none is
     * chosen. It is set by setDefaultHourSelection and onOptionSelected, and
     * isDefaultRadioSelected refreshes it from the adapter. Case 8 of onActivityResult writes the
     * uploaded file name to this index.
     */
    private int selectedPosition = -1;
    /**
     * Index of the default key whose search icon was last tapped, set in onClickSearch.
     * onAvailableLinesReceived writes the returned phone number to this key. While the value is
     * still -1, the list lookup throws and the exception is caught and logged there.
     */
    private int pendingKeyPosition = -1;
    @BindView(ViewIds.spnBizSchedule)
    Spinner spnBizSchedule;
    @BindView(ViewIds.callRouteOptChkBoxLayout)
    LinearLayout callRouteOptChkBoxLayout;
    @BindView(ViewIds.callRouteOptChkBox)
    CheckBox callRouteOptChkBox;

    @BindView(ViewIds.radioDefaultOptionKeypadLayout)
    LinearLayout radioDefaultOptionKeypadLayout;

    @BindView(ViewIds.radioCustomOptionKeypadLayout)
    LinearLayout radioCustomOptionKeypadLayout;

    @BindView(ViewIds.customSoftKeyPadTable)
    TableLayout customSoftKeyPadTable;

    @BindView(ViewIds.defaultKeyPadItemLayout)
    LinearLayout defaultKeyPadItemLayout;

    @BindView(ViewIds.editBizHoursOptionsRecyclerView)
    RecyclerView editBizHoursOptionsRecyclerView;

    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;

    /**
     * Injected by injectForDI. It receives the search, preview and submit calls.
     */
    @Inject
    VelraTraPresenter presenter;

    /**
     * Registered in onStart and unregistered in onStop, so onAvailableLinesCallback only receives
     * events while the fragment is started.
     */
    @Inject
    EventBus eventBus;

    @BindView(ViewIds.previewSchButtonLink)
    MVBTextView previewSchButtonLink;

    @BindView(ViewIds.tvBizScheduleLbl)
    MVBTextView tvBizScheduleLbl;

    @BindView(ViewIds.tvBizScheduleHintText)
    MVBTextView tvBizScheduleHintText;

    @BindView(ViewIds.tvGreetingLbl)
    MVBTextView tvGreetingLbl;

    @BindView(ViewIds.tvLearnMore)
    MVBTextView tvLearnMore;

    @BindView(ViewIds.tvCallRouteLearnMore)
    MVBTextView tvCallRouteLearnMore;

    @BindView(ViewIds.tvCallRoutingSetupLbl)
    MVBTextView tvCallRoutingSetupLbl;

    @BindView(ViewIds.tvCustomKeyPadLbl)
    MVBTextView tvCustomKeyPadLbl;

    @BindView(ViewIds.tvdefaultKeyPadLbl)
    MVBTextView tvdefaultKeyPadLbl;

    @BindView(ViewIds.defaultKeyPadSubtitleHeader)
    MVBTextView defaultKeyPadSubtitleHeader;

    /**
     * Helper used to filter the key lists for the request, to show or hide the preview link for a
     * schedule name, to build the arguments of both child screens, and to copy a key configuration
     * before editing.
     */
    SupportDataMapper previewHelper = new SupportDataMapper();

    /**
     * Working copy that the screen reads and edits. loadFragmentArguments replaces it with the
     * parcelled argument, and restoreBackupData resets parts of it from backupData.
     */
    private VelraTraSetup bizHoursData = new VelraTraSetup();

    /**
     * Text of the most recently selected option. onOptionSelected tests it against the subtitle
     * and the hint.
     */
    private String selectedOption;
    /**
     * Holds the content string that AudioFileEncodeTask returns for the chosen file, delivered
     * through setSearchQuery. fillUploadFileInfo sends it as the media content, and
     * restoreBackupData clears it.
     */
    private String searchQuery = "";
    /**
     * Recreated by every setAdapter call. It holds the option position the user selected, which
     * isDefaultRadioSelected and restoreBackupData read back.
     */
    private EditBizHoursOptionsAdapter optionsAdapter;
    /**
     * Copy taken when arguments load. restoreBackupData sets its routing config, summary and data
     * list back on bizHoursData whenever the greeting option changes.
     */
    private VelraTraSetup backupData = new VelraTraSetup();

    /**
     * Attaches audio file details only when a valid option is selected and its message, which
     * holds the uploaded file name, is non-empty. Otherwise the request gets null. If an exception
     * is thrown, it is logged and whatever was built so far is still attached.
     */
    private void fillUploadFileInfo(BusinessSchRequest request) {

        MediaFileInfo mediaFileInfo = null;

        try {

            if(bizHoursData.getDataList() != null && selectedPosition > -1 && selectedPosition < bizHoursData.getDataList().size()) {
                String uploadedFileName =  bizHoursData.getDataList().get(selectedPosition).getMessage();

                if(!TextUtils.isEmpty(uploadedFileName)) {
                    mediaFileInfo = new MediaFileInfo();
                    mediaFileInfo.setFileName(uploadedFileName);
                    Logger.d(LOG_TAG,"Upload file name: " + uploadedFileName);
                    mediaFileInfo.setContent(searchQuery);

                    // Takes the text after the last dot as the type: "hello.mp3" becomes "MP3". A
                    // name with no dot gives lastIndexOf -1, so the whole name is used, as in
                    // "hello" becoming "HELLO". A trailing dot leaves an empty type, and no media
                    // type is set.
                    String type = uploadedFileName.substring(uploadedFileName.lastIndexOf(".")+1, uploadedFileName.length());
                    if(!TextUtils.isEmpty(type)) {
                    mediaFileInfo.setMediaType(type.toUpperCase());
                    }
                }
            }

        } catch (Exception e) {
            Logger.e(LOG_TAG, e.getMessage());
        }

        request.setAudioFileInfo(mediaFileInfo);
    }

    /**
     * Only one key list goes into the request: the filtered custom keys when keyPadMode is
     * "custom", and the filtered default keys otherwise. The two calls pass different flags to
     * filterSupportList. Without a routing config, an empty CallRoutingSetup is still attached.
     */
    private void fillKeyPadConfig(BusinessSchRequest request) {

        CallRoutingSetup callRoutingSetup = new CallRoutingSetup();
        if(bizHoursData.getRoutingConfig() != null) {
            if (keyPadMode.equals("custom")) {
                callRoutingSetup.setCustomKeyConfigurations(previewHelper.filterSupportList(bizHoursData.getRoutingConfig().getCustomKeyConfigurations(), false));
            } else {
                callRoutingSetup.setDefaultKeyConfigurations(previewHelper.filterSupportList(bizHoursData.getRoutingConfig().getDefaultKeyConfigurations(), true));
            }
        }

        request.setCallRoutingSetup(callRoutingSetup);
    }

    private void updateCallRouteOption() {
        // The checkbox row appears only when the routing config has a non-empty flag string. The
        // box is checked only when that string equals "true" in any case, so "TRUE" checks it and
        // "yes" does not. Once setListeners has run, a change in checked state also fires
        // onCheckedChanged.
        if(bizHoursData.getRoutingConfig() != null && !TextUtils.isEmpty(bizHoursData.getRoutingConfig().getCallRouteOptChkBox())) {
            callRouteOptChkBox.setText(bizHoursData.getRoutingConfig().getCallRouteOptChkBoxMsg());
            callRouteOptChkBox.setChecked(bizHoursData.getRoutingConfig().getCallRouteOptChkBox().equalsIgnoreCase("true"));
            callRouteOptChkBoxLayout.setVisibility(View.VISIBLE);
        } else {
            callRouteOptChkBoxLayout.setVisibility(View.GONE);
        }
    }

    private boolean isDefaultRadioSelected() {
        // This call has a side effect: it copies the adapter's selection into selectedPosition. It
        // runs even from the log line in onCustomButtonClicked.
        selectedPosition = optionsAdapter.getSelectedPosition();
        boolean isDefaultRadioSelected = false;
        if(bizHoursData.getDataList() != null && selectedPosition > -1) {
            // An option counts as the default one when its label equals the setup's subtitle,
            // ignoring case.
            isDefaultRadioSelected = bizHoursData.getDataList().get(selectedPosition).getLabel().equalsIgnoreCase(bizHoursData.getSubtitle());
        }

        Logger.d(LOG_TAG,"is default  radio btn selected:" + isDefaultRadioSelected);
        return isDefaultRadioSelected;
    }

    /**
     * Used as the click target for custom key buttons that populateCustomSoftKeyPad creates.
     */
    private void onCustomKeyClick(View v) {
        handleCustomKeyClick(v);
    }

    /**
     * Used as the click target for the search icons that populateDefaultKeyPad creates.
     */
    private void onSearchButtonClick(View view) {
        onClickSearch(view);
    }

    private void onAvailableLinesReceived(ScreenConfigHolder screenConfigHolder) {
        try {
            // Each link must be present: a non-empty phone number in the event, a routing config,
            // a default key list and an entry at pendingKeyPosition. An index outside the list
            // throws, and the catch below only logs it.
            if (screenConfigHolder != null && screenConfigHolder.getScreenConfig() != null
                    && !TextUtils.isEmpty(screenConfigHolder.getScreenConfig().getPhoneNumber())
                    && bizHoursData.getRoutingConfig() != null &&
                    bizHoursData.getRoutingConfig().getDefaultKeyConfigurations() != null &&
                    bizHoursData.getRoutingConfig().getDefaultKeyConfigurations().get(pendingKeyPosition) != null) {

                bizHoursData.getRoutingConfig().getDefaultKeyConfigurations().get(pendingKeyPosition).setSubTitle(screenConfigHolder.getScreenConfig().getPhoneNumber());

                // Marking the key valid clears its error background when the pad is redrawn on the
                // next line.
                keyPadValidityMap.put(bizHoursData.getRoutingConfig().getDefaultKeyConfigurations().get(pendingKeyPosition).getKey(), Boolean.TRUE);

                populateDefaultKeyPad();
            }
        } catch (Exception e) {
            Logger.d(LOG_TAG,"Handle exception on available line call back:" + e.getMessage());
        }
    }

    private void setSearchQuery(String content) {

        // Null and empty content both store "". The adapter is refreshed in both cases so the list
        // shows the new state.
        if(!TextUtils.isEmpty(content)) {
            this.searchQuery = content;
            optionsAdapter.notifyDataSetChanged();
        } else {
            this.searchQuery = "";
            optionsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The setup is stored under "extra_params", the key that loadFragmentArguments reads.
     */
    public static FragmentVelraTraEditBusinessHours newInstance(VelraTraSetup data) {
        FragmentVelraTraEditBusinessHours fragment = new FragmentVelraTraEditBusinessHours();

        Bundle arguments = new Bundle();
        arguments.putParcelable("extra_params", data);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void showCustomOptionLayout() {

        // Drawing the custom pad may pad the routing config's custom key list with blank keys. See
        // populateCustomSoftKeyPad.
        populateCustomSoftKeyPad();
        boolean isEnabled = false;
        if(radioCustomOptionKeypadLayout != null) {
            radioCustomOptionKeypadLayout.setVisibility(View.VISIBLE);
        }
        if(radioDefaultOptionKeypadLayout != null) {
            radioDefaultOptionKeypadLayout.setVisibility(View.GONE);
        }

        keyPadMode = "custom";

        optionsAdapter.notifyDataSetChanged();

        // In custom mode, the primary button is enabled only when the selected option has an
        // uploaded file name as its message. For example, position 1 with an empty message leaves
        // it disabled. An index outside the list also leaves it disabled.
        if(selectedPosition > -1 && selectedPosition < bizHoursData.getDataList().size()) {
            String uploadedFileName =  bizHoursData.getDataList().get(selectedPosition).getMessage();
            if(!TextUtils.isEmpty(uploadedFileName)) {
                isEnabled = true;
            }
        }

        primaryButton.setEnabled(isEnabled);
    }

    private void showDefaultOptionLayout() {
        // populateDefaultKeyPad also sets the primary button's state from the entered numbers, so
        // this mode needs no separate enable step.
        populateDefaultKeyPad();
        radioDefaultOptionKeypadLayout.setVisibility(View.VISIBLE);
        radioCustomOptionKeypadLayout.setVisibility(View.GONE);
        keyPadMode = "default";
    }

    /**
     * Any change to the call-routing checkbox re-runs the layout choice. A checked box then hides
     * both pads.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        updateRadioLayouts();
    }

    @OnClick
    public void onPreviewSchButtonClick() {
        previewSchedule();
    }

    /**
     * Posts a preview request for the schedule shown in the spinner, with a fresh timestamp. The
     * group id is taken from the footer text. The URL comes from the secondary action, which must
     * be non-null here.
     */
    private void previewSchedule() {
        Action previewAction = new Action();
        previewAction.setResourceUrl(bizHoursData.getSecondaryAction().getResourceUrl());

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", bizHoursData.getUserId());
        params.put("groupId", bizHoursData.getFooterText());
        params.put("phoneNumber", bizHoursData.getPhoneNumber());
        params.put("scheduleName", spnBizSchedule.getSelectedItem().toString().trim());

        presenter.getAvailableLines(previewAction, params);
    }

    private void readSelectedFile(final String filePath) throws IOException {

        // Encoding runs in AudioFileEncodeTask, and the result arrives later through
        // setSearchQuery. searchQuery can therefore still hold the old value when onActivityResult
        // goes on to store the file name.
        new AudioFileEncodeTask(filePath, content -> setSearchQuery(content)).execute();
    }

    /**
     * Extra info and any encoded file content are always cleared, and the routing, summary and
     * list edits made for the previous option are replaced.
     */
    private void restoreBackupData() {
        // If copying fails, backupData itself is used. Later edits to the routing config or list
        // would then also change the backup.
        VelraTraSetup restored = backupData;
        try {
            // A fresh copy is made on each restore, so edits made after the restore never reach
            // backupData and the next restore starts from the original values again.
            restored = copyOf(backupData);
        } catch (Exception e) {
            Logger.e(LOG_TAG, "clone error : " + e.getMessage());
        }
        bizHoursData.setRoutingConfig(restored.getRoutingConfig());
        bizHoursData.setSummaryText(restored.getSummaryText());
        bizHoursData.setExtraInfo("");
        searchQuery = "";
        bizHoursData.setDataList(restored.getDataList());
        // setAdapter builds a new adapter that has lost the selection, so the position is read
        // first and applied again afterwards.
        int adapterSelection = optionsAdapter.getSelectedPosition();
        setAdapter();
        optionsAdapter.setSelectedPosition(adapterSelection);
        optionsAdapter.notifyDataSetChanged();
    }

    /**
     * clone() is shallow, so the copy would share the data list and key configurations; a parcel
     * round trip copies them too.
     */
    private static VelraTraSetup copyOf(VelraTraSetup setup) {
        Parcel parcel = Parcel.obtain();
        try {
            // The data is written at position 0, and the position is rewound before reading, so
            // createFromParcel starts at the first byte written.
            setup.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return VelraTraSetup.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel to the pool even if writing or reading
            // throws.
            parcel.recycle();
        }
    }

    /**
     * Writes the user's schedule choice into bizHoursData, so the next setupScheduleSpinner call
     * on resume selects it again. It also updates the preview link's visibility for that schedule.
     */
    private class SpinnerItemSelectedListener implements Spinner.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {

            // A call with no item view is ignored, and nothing is recorded.
            if(view == null){
                return;
            }
            bizHoursData.setSelectedIndex(pos);
            bizHoursData.setActionLabel(spnBizSchedule.getSelectedItem().toString());
            parent.getSelectedItem().toString();

            previewHelper.updateVisibility(spnBizSchedule.getSelectedItem().toString().trim(),
                    previewSchButtonLink);
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * A null array leaves the spinner untouched. The initial item is the entry matching
     * actionLabel, ignoring case, else 0, and a stored selectedIndex above -1 overrides both. For
     * example, with ["A","B"], actionLabel "b" and selectedIndex -1 the result is 1; with
     * selectedIndex 0 it is 0.
     */
    private void setupScheduleSpinner(String[] data) {

        if(data != null) {

            List<String> scheduleList = new ArrayList<>();
            int defaultSelection = 0;
            for(int index = 0; index < data.length; index++) {
                scheduleList.add(data[index]);
                if(data[index].equalsIgnoreCase(bizHoursData.getActionLabel())) {
                    defaultSelection = index;
                    // The preview link's visibility is set here only when an entry matches. With
                    // no match it keeps its previous state until the listener runs.
                    previewHelper.updateVisibility(bizHoursData.getActionLabel(),previewSchButtonLink);
                }
            }

            if(bizHoursData.getSelectedIndex() > -1) {
                defaultSelection = bizHoursData.getSelectedIndex();
            }

            SpinnerNewDesignWithoutHintText scheduleAdapter = new SpinnerNewDesignWithoutHintText(getActivity(),scheduleList);
            spnBizSchedule.setAdapter(scheduleAdapter);
            spnBizSchedule.setSelection(defaultSelection);
            // The listener is attached after setSelection, and its onItemSelected writes the same
            // index back into bizHoursData.
            spnBizSchedule.setOnItemSelectedListener(new SpinnerItemSelectedListener());
        }
    }

    /**
     * The first enabled option is picked only when nothing is selected yet. For options [disabled,
     * enabled, enabled] this gives 1. If no option is enabled, the position stays -1 and
     * updateRadioLayouts shows neither pad layout.
     */
    private void setDefaultHourSelection() {
            Logger.d(LOG_TAG,"set default hour selection.");
        if(selectedPosition == -1) {
            if (bizHoursData.getDataList() != null) {
                for (int i = 0; i < bizHoursData.getDataList().size(); i++) {
                    if (bizHoursData.getDataList().get(i).isEnabled()) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
        }

        if(optionsAdapter != null) {
            optionsAdapter.setSelectedPosition(selectedPosition);
            optionsAdapter.notifyDataSetChanged();
        }
        updateRadioLayouts();
    }

    /**
     * Chooses the layout from the selected option's label. A label equal to the hint, ignoring
     * case, selects custom, and any other label selects default. onOptionSelected instead uses a
     * case-sensitive contains test after trimming.
     */
    private void updateRadioLayouts() {
        if(bizHoursData.getDataList() != null && selectedPosition > -1) {
            if(bizHoursData.getDataList().get(selectedPosition).getLabel().equalsIgnoreCase(bizHoursData.getHint())) {
                showCustomOptionLayout();
            } else {
                showDefaultOptionLayout();
            }
        }

        // Call routing option checked hides both key pads
        if(callRouteOptChkBox.isChecked()) {
            if(radioCustomOptionKeypadLayout != null) {
                radioCustomOptionKeypadLayout.setVisibility(View.GONE);
            }
            if(radioDefaultOptionKeypadLayout != null) {
                radioDefaultOptionKeypadLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the typed number into every default key whose key matches, ignoring case. The result
     * is false if any key has an empty non-null subtitle. Keys with a null subtitle have no number
     * field and are skipped. For example, keys 1 "5551234567" and 2 "" give false. The routing
     * config must be non-null.
     */
    private boolean validatePhoneNumbers(String margin,String selectedKey) {
        Logger.d(LOG_TAG, "selectedKey.************" + selectedKey + " selected PhoneNumber : " + margin);
        boolean isValid = true;
      if(ListUtils.isNotEmpty(bizHoursData.getRoutingConfig().getDefaultKeyConfigurations())){
          for(int i=0;i<bizHoursData.getRoutingConfig().getDefaultKeyConfigurations().size();i++){
              if(selectedKey.equalsIgnoreCase(bizHoursData.getRoutingConfig().getDefaultKeyConfigurations().get(i).getKey())){
                  bizHoursData.getRoutingConfig().getDefaultKeyConfigurations().get(i).setSubTitle(margin);
              }

              if(bizHoursData.getRoutingConfig().getDefaultKeyConfigurations().get(i).getSubTitle() != null &&
                      (bizHoursData.getRoutingConfig().getDefaultKeyConfigurations().get(i).getSubTitle().length() <= 0)){
                  isValid=false;
              }
          }
      }
        return isValid;

    }

    @Override
    public void onValidPhoneNumber(String margin, String selectedKey, boolean isValid) {

        Logger.d(LOG_TAG,"valid phone number call back :" + selectedKey + "  - isValid =" + isValid);

        if(!TextUtils.isEmpty(selectedKey)) {
            primaryButton.setEnabled(validatePhoneNumbers(margin,selectedKey));
        }
    }

    @Override
    protected void setListeners() {
        // Registered in initialiseView, before the first onResume. The setChecked call in
        // updateCallRouteOption can therefore already trigger updateRadioLayouts.
        callRouteOptChkBox.setOnCheckedChangeListener(this);
    }

    /**
     * Request code 100 is matched in onRequestPermissionsResult. When read access is already
     * granted, the file chooser opens at once.
     */
    private void checkStoragePermission() {
        List<String> permissionsList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!permissionsList.isEmpty()) {
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 100);
        } else {
            openFileChooser();
        }
    }

    @Override
    public void onUploadClicked(boolean uploadOption) {
        // Uploading is allowed only when the selected option is not the default one.
        // isDefaultRadioSelected also syncs selectedPosition, which case 8 of onActivityResult
        // then uses to store the file name.
        if(uploadOption) {
            if(!isDefaultRadioSelected()) {
                Logger.d(LOG_TAG,"upload file.");
                checkStoragePermission();
            } else {
                Logger.d(LOG_TAG,"upload file available only for custom config.");
            }
        }
    }

    @Override
    public void onOptionSelected(boolean selected, String option, int selectedOptionPosition) {

        if(selected) {
            // Selecting the current option again keeps all edits. Any other option first discards
            // them through restoreBackupData.
            if(selectedOptionPosition == selectedPosition) {
                return;
            }
            primaryButton.setEnabled(true);
            selectedOption = option;
            // restoreBackupData runs before selectedPosition is updated. It keeps the selection by
            // reading the adapter, not this field.
            restoreBackupData();
            selectedPosition = selectedOptionPosition;

            Logger.d(LOG_TAG, "Selected Edit biz hours radio options selection changed");

            if (!TextUtils.isEmpty(selectedOption)) {
                // The subtitle is tested first, so an option whose text contains both subtitle and
                // hint gets the default layout. If neither matches, the layout is unchanged and
                // the button stays enabled from above.
                if (selectedOption.trim().contains(bizHoursData.getSubtitle())) {
                    showDefaultOptionLayout();
                    Logger.d(LOG_TAG, "default radio option is selected.");
                } else if (selectedOption.trim().contains(bizHoursData.getHint())) {
                    Logger.d(LOG_TAG, "custom radio option is selected.");
                    showCustomOptionLayout();
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return LayoutIds.fragment_edit_business_hours;
    }

    @Override
    public String getTitle() {
        return bizHoursData.getScreenTitle();
    }

    /**
     * Each call builds a new adapter over the current data list, passes the hint and uses this
     * fragment as the listener, which drops any selection the previous adapter held.
     */
    private void setAdapter() {
        optionsAdapter = new EditBizHoursOptionsAdapter(bizHoursData.getDataList(), bizHoursData.getHint(), this);
        editBizHoursOptionsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager glm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false);
        editBizHoursOptionsRecyclerView.setLayoutManager(glm);
        editBizHoursOptionsRecyclerView.setAdapter(optionsAdapter);
    }

    /**
     * Runs on every onResume, so coming back from a child screen redraws everything from
     * bizHoursData. updateCallRouteOption comes before setDefaultHourSelection, so the checkbox
     * state is final when updateRadioLayouts reads it.
     */
    private void setDataOnUi() {
        Logger.d(LOG_TAG,"set data on ui.");
        setHeaderFooter(bizHoursData);

        rightButton.setEnabled(true);

        if(bizHoursData.getSecondaryAction() != null) {
            previewSchButtonLink.setText(bizHoursData.getSecondaryAction().getTitle());
            previewSchButtonLink.setPaintFlags(previewSchButtonLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        tvBizScheduleLbl.setText(bizHoursData.getConfirmationText());
        setupScheduleSpinner(bizHoursData.getOpenDays());
        tvGreetingLbl.setText(bizHoursData.getGreetingLbl());

        if(bizHoursData.getKnowMoreScreen() != null) {
            tvLearnMore.setText(bizHoursData.getKnowMoreScreen().getLinkTitle());
            tvLearnMore.setPaintFlags(tvLearnMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        if(bizHoursData.getKnowMoreSecondary() != null) {
            tvCallRouteLearnMore.setText(bizHoursData.getKnowMoreSecondary().getLinkTitle());
            tvCallRouteLearnMore.setPaintFlags(tvCallRouteLearnMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        if(bizHoursData.getRoutingConfig() != null) {
            tvCallRoutingSetupLbl.setText(bizHoursData.getRoutingConfig().getCallRouteLabel());
            tvCustomKeyPadLbl.setText(bizHoursData.getRoutingConfig().getKeysMsg());
            tvdefaultKeyPadLbl.setText(bizHoursData.getRoutingConfig().getKeyLabel());
            defaultKeyPadSubtitleHeader.setText(bizHoursData.getRoutingConfig().getCallRoutingLabel());
        }

        updateCallRouteOption();
        setDefaultHourSelection();
    }

    @OnClick
    public void onLeftButtonClick(View v) {
        navigateBack();
    }

    private void navigateBack() {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "editAutoReceptionScreen"
        // entry is removed along with everything above it. Executing pending transactions makes
        // the pop take effect before the call returns.
        getFragmentManager().popBackStack("editAutoReceptionScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @OnClick
    public void onLearnMoreClick() {
        learnMoreClick();
    }

    @OnClick
    public void onCallRouteLearnMoreClick() {
        showCallRouteLearnMore();
    }

    /**
     * Without a secondary know-more screen setDataOnUi leaves the link empty, and a tap does
     * nothing.
     */
    private void showCallRouteLearnMore() {
        if (bizHoursData.getKnowMoreSecondary() == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("header", bizHoursData.getKnowMoreSecondary().getHeader());
        params.putString("message", bizHoursData.getKnowMoreSecondary().getScreenData());

        // The same dialog class shows both learn-more texts, and only the header, message and tag
        // differ.
        SPOCVerificationPasswordGuidelines fragment = new SPOCVerificationPasswordGuidelines();
        fragment.setArguments(params);
        fragment.show(getFragmentManager(),"CallRoute LearnMore");

    }

    /**
     * Without a know-more screen setDataOnUi leaves the link empty, and a tap does nothing.
     */
    private void learnMoreClick() {
        if (bizHoursData.getKnowMoreScreen() == null) {
            return;
        }

        Bundle params = new Bundle();
        params.putString("header", bizHoursData.getKnowMoreScreen().getHeader());
        params.putString("message", bizHoursData.getKnowMoreScreen().getScreenData());

        SPOCVerificationPasswordGuidelines fragment = new SPOCVerificationPasswordGuidelines();
        fragment.setArguments(params);
        fragment.show(getFragmentManager(),"Greeting LearnMore");
    }

    /**
     * Lays the custom keys out three per row, each button taking an equal weight of the row width.
     * Blank keys are INVISIBLE, so they keep their space. Keys with a configured action are
     * enabled, and the others get the secondary style. "#" is disabled and gets no click listener.
     * Each button's tag is its list index as a string, which handleCustomKeyClick parses.
     */
    private void populateCustomSoftKeyPad() {

        if(bizHoursData.getRoutingConfig() != null) {
            List<KeyConfiguration>keyConfigList = bizHoursData.getRoutingConfig().getCustomKeyConfigurations();

            if(ListUtils.isNotEmpty(keyConfigList)) {
                customSoftKeyPadTable.removeAllViews();

                // Pad the list with empty keys so every row holds three buttons
                if(keyConfigList.size()%3 != 0) {
                    // The padding is added to the routing config's own list, so blanks stay there.
                    // The count is then a multiple of three, and later redraws add none. For
                    // example, 10 keys get 2 blanks, giving 12 keys in 4 rows.
                    int diffCount = 3 - keyConfigList.size()%3;
                    for (int index = 0; index < diffCount; index++) {
                        KeyConfiguration customKeyConfiguration = new KeyConfiguration();
                        customKeyConfiguration.setKey("");
                        customKeyConfiguration.setSubTitle("");
                        customKeyConfiguration.setTitle("");
                        keyConfigList.add(customKeyConfiguration);
                    }
                }

                int i = 0;
                TableRow rowLayout = new TableRow(getContext());
                TableRow.LayoutParams btnPrams = new TableRow.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

                for(int index = 0; index < keyConfigList.size(); index++) {
                    View buttonLayout = getActivity()
                            .getLayoutInflater()
                            .inflate(LayoutIds.item_custom_key_button, null);

                    if(buttonLayout != null) {
                        CustomKeyButtonNew button = (CustomKeyButtonNew) buttonLayout.findViewById(ViewIds.keyButton);
                        if(TextUtils.isEmpty(keyConfigList.get(index).getKey()) && TextUtils.isEmpty(keyConfigList.get(index).getTitle())) {
                            button.setVisibility(View.INVISIBLE);
                        } else {
                            button.setText(keyConfigList.get(index).getKey());
                            button.setTag(String.valueOf(index));
                            if (keyConfigList.get(index).getEntry() != null && !TextUtils.isEmpty(keyConfigList.get(index).getEntry().getKeyAction())) {
                                button.setEnabled(true);
                            } else {
                                button.setSecondary(true);
                            }

                            if ("#".equals(keyConfigList.get(index).getKey())) {
                                button.setEnabled(false);
                            } else {
                                button.setOnClickListener(v -> onCustomKeyClick(v));
                            }
                        }

                        buttonLayout.setLayoutParams(btnPrams);
                        rowLayout.addView(buttonLayout);

                        // i counts the buttons in the current row. The row is added to the table
                        // after its third button or after the last key. With 12 keys, rows are
                        // flushed after indexes 2, 5, 8 and 11.
                        if(i < 2 && index != keyConfigList.size()-1) {
                            i++;
                        } else {
                            i = 0;

                            if(rowLayout.getChildCount() > 0) {
                                // Padding values are raw pixels, not dp.
                                rowLayout.setPadding(0, 30, 0, 30);
                                customSoftKeyPadTable.addView(rowLayout,
                                        new TableLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT));
                            }

                            // A fresh row and a fresh set of layout params are created for the
                            // next three buttons.
                            rowLayout = new TableRow(getContext());
                            btnPrams = new TableRow.LayoutParams(
                                    0,
                                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one item per default key. A null subtitle hides the number field. "#" shows its number
     * read-only, without search. Other keys get an editable number, a search icon tagged with the
     * index, a watcher and an error background when keyPadValidityMap holds FALSE. The primary
     * button is disabled if any editable key's number is empty, and it is enabled when there is no
     * routing config.
     */
    private void populateDefaultKeyPad() {

        Logger.d(LOG_TAG,"draw default key pad here....");

        boolean primaryBtnState = true;

        if(bizHoursData.getRoutingConfig() != null) {
            List<KeyConfiguration> keyConfigList = bizHoursData.getRoutingConfig().getDefaultKeyConfigurations();
            if (ListUtils.isNotEmpty(keyConfigList)) {
                // The old items are cleared only when the list is non-empty, so an empty list
                // leaves the previous items on screen.
                defaultKeyPadItemLayout.removeAllViews();

                for (int index = 0; index < keyConfigList.size(); index++) {

                    View buttonLayout = getActivity()
                            .getLayoutInflater()
                            .inflate(LayoutIds.item_default_key_pad, null);

                    if(buttonLayout != null) {
                        CustomKeyButtonNew customKeyButtonNew = buttonLayout.findViewById(ViewIds.keyButton);

                       customKeyButtonNew.setText(keyConfigList.get(index).getKey());

                        customKeyButtonNew.setEnabled(true);

                        MVBTextView buttonTitle = (MVBTextView) buttonLayout
                                .findViewById(ViewIds.keyTitle);

                        buttonTitle.setText(keyConfigList.get(index).getTitle());

                        LinearLayout defaultKeyPadInnerLayout = (LinearLayout) buttonLayout.findViewById(ViewIds.keyPadInnerLayout);
                        LinearLayout defaultKeyPadAddNumberLayout = (LinearLayout) buttonLayout.findViewById(ViewIds.addNumberLayout);

                        if (keyConfigList.get(index).getSubTitle() == null) {
                            defaultKeyPadAddNumberLayout.setVisibility(View.GONE);
                        } else {

                            MVBTextView addNumberTitle = (MVBTextView)buttonLayout
                                    .findViewById(ViewIds.addNumberTitle);

                            addNumberTitle.setText(bizHoursData.getRoutingConfig().getTransLabel());

                            EditText buttonSubTitle = (EditText) buttonLayout
                                    .findViewById(ViewIds.phoneNumberInput);

                            buttonSubTitle.setInputType(InputType.TYPE_CLASS_PHONE);
                            buttonSubTitle.setFilters(new InputFilter[]{new PhoneNumberFilter()});

                            buttonSubTitle.setText(keyConfigList.get(index).getSubTitle());

                            ImageView imageSearch = (ImageView) buttonLayout
                                    .findViewById(ViewIds.searchImage);

                            imageSearch.setTag(String.valueOf(index));
                            imageSearch.setOnClickListener(view -> onSearchButtonClick(view));

                            if ("#".equals(keyConfigList.get(index).getKey())) {
                                imageSearch.setVisibility(View.GONE);
                                buttonSubTitle.setEnabled(false);
                            } else {
                                imageSearch.setVisibility(View.VISIBLE);
                                buttonSubTitle.setEnabled(true);
                                // Each redraw inflates new EditText views, so a watcher is never
                                // added twice to the same field.
                                buttonSubTitle.addTextChangedListener(new PhoneNumberTextWatcherCallback(keyConfigList.get(index).getKey(),this,defaultKeyPadInnerLayout));

                                if(keyPadValidityMap.get(keyConfigList.get(index).getKey()) != null && !keyPadValidityMap.get(keyConfigList.get(index).getKey())) {
                                    defaultKeyPadInnerLayout.setBackgroundResource(DrawableIds.keypad_error_background);
                                } else {
                                    defaultKeyPadInnerLayout.setBackgroundResource(DrawableIds.keypad_background);
                                }

                                // The emptiness test uses the number as returned by
                                // MVBUtil.replaceStringFromNumber, not the raw text.
                                if(MVBUtil.replaceStringFromNumber(keyConfigList.get(index).getSubTitle()).length() <= 0) {
                                    primaryBtnState = false;
                                }
                            }
                            defaultKeyPadAddNumberLayout.setVisibility(View.VISIBLE);
                        }

                        defaultKeyPadItemLayout.addView(buttonLayout);
                    }
                }
            }
        }

        primaryButton.setEnabled(primaryBtnState);
    }

    /**
     * Opens FileChooserFragment in place of this screen with request code 8, which case 8 of
     * onActivityResult handles. The setup name must parse as a long; otherwise
     * NumberFormatException propagates to the caller before any transaction starts.
     */
    private void openFileChooser() {
        Fragment fragment = new FileChooserFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("edit_business_hour_file_chooser_model", previewHelper.buildActionRequest(bizHoursData.getScreenTitle(),
                "Choose File",
                bizHoursData.getUserId(),
                bizHoursData.getFooterText(),
                bizHoursData.getPhoneNumber(),
                bizHoursData.getBusinessHours(),
                bizHoursData.getScreenTitle2(),
                bizHoursData.getScreenTitleStatus(),
                Long.parseLong(bizHoursData.getSetupName()),
                bizHoursData.getClosingText()));
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction =
                getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(ViewIds.fragmentContainer, fragment, FileChooserFragment.class.getSimpleName());
        fragment.setTargetFragment(this, 8);
        fragmentTransaction.addToBackStack(FileChooserFragment.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Without arguments, both fields keep their empty initial setups. If the copy fails,
     * backupData stays empty, and restoreBackupData then sets a null routing config and list.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            bizHoursData = getArguments().getParcelable("extra_params");
            try {
                backupData = copyOf(bizHoursData);
            } catch (Exception e) {
                Logger.e(LOG_TAG, "clone error : " + e.getMessage());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(LOG_TAG, "request Code--- " + requestCode);
        // Only successful results are handled, and cancelled child screens change nothing.
        if (resultCode == Activity.RESULT_OK) {
            Logger.d(LOG_TAG, "result code :::--- " + resultCode);
            switch (requestCode) {
                case 7:
                    Logger.d(LOG_TAG, "result code ::: " + resultCode);
                    // String.valueOf turns a missing extra into the text "null". A missing
                    // sendToVoiceMail is therefore non-empty and is still stored.
                    String title = String.valueOf(data
                            .getStringExtra("selected_key"));
                    String phoneNumber = String.valueOf(data
                            .getStringExtra("selected_option"));
                    String selectedPhoneNumber = String.valueOf(data
                            .getStringExtra("entered_number"));
                    String sendToVoiceMail = String.valueOf(data
                            .getStringExtra("sendToVoiceMail"));

                    Logger.d(LOG_TAG, "returned valued.************" + phoneNumber + " selected PhoneNumber : " + selectedPhoneNumber + " direct2Voice: " + sendToVoiceMail);

                    // Only the first custom key whose title matches selected_key, ignoring case,
                    // gets the new entry. Choosing "none" stores an empty action and number. After
                    // the loop, the pad is redrawn 100 ms later on the main thread.
                    if (ListUtils.isNotEmpty(bizHoursData.getRoutingConfig().getCustomKeyConfigurations())) {

                        for (int index = 0; index < bizHoursData.getRoutingConfig().getCustomKeyConfigurations().size(); index++) {

                            if (title.equalsIgnoreCase(bizHoursData.getRoutingConfig().getCustomKeyConfigurations().get(index).getTitle())) {
                                VoiceMailEntry voiceMailEntry = new VoiceMailEntry();

                                if ("none".equalsIgnoreCase(phoneNumber)) {
                                    phoneNumber = "";
                                    selectedPhoneNumber = "";
                                }

                                voiceMailEntry.setKeyAction(phoneNumber);
                                voiceMailEntry.setPhoneNumber(selectedPhoneNumber);
                                if (!TextUtils.isEmpty(sendToVoiceMail)) {
                                    voiceMailEntry.setSendToVoiceMail(sendToVoiceMail);
                                }
                                bizHoursData.getRoutingConfig().getCustomKeyConfigurations().get(index).setEntry(voiceMailEntry);
                                break;
                            }
                        }

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                populateCustomSoftKeyPad();
                            }
                        }, 100);
                    }

                 break;

                case 8:

                    try {
                        String fileName = data.getStringExtra("selected_file_name");
                        String filePath = data.getStringExtra("selected_file_path");
                        // If reading the file throws, the catch skips the next two lines, so the
                        // file name is not stored.
                        readSelectedFile(filePath);

                        // The file name becomes the selected option's message, which
                        // showCustomOptionLayout and fillUploadFileInfo read later.
                        bizHoursData.getDataList().get(selectedPosition).setMessage(fileName);
                        bizHoursData.getDataList().get(selectedPosition).getAction().setTitle(getResources().getString(StringRes.velratra_upload));
                    } catch (Exception e) {
                        Logger.e(LOG_TAG, "Error in reading file info " + e.getMessage());
                    }
                    break;
            }
        }
    }

    /**
     * The event is handled 500 ms later on the main thread. The sticky copy is removed at once, so
     * a later registration in onStart does not deliver it again.
     */
    @Subscribe(sticky = true)
    public void onAvailableLinesCallback(ScreenConfigHolder screenConfigHolder){
        Logger.d(LOG_TAG,"on available lines call back received..");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                onAvailableLinesReceived(screenConfigHolder);
            }
        }, 500);

        eventBus.removeStickyEvent(ScreenConfigHolder.class);
    }

    /**
     * Sends the request only when every default key with a number field has at least 10 characters
     * after MVBUtil.replaceStringFromNumber; 9 blocks and 10 passes. Failing keys are marked FALSE
     * and the pad is redrawn with errors. Keys that pass are not reset to TRUE, so the map is
     * cleared only when the whole check passes. In custom mode the request has no default keys, so
     * it is always sent.
     */
    @OnClick
    public void onCustomButtonClicked(View v) {

        Logger.d(LOG_TAG,"default key config selected :" + isDefaultRadioSelected());

        BusinessSchRequest request = new BusinessSchRequest();
        request.setUserId(bizHoursData.getUserId());
        request.setGroupId(bizHoursData.getFooterText());
        request.setPhoneNumber(bizHoursData.getPhoneNumber());

        if(spnBizSchedule != null && spnBizSchedule.getSelectedItem() != null) {
            request.setBusinessSch(spnBizSchedule.getSelectedItem().toString());
        }

       // The two flags are always opposite strings, chosen from keyPadMode.
       if(keyPadMode.equals("custom")) {
            request.setDefaultOption("false");
            request.setCustom("true");
        } else {
            request.setDefaultOption("true");
            request.setCustom("false");
        }

        fillKeyPadConfig(request);

        fillUploadFileInfo(request);

        boolean clickAction = false; // this value should be updated based on the key pad content validation.
        if(request.getCallRoutingSetup() != null && ListUtils.isNotEmpty(request.getCallRoutingSetup().getDefaultKeyConfigurations())) {
            for(int index = 0; index < request.getCallRoutingSetup().getDefaultKeyConfigurations().size(); index ++) {

                if(request.getCallRoutingSetup().getDefaultKeyConfigurations().get(index).getSubTitle() != null) {

                    if(MVBUtil.replaceStringFromNumber(request.getCallRoutingSetup().getDefaultKeyConfigurations().get(index).getSubTitle()).length() < 10) {
                        clickAction = true;
                        keyPadValidityMap.put(request.getCallRoutingSetup().getDefaultKeyConfigurations().get(index).getKey(),Boolean.FALSE);
                    }
                } else {
                    keyPadValidityMap.put(request.getCallRoutingSetup().getDefaultKeyConfigurations().get(index).getKey(),Boolean.TRUE);
                }
            }
        }

        if(!clickAction) {
            keyPadValidityMap.clear();
            presenter.loadAvailableLines(bizHoursData.getPrimaryButton(), request);
        } else {
            populateDefaultKeyPad();
        }
    }

    /**
     * Granting opens the chooser. A denial where a rationale should be shown is only logged. In
     * any other denial, including "don't ask again", an alert guides the user to the app settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100 && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openFileChooser();
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Logger.d(LOG_TAG, "permission not granted to upload audio file");
            } else {
                Logger.d(LOG_TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                Utility.showPermissionRationaleAlert(getResources().getString(StringRes.permission_rationale_title),getResources().getString(StringRes.permission_rationale_message),getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen is redrawn from bizHoursData first, and then the action bar title is set from
        // the same setup.
        setDataOnUi();

        if(getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity)getActivity()).setActionBarTitle(bizHoursData.getScreenTitle(),bizHoursData.getScreenTitleStatus(), Constants.showCart, Constants.cartCount);
        }
    }

    @Override
    protected void initialiseView(View view) {
        setAdapter();
        setListeners();
        // The root view must be focused to receive key events. Back is handled on ACTION_UP and
        // consumed, and ACTION_DOWN returns false so it passes on.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            Logger.i(LOG_TAG, "keyCode: " + keyCode);

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    Logger.i(LOG_TAG, "onKey Back listener is working!!!");
                    FragmentVelraTraEditBusinessHours.this.navigateBack();
                    return true;
                }
            }
            return false;
        });
        BaseLibUtil.trackScreen(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentVelraTraEditBusinessHours(this);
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
        Logger.d(LOG_TAG,"on stop.");
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * The tag holds the key's list index, set by populateCustomSoftKeyPad, and a non-numeric tag
     * makes parseInt throw. "#" is ignored. The key is copied before being handed to
     * FragmentVelraTraCustomKeyConfiguration, so the list only changes when case 7 of
     * onActivityResult stores the returned entry.
     */
    public void handleCustomKeyClick(View view) {

        if (view.getTag() != null) {
            int position = Integer.parseInt(view.getTag().toString());
            List<KeyConfiguration> keyConfigList = bizHoursData.getRoutingConfig().getCustomKeyConfigurations();
            if (ListUtils.isNotEmpty(keyConfigList)) {
                if (position > -1) {
                        Logger.d(LOG_TAG, "selecte object . :" + keyConfigList.get(position).getKey());
                    if(keyConfigList.get(position).getKey().equals("#")) {
                        return;
                    }
                    KeyConfiguration keyConfiguration = previewHelper.copySupportInfo(keyConfigList.get(position));
                    Fragment fragment = new FragmentVelraTraCustomKeyConfiguration();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("edit_biz_hours_custom_key_event_Object", previewHelper.buildChatRequest(bizHoursData.getScreenTitle(),
                            keyConfiguration,
                            bizHoursData.getUserId(),
                            bizHoursData.getFooterText(),
                            bizHoursData.getPhoneNumber(),
                            bizHoursData.getRoutingConfig(),
                            bizHoursData.getScreenTitle2(),
                            bizHoursData.getScreenTitleStatus(),
                            bizHoursData.getRoutingConfig().getAvailableLinesList()));
                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction =
                            getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(ViewIds.fragmentContainer, fragment, FragmentVelraTraCustomKeyConfiguration.class.getSimpleName());
                    fragment.setTargetFragment(this, 7);
                    fragmentTransaction.addToBackStack(FragmentVelraTraCustomKeyConfiguration.class.getSimpleName());
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
                Logger.d(LOG_TAG, "Custom key pad event received. :" + position);
                Logger.d(LOG_TAG, "Custom key pad event tag. :" + (view.getTag().toString()));
        }
    }

    /**
     * The tag holds the default key's index from populateDefaultKeyPad. Nothing happens without a
     * search URL. Otherwise pendingKeyPosition is stored before the request, because
     * onAvailableLinesReceived later writes the returned number to that key.
     */
    @OnClick
    public void onClickSearch(View view) {
        if (view.getTag() != null) {
            int position = Integer.parseInt(view.getTag().toString());
            if(bizHoursData.getRoutingConfig() != null && bizHoursData.getRoutingConfig().getSearchInfo() != null
                    && !TextUtils.isEmpty(bizHoursData.getRoutingConfig().getSearchInfo().getUrl())) {
                Action action = new Action();

                action.setResourceUrl(bizHoursData.getRoutingConfig().getSearchInfo().getUrl());

                Map<String, Object> params = new HashMap<String, Object>();
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                params.put("userId", bizHoursData.getUserId());
                params.put("groupId", bizHoursData.getFooterText());
                params.put("phoneNumber", bizHoursData.getPhoneNumber());
                pendingKeyPosition = position;

                presenter.loadLines(action, params);
            }
        }
    }
}
