/*
 * Edits the time settings of one holiday schedule row: the row at the model's count within its
 * item list. An all-day toggle switches the start and end spinners between the time slot's lists
 * and a disabled single "N/A" entry, and a repeat toggle chooses yearly or off. Selection
 * listeners record spinner positions in startIndex and endIndex and refresh the Continue button,
 * which stays disabled until a delayed initialized flag is set after onResume. Continue checks
 * that start comes before end, writes the result into the attached details model, pops back past
 * the details list and posts the details model's screen-switch event.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomSpinnerAdapter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import javax.inject.Inject;

import app.schedule2.TimeSlot;
import eventbus.EventBus;
import app.schedule.model.HolidayScheduleDetailsModel;
import app.schedule.model.HolidayScheduleTimePickerModel;
import resources.ComponentIds;
import resources.LayoutAndIdIds;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class HolidayScheduleTimePickerFragment extends DradeNixAppHeaderFooterFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Adapters over the time slot's real time lists, rebuilt each time all-day mode is turned off.
     */
    SpinnerNewDesignWithoutHintText startTimeAdapter;
    SpinnerNewDesignWithoutHintText endTimeAdapter;

    @BindView(ComponentIds.spnStartTime)
    Spinner spnStartTime;
    @BindView(ComponentIds.spnEndTime)
    Spinner spnEndTime;

    @BindView(ComponentIds.allDay_toggle)
    ToggleButton statusAllDay;

    @BindView(ComponentIds.status_repeat_year)
    ToggleButton statusRepeatYear;

    @BindView(ComponentIds.tvallday)
    MVBTextView tvAllDayText;

    @BindView(ComponentIds.tvRepeatYear)
    MVBTextView tvRepeatYearText;

    @BindView(ComponentIds.tvStartTimeLbl)
    MVBTextView tvStartTimeLbl;
    @BindView(ComponentIds.tvEndTimeLbl)
    MVBTextView tvEndTimeLbl;
    @BindView(ComponentIds.spinner_time_error)
    MVBTextView tvEndTimeError;

    @BindView(ComponentIds.button_right)
    CustomButtonNew rightButton;

    @Inject
    EventBus eventBus;

    private final String TAG = HolidayScheduleTimePickerFragment.class.getSimpleName();
    /**
     * Spinner positions from the last selection or default. A value of -1 means no usable
     * position, which validateTimeRange treats as valid.
     */
    int startIndex = -1, endIndex = -1;
    /**
     * Whether each spinner counts as user-chosen. Touching either spinner sets both flags, any
     * selection callback sets its own flag, and switching to all-day clears both.
     * validateTimeRange shows its error only when both are set.
     */
    boolean startUserSelected = false, endUserSelected = false;
    /**
     * False until markInitialized runs about 500 ms after onResume; while it is false,
     * updateContinueButton keeps Continue disabled.
     */
    private boolean initialized = false;

    private HolidayScheduleTimePickerModel scheduleModel;

    public static HolidayScheduleTimePickerFragment newInstance(BaseModel listModel) {

        HolidayScheduleTimePickerFragment screenFragment = new HolidayScheduleTimePickerFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", listModel);
        screenFragment.setArguments(args);
        return screenFragment;
    }

    /**
     * The touch handlers return false, so the spinner still handles the touch and opens its list.
     */
    private void attachSpinnerTouchListeners() {
        if (spnStartTime != null)
            spnStartTime.setOnTouchListener((view, event) -> onStartSpinnerTouch(view, event));
        if (spnEndTime != null)
            spnEndTime.setOnTouchListener((view, event) -> onEndSpinnerTouch(view, event));
    }

    /**
     * Enables or disables the Continue button from the current selection
     */
    private void updateContinueButton() {
        // Before initialization, every call just disables Continue, so selection callbacks fired
        // while the screen is being set up cannot enable it.
        if (!initialized) {
            rightButton.setEnabled(false);
            return;
        }
        // clear spinner error text when any value changes
        Utility.setSpinnerInfo(getContext(), spnEndTime, tvEndTimeError, "");

        // All-day needs no times. Otherwise a placeholder "N/A" in either spinner, as left by
        // resetTimeSpinners, keeps Continue disabled. The order of start and end is not checked
        // here; validateTimeRange does that on click.
        if (statusAllDay.isChecked()) {
            rightButton.setEnabled(true);
            rightButton.setClickable(true);
        } else {
            String startVal = spnStartTime.getSelectedItem().toString();
            String endVal = spnEndTime.getSelectedItem().toString();
            if ("N/A".equals(startVal) || "N/A".equals(endVal)) {
                rightButton.setEnabled(false);
                rightButton.setClickable(false);
            } else {
                rightButton.setEnabled(true);
                rightButton.setClickable(true);
            }
        }
    }

    /**
     * Repeat changes only refresh Continue; the toggle's state is read when Continue is clicked.
     */
    private void onRepeatYearChanged(CompoundButton compoundButton, boolean status) {
        updateContinueButton();
    }


    private void setupEndTimeSpinner() {
        tvEndTimeLbl.setText(scheduleModel.getTimeSlot().getEndTimeLbl());
        endTimeAdapter = new SpinnerNewDesignWithoutHintText(getContext(), scheduleModel.getTimeSlot().getEndTimeList());
        spnEndTime.setAdapter(endTimeAdapter);
        spnEndTime.setEnabled(true);
    }

    /**
     * Selects the value's position in the list and leaves the selection unchanged when the value
     * is absent. Exceptions, such as a null value reaching indexOfItem, are logged instead of
     * thrown.
     */
    private void selectSpinnerValue(Spinner s, String end, List<String> listTime) {
        try {
            int pos = indexOfItem(end, listTime);
            if (pos != -1) {
                s.setSelection(pos);
            }
        } catch (Exception exception) {
            Logger.e(TAG, exception.toString());
        }
    }

    /**
     * Puts a single disabled "N/A" entry in both spinners, which is what updateContinueButton
     * looks for. It also forgets both indices, so validateTimeRange treats the range as unset.
     * Each spinner gets its own adapter over the same one-item list.
     */
    private void resetTimeSpinners() {

        final List<String> objects = new ArrayList<>();
        objects.clear();
        objects.add("N/A");
        CustomSpinnerAdapter stringAdapter;

        stringAdapter = new CustomSpinnerAdapter(getContext(), objects);
        spnStartTime.setAdapter(stringAdapter);
        spnStartTime.setEnabled(false);

        stringAdapter = new CustomSpinnerAdapter(getContext(), objects);
        spnEndTime.setAdapter(stringAdapter);
        spnEndTime.setEnabled(false);
        startIndex = -1;
        endIndex = -1;
    }

    /**
     * Enabling attaches the start and end selection listeners and enables the spinners. Disabling
     * detaches the listeners and disables the spinners; setAllDayMode uses it around adapter
     * changes.
     */
    private void setSpinnerListenersEnabled(boolean enabled) {
        if (spnStartTime != null) {
            spnStartTime.setEnabled(enabled);
            if (enabled) {
                spnStartTime.setOnItemSelectedListener(startItemListener);
            } else {
                spnStartTime.setOnItemSelectedListener(null);
            }
        }
        if (spnEndTime != null) {
            spnEndTime.setEnabled(enabled);
            if (enabled) {
                spnEndTime.setOnItemSelectedListener(endItemListener);
            } else {
                spnEndTime.setOnItemSelectedListener(null);
            }
        }
    }


    private void setupStartTimeSpinner() {
        tvStartTimeLbl.setText(scheduleModel.getTimeSlot().getStartTimeLbl());
        startTimeAdapter = new SpinnerNewDesignWithoutHintText(getContext(), scheduleModel
                .getTimeSlot().getStartTimeList());

        spnStartTime.setAdapter(startTimeAdapter);
        spnStartTime.setEnabled(true);
    }

    /**
     * Button titles come from the time slot's action map entries for the primary and secondary
     * keys, each only when its key is non-empty.
     */
    private void setDataOnUI() {
        setHeaderFooter(scheduleModel);
        // Keep Continue disabled until user selection/initialization completes
        rightButton.setEnabled(false);
        rightButton.setClickable(false);
        secondaryButton.setSecondary(true);
        if (scheduleModel.getTimeSlot() != null) {
            if (!TextUtils.isEmpty(scheduleModel.getTimeSlot().getPrimaryKey())) {
                PromoAction promoAction = scheduleModel.getTimeSlot().getActionMap().get(scheduleModel.getTimeSlot().getPrimaryKey());
                rightButton.setText(promoAction.getTitle());
            }
            if (!TextUtils.isEmpty(scheduleModel.getTimeSlot().getSecondaryKey())) {
                PromoAction promoAction = scheduleModel.getTimeSlot().getActionMap().get(scheduleModel.getTimeSlot().getSecondaryKey());
                secondaryButton.setText(promoAction.getTitle());
            }
        }

        if (scheduleModel.getTimeSlot() != null) {
            // Restores the edited row's saved state. setListeners runs only after this method, so
            // setChecked here does not fire onCheckedChanged, and the spinner mode is therefore
            // set up explicitly. Rows that are not all-day prefill both spinners from the first
            // saved time slot.
            if (ListUtils.isNotEmpty(scheduleModel.getItems())) {
                statusAllDay.setChecked(scheduleModel.getItems().get(scheduleModel.getCount()).getAlldayStatus());
                if (!scheduleModel.getItems().get(scheduleModel.getCount()).getAlldayStatus()) {
                    setAllDayMode(false);
                    if (ListUtils.isNotEmpty(scheduleModel.getItems().get(scheduleModel.getCount()).getTimeSlotList()))
                        selectSpinnerValue(spnStartTime, scheduleModel.getItems().get(scheduleModel.getCount()).getTimeSlotList().get(0).getStartTime(), scheduleModel.getTimeSlot().getStartTimeList());
                    if (ListUtils.isNotEmpty(scheduleModel.getItems().get(scheduleModel.getCount()).getTimeSlotList()))
                        selectSpinnerValue(spnEndTime, scheduleModel.getItems().get(scheduleModel.getCount()).getTimeSlotList().get(0).getEndTime(), scheduleModel.getTimeSlot().getEndTimeList());
                } else {
                    resetTimeSpinners();
                }

                // Repeat is on only when the occurrence equals "Yearly", ignoring case.
                statusRepeatYear.setChecked("Yearly".equalsIgnoreCase(scheduleModel.getItems().get(scheduleModel.getCount()).getOccurance()));
            }

            tvAllDayText.setText(scheduleModel.getTimeSlot().getAllDayEventLbl());
            tvRepeatYearText.setText(scheduleModel.getTimeSlot().getRepeatEveryYearLbl());
        }

        attachSpinnerTouchListeners();
    }

    /**
     * Passes for all-day, for any unset index, and when the start position is before the end
     * position; positions are compared as numbers across the two lists. Otherwise it fails,
     * showing the time slot's error under the end spinner only when both user flags are set.
     * Example: startIndex 4 and endIndex 2 with both flags set fails with the message, and equal
     * indices such as 3 and 3 also fail.
     */
    private boolean validateTimeRange() {

        if (statusAllDay.isChecked()) {
            return true;
        } else if (startIndex == -1 || endIndex == -1) {
            return true;
        } else if (startIndex < endIndex) {
            return true;
        } else if (startIndex >= endIndex && startUserSelected && endUserSelected) {
            Logger.d(TAG, "Start : " + startIndex + " end : " + endIndex);
            Utility.setSpinnerErrorInfo(getContext(), spnEndTime, tvEndTimeError, scheduleModel.getTimeSlot().getTimeValidationErrorMsg());
            return false;
        } else
            return false;

    }

    /**
     * Records the start position and refreshes Continue. The flag is set after the refresh, and
     * also for selections made in code while the listener is attached.
     */
    AdapterView.OnItemSelectedListener startItemListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> aspinInner, View arg1, int arg2, long arg3) {
            startIndex = arg2;
            updateContinueButton();
            startUserSelected = true;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    AdapterView.OnItemSelectedListener endItemListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> aspinInner, View arg1, int arg2, long arg3) {
            endIndex = arg2;
            updateContinueButton();
            endUserSelected = true;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_holiday_schedule_time_picker;
    }

    @Override
    public String getTitle() {
        return (scheduleModel != null) ? scheduleModel.getScreenTitle() : null;
    }

    @Override
    protected void initialiseView(View view) {
        // setDataOnUI must run before setListeners so that restoring the saved toggle states does
        // not trigger the toggle handlers.
        if (scheduleModel != null) {
            setDataOnUI();
            setListeners();
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectHolidayScheduleTimePickerFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            scheduleModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * The note holds the label copied in by the details list. "modify" returns to the details list
     * entry, inclusive; anything else returns through "createScheduleInitScreen". Both pops run
     * immediately.
     */
    @OnClick(ComponentIds.button_left)
    public void onCancelClick(View view) {

        if ("modify".equalsIgnoreCase(scheduleModel.getNote()))
            getFragmentManager().popBackStackImmediate(HolidayScheduleDetailsListFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        else
            getFragmentManager().popBackStackImmediate("createScheduleInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * All-day toggle: swaps the spinner contents through setAllDayMode, then refreshes Continue.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        setAllDayMode(isChecked);
        updateContinueButton();
    }

    /**
     * Writes the result into the row at count in the details model. The occurrence becomes
     * "Yearly" or "Off". All-day clears the row's time slots; otherwise they are replaced by one
     * slot holding the two selected strings. It then replaces the details items with this model's
     * item list, pops back through the details list entry and posts the details screen event.
     */
    @OnClick(ComponentIds.button_right)
    public void onContinueClicked() {
        if (validateTimeRange()) {
            HolidayScheduleDetailsModel saveDetailsModel = scheduleModel.getDetails();
            if (statusRepeatYear.isChecked())
                saveDetailsModel.getItems().get(scheduleModel.getCount()).setOccurance("Yearly");
            else
                saveDetailsModel.getItems().get(scheduleModel.getCount()).setOccurance("Off");

            if (statusAllDay.isChecked()) {
                saveDetailsModel.getItems().get(scheduleModel.getCount()).setAlldayStatus(true);
                saveDetailsModel.getItems().get(scheduleModel.getCount()).getTimeSlotList().clear();
            } else {
                saveDetailsModel.getItems().get(scheduleModel.getCount()).setAlldayStatus(false);
                TimeSlot timeSlot = new TimeSlot();
                timeSlot.setStartTime(spnStartTime.getSelectedItem().toString());
                timeSlot.setEndTime(spnEndTime.getSelectedItem().toString());
                saveDetailsModel.getItems().get(scheduleModel.getCount()).getTimeSlotList().clear();
                saveDetailsModel.getItems().get(scheduleModel.getCount()).getTimeSlotList().add(timeSlot);
            }

            // This flag makes the details list re-evaluate Submit in onResume; it is separate from
            // the row's own all-day status.
            saveDetailsModel.setAllDay(true);
            saveDetailsModel.setItems(scheduleModel.getItems());
            getFragmentManager().popBackStackImmediate(HolidayScheduleDetailsListFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            eventBus.post(saveDetailsModel.buildScreenSwitcherEvent());
        }
    }

    /**
     * Each resume disables Continue again and, before the first initialization, starts the delayed
     * initialization.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Keep Continue disabled until initialization completes
        scheduleInitialization();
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
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    /**
     * Called from initialiseView after setDataOnUI. The all-day toggle is handled by this
     * fragment's onCheckedChanged and the repeat toggle by onRepeatYearChanged.
     */
    @Override
    protected void setListeners() {
        statusAllDay.setOnCheckedChangeListener(this);
        statusRepeatYear.setOnCheckedChangeListener((b, s) -> onRepeatYearChanged(b, s));
    }

    /**
     * Touching either spinner marks both as user-chosen, so a later bad range shows its error
     * message.
     */
    private boolean onStartSpinnerTouch(View v, MotionEvent ev) {
        endUserSelected = true;
        startUserSelected = true;
        return false;
    }

    private boolean onEndSpinnerTouch(View v, MotionEvent ev) {
        endUserSelected = true;
        startUserSelected = true;
        return false;
    }

    /**
     * Listeners are detached while adapters and selections change and are re-attached at the end.
     * Turning all-day on clears both user flags and swaps in the "N/A" placeholders. Turning it
     * off restores the real lists and picks a position for each spinner.
     */
    public void setAllDayMode(boolean isTrue) {
        setSpinnerListenersEnabled(false);
        if (isTrue) {
            startUserSelected = false;
            endUserSelected = false;
            resetTimeSpinners();

        } else {
            setupStartTimeSpinner();
            setupEndTimeSpinner();

            // When start is not user-chosen, it goes to the time slot's default start time, and
            // startIndex becomes that default's position, or -1 if the default is not in the list.
            if (!startUserSelected) {
                selectSpinnerValue(spnStartTime, scheduleModel.getTimeSlot().getDefaultStartTime(), scheduleModel.getTimeSlot().getStartTimeList());
                startIndex = indexOfItem(scheduleModel.getTimeSlot().getDefaultStartTime(), scheduleModel.getTimeSlot().getStartTimeList());
            } else if (startIndex == -1 && startIndex != 0) {
                spnStartTime.setSelection(startIndex, false);
            } else {
                selectSpinnerValue(spnStartTime, scheduleModel.getTimeSlot().getDefaultStartTime(), scheduleModel.getTimeSlot().getStartTimeList());
                startIndex = indexOfItem(scheduleModel.getTimeSlot().getDefaultStartTime(), scheduleModel.getTimeSlot().getStartTimeList());
            }

            if (!endUserSelected) {
                selectSpinnerValue(spnEndTime, scheduleModel.getTimeSlot().getDefaultEndTime(), scheduleModel.getTimeSlot().getEndTimeList());
                endIndex = indexOfItem(scheduleModel.getTimeSlot().getDefaultEndTime(), scheduleModel.getTimeSlot().getEndTimeList());
            } else if (endIndex == -1 && endIndex != 0) {
                spnStartTime.setSelection(endIndex, false);
            } else {
                selectSpinnerValue(spnEndTime, scheduleModel.getTimeSlot().getDefaultEndTime(), scheduleModel.getTimeSlot().getEndTimeList());
                endIndex = indexOfItem(scheduleModel.getTimeSlot().getDefaultEndTime(), scheduleModel.getTimeSlot().getEndTimeList());
            }
        }
        setSpinnerListenersEnabled(true);
    }

    /**
     * A case-insensitive linear search that returns the first matching position, or -1 for a null
     * list or no match; value must not be null. Example: "b" in ["a", "B"] gives 1.
     */
    public int indexOfItem(String value, List<String> timeSlots) {
        if (timeSlots != null) {
            for (int i = 0; i < timeSlots.size(); i++) {
                if (value.equalsIgnoreCase(timeSlots.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Disables Continue and, only before the first initialization, posts markInitialized to the
     * main thread after 500 ms. Later resumes only disable the button.
     */
    private void scheduleInitialization() {
        rightButton.setEnabled(false);
        if (!initialized) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> markInitialized(), 500);
        }
    }

    /**
     * Sets the flag but leaves Continue disabled, so the button first becomes enabled on the next
     * selection or toggle change that calls updateContinueButton. The null check covers
     * rightButton being cleared before the delayed call runs.
     */
    private void markInitialized() {
        try {
            initialized = true;
            if (rightButton != null) rightButton.setEnabled(false);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }
}
