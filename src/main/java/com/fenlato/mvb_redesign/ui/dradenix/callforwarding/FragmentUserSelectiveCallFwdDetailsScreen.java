/*
 * Shows and edits one user's selective call forwarding setup, then submits it as a single
 * CallRoutingSettings. The setup covers a forward-to number, a list of selected numbers, a
 * forwarding option and an activation schedule with business and holiday spinners. State lives in
 * screenParams, loaded from the fragment arguments, plus two selected indices that gate the submit
 * button. initialiseView builds the option lists, fills the views and picks default selections,
 * and only then attaches the text listeners. Search taps request available lines, and the reply
 * comes back as a sticky event handled according to forwardMode. Schedule previews and the submit
 * go through presenters, and success and banner events reach the subscribers while the fragment is
 * registered between onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.PhoneNumberFilter;
import com.fenlato.ui.util.PhoneNumberTextWatcher;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;

import eventbus.EventBus;
import eventbus.Subscribe;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.StringRes;

import analytics.BaseLibUtil;

import util.ListUtils;

import app.callforward.model.SelectedNumber;
import app.callforward.model.SelectiveCallForward;
import app.callforward.model.ServiceSchedule;

import app.callforwarding.model.UserSelectiveForwardDetailsModel;

import app.callsettings.CallRoutingSettings;

import app.event3.ParcelableItemList;

import app.velratra.VelraTraSuccess;

import app.forwarding.model.PlaceholderScreenModel;

import app.presenters.VelraTraPresenter;
import app.presenters.CallForwardingPresenter;

import app.mapper3.SupportDataMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FragmentUserSelectiveCallFwdDetailsScreen - Fragment for User details of call forwarding settings.
 */
public class FragmentUserSelectiveCallFwdDetailsScreen extends DradeNixAppHeaderFooterFragment
        implements
        TextWatcher,
        CallForwardingAvailableLinesAdapter.DeleteListener,
        SelectiveCallFrdOptionsAdapter.ItemSelectionListener,
        ServiceActScheduleOptionsAdapter.ScheduleSelectionListener {

    /**
     * TAG
     */
    private static final String TAG = FragmentUserSelectiveCallFwdDetailsScreen.class
            .getSimpleName();
    @BindView
    CustomButtonNew btnAddNumber;
    @BindView
    LinearLayout defaultGroupCallForwardLayout;
    @BindView
    EditText edtCallForward;
    @BindView
    LinearLayout errorHelpSelectiveCallFrdLayout;
    @BindView
    MVBTextView errorHelpSelectiveCallFrdTextView;
    @BindView
    MVBTextView errorMessage;
    @BindView
    MVBTextView forwardToPhoneNumber;
    @BindView
    ImageView icon;
    @BindView
    ImageView imgSearch;
    @BindView
    MVBTextView previewBusinessSchButtonLink;
    @BindView
    MVBTextView previewHolidaySchButtonLink;
    @BindView
    RecyclerView recyclerViewAvailableLineList;
    @BindView
    CustomButtonNew rightButton;
    @BindView
    LinearLayout selectScheduleMainLayout;
    @BindView
    LinearLayout selectSelectiveScheduleMainLayout;
    @BindView
    LinearLayout selectedLineLayout;
    @BindView
    MVBTextView selectedNumberLbl;
    @BindView
    LinearLayout selectiveCallDefaultGroupCallForwardLayout;
    @BindView
    EditText selectiveCallEdtCallForward;
    @BindView
    ImageView selectiveCallImgSearch;
    @BindView
    RecyclerView serviceActScheduleOptionsRecyclerView;
    @BindView
    MVBTextView serviceActivateSchedule;
    @BindView
    MVBTextView serviceCallForwardingNumber;
    @BindView
    RecyclerView serviceCallFrdNmOptionsRecyclerView;
    @BindView
    Spinner spnBusinessSchedule;
    @BindView
    Spinner spnHolidaySchedule;
    @BindView
    MVBTextView tvBusinessScheduleHintText;
    @BindView
    MVBTextView tvBusinessScheduleLbl;
    @BindView
    MVBTextView tvHolidayScheduleHintText;
    @BindView
    MVBTextView tvHolidayScheduleLbl;
    /**
     * CallForward Adapter
     */
    SelectiveCallFrdOptionsAdapter selectiveCallFrdAdapter;
    /**
     * ActScheduleAdapter
     */
    ServiceActScheduleOptionsAdapter serviceActScheduleAdapter;
    /**
     * Available lines adapter
     */
    RecyclerView.Adapter availableLinesAdapter;
    /**
     * event bus
     */
    EventBus eventBus;
    /**
     * Available lines request handler
     */
    VelraTraPresenter screenRequestSender;
    /**
     * submit request handler
     */
    CallForwardingPresenter submitRequestSender;
    /**
     * click listener
     */
    private View.OnClickListener iconClickListener = this::onIconClicked;
    /**
     * selected call frd index
     */
    private int selectedCallFrdIndex = -1;
    /**
     * selected schedule option index
     */
    private int selectedScheduleIndex = -1;
    /**
     * deleted numbers
     */
    List<SelectedNumber> deletedNumbers = new ArrayList<>();
    /**
     * Selected number list
     */
    List<String> selectedNumbers = new ArrayList<>();
    /**
     * UI handler
     */
    Handler uiHandler;
    /**
     * Runnable that shows the banner info
     */
    Runnable bannerRunnable = this::showBanner;
    /**
     * Preview link helper
     */
    SupportDataMapper previewLinkHelper;
    /**
     * forward mode
     */
    private ForwardMode forwardMode = ForwardMode.NONE;
    /**
     * bundle params forward details.
     */
    private UserSelectiveForwardDetailsModel screenParams = new UserSelectiveForwardDetailsModel();

    /**
     * Both helpers are created here rather than injected, so they exist before any view callback;
     * the handler is bound to the main looper, so bannerRunnable always runs on the UI thread.
     */
    public FragmentUserSelectiveCallFwdDetailsScreen() {
        uiHandler = new Handler(Looper.getMainLooper());
        previewLinkHelper = new SupportDataMapper();
    }

    /**
     * On icon click.
     *
     * @param view the view
     */
    private void onIconClicked(View view) {
        // The icon's tag holds the label last set by setErrorHelpIcon. When it reads the expand
        // label, the selected-lines layout is shown and the tag flips to the collapse label;
        // otherwise the layout is hidden and the tag flips back, so each tap toggles.
        if (view.getTag()
                .toString()
                .equals(getActivity().getString(StringRes.expandLabel))) {

            setErrorHelpIcon(DrawableIds.helpIcon,
                    getActivity().getString(StringRes.collapseLabel), View.VISIBLE);
        } else {
            setErrorHelpIcon(DrawableIds.searchIcon,
                    getActivity().getString(StringRes.expandLabel), View.GONE);
        }
    }

    /**
     * Show banner.
     */
    private void showBanner() {
        showBannerInfo(screenParams);
    }

    /**
     * Handle selected lines.
     *
     * @param result the result
     */
    private void handleSelectedLines(ParcelableItemList result) {

        try {
            // A null or empty reply only resets forwardMode. In selective mode each item with a
            // non-empty phone number is appended to the primary list and items without one are
            // skipped; in single-number mode only the first item fills the forward-to field.
            if (result != null && ListUtils.isNotEmpty(result.getItems())) {
                if (forwardMode == ForwardMode.SELECTIVE_FORWORD_PHONE_NO) {

                    for (int i = 0; i < result.getItems().size(); i++) {
                        if (!TextUtils.isEmpty(result.getItems().get(i).getPhoneNumber())) {
                            SelectedNumber number = new SelectedNumber();
                            number.setTitle(result.getItems().get(i).getPhoneNumber());
                            screenParams.addPrimaryItem(number);
                        }
                    }

                    // Rebuilds the list view after appending, which also refreshes the help icon,
                    // help text and count label.
                    setupAvailableLinesList();
                } else if (forwardMode == ForwardMode.FORWARD_PHONE_NO) {
                    if (!TextUtils.isEmpty(result.getItems().get(0).getPhoneNumber())) {
                        edtCallForward.setText(result.getItems().get(0).getPhoneNumber());
                    }
                }

                updateValidationState();
            }
        } catch (Exception ex) {
            Logger.d(TAG, "Handle exception on available line call back:"
                    + ex.getMessage());
        }

        // Reset in every case, so a later sticky reply with no search tap before it changes
        // neither the list nor the field.
        forwardMode = ForwardMode.NONE;

    }

    /**
     * On img search clicked.
     *
     * @param view the view
     */
    private void onImgSearchClicked(View view) {
        // The mode must be set before the request, because sendSelectedNumbersRequest and the
        // later reply both read it.
        forwardMode = ForwardMode.FORWARD_PHONE_NO;
        sendSelectedNumbersRequest();
    }

    /**
     * On selective img search clicked.
     *
     * @param view the view
     */
    private void onSelectiveImgSearchClicked(View view) {
        // Selective mode makes the request send the remaining capacity and makes the reply append
        // to the list instead of filling the single field.
        forwardMode = ForwardMode.SELECTIVE_FORWORD_PHONE_NO;
        sendSelectedNumbersRequest();
    }

    /**
     * On business preview clicked.
     *
     * @param view the view
     */
    private void onBusinessPreviewClicked(View view) {
        sendScheduleRequest(screenParams.getHolidayAction(), spnBusinessSchedule);
    }

    /**
     * On holiday preview clicked.
     *
     * @param view the view
     */
    private void onHolidayPreviewClicked(View view) {
        sendScheduleRequest(screenParams.getBusAction(), spnHolidaySchedule);
    }

    /**
     * Updates selected number label for "selected number" text.
     */
    private void updateSelectedNumberLabel() {

        if (ListUtils.isNotEmpty(screenParams.getPrimaryItems())) {
            int maxSelectCount = 0;
            try {
                if (!TextUtils.isEmpty(screenParams.getDestination())) {
                    // A destination that is empty or not a number leaves the limit at 0, so any
                    // non-empty list disables adding.
                    maxSelectCount = Integer.parseInt(screenParams.getDestination());
                }

            } catch (Exception ex) {
                maxSelectCount = 0;
            }
            int size = screenParams.getPrimaryItems().size();

            selectedNumberLbl.setText(screenParams.getSourceNumber() + " (" + size + ")");

            // Reaching the limit exactly also disables adding. Example: destination "3" with 3
            // numbers disables the add button and hides the search icon; with 2 numbers both stay
            // available. With an empty list both stay available.
            if (screenParams.getPrimaryItems().size() >= maxSelectCount) {
                btnAddNumber.setEnabled(false);
                selectiveCallImgSearch.setVisibility(View.GONE);
            } else {
                btnAddNumber.setEnabled(true);
                btnAddNumber.setSecondary(true);
                selectiveCallImgSearch.setVisibility(View.VISIBLE);
            }
        } else {
            selectedNumberLbl.setText(screenParams.getSourceNumber() + " (0)");
            btnAddNumber.setEnabled(true);
            btnAddNumber.setSecondary(true);
            selectiveCallImgSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * New instance fragment user selective call fwd details screen.
     *
     * @param data the data
     * @return the fragment user selective call fwd details screen
     */
    public static FragmentUserSelectiveCallFwdDetailsScreen
    newInstance(UserSelectiveForwardDetailsModel data) {
        // The key "extra_params" must match the one read in loadFragmentArguments.
        FragmentUserSelectiveCallFwdDetailsScreen fragment =
                new FragmentUserSelectiveCallFwdDetailsScreen();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Send schedule request.
     *
     * @param data     the data
     * @param spinner1 the spinner 1
     */
    private void sendScheduleRequest(Action data, Spinner spinner1) {
        // Only the resource URL is copied from the given action. The request body carries a fresh
        // timestamp plus the user, group and phone identifiers, and adds scheduleName only when
        // the spinner has a selection.
        Action action1 = new Action();
        action1.setResourceUrl(data.getResourceUrl());
        Map<String, Object> userInput1 = new HashMap<>();
        userInput1.put("timestamp",
                String.valueOf(System.currentTimeMillis()));
        userInput1.put("userId", screenParams.getUserId());
        userInput1.put("groupId", screenParams.getSelectedMode());
        userInput1.put("phoneNumber", screenParams.getPhoneNumber());
        if (spinner1.getSelectedItem() != null) {
            userInput1.put("scheduleName",
                    spinner1.getSelectedItem().toString().trim());
        }
        screenRequestSender.getBusinessAndHolidaySchedule(action1, userInput1);
    }

    /**
     * Sets business sch spinner.
     *
     * @param businessSchOptions  the business sch options
     * @param businessSchSelected the business sch selected
     */
    private void setupBusinessSpinner(String[] businessSchOptions, String businessSchSelected) {
        // With null options the spinner keeps its previous adapter and selection. The listener is
        // attached before setSelection, so the chosen position is written back into lineCount when
        // the spinner reports the selection.
        if (businessSchOptions != null) {
            final ArrayList<String> options = new ArrayList<>();
            options.addAll(Arrays.asList(businessSchOptions));
            final SpinnerNewDesignWithoutHintText spnAdapter =
                    new SpinnerNewDesignWithoutHintText(getActivity(), options);
            spnBusinessSchedule.setAdapter(spnAdapter);
            spnBusinessSchedule.setOnItemSelectedListener(new BusinessScheduleSelectedListener());
            spnBusinessSchedule.setSelection(findSelectedIndex(
                    businessSchOptions, businessSchSelected, true));
        }
    }

    /**
     * Update business preview visibility.
     */
    private void updateBusinessPreviewVisibility() {
        if (screenParams.getHolidayAction() != null) {
            previewBusinessSchButtonLink.setVisibility(View.VISIBLE);
        } else {
            previewBusinessSchButtonLink.setVisibility(View.GONE);
        }
    }

    /**
     * Update holiday preview visibility.
     */
    private void updateHolidayPreviewVisibility() {
        if (screenParams.getBusAction() != null) {
            previewHolidaySchButtonLink.setVisibility(View.VISIBLE);
        } else {
            previewHolidaySchButtonLink.setVisibility(View.GONE);
        }
    }

    /**
     * Sets holiday sch spinner.
     *
     * @param holidaySchOptions  the holiday sch options
     * @param holidaySchSelected the holiday sch selected
     */
    private void setupHolidaySpinner(String[] holidaySchOptions, String holidaySchSelected) {
        // Same as the business spinner, but the listener stores the position in maxRetries and
        // findSelectedIndex reads maxRetries back.
        if (holidaySchOptions != null) {
            final ArrayList<String> options = new ArrayList<>();
            options.addAll(Arrays.asList(holidaySchOptions));
            final SpinnerNewDesignWithoutHintText spnAdapter =
                    new SpinnerNewDesignWithoutHintText(getActivity(), options);
            spnHolidaySchedule.setAdapter(spnAdapter);
            spnHolidaySchedule.setOnItemSelectedListener(new HolidayScheduleSelectedListener());
            spnHolidaySchedule.setSelection(findSelectedIndex(holidaySchOptions, holidaySchSelected,
                    false));
        }
    }

    /**
     * Setup service act schedule list.
     */
    private void setupServiceActScheduleList() {
        // Rebuilt from the secondary items on each call; selectDefaultActSchedule and
        // onScheduleOptionSelected later mark the chosen row.
        serviceActScheduleAdapter = new ServiceActScheduleOptionsAdapter(screenParams
                .getSecondaryItems(), this);
        serviceActScheduleOptionsRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        serviceActScheduleOptionsRecyclerView.setLayoutManager(layoutManager);
        serviceActScheduleOptionsRecyclerView.setAdapter(serviceActScheduleAdapter);
    }

    /**
     * Select default act schedule.
     */
    private void selectDefaultActSchedule() {
        Logger.d(TAG, "set default act sch selection.");
        // An index that is already chosen is kept; otherwise the first item whose enabled flag is
        // set is picked. If none is enabled the index stays -1, nothing below runs, and the
        // schedule layout stays hidden.
        if (selectedScheduleIndex == -1 && screenParams.getSecondaryItems() != null) {
            for (int i = 0; i < screenParams.getSecondaryItems().size(); i++) {
                if (screenParams.getSecondaryItems().get(i).isEnabled()) {
                    selectedScheduleIndex = i;
                    break;
                }
            }
        }

        if (selectedScheduleIndex > -1) {

            if (serviceActScheduleAdapter != null) {
                serviceActScheduleAdapter.setSelectedPosition(selectedScheduleIndex);
                serviceActScheduleAdapter.notifyDataSetChanged();
            }
            // When the chosen option carries schedule details, the spinners are filled from them;
            // without details the business and holiday layout is hidden.
            if (screenParams.getSecondaryItems().get(selectedScheduleIndex).getScheduleDtls()
                    != null) {
                setScheduleLayoutVisible(true);
                setupBusinessSpinner(screenParams.getSecondaryItems().get(selectedScheduleIndex)
                        .getScheduleDtls().getBusinessSchOptions(), screenParams
                        .getSecondaryItems().get(selectedScheduleIndex).getScheduleDtls()
                        .getBusinessSchSelected());

                // The index the spinner was given is computed again to read the selected option
                // text. Example: options {"None","Office"} with selection "None" and lineCount -1
                // give 0 and "None", so the preview link is hidden. "Office" would leave the
                // link's visibility to updateBusinessPreviewVisibility.
                int position = findSelectedIndex(screenParams.getSecondaryItems()
                                .get(selectedScheduleIndex).getScheduleDtls().getBusinessSchOptions(),
                        screenParams.getSecondaryItems().get(selectedScheduleIndex).getScheduleDtls()
                                .getBusinessSchSelected(), true);

                if (!screenParams.getSecondaryItems().get(selectedScheduleIndex)
                        .getScheduleDtls().getBusinessSchOptions()[position]
                        .equalsIgnoreCase("none")
                        && !screenParams.getSecondaryItems().get(selectedScheduleIndex)
                        .getScheduleDtls().getBusinessSchOptions()[position].equalsIgnoreCase(
                                "Always")) {
                    updateBusinessPreviewVisibility();
                } else {
                    previewBusinessSchButtonLink.setVisibility(View.GONE);
                }
                setupHolidaySpinner(screenParams.getSecondaryItems().get(selectedScheduleIndex)
                        .getScheduleDtls().getHolidaySchOptions(), screenParams
                        .getSecondaryItems().get(selectedScheduleIndex).getScheduleDtls()
                        .getHolidaySchSelected());
                // Same check for the holiday spinner, where findSelectedIndex uses maxRetries in
                // place of lineCount.
                position = findSelectedIndex(screenParams.getSecondaryItems().get(selectedScheduleIndex)
                                .getScheduleDtls().getHolidaySchOptions(), screenParams
                                .getSecondaryItems().get(selectedScheduleIndex).getScheduleDtls()
                                .getHolidaySchSelected(),
                        false);

                if (!screenParams.getSecondaryItems().get(selectedScheduleIndex)
                        .getScheduleDtls().getHolidaySchOptions()[position]
                        .equalsIgnoreCase("none")
                        && !screenParams.getSecondaryItems().get(selectedScheduleIndex)
                        .getScheduleDtls().getHolidaySchOptions()[position].equalsIgnoreCase(
                                "Always")) {
                    updateHolidayPreviewVisibility();
                } else {
                    previewHolidaySchButtonLink.setVisibility(View.GONE);
                }

            } else {
                setScheduleLayoutVisible(false);
            }
        }
    }

    /**
     * Setup selective call action list.
     */
    private void setupSelectiveCallFrdList() {
        // Rows come from the action items, and taps come back through onOptionSelected.
        selectiveCallFrdAdapter
                = new SelectiveCallFrdOptionsAdapter(screenParams.getActionItems(), this);
        serviceCallFrdNmOptionsRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager callFrdLayoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        serviceCallFrdNmOptionsRecyclerView.setLayoutManager(callFrdLayoutManager);
        serviceCallFrdNmOptionsRecyclerView.setAdapter(selectiveCallFrdAdapter);
    }

    /**
     * Select default call frd.
     */
    private void selectDefaultCallFrd() {
        Logger.d(TAG, "set default call frd selection.");
        // Picks the first enabled action item when none is chosen yet and pushes the index to the
        // adapter. The chosen item's isShowTxtBox flag then decides whether the selected-number
        // area is shown.
        if (selectedCallFrdIndex == -1 && screenParams.getActionItems() != null) {
            for (int i = 0; i < screenParams.getActionItems().size(); i++) {
                if (screenParams.getActionItems().get(i).isEnabled()) {
                    selectedCallFrdIndex = i;
                    break;
                }
            }
        }

        if (selectiveCallFrdAdapter != null) {
            selectiveCallFrdAdapter.setSelectedPosition(selectedCallFrdIndex);
            selectiveCallFrdAdapter.notifyDataSetChanged();
        }

        setSelectiveScheduleVisible(
                screenParams.getActionItems().get(selectedCallFrdIndex).isShowTxtBox());

    }

    /**
     * Sets selective call frd txt box visible.
     *
     * @param visible the visible
     */
    private void setSelectiveScheduleVisible(boolean visible) {
        if (visible) {
            selectSelectiveScheduleMainLayout.setVisibility(View.VISIBLE);
        } else {
            selectSelectiveScheduleMainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Update line selection state.
     */
    private void updateLineSelectionState() {
        // With at least one selected number, the list layout is shown with the collapse tag and
        // the icon toggles it. With none, the list is hidden, icon taps are ignored and the
        // forward name is shown as help text instead.
        if (ListUtils.isNotEmpty(screenParams.getPrimaryItems())) {
            setErrorHelpIcon(DrawableIds.helpIcon,
                    getActivity().getString(StringRes.collapseLabel),
                    View.VISIBLE);

            errorHelpSelectiveCallFrdLayout.setVisibility(View.GONE);
            icon.setOnClickListener(iconClickListener);
        } else {
            setErrorHelpIcon(DrawableIds.helpIcon,
                    getActivity().getString(StringRes.expandLabel),
                    View.GONE);
            icon.setOnClickListener(null);
            errorHelpSelectiveCallFrdTextView.setText(screenParams.getForwardName());
            errorHelpSelectiveCallFrdLayout.setVisibility(View.VISIBLE);
        }
        updateSelectedNumberLabel();
    }

    /**
     * Sets service activation schedule visible
     *
     * @param visible the visible
     */
    private void setScheduleLayoutVisible(boolean visible) {
        if (visible) {
            selectScheduleMainLayout.setVisibility(View.VISIBLE);
        } else {
            selectScheduleMainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets available lines list.
     */
    private void setupAvailableLinesList() {
        // Called again after numbers are added from a search reply, so a new layout manager and
        // adapter are set each time. Auto-measure and a non-fixed size let the list grow with its
        // content.
        recyclerViewAvailableLineList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager availableLinesLayoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        ((LinearLayoutManager) availableLinesLayoutManager).setAutoMeasureEnabled(true);
        recyclerViewAvailableLineList.setLayoutManager(availableLinesLayoutManager);
        recyclerViewAvailableLineList.setHasFixedSize(false);
        availableLinesAdapter
                = new CallForwardingAvailableLinesAdapter(screenParams.getPrimaryItems(),
                FragmentUserSelectiveCallFwdDetailsScreen.this);
        // The guard keeps repeated calls from stacking divider decorations.
        if (recyclerViewAvailableLineList.getItemDecorationCount() == 0) {
            recyclerViewAvailableLineList.addItemDecoration(new LineDividerItemDecorator());
        }
        recyclerViewAvailableLineList.setAdapter(availableLinesAdapter);
        updateLineSelectionState();
    }

    /**
     * Validate call forward number boolean.
     *
     * @return the boolean
     */
    private boolean validateCallForwardNumber() {
        // Dashes are stripped before counting, so "5551234567" and "555-123-4567" both pass the
        // 10-character check. Duplicates are found against each stored title with its dashes
        // stripped too, so a stored "555-123-4567" rejects a typed "5551234567". Either failure
        // shows a message, sets the error background and returns false; success changes no view.
        String inputPhoneNumber = selectiveCallEdtCallForward.
                getText().toString().replaceAll("-", "");
        if (inputPhoneNumber.trim().length() == 10) {

            for (SelectedNumber selectedNumber : screenParams.getPrimaryItems()) {
                if (inputPhoneNumber.equalsIgnoreCase(selectedNumber.getTitle()
                        .replaceAll("-", ""))) {
                    errorMessage.setVisibility(View.VISIBLE);
                    errorMessage.setText("Number already exists");
                    errorMessage.setTextColor(Color.parseColor("#000000"));
                    selectiveCallEdtCallForward.setBackground(getContext()
                            .getResources().getDrawable(DrawableIds.errorBackground));
                    return false;
                }
            }
            return true;
        } else {
            errorMessage.setVisibility(View.VISIBLE);
            errorMessage.setText("Please enter a valid number");
            errorMessage.setTextColor(Color.parseColor("#000000"));
            selectiveCallEdtCallForward.setBackground(
                    getContext().getResources().getDrawable(DrawableIds.errorBackground));
            return false;
        }
    }

    /**
     * Update validation state.
     */
    private void updateValidationState() {

        // The length check counts the raw text with its dashes; for example "555-123-4567" has 12
        // characters. Reaching that length only paints the valid background.
        if (selectiveCallEdtCallForward.getText().toString().length() >= 12) {
            selectiveCallDefaultGroupCallForwardLayout.setBackgroundResource(
                    DrawableIds.validBackground);
        }

        // Only the forward-to field decides validity; the selective number field affects nothing
        // but its own background.
        boolean isForwardToNumberValid = false;
        if (edtCallForward.getText().toString().length() >= 12) {
            defaultGroupCallForwardLayout.setBackgroundResource(DrawableIds.validBackground);
            isForwardToNumberValid = true;
        }

        boolean isCallFwdNumValid = isForwardToNumberValid;
        // With a valid forward-to number and a chosen option, submit needs key ALL_PHN, or FWD_PHN
        // with at least one selected number; any other key disables it. Example: FWD_PHN with an
        // empty list gives false, and with one number gives true.
        if (isForwardToNumberValid && selectedCallFrdIndex != -1) {
            if ("ALL_PHN".equalsIgnoreCase(screenParams.getActionItems().get(selectedCallFrdIndex)
                    .getSelectiveCallFwdKey()) || ("FWD_PHN"
                    .equalsIgnoreCase(screenParams.getActionItems().get(selectedCallFrdIndex)
                            .getSelectiveCallFwdKey()) && ListUtils
                    .isNotEmpty(screenParams.getPrimaryItems()))) {
                isCallFwdNumValid = true;
            } else {
                isCallFwdNumValid = false;
            }
        }

        setRightButtonEnabled(isCallFwdNumValid);
    }

    /**
     * Sets data on ui.
     */
    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");
        setHeaderFooter(screenParams);
        // Layouts and the submit button start hidden or disabled; the default selections at the
        // end of this method may show them again.
        setSelectiveScheduleVisible(false);
        setScheduleLayoutVisible(false);
        setRightButtonEnabled(false);
        serviceCallForwardingNumber.setText(screenParams.getExtra());
        if (screenParams.getSelectAction() != null) {
            btnAddNumber.setVisibility(View.VISIBLE);
            btnAddNumber.setSecondary(true);
            btnAddNumber.setText(screenParams.getSelectAction().getTitle());
        } else {
            btnAddNumber.setVisibility(View.GONE);
        }
        selectedNumberLbl.setText(screenParams.getSourceNumber());

        forwardToPhoneNumber.setText(screenParams.getLineId());
        serviceActivateSchedule.setText(screenParams.getMemo());

        // This text is set before setListeners runs in initialiseView, so the fragment's own
        // TextWatcher does not fire for it.
        if (!TextUtils.isEmpty(screenParams.getScheduleNote())) {
            edtCallForward.setText(screenParams.getScheduleNote());
        }

        if (screenParams.getMode() != null) {
            tvBusinessScheduleLbl.setText(screenParams.getMode());
        }

        if (screenParams.getStatus() != null) {
            tvHolidayScheduleLbl.setText(screenParams.getStatus());
        }

        // Each preview link takes its title from its action and is underlined; a link without an
        // action keeps the text from the layout.
        if (screenParams.getHolidayAction() != null) {
            previewBusinessSchButtonLink.setText(screenParams.getHolidayAction().getTitle());
            previewBusinessSchButtonLink.setPaintFlags(previewBusinessSchButtonLink.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
        }


        if (screenParams.getBusAction() != null) {
            previewHolidaySchButtonLink.setText(screenParams.getBusAction().getTitle());
            previewHolidaySchButtonLink.setPaintFlags(previewHolidaySchButtonLink.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
        }

        // Order matters: the list and count label come first, then the default forwarding option
        // and the default schedule, which use the adapters built earlier in initialiseView.
        setupAvailableLinesList();
        updateSelectedNumberLabel();
        selectDefaultCallFrd();
        selectDefaultActSchedule();
    }

    /**
     * Set right button enabled
     *
     * @param isCallFwdNumValid boolean value
     */
    private void setRightButtonEnabled(boolean isCallFwdNumValid) {
        // Besides the given validity, both a schedule option and a forwarding option must be
        // chosen; -1 in either keeps the button disabled.
        rightButton.setEnabled(isCallFwdNumValid
                && selectedScheduleIndex > -1 && selectedCallFrdIndex > -1);

    }

    /**
     * Collect selected numbers
     */
    private void collectSelectedNumbers() {
        // Rebuilds the title list from the current primary items, so numbers deleted earlier are
        // not sent; an empty primary list leaves it empty.
        selectedNumbers.clear();
        if (screenParams.getPrimaryItems().size() > 0) {
            selectedNumbers = new ArrayList<>();
            for (SelectedNumber number : screenParams.getPrimaryItems()) {
                selectedNumbers.add(number.getTitle());
            }
        }
    }

    /**
     * Finds the index of the spinner option matching the selected text.
     * A stored business or holiday selection, if set, takes precedence.
     *
     * @param dataArray  the spinner options
     * @param selectText the spinner selected text
     * @param isBusiness the is business
     * @return the index of the selected spinner item based on index and option mode
     */
    private int findSelectedIndex(String[] dataArray, String selectText, boolean isBusiness) {
        // Returns the index of the last option equal to selectText ignoring case, or 0 if none
        // matches. A stored position then overrides it: lineCount for business and maxRetries for
        // holiday, whenever it is above -1 and within the options. The spinner listeners write
        // those values, so a rebuilt
        // spinner keeps the user's last pick. Example: options {"None","Office","Weekend"} with
        // selectText "office" gives 1, but a lineCount of 2 gives 2. dataArray must not be null.
        int position = 0;
        for (int i = 0; i < dataArray.length; i++) {
            if (dataArray[i].equalsIgnoreCase(selectText)) {
                position = i;
            }
        }
        if (isBusiness) {
            if (screenParams.getLineCount() > -1
                    && screenParams.getLineCount() < dataArray.length) {
                position = screenParams.getLineCount();
            }
        } else {
            if (screenParams.getMaxRetries() > -1
                    && screenParams.getMaxRetries() < dataArray.length) {
                position = screenParams.getMaxRetries();
            }
        }
        return position;
    }

    /**
     * Set selected number icon and its visibility
     *
     * @param imageId    the icon drawable
     * @param strTagInfo the tag set on the icon
     * @param visibility the visibility of the selected line layout
     */
    public void setErrorHelpIcon(int imageId, String strTagInfo, int visibility) {
        // The tag written here is the value onIconClicked compares with the expand label on the
        // next tap.
        icon.setImageResource(imageId);
        icon.setTag(strTagInfo);
        selectedLineLayout.setVisibility(visibility);
    }

    @Override
    public void onScheduleOptionSelected(ServiceSchedule selectedOption,
                                         int position) {
        Logger.d(TAG, "Service Active Schedule opt update item clicked.");

        // The option whose key equals the tapped one is enabled and all others are disabled, so
        // the enabled flags that selectDefaultActSchedule reads follow the user's choice. A null
        // option leaves flags and index unchanged and hides the schedule layout.
        if (selectedOption != null) {
            for (int i = 0; i < screenParams.getSecondaryItems().size(); i++) {
                if (screenParams.getSecondaryItems().get(i).getServiceSchKey().equals(
                        selectedOption.getServiceSchKey())) {
                    screenParams.getSecondaryItems().get(i).setEnabled(true);
                    selectedScheduleIndex = i;
                } else {
                    screenParams.getSecondaryItems().get(i).setEnabled(false);
                }
            }
        }

        if (selectedOption != null && selectedOption.getScheduleDtls() != null) {
            setScheduleLayoutVisible(true);
            setupBusinessSpinner(selectedOption.getScheduleDtls().getBusinessSchOptions(),
                    selectedOption.getScheduleDtls().getBusinessSchSelected());
            setupHolidaySpinner(selectedOption.getScheduleDtls().getHolidaySchOptions(),
                    selectedOption.getScheduleDtls().getHolidaySchSelected());
        } else {
            setScheduleLayoutVisible(false);
        }

        updateValidationState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shared by both phone fields. Any edit clears the duplicate or invalid-number message and
        // resets the selective field's background. It also cancels a pending run of bannerRunnable
        // and shows the banner at once.
        errorMessage.setVisibility(View.GONE);
        selectiveCallEdtCallForward.setBackgroundResource(DrawableIds.validBackground);

        uiHandler.removeCallbacks(bannerRunnable);
        showBannerInfo(screenParams);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Validation runs after the edit, so the length checks see the final text.
        updateValidationState();
    }

    @Override
    public void onDeleteClicked(int position) {
        Logger.d(TAG, "delete event received - position :" + position);

        // The removed number is kept in deletedNumbers before removal. A negative position or an
        // empty list skips removal, but validation still runs below so the submit button follows
        // the list.
        if (ListUtils.isNotEmpty(screenParams.getPrimaryItems()) && position > -1) {
            deletedNumbers.add(screenParams.getPrimaryItems().get(position));
            screenParams.getPrimaryItems().remove(position);
            availableLinesAdapter.notifyDataSetChanged();
            updateLineSelectionState();
        }

        updateValidationState();
    }

    @OnClick
    public void buttonClick() {
        // The indices are checked again here; with either one missing, the button is only disabled
        // and nothing is sent.
        if (selectedScheduleIndex != -1 && selectedCallFrdIndex != -1) {

            CallRoutingSettings settings = new CallRoutingSettings();
            settings.setUserId(screenParams.getUserId());
            settings.setScheduleId(screenParams.getScheduleId());
            settings.setLabel(screenParams.getLabel());
            settings.setGroupId(screenParams.getSelectedMode());
            settings.setPhoneNumber(screenParams.getPhoneNumber());

            if (!ListUtils.isEmpty(screenParams.getSecondaryItems())
                    && selectedScheduleIndex >= 0
                    && selectedScheduleIndex < screenParams.getSecondaryItems().size()) {

                if (screenParams.getSecondaryItems().get(selectedScheduleIndex) != null
                        && !TextUtils.isEmpty(screenParams.getSecondaryItems()
                        .get(selectedScheduleIndex).getServiceSchKey())) {
                    // The ALWAYS schedule key sends no spinner values, only the key itself. Other
                    // keys add each spinner's trimmed selection when one exists.
                    if (!"ALWAYS".equalsIgnoreCase(screenParams.getSecondaryItems()
                            .get(selectedScheduleIndex).getServiceSchKey())) {
                        if (spnBusinessSchedule.getSelectedItem() != null) {
                            settings.setBusinessSch(spnBusinessSchedule.getSelectedItem()
                                    .toString().trim());
                        }
                        if (spnHolidaySchedule.getSelectedItem() != null) {
                            settings.setHolidaySch(spnHolidaySchedule.getSelectedItem()
                                    .toString().trim());
                        }
                    }
                    settings.setServiceSchKey(screenParams.getSecondaryItems()
                            .get(selectedScheduleIndex).getServiceSchKey());
                }
            }
            settings.setForwardToPhoneNumber(edtCallForward.getText().toString());

            if (!ListUtils.isEmpty(screenParams.getActionItems())
                    && selectedCallFrdIndex >= 0
                    && selectedCallFrdIndex < screenParams.getActionItems().size()) {

                if (screenParams.getActionItems().get(selectedCallFrdIndex) != null) {
                    settings.setSelectiveCallFwdKey(screenParams.getActionItems()
                            .get(selectedCallFrdIndex).getSelectiveCallFwdKey());
                    // Only FWD_PHN sends the selected numbers, gathered fresh by
                    // collectSelectedNumbers; other keys send a null list.
                    if ("FWD_PHN".equalsIgnoreCase(screenParams.getActionItems()
                            .get(selectedCallFrdIndex).getSelectiveCallFwdKey())) {
                        collectSelectedNumbers();
                        settings.setSelectedNoList(selectedNumbers);
                    } else {
                        settings.setSelectiveCallFwdKey(screenParams.getActionItems()
                                .get(selectedCallFrdIndex).getSelectiveCallFwdKey());
                        settings.setSelectedNoList(null);
                    }
                }
            }

            // The request reuses only the primary button's resource URL and tags it with a fixed
            // resource id.
            Action action = new Action();
            action.setResourceUrl(screenParams.getPrimaryButton().getResourceUrl());
            action.setResourceId("groupForwardInfoScreenRefresh");

            submitRequestSender.submitSelectiveCallForwardingLines(action, settings);
        } else {
            rightButton.setEnabled(false);
        }
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.userSelectiveCallFwdDetailsLayout;
    }

    @Override
    public String getTitle() {
        return screenParams.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        // Adapters are created before setDataOnUi, which selects default rows in them. Listeners
        // come after, so the initial text set on the fields does not run validation or banner
        // updates through this fragment's watcher.
        setupSelectiveCallFrdList();
        setupServiceActScheduleList();
        setDataOnUi();
        setListeners();
        setRightButtonEnabled(false);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentUserSelectiveCallFwdDetailsScreen(this);
    }

    @OnClick
    public void leftButtonClick() {
        getActivity().onBackPressed();
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, the empty model created with the field stays in place.
        if (getArguments() != null) {
            screenParams = getArguments()
                    .getParcelable("extra_params");
        }
    }

    @OnClick
    public void onAvailableButtonClicked() {
        Logger.d(TAG, "On available button clicked.");
        // The typed text is stored as entered, dashes kept. Clearing the field fires
        // onTextChanged, which hides the message. The label, list and validation are then
        // refreshed.
        if (validateCallForwardNumber()) {
            errorMessage.setVisibility(View.GONE);
            SelectedNumber selectedNumber = new SelectedNumber();
            selectedNumber.setTitle(selectiveCallEdtCallForward.getText().toString());
            screenParams.addPrimaryItem(selectedNumber);
            selectiveCallEdtCallForward.setText("");
            updateSelectedNumberLabel();

            if (availableLinesAdapter != null) {
                availableLinesAdapter.notifyDataSetChanged();
            }
            updateLineSelectionState();
            updateValidationState();
        }
    }

    @Subscribe(sticky = true)
    public void onFinalScreenSuccessResponse(VelraTraSuccess response) {
        // The sticky event is removed first, so registering again in a later onStart does not
        // replay it. Popping with flag 1, the inclusive flag, also removes the named entry itself.
        eventBus.removeStickyEvent(VelraTraSuccess.class);
        eventBus.post(response.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("userCallForwardingInitScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onSelectedLinesCallback(ParcelableItemList result) {
        Logger.d(TAG, "on available lines call back received..");
        // The reply is applied 500 ms later on the main thread, not at delivery. The sticky event
        // is removed right away so it is handled once.
        new Handler(Looper.getMainLooper()).postDelayed(() -> handleSelectedLines(result), 500);
        eventBus.removeStickyEvent(ParcelableItemList.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is guarded because onStart can run more than once; sticky events posted
        // while stopped reach the subscribers once registered again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        // Unregistering stops event delivery while the fragment is stopped, and pending banner
        // runs are cancelled so none fire afterwards.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        uiHandler.removeCallbacks(bannerRunnable);
    }

    @Subscribe(sticky = true)
    public void onSubmitUpdates(PlaceholderScreenModel placeholderScreenModel) {
        eventBus.removeStickyEvent(PlaceholderScreenModel.class);
        // A missing model or banner is ignored. The handler is recreated if absent, then passed
        // with bannerRunnable to updateBanner; these are the same handler and runnable that
        // onTextChanged and onStop cancel.
        if (placeholderScreenModel != null && placeholderScreenModel.getBanner() != null) {
            if (uiHandler == null) {
                uiHandler = new Handler(Looper.getMainLooper());
            }
            updateBanner(placeholderScreenModel,
                    true,
                    15000,
                    uiHandler,
                    bannerRunnable);
        }
    }

    @Override
    protected void setListeners() {
        // Both phone fields get the same setup: this fragment as a watcher for validation, a
        // phone-number watcher and a filter. setFilters replaces any filters set by the layout.
        selectiveCallEdtCallForward.addTextChangedListener(this);
        selectiveCallEdtCallForward.setInputType(InputType.TYPE_CLASS_PHONE);
        selectiveCallEdtCallForward.addTextChangedListener(new PhoneNumberTextWatcher());
        selectiveCallEdtCallForward.setFilters(new InputFilter[]{new PhoneNumberFilter()});

        edtCallForward.addTextChangedListener(this);
        edtCallForward.setInputType(InputType.TYPE_CLASS_PHONE);
        edtCallForward.addTextChangedListener(new PhoneNumberTextWatcher());
        edtCallForward.setFilters(new InputFilter[]{new PhoneNumberFilter()});

        // Search icons set forwardMode before requesting lines; the preview links request schedule
        // details.
        imgSearch.setOnClickListener(this::onImgSearchClicked);
        selectiveCallImgSearch.setOnClickListener(this::onSelectiveImgSearchClicked);

        previewBusinessSchButtonLink.setOnClickListener(this::onBusinessPreviewClicked);
        previewHolidaySchButtonLink.setOnClickListener(this::onHolidayPreviewClicked);

    }

    @Override
    public void onOptionSelected(SelectiveCallForward selectedOption, int position) {

        Logger.d(TAG, "selective opt update item clicked.");
        // Works like onScheduleOptionSelected, but for the forwarding options: the matching key
        // becomes the enabled item and sets selectedCallFrdIndex. Its isShowTxtBox flag shows or
        // hides the selected-number area, and validation runs again; a null option changes
        // nothing.
        if (selectedOption != null) {
            for (int i = 0; i < screenParams.getActionItems().size(); i++) {
                if (screenParams.getActionItems().get(i).getSelectiveCallFwdKey().equals(
                        selectedOption.getSelectiveCallFwdKey())) {
                    screenParams.getActionItems().get(i).setEnabled(true);
                    selectedCallFrdIndex = i;
                } else {
                    screenParams.getActionItems().get(i).setEnabled(false);
                }
            }
            setSelectiveScheduleVisible(selectedOption.isShowTxtBox());
            updateValidationState();
        }
    }

    public void sendSelectedNumbersRequest() {
        // No request is sent without a note, which is used as the resource URL. The current
        // primary items go along as selectedNoList.
        if (screenParams.getNote() != null) {
            Action action = new Action();
            action.setResourceUrl(screenParams.getNote());
            Map<String, Object> userInput = new HashMap<>();
            userInput.put("timestamp",
                    String.valueOf(System.currentTimeMillis()));
            userInput.put("userId", screenParams.getUserId());
            userInput.put("groupId", screenParams.getSelectedMode());
            userInput.put("phoneNumber", screenParams.getPhoneNumber());
            userInput.put("selectedNoList", screenParams.getPrimaryItems());

            // In selective mode maxSelect is the remaining capacity: destination "5" with 2 stored
            // numbers sends "3". A missing or non-numeric destination keeps 1 and logs the
            // fallback. The single forward-to search always asks for 1.
            if (forwardMode == ForwardMode.SELECTIVE_FORWORD_PHONE_NO) {
                int maxSelectCount = 1;
                try {
                    maxSelectCount = Integer.parseInt(screenParams.getDestination());

                    if (ListUtils.isNotEmpty(screenParams.getPrimaryItems())) {
                        maxSelectCount -= screenParams.getPrimaryItems().size();
                    }
                } catch (NumberFormatException nfe) {
                    Logger.e(TAG, "max select count not sent. Defaulting to 1 count");
                }
                userInput.put("maxSelect", String.valueOf(maxSelectCount));
            } else {
                userInput.put("maxSelect", "1");
            }
            screenRequestSender.getAvailableLines(action, userInput);
        }
    }

    /**
     * Enum to identify forward mode
     * if single number or list of numbers
     */
    public enum ForwardMode {
        /**
         * None forward mode.
         */
        NONE,
        /**
         * Selective forword phone no forward mode.
         */
        SELECTIVE_FORWORD_PHONE_NO,
        /**
         * Forward phone no forward mode.
         */
        FORWARD_PHONE_NO
    }


    /**
     * BusinessScheduleSelectedListener
     */
    private class BusinessScheduleSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {

            // A null view is skipped. Otherwise the position is stored as lineCount, which
            // findSelectedIndex reads back when the spinner is rebuilt, and the business preview
            // link's visibility follows the new selection.
            if (view == null) {
                return;
            }
            screenParams.setLineCount(position);
            previewLinkHelper.updateVisibility((spnBusinessSchedule.getSelectedItem()
                            .toString().trim()),
                    previewBusinessSchButtonLink);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * HolidayScheduleSelectedListener
     */
    private class HolidayScheduleSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {

            // A null view is skipped. Otherwise the position is stored as maxRetries, which
            // findSelectedIndex reads back for the holiday spinner, and the holiday preview link's
            // visibility follows the selection.
            if (view == null) {
                return;
            }
            screenParams.setMaxRetries(position);
            previewLinkHelper.updateVisibility((spnHolidaySchedule.getSelectedItem().toString()
                            .trim()),
                    previewHolidaySchButtonLink);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
