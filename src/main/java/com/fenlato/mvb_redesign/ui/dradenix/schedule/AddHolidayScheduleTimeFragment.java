/*
 * Lets the user pick holiday dates on a month calendar and returns them to the holiday schedule
 * details screen. The model argument supplies the titles, the button labels from its time slot
 * actions and the dates already chosen. Those dates are copied into selectedDates, which the
 * calendar adapter receives and changes through the updateBackgroundPosition callback. month and
 * year track the page shown, with month counted 1 to 12, and each page change replaces the adapter
 * through showMonth. The right button is enabled only while the selection is non-empty and differs
 * from the model's dates; pressing it builds a details model and switches back to the details
 * screen.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import analytics.BaseLibUtil;
import adapters.PageListAdapter;
import app.schedule.model.AddHolidayScheduleTimeModel;
import app.schedule.model.HolidayScheduleDetailsModel;
import app.schedule2.DaySchedule;
import eventbus.EventDispatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fragment class is implements Calendar view
 */

public class AddHolidayScheduleTimeFragment extends DradeNixAppHeaderFooterFragment implements HolidayCalendarAdapter.DayClickListener {
    private static final String TAG = AddHolidayScheduleTimeFragment.class.getSimpleName();

    /**
     * Set once when the fragment is created; onPrevClick compares the first day of the shown month
     * against it, so the lower bound does not move while the screen stays open.
     */
    Date today = new Date();
    HolidayCalendarAdapter adapter;
    private Calendar calendar;
    public AddHolidayScheduleTimeModel model;
    /**
     * Months are numbered 1 for January through 12 for December, one more than java.util.Calendar
     * uses.
     */
    @SuppressLint("NewApi")
    private int month;
    private int year;
    /**
     * The same list object is passed to every HolidayCalendarAdapter, so the adapter and the
     * fragment share one selection.
     */
    private List<DaySchedule> selectedDates = new ArrayList<>();

    EventDispatcher eventBus;

    @BindView(ViewIds.current_month)
    TextView currentMonth;

    @BindView(ViewIds.prev_layout)
    LinearLayout prevMonthLayout;

    @BindView(ViewIds.next_layout)
    LinearLayout nextMonthLayout;

    @BindView(ViewIds.calendar_view)
    RecyclerView calendarView;

    @BindView(ViewIds.recycler_days)
    RecyclerView recyclerDays;

    @BindView(ViewIds.leftButton)
    CustomButtonNew leftButton;

    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;

    public static AddHolidayScheduleTimeFragment newInstance(BaseModel model) {
        AddHolidayScheduleTimeFragment fragment = new AddHolidayScheduleTimeFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_holiday_schedule_add;
    }

    @Override
    public String getTitle() {
        if (model != null) {
            return model.getScreenTitle();
        }
        return null;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectAddHolidayScheduleTimeFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Left empty because all clicks are bound through the view binding; setDataOnUi calls it
     * anyway.
     */
    @Override
    protected void setListeners() {
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    private void setDataOnUi() {
        // Both buttons take their titles from the time slot's action map. Each key must map to a
        // PromoAction, or the cast throws; a missing key yields null, which then fails on
        // getTitle.
        Action primaryButton = new Action();
        primaryButton.setButtonType(Action.ButtonType.ACTIVE);
        primaryButton.setTitle(((PromoAction) model.getTimeSlot().getActionMap().get(model.getTimeSlot().getPrimaryKey())).getTitle());
        Action secondaryAction = new Action();
        secondaryAction.setButtonType(Action.ButtonType.ACTIVE);
        secondaryAction.setTitle(((PromoAction) model.getTimeSlot().getActionMap().get(model.getTimeSlot().getSecondaryKey())).getTitle());
        model.setPrimaryButton(primaryButton);
        model.setSecondaryButton(secondaryAction);
        setHeaderFooter(model);
        secondaryButton.setSecondary(true);
        subHeader.setVisibility(View.GONE);
        setListeners();
        setupWeekdayHeader();
        // When orientationFlag is set, the current month, year and selection are kept as they are
        // instead of being reset to today and the model's dates.
        if (!orientationFlag) {
            initCurrentMonth();

            selectedDates.clear();
            selectedDates.addAll(model.getItems());
        }

        setupCalendarGrid();

        leftButton.setSecondary(true);
        updateRightButtonState();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRightButtonState();
    }

    private void initCurrentMonth() {
        calendar = Calendar.getInstance(Locale.getDefault());
        // Calendar.MONTH is zero-based, hence the +1: March comes back as 2 and is stored as 3.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        currentMonth.setText(DateFormat.format("MMMM yyyy", calendar.getTime()));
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

    /**
     * Initialize day labelDay.
     */
    private void setupWeekdayHeader() {
        List<String> list = new ArrayList<>();
        list.clear();

        // The labels start on Sunday and must line up with the seven columns of both grids.
        list.add("S");
        list.add("M");
        list.add("T");
        list.add("W");
        list.add("T");
        list.add("F");
        list.add("S");

        recyclerDays.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 7);
        mLayoutManager.setAutoMeasureEnabled(false);
        recyclerDays.setLayoutManager(mLayoutManager);

        /* Load the week day labels from the list into the adapter */
        PageListAdapter adapter = new PageListAdapter(list);
        recyclerDays.setAdapter(adapter);
    }

    private void setupCalendarGrid() {
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 7);
        mLayoutManager.setAutoMeasureEnabled(false);
        calendarView.setLayoutManager(mLayoutManager);

        // showMonth, called right after, creates a new adapter anyway, so this one only serves
        // until that call.
        if (adapter == null) {
            adapter = new HolidayCalendarAdapter(month, year, this, selectedDates);
        }
        calendarView.setAdapter(adapter);
        showMonth(month, year);

    }

    /**
     * Method loads calendar and set all the date to the list.
     *
     * @param month month to show
     * @param year  year to show
     */
    private void showMonth(int month, int year) {
        // Converts back with month - 1 and pins the day to the 1st. The new adapter is attached
        // after notifyDataSetChanged, so attaching it is what redraws the grid.
        adapter = new HolidayCalendarAdapter(month, year, this, selectedDates);
        calendar.set(year, (month - 1), 1);
        currentMonth.setText(DateFormat.format("MMMM yyyy", calendar.getTime()));
        adapter.notifyDataSetChanged();
        calendarView.setAdapter(adapter);
    }

    /**
     * The "init" flow returns to the schedule creation start screen; other flows go back one step.
     * getDayName, the operation type, must not be null.
     */
    @OnClick
    public void onCancelClick() {
        // The inclusive pop (flag 1) removes createScheduleInitScreen as well. A null day name
        // throws NullPointerException at the log or the comparison.
        Logger.d(TAG, " operation type " + model.getDayName());
        if (model.getDayName().equalsIgnoreCase("init")) {
            getFragmentManager().popBackStack("createScheduleInitScreen", 1);
        } else {
            getActivity().onBackPressed();
        }
    }

    @OnClick
    public void onNextClick() {
        // Month 12 wraps to January of the next year; moving forward has no upper limit.
        if (month > 11) {
            month = 1;
            year++;
        } else {
            month++;
        }
        showMonth(month, year);
    }

    @OnClick
    public void onPrevClick() {
        // The deprecated Date constructor takes the year minus 1900 and a zero-based month. Going
        // back is allowed only when the 1st of the shown month is not before today and
        // isValidMonth passes. For example, showing month 6 of the current year while it is month
        // 5, the 1st of month 6 lies ahead, so the page moves to 5. From month 5 itself, its 1st
        // at midnight is already earlier than today, so nothing happens.
        if (!new Date((year - 1900), (month - 1), 1)
                .before(today) && isValidMonth(year, month)) {
            if (month <= 1) {
                month = 12;
                year--;
            } else {
                month--;
            }
            showMonth(month, year);
        }
    }

    /**
     * Returns false for any earlier year and for January of the current year, which keeps the page
     * from stepping back into the previous year.
     */
    private boolean isValidMonth(int year, int month) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        return !(year < currentYear || (month == 1 && year == currentYear));

    }

    private void updateRightButtonState() {
        if (model == null || selectedDates == null) {
            return;
        }
        Logger.d(TAG, selectedDates.size() + "Local");
        Logger.d(TAG, model.getItems().size() + "Model");
        // List.equals compares element by element in order, so the same dates in a different order
        // still count as a change. On first display the copy equals the model's dates, so the
        // button starts disabled.
        if (selectedDates.size() > 0 && !selectedDates.equals(model.getItems())) {
            rightButton.setEnabled(true);
            rightButton.setClickable(true);
        } else {
            rightButton.setEnabled(false);
            rightButton.setClickable(false);
        }

    }

    @OnClick
    public void updateScheduleDates() {
        // Copies the fields into the details model under other names: end time becomes the date,
        // start time the title, day name the label, description the reminder, and the second
        // secondary button becomes the primary button.
        HolidayScheduleDetailsModel detailsModel = new HolidayScheduleDetailsModel(model.getScreenTitle());
        detailsModel.setHeader(model.getHeader());
        detailsModel.setSubHeader(model.getSubHeader());
        detailsModel.setDate(model.getEndTime());
        detailsModel.setTitle(model.getStartTime());
        detailsModel.setScheduleType(model.getScheduleType());
        detailsModel.setLabel(model.getDayName());
        detailsModel.setNote(model.getNote());
        detailsModel.setTimeSlot(model.getTimeSlot());
        // The selection is written into the model first so that the details model receives it
        // through model.getItems().
        model.setItems(selectedDates);
        detailsModel.setItems(model.getItems());
        detailsModel.setUserId(model.getUserId());
        detailsModel.setReminder(model.getDescription());
        detailsModel.setPrimaryButton(model.getSecondaryButton2());
        detailsModel.setSecondaryButton(model.getSecondaryButton());
        detailsModel.setAllDay(true);

        // Pops back past the details list fragment inclusively, then posts the event that opens
        // the new details screen.
        getFragmentManager().popBackStackImmediate(HolidayScheduleDetailsListFragment.class.getSimpleName(), 1);
        eventBus.post(detailsModel.buildScreenSwitcherEvent());

    }

    @Override
    public void updateBackgroundPosition(DaySchedule daySchedule, boolean isAdd) {

        // Added dates are marked all-day with an empty occurrence; adding does not check whether
        // the date is already present.
        if (isAdd) {
            Logger.d(TAG, "Date added is in local list: " + daySchedule.getDay());
            daySchedule.setOccurance("");
            daySchedule.setAlldayStatus(true);
            selectedDates.add(daySchedule);
        } else {
            Logger.d(TAG, "Date removed in local list: " + daySchedule.getDay());
            // Removal relies on DaySchedule.equals, and remove(Object) drops only the first match.
            int index = selectedDates.indexOf(daySchedule);
            if (index != -1) {
                selectedDates.remove(daySchedule);
            } else {
                Logger.d(TAG, "Date removing is not in local list");
            }
        }
        // The adapter shares selectedDates, so a refresh is enough for it to show the change.
        adapter.notifyDataSetChanged();
        updateRightButtonState();
    }
}
