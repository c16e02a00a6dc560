/*
 * Builds and submits ring settings for one user, group and phone number: a list of lines to ring,
 * a do-not-ring-while-busy checkbox, and a choice between "always" and a pair of business and
 * holiday schedule spinners. The ScheduleScreen model read from the fragment arguments is the
 * shared state: handlers change it, and setDataOnUi rebuilds the views from it. Lines are added by
 * typing a number or through a line search whose result arrives later as a sticky EventBus event,
 * and they are removed through the adapter's delete callback. Each user change runs refreshState,
 * which enables the primary button only while at least one line is listed. Success and error
 * responses also arrive as sticky events, and the bus is registered only between onStart and
 * onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import android.graphics.Color;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import analytics.BaseLibUtil;

import app.event3.ParcelableItemList;
import app.galderia.LineMember;
import app.model.callsettings.SelectedLine;
import app.selravan.DradeNixActionDispatcher;
import app.request.RingSettingsRequest;
import app.request.SelectedLinesRequest;
import screen.ScheduleItem;
import screen.ScheduleScreen;

import org.greenrobot.eventbus.Subscribe;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import util.ListUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.EmojiExcludeFilter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragSimultInfoScreen extends DradeNixAppHeaderFooterFragment implements TextWatcher, SimultRingSelectedLinesAdapter.LineDeleteListener {

    // region Member variables

    private static final String logTag = FragSimultInfoScreen.class.getSimpleName();
    /**
     * Created in setDataOnUi over the model's own item list, so changes made to
     * simultRingModel.getItems() show up after notifyDataSetChanged.
     */
    private SimultRingSelectedLinesAdapter adapter;
    /**
     * Screen state read from the "extra_params" argument; nearly every method reads or changes it,
     * so it must be loaded before any view code runs.
     */
    private ScheduleScreen simultRingModel;

    @BindView(ViewIds.addNumberButton)
    CustomButtonNew addNumberButton;

    @BindView(ViewIds.collapseButton)
    ImageView collapseButton;

    @BindView(ViewIds.collapseButtonLayout)
    LinearLayout collapseButtonLayout;

    @BindView(ViewIds.errorMessage)
    MVBTextView errorMessage;

    /**
     * Not bound by ButterKnife; setupScheduleRadios looks both buttons up inside
     * scheduleRadioGroup, so they are null until setDataOnUi has run.
     */
    RadioButton alwaysRadio;
    RadioButton prevScheduleRadio;

    @BindView(ViewIds.lineBusyCheckBox)
    CheckBox lineBusyCheckBox;

    @BindView(ViewIds.listSearchEditText)
    EditText listSearchEditText;

    @BindView(ViewIds.previewBusinessSchButtonLink)
    MVBTextView previewBusinessSchButtonLink;

    @BindView(ViewIds.previewHolidaySchButtonLink)
    MVBTextView previewHolidaySchButtonLink;

    @BindView(ViewIds.scheduleRadioGroup)
    RadioGroup scheduleRadioGroup;

    @BindView(ViewIds.searchIcon)
    ImageView searchIcon;

    @BindView(ViewIds.selectScheduleMainLayout)
    LinearLayout selectScheduleMainLayout;

    @BindView(ViewIds.selectedLineLayout)
    RelativeLayout selectedLineLayout;

    @BindView(ViewIds.selectedLinesCount)
    MVBTextView selectedLinesCount;

    @BindView(ViewIds.selectedLinesLbl)
    MVBTextView selectedLinesLbl;

    @BindView(ViewIds.selectedLinesLblLayout)
    RelativeLayout selectedLinesLblLayout;

    @BindView(ViewIds.serviceActiveLbl)
    MVBTextView serviceActiveLbl;

    @BindView(ViewIds.simultRingLinesList)
    RecyclerView simultRingLinesList;

    @BindView(ViewIds.spnBusinessSchedule)
    Spinner spnBusinessSchedule;

    @BindView(ViewIds.spnHolidaySchedule)
    Spinner spnHolidaySchedule;

    @BindView(ViewIds.tvBusinessScheduleHintText)
    MVBTextView tvBusinessScheduleHintText;

    @BindView(ViewIds.tvBusinessScheduleLbl)
    MVBTextView tvBusinessScheduleLbl;

    @BindView(ViewIds.tvHolidayScheduleHintText)
    MVBTextView tvHolidayScheduleHintText;

    @BindView(ViewIds.tvHolidayScheduleLbl)
    MVBTextView tvHolidayScheduleLbl;

    /**
     * Sends the preview, search and save requests; responses come back as events on eventBus.
     */
    @Inject
    DradeNixActionDispatcher apiService;

    @Inject
    org.greenrobot.eventbus.EventBus eventBus;

    /**
     * Copy of the lines that were in the model when the arguments were loaded.
     */
    private List<ScheduleItem> originalLines = new ArrayList<>();
    /**
     * Each line removed through onLineDeleted is appended here before it leaves the model's list.
     */
    private List<ScheduleItem> removedLines = new ArrayList<>();
    /**
     * False during initialiseView and true after onResume; setPrimaryButtonEnabled uses it so that
     * the first setup does not enable the button unless the model already allows it.
     */
    private boolean isResumed = false;

    // endregion

    private void sendScheduleRequest(Action action, Spinner spinner) {

        // A new Action gets only the resource URL of the given one, and the request data travels
        // in the params map.
        Action scheduleAction = new Action();
        scheduleAction.setResourceUrl(action.getResourceUrl());
        Map<String, Object> params = new HashMap<>();
        // Current time in milliseconds, sent as a string with the user, group and phone
        // identifiers and the trimmed name shown in the spinner.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", simultRingModel.getUserId());
        params.put("groupId", simultRingModel.getGroupId());
        params.put("phoneNumber", simultRingModel.getPhoneNumber());
        params.put("scheduleName", spinner.getSelectedItem().toString().trim());

        apiService.submitWithParams(scheduleAction, params);
    }

    /**
     * Cancels the pending run callback that setBanner posted on successBannerHandler, then hides
     * the banner. The null check covers the case where no handler exists yet.
     */
    private void clearSuccessBanner() {
        if (successBannerHandler != null)
            successBannerHandler.removeCallbacks(run);
        hideUpdateBanner();
    }

    private void setupScheduleRadios() {

        // Each radio takes its label and checked state from the model, and the schedule section is
        // shown only when the schedule radio starts checked.
        alwaysRadio = (RadioButton) scheduleRadioGroup.findViewById(ViewIds.alwaysRadioButton);
        alwaysRadio.setText(simultRingModel.getAlwaysLabel());
        alwaysRadio.setChecked(simultRingModel.isAlwaysEnabled());
        prevScheduleRadio = (RadioButton) scheduleRadioGroup.findViewById(ViewIds.previousScheduleRadioButton);
        prevScheduleRadio.setText(simultRingModel.getSelectScheduleLabel());
        prevScheduleRadio.setChecked(simultRingModel.isSelectScheduleEnabled());
        if (prevScheduleRadio.isChecked()) {
            selectScheduleMainLayout.setVisibility(View.VISIBLE);
        } else {
            selectScheduleMainLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the model's business schedule names in the spinner. A stored position above -1 wins.
     * Otherwise the last case-insensitive match of getBusinessSch is used, and index 0 if nothing
     * matches. For example, with [None, Always, Weekdays], a stored position of -1 and a saved
     * name of "weekdays", the selection is 2. With a stored position of 1, it is 1.
     */
    private void setupBusinessSchedule(List<String> schedule) {

        if (schedule != null) {
            ArrayList<String> scheduleList = new ArrayList<>();
            int selectedPosition = 0;
            for (int i = 0; i < schedule.size(); i++) {
                scheduleList.add(schedule.get(i));
                if (schedule.get(i).equalsIgnoreCase(simultRingModel.getBusinessSch())) {
                    selectedPosition = i;
                }
            }
            int position = simultRingModel.getBusinessSchedulePosition() > -1 ? simultRingModel.getBusinessSchedulePosition() : selectedPosition;
            SpinnerNewDesignWithoutHintText spinnerAdapter = new SpinnerNewDesignWithoutHintText(getActivity(), scheduleList);
            spnBusinessSchedule.setAdapter(spinnerAdapter);
            // Passing false selects the item without animation.
            spnBusinessSchedule.setSelection(position, false);
        }
        // Runs even when the list is null, using whatever item the spinner already holds, and is
        // skipped when nothing is selected.
        if (spnBusinessSchedule.getSelectedItem() != null)
            updatePreviewVisibility(spnBusinessSchedule.getSelectedItem().toString(), previewBusinessSchButtonLink);
    }

    /**
     * Fills the business section, then the holiday section. Each preview link is underlined and
     * shown only when the model carries its preview action.
     */
    private void populateScheduleViews() {

        tvBusinessScheduleLbl.setText(simultRingModel.getBusinessScheduleLabel());
        if (simultRingModel.getPreviewBusSchAction() != null) {
            previewBusinessSchButtonLink.setText(simultRingModel.getPreviewBusSchAction().getTitle());
            previewBusinessSchButtonLink.setPaintFlags(previewBusinessSchButtonLink.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
            previewBusinessSchButtonLink.setVisibility(View.VISIBLE);
        } else {
            previewBusinessSchButtonLink.setVisibility(View.GONE);
        }

        setupBusinessSchedule(simultRingModel.getBusinessSchList());

        tvHolidayScheduleLbl.setText(simultRingModel.getHolidayScheduleLabel());
        if (simultRingModel.getPreviewHolidaySchAction() != null) {
            previewHolidaySchButtonLink.setText(simultRingModel.getPreviewHolidaySchAction().getTitle());
            previewHolidaySchButtonLink.setPaintFlags(previewHolidaySchButtonLink.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
            previewHolidaySchButtonLink.setVisibility(View.VISIBLE);
        } else {
            previewHolidaySchButtonLink.setVisibility(View.GONE);
        }

        setupHolidaySchedule(simultRingModel.getHolidaySchList());
    }

    /**
     * Same selection rule as setupBusinessSchedule, using the holiday position and the name from
     * getHolidaySch.
     */
    private void setupHolidaySchedule(List<String> schedule) {

        if (schedule != null) {
            ArrayList<String> scheduleList = new ArrayList<>();
            int selectedPosition = 0;
            for (int i = 0; i < schedule.size(); i++) {
                scheduleList.add(schedule.get(i));
                if (schedule.get(i).equalsIgnoreCase(simultRingModel.getHolidaySch())) {
                    selectedPosition = i;
                }
            }
            int position = simultRingModel.getHolidaySchedulePosition() > -1 ? simultRingModel.getHolidaySchedulePosition() : selectedPosition;
            SpinnerNewDesignWithoutHintText spinnerAdapter = new SpinnerNewDesignWithoutHintText(getActivity(), scheduleList);
            spnHolidaySchedule.setAdapter(spinnerAdapter);
            spnHolidaySchedule.setSelection(position, false);
        }
        if (spnHolidaySchedule.getSelectedItem() != null)
            updatePreviewVisibility(spnHolidaySchedule.getSelectedItem().toString(), previewHolidaySchButtonLink);
    }

    /**
     * Disabling always takes effect. Enabling takes effect only after onResume, or when the model
     * already marks the button as enabled, and it then stores that flag in the model. For example,
     * at first setup with the model flag false the button stays disabled. After resume, adding one
     * line enables it and sets the flag.
     */
    private void setPrimaryButtonEnabled(boolean enabled) {
        if (primaryButton != null) {
            if (enabled) {
                if (isResumed || simultRingModel.isPrimaryButtonEnabled()) {
                    primaryButton.setEnabled(true);
                    simultRingModel.setPrimaryButtonEnabled(true);
                }
            } else {
                primaryButton.setEnabled(false);
            }
        }
    }

    /**
     * Runs after setDataOnUi, so the programmatic setChecked and setSelection calls during setup
     * do not reach these listeners or refreshState.
     */
    private void registerListeners() {

        listSearchEditText.addTextChangedListener(this);
        lineBusyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onBusyCheckChanged(buttonView, isChecked));
        spnBusinessSchedule.setOnItemSelectedListener(new BusinessScheduleSelectedListener());
        spnHolidaySchedule.setOnItemSelectedListener(new HolidayScheduleSelectedListener());
    }

    private void updatePreviewVisibility(String item, MVBTextView previewButtonLink) {
        // Case-insensitive. These two item names have no schedule to preview, so the link is
        // hidden. It is also hidden when the model has no preview action for this link.
        Action previewAction = previewButtonLink == previewBusinessSchButtonLink
                ? simultRingModel.getPreviewBusSchAction() : simultRingModel.getPreviewHolidaySchAction();
        if (item.equalsIgnoreCase("None") || item.equalsIgnoreCase("Always") || previewAction == null) {
            previewButtonLink.setVisibility(View.GONE);
        } else {
            previewButtonLink.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the item count in parentheses, for example "(3)".
     */
    private void updateSelectedLinesCount() {
        selectedLinesCount.setText("(" + simultRingModel.getItems().size() + ")");
    }

    /**
     * Dashes are stripped before checking. The trimmed number must have exactly 10 characters and
     * must not equal any listed number with its dashes stripped. For example, "123-456-7890"
     * becomes "1234567890" and passes unless that number is already listed. Each failure shows a
     * message and switches the field to the error background.
     */
    private boolean validateNewNumber() {
        String newNumber = listSearchEditText.getText().toString().replaceAll("-", "");
        if (newNumber.trim().length() == 10) {
            for (ScheduleItem item : simultRingModel.getItems()) {
                if (newNumber.equalsIgnoreCase(item.getPhoneNumber().replaceAll("-", ""))) {
                    errorMessage.setVisibility(View.VISIBLE);
                    errorMessage.setText("Number already exists");
                    errorMessage.setTextColor(Color.parseColor("#000000"));
                    listSearchEditText.setBackground(getContext().getResources().getDrawable(DrawableIds.editTextErrorBackground));
                    return false;
                }
            }
        } else {
            errorMessage.setVisibility(View.VISIBLE);
            errorMessage.setText("Please enter a valid number");
            errorMessage.setTextColor(Color.parseColor("#000000"));
            listSearchEditText.setBackground(getContext().getResources().getDrawable(DrawableIds.editTextErrorBackground));
            return false;
        }
        return true;
    }

    /**
     * Rebuilds every view from simultRingModel. The radio group listener is attached only at the
     * end, so checking the radios from the model does not run onScheduleRadioChecked.
     */
    private void setDataOnUi() {

        updateAddNumberSection();

        listSearchEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // At most 12 characters, which is the length of a formatted 10-digit number with two
        // dashes.
        listSearchEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12), new EmojiExcludeFilter() });
        selectedLinesLbl.setText(simultRingModel.getSelectedLinesLabel());
        updateSelectedLinesCount();

        // When the selection flag is true the selected-lines list is collapsed and the expand icon
        // is shown. onClickCollapse toggles the same flag, so the collapsed state survives a
        // rebuild of the views.
        if (simultRingModel.isSelectionEnabled()) {
            collapseButton.setImageResource(DrawableIds.expandIcon);
            selectedLineLayout.setVisibility(View.GONE);
        } else {
            collapseButton.setImageResource(DrawableIds.collapseIcon);
            selectedLineLayout.setVisibility(View.VISIBLE);
        }

        // Data set recycler view
        RecyclerView.LayoutManager linesLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        simultRingLinesList.setLayoutManager(linesLayoutManager);
        adapter = new SimultRingSelectedLinesAdapter(simultRingModel.getItems(), this);
        simultRingLinesList.setAdapter(adapter);

        lineBusyCheckBox.setText(simultRingModel.getLineBusyMsg());
        lineBusyCheckBox.setChecked(simultRingModel.isDoNotRingIfOnCall());
        serviceActiveLbl.setText(simultRingModel.getServiceActiveQuestionLabel());

        setupScheduleRadios();
        populateScheduleViews();

        scheduleRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onScheduleRadioChecked(group, checkedId));
        setPrimaryButtonEnabled(simultRingModel.isPrimaryButtonEnabled());
    }

    /**
     * The number field, its search icon and the add button are shown or hidden together, according
     * to the model's add flag.
     */
    private void updateAddNumberSection() {
        if (simultRingModel.isAddEnabled()) {
            listSearchEditText.setVisibility(View.VISIBLE);
            addNumberButton.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.VISIBLE);
            addNumberButton.setText(simultRingModel.getAddNumberButton());
            addNumberButton.setSecondary(true);
        } else {
            listSearchEditText.setVisibility(View.GONE);
            searchIcon.setVisibility(View.GONE);
            addNumberButton.setVisibility(View.GONE);
        }
    }

    // region Refresh State

    private void refreshState() {
        // Any user change enables the primary button while at least one line exists and disables
        // it when the list is empty. It also clears the success banner.
        setPrimaryButtonEnabled(ListUtils.isNotEmpty(simultRingModel.getItems()));
        clearSuccessBanner();
    }

    // endregion

    // region Line Search

    private void handleAvailableLines(ParcelableItemList availableLines) {

        try {
            if (availableLines != null) {
                if (ListUtils.isNotEmpty(availableLines.getItems())) {
                    if (simultRingModel.getItems() != null) {

                        for (int i = 0; i < availableLines.getItems().size(); i++) {
                            if (!TextUtils.isEmpty(availableLines.getItems().get(i).getPhoneNumber())) {
                                LineMember lineMember = availableLines.getItems().get(i);
                                ScheduleItem item = new ScheduleItem();
                                item.setUserName(lineMember.getUserName());
                                item.setPhoneNumber(lineMember.getPhoneNumber());
                                item.setIconId(lineMember.getIconId());
                                item.setType(lineMember.getType());
                                // The bridged flag is stored as the string form of the boolean,
                                // which onSearchClick later sends back.
                                item.setBridged(String.valueOf(lineMember.isBridged()));
                                simultRingModel.addItem(item);
                            }
                        }

                        adapter.notifyDataSetChanged();
                        // Adding stays enabled unless the list holds exactly ten items.
                        simultRingModel.setAddEnabled(simultRingModel.getItems().size() != 10);
                        updateAddNumberSection();
                        updateSelectedLinesCount();
                    }
                }
            }
            refreshState();
        } catch (Exception e) {
            Logger.d("Simultaneous Ring", "Handle exception on available line call back:" + e.getMessage());
        }
    }

    // endregion

    // region Listeners

    private void onScheduleRadioChecked(RadioGroup group, int checkedId) {

        if (checkedId == ViewIds.alwaysRadioButton) {

            selectScheduleMainLayout.setVisibility(View.GONE);
            Logger.d(logTag, "always radio button checked.");
            refreshState();
        } else if (checkedId == ViewIds.previousScheduleRadioButton) {

            selectScheduleMainLayout.setVisibility(View.VISIBLE);
            Logger.d(logTag, "prev schedule radio button checked.");
            refreshState();
        }
    }

    private void onBusyCheckChanged(CompoundButton buttonView, boolean isChecked) {
        Logger.d(logTag, "Check box is clicked.");
        refreshState();
    }

    // endregion

    public static FragSimultInfoScreen newInstance(BaseModel config) {
        // The config is stored under "extra_params", and loadFragmentArguments reads it back as a
        // ScheduleScreen, so it must be one.
        FragSimultInfoScreen fragment = new FragSimultInfoScreen();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", config);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragSimultInfoScreen;
    }

    @Override
    public String getTitle() {
        // Depends on simultRingModel having been loaded from the arguments.
        return simultRingModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View viewGroup) {

        // Reset on every view build, so setup runs with the button rule that applies before
        // resume.
        isResumed = false;
        setHeaderFooter(simultRingModel);
        setDataOnUi();
        registerListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragSimultInfoScreen(this);
    }

    @Override
    public void onLineDeleted(int pos) {

        removedLines.add(simultRingModel.getItems().get(pos));
        simultRingModel.getItems().remove(pos);
        adapter.notifyDataSetChanged();
        // When lines remain, the add flag and the count are recalculated. When the list becomes
        // empty, only the count text is set, and refreshState then disables the primary button.
        if (ListUtils.isNotEmpty(simultRingModel.getItems())) {
            simultRingModel.setAddEnabled(simultRingModel.getItems().size() != 10);
            updateAddNumberSection();
            updateSelectedLinesCount();
        } else {
            selectedLinesCount.setText("( 0)");
        }
        refreshState();
    }

    @Override
    protected void loadFragmentArguments() {

        if (getArguments() != null) {
            simultRingModel = getArguments().getParcelable("extra_params");
            if (simultRingModel != null) {
                // Snapshot of the starting lines. The model's list itself keeps changing
                // afterwards.
                originalLines.addAll(simultRingModel.getItems());
            }
        }
    }

    // region View Clicks

    @OnClick(ViewIds.addNumberButton)
    public void onAddNumberClick() {

        // On success the typed text is stored as entered, dashes included, and the field is
        // cleared. Clearing it also runs onTextChanged, which resets the error styling.
        if (validateNewNumber()) {
            errorMessage.setVisibility(View.GONE);
            ScheduleItem item = new ScheduleItem();
            item.setPhoneNumber(listSearchEditText.getText().toString());
            simultRingModel.addItem(item);
            // For example, adding to a list of 9 gives 10, so the number field, search icon and
            // add button are hidden.
            simultRingModel.setAddEnabled(simultRingModel.getItems().size() != 10);
            updateAddNumberSection();
            updateSelectedLinesCount();
            adapter.notifyDataSetChanged();
            listSearchEditText.setText("");
            refreshState();
        }
    }

    /**
     * Sticky, so a search result posted while the fragment was stopped is delivered when onStart
     * registers again. Removing the sticky event stops it from being delivered a second time.
     */
    @Subscribe(sticky = true)
    public void onAvailableLinesCallback(ParcelableItemList availableLines) {
        Logger.d("Simultaneous Ring", "on available lines call back received..");
        listSearchEditText.setText("");
        // Handling is delayed by 500 ms on the main thread, after the search field has been
        // cleared.
        new Handler(Looper.getMainLooper()).postDelayed(() -> handleAvailableLines(availableLines), 500);
        eventBus.removeStickyEvent(ParcelableItemList.class);
    }

    /**
     * Flips the model's selection flag and matches the icon and the list visibility to it, in the
     * same way as setDataOnUi.
     */
    @OnClick({ ViewIds.collapseButton, ViewIds.collapseButtonLayout}) public void onClickCollapse(View view){
        if (simultRingModel.isSelectionEnabled()) {
            simultRingModel.setSelectionEnabled(false);
            collapseButton.setImageResource(DrawableIds.collapseIcon);
            selectedLineLayout.setVisibility(View.VISIBLE);
        } else {
            simultRingModel.setSelectionEnabled(true);
            collapseButton.setImageResource(DrawableIds.expandIcon);
            selectedLineLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the sticky error, posts the screen-switch event built from it, and pops back through
     * the "simultaneousRingInitScreen" entry. Flag 1 is the inclusive pop, which also removes that
     * entry. The transactions are then run at once.
     */
    @Subscribe(sticky = true)
    public void onErrorResponse(ErrorModel response) {
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(response.buildScreenSwitcherEvent());
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack("simultaneousRingInitScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
    }

    @OnClick(ViewIds.btn_header_left_button)
    public void onLeftButtonClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(ViewIds.previewBusinessSchButtonLink)
    public void onPreviewBusinessSchedule() {
        // Sends a preview request for the business schedule currently selected in its spinner.
        sendScheduleRequest(simultRingModel.getPreviewBusSchAction(), spnBusinessSchedule);
    }

    @OnClick(ViewIds.previewHolidaySchButtonLink)
    public void onPreviewHolidaySchedule() {
        sendScheduleRequest(simultRingModel.getPreviewHolidaySchAction(), spnHolidaySchedule);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    /**
     * The request carries the number, icon id and bridged value of every current line, plus the
     * user, group and phone, and it is sent to the model's search link. Its result arrives through
     * onAvailableLinesCallback.
     */
    @OnClick(ViewIds.searchIcon)
    public void onSearchClick() {
        SelectedLinesRequest request = new SelectedLinesRequest();
        request.setGroupId(simultRingModel.getGroupId());
        request.setUserId(simultRingModel.getUserId());
        request.setSelectedPhoneNumber(simultRingModel.getPhoneNumber());

        for (ScheduleItem item : simultRingModel.getItems()) {
            SelectedLine number = new SelectedLine();
            number.setPhoneNumber(item.getPhoneNumber());
            number.setIconId(item.getIconId());
            number.setBridged(item.getBridged());
            request.addSelectedLine(number);
        }

        Action action = new Action();
        action.setResourceUrl(simultRingModel.getSearchLink());
        apiService.submitWithInput(action, request);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated onStart from registering twice.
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
        // Cancels the delayed banner callback, so it does not fire after the fragment stops.
        clearSuccessBanner();
    }

    /**
     * Same handling as onErrorResponse, but for a success model.
     */
    @Subscribe(sticky = true)
    public void onSuccessResponse(DradeNixSuccessScreenModel response) {
        eventBus.removeStickyEvent(DradeNixSuccessScreenModel.class);
        eventBus.post(response.buildScreenSwitcherEvent());
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack("simultaneousRingInitScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        errorMessage.setVisibility(View.GONE);
        listSearchEditText.setBackgroundResource(DrawableIds.editTextBackground);
        if (s.length() == 10) {
            if (!s.toString().contains("-")) {
                String formattedText = Utility.formatMDN(s.toString());
                // setText runs this watcher again. The formatted text is longer than 11 characters
                // here, so neither branch matches and the nested call only resets the styling.
                listSearchEditText.setText(formattedText);
                listSearchEditText.clearFocus();
            }
        } else if (s.length() == 11 && s.toString().contains("-")) {
            String updateString = s.toString().replaceAll("-", "");
            if (updateString.length() == 10) {
                String formattedText = Utility.formatMDN(updateString);
                listSearchEditText.setText(formattedText);
            }
        }
        clearSuccessBanner();
    }

    @OnClick(ViewIds.primaryButton) public void onclick() {
        RingSettingsRequest request = new RingSettingsRequest();
        request.setUserId(simultRingModel.getUserId());
        request.setGroupId(simultRingModel.getGroupId());
        request.setPhoneNumber(simultRingModel.getPhoneNumber());

        request.setLineBusy(String.valueOf(lineBusyCheckBox.isChecked()));
        // Schedule names are only sent when the always option is not selected.
        if (!alwaysRadio.isChecked()) {
            request.setBusinessSchedule((String) spnBusinessSchedule.getSelectedItem());
            request.setHolidaySchedule((String) spnHolidaySchedule.getSelectedItem());
        }
        // Each line sends its number, icon id, toggle state, type and user name.
        for (ScheduleItem item : simultRingModel.getItems()){
            SelectedLine number = new SelectedLine();
            number.setPhoneNumber(item.getPhoneNumber());
            number.setIconId(item.getIconId());
            number.setToggleOn(item.getToggleOn());
            number.setType(item.getType());
            number.setUserName(item.getUserName());
            request.addSelectedLine(number);
        }

        // Submitted with the model's primary button action.
        apiService.submitWithAttachment(simultRingModel.getPrimaryButton(), request);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    // endregion

    @Override
    protected void setBanner(Banner banner) {
        // The sticky banner event is removed first. The banner is filled only when the activity,
        // the banner and the banner layout are all present.
        eventBus.removeStickyEvent(BannerModel.class);
        if (getActivity() != null && banner != null && getActivity().findViewById(ViewIds.bannerLayout) != null) {
            initBanner();
            populateBanner(banner.getIcon(), banner.getMessage(), banner.getSubTitle(), banner.getBannerColor(), banner.getTextColor(), banner.getLearnMoreLbl(), banner.getLearnMoreType(), banner.getPageLink(), banner.getShowClose());
        }
        // The delayed run callback is scheduled even when no banner was shown, and
        // clearSuccessBanner cancels it.
        successBannerHandler.postDelayed(run, Constants.successBannerDuration);
    }

    // region Spinner Item Selection Listeners

    private class BusinessScheduleSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            // A selection callback without a view is ignored, so neither the model nor the preview
            // link changes.
            if (view == null)
                return;
            // Stores both the position and the name, so setupBusinessSchedule selects this item
            // again on rebuild.
            simultRingModel.setBusinessSchedulePosition(i);
            simultRingModel.setBusinessSch(spnBusinessSchedule.getSelectedItem().toString());
            updatePreviewVisibility(spnBusinessSchedule.getSelectedItem().toString(), previewBusinessSchButtonLink);
            refreshState();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    private class HolidayScheduleSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            if (view == null)
                return;
            // Stores the holiday position and name for setupHolidaySchedule, then updates the
            // preview link and the button state.
            simultRingModel.setHolidaySchedulePosition(i);
            simultRingModel.setHolidaySch(spnHolidaySchedule.getSelectedItem().toString());
            updatePreviewVisibility(spnHolidaySchedule.getSelectedItem().toString(), previewHolidaySchButtonLink);
            refreshState();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    // endregion
}
