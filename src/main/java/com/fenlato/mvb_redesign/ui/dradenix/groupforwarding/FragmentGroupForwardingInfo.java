/*
 * Shows and edits a group call-forwarding setup: a forward-to number, a night-forwarding toggle,
 * an "always" or "select schedule" choice with business and holiday schedule spinners, and a list
 * of selected lines. A GroupForwardingInfoModel from the arguments bundle fills the screen, and
 * user edits write back into that same model. refreshSubmitState and updateSubmitEnabled gate the
 * submit button on the number's length and on model.isAutoForward(). Requests go out through
 * actionDispatcher as maps, and replies arrive as sticky EventBus events. The bus is registered in
 * onStart and unregistered in onStop; each event is removed once read and handled on the main
 * thread after a short delay.
 */
package com.fenlato.mvb_redesign.ui.dradenix.groupforwarding;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import analytics.BaseLibUtil;

import app.action3.VelraTraController;
import app.event2.ScreenConfigHolder;
import app.event3.ParcelableItemList;
import app.forwarding.model.GroupForwardingInfoModel;
import app.forwarding.model.PlaceholderScreenModel;
import app.galderia.LineMember;
import app.mapper3.SupportDataMapper;

import com.fenlato.data.common.Action;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.PhoneNumberFilter;
import com.fenlato.ui.util.PhoneNumberTextWatcher;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.ListUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentGroupForwardingInfo extends DradeNixAppHeaderFooterFragment
    implements TextWatcher, GroupForwardingAvailableLinesAdapter.OnDeleteListener {
  private static final String TAG = FragmentGroupForwardingInfo.class.getSimpleName();

  /**
   * Used only to show or hide a schedule's preview link based on the selected schedule name.
   */
  SupportDataMapper linkStyler = new SupportDataMapper();

  @BindView(ViewIds.defaultGroupCallForwardLayout)
  LinearLayout defaultGroupCallForwardLayout;

  @BindView(ViewIds.tvHolidayScheduleLbl)
  MVBTextView tvHolidayScheduleLbl;

  @BindView(ViewIds.tvHolidayScheduleHintText)
  MVBTextView tvHolidayScheduleHintText;

  @BindView(ViewIds.tvBusinessScheduleLbl)
  MVBTextView tvBusinessScheduleLbl;

  @BindView(ViewIds.tvBusinessScheduleHintText)
  MVBTextView tvBusinessScheduleHintText;

  @BindView(ViewIds.previewHolidaySchButtonLink)
  MVBTextView previewHolidaySchButtonLink;

  @BindView(ViewIds.spnHolidaySchedule)
  Spinner spnHolidaySchedule;

  @BindView(ViewIds.spnBusinessSchedule)
  Spinner spnBusinessSchedule;

  @BindView(ViewIds.previewBusinessSchButtonLink)
  MVBTextView previewBusinessSchButtonLink;

  @BindView(ViewIds.selectScheduleMainLayout)
  LinearLayout selectScheduleMainLayout;

  @BindView(ViewIds.deviderForAlwaysServiceOption)
  View deviderForAlwaysServiceOption;

  @BindView(ViewIds.serviceActivateSchedule)
  MVBTextView serviceActivateSchedule;

  @BindView(ViewIds.serviceToBeActivatedRadioGroup)
  RadioGroup serviceToBeActivatedRadioGroup;

  @BindView(ViewIds.selectedLinesLbl)
  MVBTextView selectedLinesLbl;

  @BindView(ViewIds.registerOptionRadioButtonLbl)
  MVBTextView registerOptionRadioButtonLbl;

  @BindView(ViewIds.btnAvailableLines)
  CustomButtonNew btnAvailableLines;

  @BindView(ViewIds.recyclerViewAvailableLineList)
  RecyclerView recyclerViewAvailableLineList;

  @BindView(ViewIds.forwardToPhoneNumber)
  MVBTextView forwardToPhoneNumber;

  @BindView(ViewIds.edtCallForward)
  EditText edtCallForward;

  @BindView(ViewIds.editTextErrorTextView)
  TextView editTextErrorTextView;

  @BindView(ViewIds.selectedLinesListCount)
  MVBTextView selectedLinesListCount;

  @BindView(ViewIds.rightButton)
  CustomButtonNew rightButton;

  @BindView(ViewIds.imgSearch)
  ImageView imgSearch;

  @BindView(ViewIds.featureSettingsToggle)
  ToggleButton featureSettingsToggle;

  EventBus eventBus;
  GroupForwardingAvailableLinesAdapter lineAdapter;
  /**
   * Lines removed from the list since the last submit. They are sent as deletedLinesList, and an
   * entry is dropped again if a line with the same phone number comes back from the
   * available-lines screen.
   */
  private List<LineMember> deletedLines = new ArrayList<>();
  /**
   * Tracks the submit button's enabled state, so onStop can store it into the model's autoForward
   * flag.
   */
  private boolean submitEnabled = false;
  /**
   * Replaced by the parcelable from the arguments in loadFragmentArguments when arguments exist.
   */
  private GroupForwardingInfoModel model = new GroupForwardingInfoModel();

  VelraTraController actionDispatcher;

  /**
   * The model is stored under "extra_params", the same key loadFragmentArguments reads back.
   */
  public static FragmentGroupForwardingInfo newInstance(
      GroupForwardingInfoModel newGroupForwardingModel) {
    FragmentGroupForwardingInfo newGroupForwarding = new FragmentGroupForwardingInfo();
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra_params", newGroupForwardingModel);
    newGroupForwarding.setArguments(bundle);
    return newGroupForwarding;
  }

  /**
   * Stores the business schedule choice in the model: the position goes into forwardingType and
   * the text into secondaryLabel. setupBusinessSchedule reads both back when the spinner is
   * rebuilt.
   */
  private class BusinessScheduleSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // A null item view means there is no rendered selection, so the model is left unchanged.
      if (view == null) {
        return;
      }
      model.setForwardingType(position);
      model.setSecondaryLabel(spnBusinessSchedule.getSelectedItem().toString());
      linkStyler.updateVisibility(spnBusinessSchedule.getSelectedItem().toString().trim(), previewBusinessSchButtonLink);
      refreshSubmitState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
  }

  /**
   * Stores the holiday schedule choice in the model: the position goes into lineCount and the text
   * into prompt. setupHolidaySchedule reads both back.
   */
  private class HolidayScheduleSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      if (view == null) {
        return;
      }
      model.setLineCount(position);
      model.setPrompt(spnHolidaySchedule.getSelectedItem().toString());
      linkStyler.updateVisibility(spnHolidaySchedule.getSelectedItem().toString().trim(), previewHolidaySchButtonLink);
      refreshSubmitState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Any edit hides the update banner. A non-empty field also cancels the banner's pending
    // runnable and re-checks the submit state, while an empty field forces submit off.
    hideUpdateBanner();
    if (edtCallForward.getText().toString().length() > 0) {
      if (successBannerHandler != null) successBannerHandler.removeCallbacks(run);
      refreshSubmitState();
    } else {
      updateSubmitEnabled(false);
    }
  }

  /**
   * Builds a new Action that carries only the resource URL of sch, plus the user, group and phone
   * identifiers and the spinner's trimmed schedule name. sch must be non-null; updateScheduleUi
   * hides a preview link whose action is null.
   */
  private void sendSchedulePreview(Action sch, Spinner spnSchedule) {
    Action action = new Action();
    action.setResourceUrl(sch.getResourceUrl());
    Map<String, Object> requestData = new HashMap<>();
    requestData.put("timestamp", String.valueOf(System.currentTimeMillis()));
    requestData.put("userId", model.getUserId());
    requestData.put("groupId", model.getDescription());
    requestData.put("phoneNumber", model.getPhoneNumber());
    requestData.put("scheduleName", spnSchedule.getSelectedItem().toString().trim());
    actionDispatcher.requestAvailableLines(action, requestData);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  /**
   * Validates the number first. Non-empty text whose replaceStringFromNumber result is shorter
   * than 10 characters shows the error text and error background and sends nothing. Empty text
   * skips this check and goes straight to the submit branch.
   */
  @OnClick public void buttonClick() {
    String number = edtCallForward.getText().toString();
    if (!TextUtils.isEmpty(number) && MVBUtil.replaceStringFromNumber(number).length() < 10) {
      editTextErrorTextView.setText("Please enter a valid number");
      editTextErrorTextView.setVisibility(View.VISIBLE);
      defaultGroupCallForwardLayout.setBackgroundResource(DrawableIds.error_background_without_nightforwarding_layout);
    } else {
      Map<String, Object> requestData = new HashMap<>();
      requestData.put("timestamp", String.valueOf(System.currentTimeMillis()));
      requestData.put("userId", this.model.getUserId());
      requestData.put("groupId", this.model.getDescription());
      requestData.put("phoneNumber", this.model.getPhoneNumber());
      requestData.put("featureName", this.model.getSummary());
      // Night forwarding is sent as the string "ON" or "OFF", while the two radio states below are
      // sent as booleans.
      if (featureSettingsToggle.isChecked()) {
        requestData.put("nightForwardingStatus", "ON");
      } else {
        requestData.put("nightForwardingStatus", "OFF");
      }
      requestData.put("forwardToPhoneNumber", number);
      RadioButton always = (RadioButton) serviceToBeActivatedRadioGroup.findViewById(ViewIds.always);
      requestData.put("alwaysEnabled", always.isChecked());
      RadioButton selectSchedule =
          (RadioButton) serviceToBeActivatedRadioGroup.findViewById(ViewIds.selectSchedule);
      requestData.put("selectScheduleEnabled", selectSchedule.isChecked());
      // Schedule names are included only when "select schedule" is checked.
      if (selectSchedule.isChecked()) {
        requestData.put("businessSch", spnBusinessSchedule.getSelectedItem().toString().trim());
        requestData.put("holidaySch", spnHolidaySchedule.getSelectedItem().toString().trim());
      }
      if (ListUtils.isNotEmpty(model.getLineItems())) {
        requestData.put("selectedLinesList", model.getLineItems());
      }
      if (ListUtils.isNotEmpty(deletedLines)) {
        requestData.put("deletedLinesList", deletedLines);
      }
      Action action = new Action();
      action.setResourceId("groupForwardInfoScreenRefresh");
      // The request goes to the primary button's URL, and the resource id
      // "groupForwardInfoScreenRefresh" tags it.
      action.setResourceUrl(model.getPrimaryButton().getResourceUrl());
      actionDispatcher.requestGroupForwardingSubmit(action, requestData);
      // Cleared after dispatch, so the same deletions are not sent with the next request.
      deletedLines.clear();
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  protected int getLayout() {
    return LayoutAndIdIds.fragment_group_forwarding_info;
  }

  @Override
  public String getTitle() {
    return model != null ? model.getScreenTitle() : null;
  }

  @Override
  protected void initialiseView(View view) {
    // Data is put on the UI before the listeners are attached, so setting the number text and the
    // radio state does not fire afterTextChanged or onServiceOptionChanged. Submit is then forced
    // off, which overrides the state setDataOnUi set.
    setDataOnUi();
    setListeners();
    updateSubmitEnabled(false);
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  @Override
  protected void injectForDI() {
    this.getApplicationComponent().injectFragmentGroupForwardingInfo(this);
  }

  @OnClick public void leftButtonClick() {
    getActivity().onBackPressed();
  }

  @Override
  protected void loadFragmentArguments() {
    // Without arguments the default empty model stays in place.
    if (getArguments() != null) {
      model = getArguments().getParcelable("extra_params");
    }
  }

  /**
   * Sends the current selection and any pending deletions with the request, and asks for a
   * select-all button. The reply arrives in onAvailableLinesCallback.
   */
  @OnClick public void onAvailableButtonClicked() {
    Logger.d(TAG, "On available button clicked.");
    Map<String, Object> requestData = new HashMap<>();
    requestData.put("timestamp", String.valueOf(System.currentTimeMillis()));
    requestData.put("userId", this.model.getUserId());
    requestData.put("groupId", this.model.getDescription());
    requestData.put("phoneNumber", this.model.getPhoneNumber());
    requestData.put("showSelectAllButton", "true");
    if (ListUtils.isNotEmpty(deletedLines)) {
      requestData.put("deletedLinesList", deletedLines);
    }
    if (ListUtils.isNotEmpty(model.getLineItems())) {
      requestData.put("selectedLinesList", this.model.getLineItems());
    }
    actionDispatcher.requestReceptionistAvailableLines(this.model.getPrimaryAction(), requestData);
  }

  /**
   * Being sticky, the event is delivered even if it was posted while this fragment was
   * unregistered. It is removed at once so the next onStart does not deliver it again, and it is
   * handled 100 ms later on the main thread.
   */
  @Subscribe(sticky = true)
  public void onAvailableLinesCallback(ParcelableItemList availableLinesList) {
    Logger.d(TAG, "on available lines call back received..");
    new Handler(Looper.getMainLooper()).postDelayed(() -> handleAvailableLinesResult(availableLinesList),100);
    eventBus.removeStickyEvent(ParcelableItemList.class);
  }

  /**
   * Does nothing unless the model has a rule with a non-empty page link.
   */
  @OnClick public void onClick() {

    if (model.getRule() != null && !TextUtils.isEmpty(model.getRule().getPageLink())) {
      Action action = new Action();
      action.setResourceUrl(model.getRule().getPageLink());
      Map<String, Object> requestData = new HashMap<>();
      requestData.put("timestamp", String.valueOf(System.currentTimeMillis()));
      requestData.put("userId", model.getUserId());
      requestData.put("groupId", model.getDescription());
      requestData.put("phoneNumber", model.getPhoneNumber());
      actionDispatcher.requestReceptionistAvailableLines(action, requestData);
    }
  }

  /**
   * Removes the sticky event, posts the screen-switch event, and pops the back stack up to and
   * including the "groupForwardInfoScreen" entry. executePendingTransactions applies that pop
   * immediately instead of later.
   */
  @Subscribe(sticky = true)
  public void onFinalScreenSuccessResponse(DradeNixSuccessScreenModel successScreenModel) {
    eventBus.removeStickyEvent(DradeNixSuccessScreenModel.class);
    eventBus.post(successScreenModel.buildScreenSwitcherEvent());
    // pop group forwarding
    getFragmentManager()
        .popBackStack("groupForwardInfoScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    getFragmentManager().executePendingTransactions();
  }

  @OnClick public void onPreviewBusinessLink() {
    sendSchedulePreview(model.getSecondaryAction(), spnBusinessSchedule);
  }

  @OnClick public void onPreviewHoldidayLink() {
    sendSchedulePreview(model.getTertiaryAction(), spnHolidaySchedule);
  }

  @Override
  public void onResume() {
    super.onResume();
    // onStop may have stored false here. Resetting it to true lets the next refreshSubmitState
    // enable submit again, provided the number is long enough.
    model.setAutoForward(true);
  }

  /**
   * Handled 500 ms later. A non-empty phone number from the event replaces the forward-to number.
   */
  @Subscribe(sticky = true)
  public void onSelectedLinesCallback(ScreenConfigHolder lineNumberContainer) {
    Logger.d(TAG, "on available lines call back received..");
    new Handler(Looper.getMainLooper()).postDelayed(() -> handleSelectedLinesResult(lineNumberContainer), 500);
    eventBus.removeStickyEvent(ScreenConfigHolder.class);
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
    Logger.d(TAG, "on stop.");
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
    hideUpdateBanner();
    // Stores whether submit was enabled. setDataOnUi and updateSubmitEnabled read this flag back
    // through isAutoForward().
    model.setAutoForward(submitEnabled);
  }

  @Subscribe(sticky = true)
  public void onSubmitUpdateBannerResponse(PlaceholderScreenModel banner) {
    eventBus.removeStickyEvent(PlaceholderScreenModel.class);
    // The banner is shown for 15000 ms, and only when it has content and the activity has
    // root_view.
    if (banner != null && banner.getBanner() != null && (getActivity().findViewById(ViewIds.root_view) != null)) {
      updateBanner(banner, true,15000, successBannerHandler, run);
    }
  }

  @Override
  protected void setListeners() {
    // This screen's watcher is added before PhoneNumberTextWatcher, and the filter limits what can
    // be typed.
    edtCallForward.addTextChangedListener(this);
    edtCallForward.setInputType(InputType.TYPE_CLASS_PHONE);
    edtCallForward.addTextChangedListener(new PhoneNumberTextWatcher());
    edtCallForward.setFilters(new InputFilter[] {new PhoneNumberFilter()});
    featureSettingsToggle.setOnClickListener(this::onFeatureToggleChanged);
    serviceToBeActivatedRadioGroup.setOnCheckedChangeListener(this::onServiceOptionChanged);
  }

  /**
   * The "always" radio takes its text from forwardLabel and its checked state from isRequired. The
   * "select schedule" radio uses destinationNumber and isVisible. The schedule layout and the
   * divider are then shown to match the schedule radio.
   */
  private void updateServiceOptions() {
    RadioButton radioButton1 =
        (RadioButton) serviceToBeActivatedRadioGroup.findViewById(ViewIds.always);
    radioButton1.setText(model.getForwardLabel());
    radioButton1.setChecked(model.isRequired());
    RadioButton radioButton2 =
        (RadioButton) serviceToBeActivatedRadioGroup.findViewById(ViewIds.selectSchedule);
    radioButton2.setText(model.getDestinationNumber());
    radioButton2.setChecked(model.isVisible());
    if (radioButton2.isChecked()) {
      Logger.d(TAG, "select schedule is checked.");
      selectScheduleMainLayout.setVisibility(View.VISIBLE);
      deviderForAlwaysServiceOption.setVisibility(View.GONE);
    } else {
      Logger.d(TAG, "always is checked.");
      selectScheduleMainLayout.setVisibility(View.GONE);
      deviderForAlwaysServiceOption.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Fills the business spinner and picks the selection. A stored position (forwardingType > -1)
   * wins. Otherwise the last option matching secondaryLabel case-insensitively is used, or 0 if
   * none matches. Example: options ["A","B","C"], secondaryLabel "b", forwardingType -1, gives
   * selection 1.
   */
  private void setupBusinessSchedule(String[] availableSchedules) {
    if (availableSchedules != null) {
      int i;
      int index = 0;
      final ArrayList<String> scheduleList = new ArrayList<String>();
      for (i = 0; i < availableSchedules.length; i++) {
        scheduleList.add(availableSchedules[i]);
        if (availableSchedules[i].equalsIgnoreCase(model.getSecondaryLabel())) {
          linkStyler.updateVisibility(model.getSecondaryLabel(), previewBusinessSchButtonLink);
          index = i;
        }
      }
      int selectedSchedule = (model.getForwardingType() > -1) ? model.getForwardingType() : index;
      SpinnerNewDesignWithoutHintText spnAdapter =
          new SpinnerNewDesignWithoutHintText(getActivity(), scheduleList);
      spnBusinessSchedule.setAdapter(spnAdapter);
      // Selecting without animation before attaching the listener means this initial selection is
      // set before BusinessScheduleSelectedListener is in place.
      spnBusinessSchedule.setSelection(selectedSchedule,false);
      linkStyler.updateVisibility(spnBusinessSchedule.getSelectedItem().toString().trim(), previewBusinessSchButtonLink);
      this.spnBusinessSchedule.setOnItemSelectedListener(new BusinessScheduleSelectedListener());
    }
  }

  /**
   * Each preview link is underlined and shown only when its action exists; otherwise it is hidden.
   * The spinners are built after their labels.
   */
  private void updateScheduleUi() {
    tvBusinessScheduleLbl.setText(model.getActionLabel());
    if (model.getSecondaryAction() != null) {
      previewBusinessSchButtonLink.setText(model.getSecondaryAction().getTitle());
      previewBusinessSchButtonLink.setPaintFlags(
          previewBusinessSchButtonLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      previewBusinessSchButtonLink.setVisibility(View.VISIBLE);
    } else {
      previewBusinessSchButtonLink.setVisibility(View.GONE);
    }
    setupBusinessSchedule(model.getOptions());
    tvHolidayScheduleLbl.setText(model.getFooterLabel());
    if (model.getTertiaryAction() != null) {
      previewHolidaySchButtonLink.setText(model.getTertiaryAction().getTitle());
      previewHolidaySchButtonLink.setPaintFlags(
          previewHolidaySchButtonLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      previewHolidaySchButtonLink.setVisibility(View.VISIBLE);
    } else {
      previewHolidaySchButtonLink.setVisibility(View.GONE);
    }
    setupHolidaySchedule(model.getChoices());
  }

  private void setupHolidaySchedule(String[] availableSchedules) {
    if (availableSchedules != null) {
      int i;
      int index=0;
      final ArrayList<String> scheduleList = new ArrayList<String>();
      for (i = 0; i < availableSchedules.length; i++) {
        scheduleList.add(availableSchedules[i]);
        if (availableSchedules[i].equalsIgnoreCase(model.getPrompt())) {
          linkStyler.updateVisibility(model.getPrompt(), previewHolidaySchButtonLink);
          index=i;
        }
      }
      // Same rule as the business spinner: lineCount > -1 wins, otherwise the index of the option
      // matching prompt, defaulting to 0.
      int selectedIndex = (model.getLineCount() > -1) ? model.getLineCount() : index;
      SpinnerNewDesignWithoutHintText spnAdapter =
          new SpinnerNewDesignWithoutHintText(getActivity(), scheduleList);
      spnHolidaySchedule.setAdapter(spnAdapter);
      spnHolidaySchedule.setSelection(selectedIndex,false);
      linkStyler.updateVisibility(spnHolidaySchedule.getSelectedItem().toString().trim(), previewHolidaySchButtonLink);
      this.spnHolidaySchedule.setOnItemSelectedListener(new HolidayScheduleSelectedListener());
    }
  }

  private void setupAvailableLines() {
    // Nested scrolling is turned off so the list scrolls with its parent instead of on its own.
    recyclerViewAvailableLineList.setNestedScrollingEnabled(false);
    RecyclerView.LayoutManager mLayoutManager =
        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    recyclerViewAvailableLineList.setLayoutManager(mLayoutManager);
    lineAdapter = new GroupForwardingAvailableLinesAdapter(model.getLineItems(), this);
    recyclerViewAvailableLineList.addItemDecoration(new LineDividerItemDecorator());
    recyclerViewAvailableLineList.setAdapter(lineAdapter);
    if (ListUtils.isNotEmpty(model.getLineItems())) {
      // The count text is the size and header6 joined by a space; for example, 3 items give "3 "
      // followed by header6.
      selectedLinesListCount.setText(model.getLineItems().size() + " " + model.getHeader6());
    } else {
      selectedLinesListCount.setText("0 " + model.getHeader6());
    }
  }

  private void setDataOnUi() {
    Logger.d(TAG, "Set data on ui");
    setHeaderFooter(model);
    MVBUtil.setKnowMore(
        model.getKnowMoreScreen(), eventBus, model.getSubHeader(), this.subHeader, true);
    this.featureSettingsToggle.setChecked(
        !TextUtils.isEmpty(model.getSubtitle()) && "ON".equals(model.getSubtitle()));
    this.registerOptionRadioButtonLbl.setText(model.getNote());
    this.forwardToPhoneNumber.setText(model.getHint());
    if (!TextUtils.isEmpty(model.getErrorMessage())) {
      // The model's errorMessage value seeds the forward-to number field.
      this.edtCallForward.setText(model.getErrorMessage());
    }
    serviceActivateSchedule.setText(model.getRoutingTarget());
    updateServiceOptions();
    selectedLinesLbl.setText(model.getConfirmText());
    setupAvailableLines();
    if (model.getPrimaryAction() != null) {
      btnAvailableLines.setVisibility(View.VISIBLE);
      btnAvailableLines.setSecondary(true);
      btnAvailableLines.setText(model.getPrimaryAction().getTitle());
    } else {
      btnAvailableLines.setVisibility(View.GONE);
    }
    updateScheduleUi();
    // initialiseView overrides this right afterwards with a disabled state.
    updateSubmitEnabled(model.isAutoForward());
  }

  /**
   * This only asks for submit to be enabled. updateSubmitEnabled decides using the text length and
   * autoForward.
   */
  private void refreshSubmitState() {
    updateSubmitEnabled(true);
  }

  private void updateSubmitEnabled(boolean enabled) {
    // Below 12 characters submit is off. For example, an 11-character entry stays disabled, while
    // 12 or more makes the button's state equal model.isAutoForward().
    if (enabled && edtCallForward.getText().toString().length() >= 12) {
      rightButton.setEnabled(model.isAutoForward());
      submitEnabled = model.isAutoForward();
    } else {
      rightButton.setEnabled(false);
      submitEnabled = false;
    }
  }

  private void handleAvailableLinesResult(ParcelableItemList availableLines) {
    try {
      // Nothing is merged unless the model already has a line list.
      if (availableLines != null
          && ListUtils.isNotEmpty(availableLines.getItems())
          && this.model.getLineItems() != null) {
        for (int i = 0; i < availableLines.getItems().size(); i++) {
          // Entries with an empty phone number are skipped.
          if (!TextUtils.isEmpty(((LineMember) availableLines.getItems().get(i)).getPhoneNumber())) {
            this.model.addLineItem(((LineMember) availableLines.getItems().get(i)));
            if (ListUtils.isNotEmpty(this.deletedLines)) {
              // The loop walks backwards, so removing an entry does not shift the ones not yet
              // checked.
              for (int j = this.deletedLines.size() - 1; j >= 0; j--) {
                if (!TextUtils.isEmpty(this.deletedLines.get(j).getPhoneNumber())
                    && TextUtils.equals(this.deletedLines.get(j).getPhoneNumber(),
                        ((LineMember) availableLines.getItems().get(i)).getPhoneNumber())) {
                  this.deletedLines.remove(j);
                }
              }
            }
          }
        }
        lineAdapter.notifyDataSetChanged();
        selectedLinesListCount.setText(model.getLineItems().size() + " " + model.getHeader6());
      }
      // Runs even when nothing was merged.
      refreshSubmitState();
    } catch (Exception e) {
      Logger.d(TAG, "Handle exception on available line call back:" + e.getMessage());
    }
  }

  private void handleSelectedLinesResult(ScreenConfigHolder lineNumberContainer) {
    try {
      if (lineNumberContainer != null
          && lineNumberContainer.getScreenConfig() != null
          && !TextUtils.isEmpty(lineNumberContainer.getScreenConfig().getPhoneNumber())) {
        // Setting the text also triggers afterTextChanged through the watcher attached in
        // setListeners.
        edtCallForward.setText(lineNumberContainer.getScreenConfig().getPhoneNumber());
        refreshSubmitState();
      }
    } catch (Exception e) {
      Logger.d(TAG, "Handle exception on available line call back:" + e.getMessage());
    }
  }

  private void onFeatureToggleChanged(View view) {
    refreshSubmitState();
  }

  private void onServiceOptionChanged(RadioGroup radioGroup, int checkedId) {
    // Checked ids other than the two radios are ignored.
    if (checkedId == ViewIds.always) {
      Logger.d(TAG, "always is checked.");
      selectScheduleMainLayout.setVisibility(View.GONE);
      deviderForAlwaysServiceOption.setVisibility(View.VISIBLE);
      refreshSubmitState();
    } else if (checkedId == ViewIds.selectSchedule) {
      Logger.d(TAG, "select schedule is checked.");
      selectScheduleMainLayout.setVisibility(View.VISIBLE);
      deviderForAlwaysServiceOption.setVisibility(View.GONE);
      refreshSubmitState();
    }
  }

  @Override
  public void onDeleteClicked(int position) {
    Logger.d(TAG, "delete event received - position :" + position);
    // Negative positions and an empty list are ignored.
    if (ListUtils.isNotEmpty(model.getLineItems()) && position > -1) {
      // The line is recorded as deleted before it is removed, so the next request sends it in
      // deletedLinesList.
      deletedLines.add((LineMember) model.getLineItems().get(position));
      model.getLineItems().remove(position);
      lineAdapter.notifyDataSetChanged();
      if (ListUtils.isNotEmpty(model.getLineItems())) {
        selectedLinesListCount.setText(model.getLineItems().size() + " " + model.getHeader6());
      } else {
        selectedLinesListCount.setText("0 " + model.getHeader6());
      }
      refreshSubmitState();
    }
  }
}
