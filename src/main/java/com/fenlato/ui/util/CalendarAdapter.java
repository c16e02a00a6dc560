/*
 * Builds a month grid for a RecyclerView as a list of cell strings, then binds each cell to a day
 * view and turns taps into selection callbacks. The constructor fills the list once through
 * printMonth, giving each cell the form day-COLOUR-Month-year, where GREY marks days of the
 * neighbouring months, BLUE the day number matching today and WHITE the rest. onBindViewHolder
 * parses each cell back into a Date to grey out past days and to highlight days that match a
 * selected DaySchedule, including yearly repeats. A tap reports through SelectedDayOfMonthCallback
 * either an existing selected schedule for that day or a newly built one.
 */
package com.fenlato.ui.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import app.schedule2.DaySchedule;

/*
     1. Holders
     2. Life cycle callback methods overridden
 */
public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Converts between 1-based and 0-based counts: month numbers to array indexes, the Sunday-is-1
     * DAY_OF_WEEK value to a count of lead-in cells, and year steps at the December/January wrap.
     */
    private static final int DAY_OFFSET = 1;
    /**
     * One string per grid cell in display order, filled once by the constructor; the item count,
     * binding and clicks all read from it by adapter position.
     */
    private List<String> list = null;
    /**
     * Index 0 is January. Cell strings are parsed back with the MMMM pattern in the English
     * locale, so these names must match English month names.
     */
    private final String[] months = {"January", "February", "March", "April",
            "May", "June", "July", "August", "September", "October",
            "November", "December"};
    /**
     * Day counts by 0-based month with February fixed at 28; printMonth adds the leap day when the
     * shown year is a leap year.
     */
    private final int[] daysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31,
            30, 31};
    private int daysInMonth;
    private int currentDayOfMonth;
    private int currentWeekDay;
    private SelectedDayOfMonthCallback selectedDayOfMonthCallback;
    /**
     * Captured once when the adapter is made; a cell parses to midnight of its day, so today's own
     * cell is not after this value and is shown as past.
     */
    Date today = new Date();
    /**
     * Pattern for the date rebuilt from a cell string, e.g. day 7 of March gives 7-March- followed
     * by the year.
     */
    private String strDateFormat = "dd-MMMM-yyyy";
    /**
     * Pattern of the day strings stored in DaySchedule; new selections are formatted with it and
     * existing ones parsed with it, so both sides must keep this exact form.
     */
    private String strMonthFormat = "MMMM dd, yyyy";
    /**
     * Held as passed in, not copied, so later changes to the caller's list show on the next bind.
     */
    private List<DaySchedule> schedulesList;

    /**
     * _currentMonth is 1-based (1 is January), as printMonth subtracts DAY_OFFSET before indexing
     * the month tables.
     */
    public CalendarAdapter(int _currentMonth, int _currentYear,
                           SelectedDayOfMonthCallback selectedDayOfMonth, List<DaySchedule> schedulesList) {
        list = new ArrayList<>();
        this.selectedDayOfMonthCallback = selectedDayOfMonth;
        this.schedulesList = schedulesList;
        getDataForAdapter(_currentMonth, _currentYear);
    }

    /**
     * Reads today's day of month and weekday from the system calendar before building the grid,
     * since printMonth needs the day of month to mark the BLUE cell.
     */
    private void getDataForAdapter(int _currentMonth, int _currentYear) {
        Calendar calendar = Calendar.getInstance();
        setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
        setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));
        printMonth(_currentMonth, _currentYear);
    }

    private String getMonthAsString(int i) {
        return months[i];
    }

    private int getNumberOfDaysOfMonth(int i) {
        return daysOfMonth[i];
    }

    /**
     * Appends the cells for month mm (1-based) of year yy: lead-in days from the previous month,
     * every day of this month, then trailing days of the next month.
     */
    private void printMonth(int mm, int yy) {
        int leadInSpaces = 0;
        int daysInPrevMonth = 0;
        int prevMonth = 0;
        int prevYear = 0;
        int nextMonth = 0;
        int nextYear = 0;

        int currentMonth = mm - DAY_OFFSET;
        daysInMonth = getNumberOfDaysOfMonth(currentMonth);

        // Used only for the weekday of the 1st and the leap-year test; the month argument is the
        // 0-based index.
        GregorianCalendar cal = new GregorianCalendar(yy, currentMonth, 1);

        // Limitation of month beginning and end as if last day of any year is
        // in December and the first day is january.
        if (currentMonth == 11) {
            // December: next month wraps to January of the following year.
            prevMonth = currentMonth - 1;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            nextMonth = 0;
            prevYear = yy;
            nextYear = yy + DAY_OFFSET;
        } else if (currentMonth == 0) {
            // January: previous month is December of the year before.
            prevMonth = 11;
            prevYear = yy - DAY_OFFSET;
            nextYear = yy;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            nextMonth = 1;
        } else {
            // Other months: both neighbours lie in the same year.
            prevMonth = currentMonth - 1;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            prevYear = yy;
            nextYear = yy;
            nextMonth = currentMonth + DAY_OFFSET;
        }

        // Compensate for leap year
        leadInSpaces = cal.get(Calendar.DAY_OF_WEEK) - DAY_OFFSET;
        // leadInSpaces counts cells before the 1st in a Sunday-first row, e.g. a 1st on Wednesday
        // (DAY_OF_WEEK 4) gives 3. In a leap year February gains its 29th day when shown, and
        // March's lead-in counts back from 29 instead of 28.
        if (cal.isLeapYear(cal.get(Calendar.YEAR))) {
            if (mm == 2) {
                daysInMonth++;
            } else if (mm == 3) {
                daysInPrevMonth++;
            }
        }

        // Adding the days of the previous month
        for (int daysIndex = 0; daysIndex < leadInSpaces; daysIndex++) {
            // Fills the lead-in with the last days of the previous month: with 31 days and 3
            // lead-in cells the numbers are 31-3+1 = 29, then 30 and 31, each tagged GREY with
            // that month and year.
            list.add(String.valueOf((daysInPrevMonth - leadInSpaces + DAY_OFFSET) + daysIndex) + "-GREY" + "-" + getMonthAsString(prevMonth) + "-" + prevYear);
        }

        // Adding the days of the current month
        for (int daysIndex = 1; daysIndex <= daysInMonth; daysIndex++) {
            // Only the day number is compared, so the BLUE mark lands on that day number in
            // whichever month is being shown.
            if (daysIndex == getCurrentDayOfMonth()) {
                list.add(String.valueOf(daysIndex) + "-BLUE" + "-" +
                        getMonthAsString(currentMonth) + "-" + yy);
            } else {
                list.add(String.valueOf(daysIndex) + "-WHITE" + "-" +
                        getMonthAsString(currentMonth) + "-" + yy);
            }
        }

        // Adding the days of the next month
        for (int daysIndex = 0; daysIndex < (list.size() % 7); daysIndex++) {
            // Trailing cells of the next month are numbered from 1 and tagged GREY, so they bind
            // blank and unclickable.
            list.add(String.valueOf(daysIndex + DAY_OFFSET) + "-GREY" + "-" + getMonthAsString(nextMonth) + "-" + nextYear);
        }
    }

    /**
     * Gives a cell the selected style when it has the same day and month as a selected yearly
     * schedule and a later year; same-year matches are left to the exact-date check in
     * onBindViewHolder. It does not look at clickability, so a past yearly repeat is highlighted
     * too.
     */
    private void repeatEveryYear(Date dateOfEachDay, Date dateWhenSelectedParse, HeaderHolder holder) {
        Calendar calTemp = Calendar.getInstance();
        calTemp.setTime(dateOfEachDay);
        Calendar calTemp1 = Calendar.getInstance();
        calTemp1.setTime(dateWhenSelectedParse);
        if (calTemp.get(Calendar.YEAR) > calTemp1.get(Calendar.YEAR) && calTemp.get(Calendar.DAY_OF_MONTH) == calTemp1.get(Calendar.DAY_OF_MONTH) &&
                calTemp.get(Calendar.MONTH) == calTemp1.get(Calendar.MONTH)) {
            holder.gridcell.setTextColor(holder.gridcell.getContext().getResources().getColor(R.color
                    .white));
            holder.gridcell.setBackgroundDrawable(holder.gridcell.getContext().getResources().getDrawable(R.drawable
                    .round_black_button));
        }
    }

    /**
     * Receives the tapped day's schedule: false with the existing selected schedule when the day
     * was already selected, true with a freshly made selected one otherwise.
     */
    interface SelectedDayOfMonthCallback {
        void updateBackgroundPosition(DaySchedule selectedDate, boolean isChecked);
    }

    /**
     * Wraps one day cell; the holder itself is the cell's click listener and reads its cell string
     * from the outer list by adapter position.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView gridcell;

        public HeaderHolder(View view) {
            super(view);
            gridcell = (TextView) view.findViewById(R.id.calendar_day_gridcell);
            gridcell.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Rebuilds dd-MMMM-yyyy from parts 0, 2 and 3 of the cell string, skipping the colour
            // tag at part 1.
            String stringToParse = list.get(getAdapterPosition());
            String[] selectedDateArray = stringToParse.split("-");
            String date = selectedDateArray[0] + "-" + selectedDateArray[2] + "-" + selectedDateArray[3];
            try {
                Date date1 = new SimpleDateFormat(strDateFormat, Locale.ENGLISH).parse(date);
                // The tapped date in the schedule day format, used only if no selected schedule
                // exists for it.
                String dateWhenSelected = new SimpleDateFormat(strMonthFormat, Locale.ENGLISH).format(date1);
                DaySchedule selectedTmp = null;
                // The first selected schedule whose day parses to the same instant wins; a
                // schedule whose day fails to parse is logged and skipped.
                for (DaySchedule selected : schedulesList) {
                    if (!selected.isSelected()) {
                        continue;
                    }
                    try {
                        Date dateWhenSelectedParse = new SimpleDateFormat(strMonthFormat, Locale.ENGLISH).parse(selected.getDay());
                        // Both dates are parsed without a time, so equal calendar days compare as
                        // 0.
                        if (dateWhenSelectedParse.compareTo(date1) != 0) {
                            continue;
                        }
                        selectedTmp = selected;
                        break;
                    } catch (Exception e) {
                        Logger.i("AddHldSchAdapter", e.toString());
                    }
                }
                if (selectedTmp != null) {
                    selectedDayOfMonthCallback.updateBackgroundPosition(selectedTmp, false);
                } else {
                    DaySchedule selectedDaySchedule = new DaySchedule();
                    selectedDaySchedule.setDay(dateWhenSelected);
                    selectedDaySchedule.setSelected(true);
                    selectedDayOfMonthCallback.updateBackgroundPosition(selectedDaySchedule, true);
                }
            } catch (Exception e) {
                // A cell string that fails to parse ends the tap with a log entry and no callback.
                Logger.i("AddHldSchAdapter", e.toString());
            }
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast always holds.
        HeaderHolder holder = (HeaderHolder) viewHolder;
        String[] splitDate = list.get(position).split("-");
        String day = splitDate[0];
        String month = splitDate[2];
        String year = splitDate[3];
        // Text, colour and background are reset first because holders are recycled and may carry
        // an earlier cell's highlight.
        holder.gridcell.setText(day);
        holder.gridcell.setTextColor(holder.gridcell.getContext().getResources().getColor(R.color.black));
        holder.gridcell.setBackgroundDrawable(null);
        holder.gridcell.setBackgroundColor(Color.WHITE);
        // Neighbouring-month cells show no number and take no taps.
        if ((splitDate[1]).equals("GREY")) {
            holder.gridcell.setText("");
            holder.gridcell.setClickable(false);
            holder.gridcell.setBackgroundDrawable(null);
            holder.gridcell.setBackgroundColor(Color.WHITE);
        } else {
            Date dateViewHolder = null;
            try {
                dateViewHolder = new SimpleDateFormat(strDateFormat, Locale.ENGLISH).parse(day + "-" + month + "-" + year);
            } catch (Exception e) {
                Logger.e("AddHldSchAdapter:", e.toString());
            }
            // A day up to and including today is shown grey and unclickable; a parse failure
            // leaves dateViewHolder null and the cell clickable.
            if (dateViewHolder != null && !dateViewHolder.after(today)) {
                holder.gridcell.setClickable(false);
                holder.gridcell.setTextColor(Color.GRAY);
            } else {
                holder.gridcell.setClickable(true);
            }
        }

        // Parsed again for the schedule loop for every cell, GREY ones included; the yearly check
        // below excludes GREY cells by their tag.
        Date dateOfEachDay = null;
        try {
            DateFormat format = new SimpleDateFormat(strDateFormat, Locale.ENGLISH);
            dateOfEachDay = format.parse(day + "-" + month + "-" + year);
        } catch (Exception e) {
            Logger.i("AddHldSchAdapter-", e.toString());
        }
        for (DaySchedule selected : schedulesList) {
            if (!selected.isSelected()) {
                continue;
            }
            try {
                Date dateWhenSelectedParse = new SimpleDateFormat(strMonthFormat, Locale.ENGLISH).parse(selected.getDay());
                // Condition for yearly
                if (!"GREY".equals(splitDate[1]) && !TextUtils.isEmpty(selected.getOccurance()) && selected.getOccurance().trim().equalsIgnoreCase("Yearly")) {
                    // Yearly schedules (occurrence Yearly, trimmed, any case) get their later-year
                    // repeats on non-GREY cells; this runs before the exact-date test, so a yearly
                    // schedule that does not match this cell exactly can still highlight it.
                    repeatEveryYear(dateOfEachDay, dateWhenSelectedParse, holder);
                }
                // The exact-date highlight applies only to clickable cells, so past and GREY days
                // never get it; the first match ends the loop.
                if (dateWhenSelectedParse.compareTo(dateOfEachDay) != 0 || !holder.gridcell.isClickable()) {
                    continue;
                }
                holder.gridcell.setTextColor(holder.gridcell.getContext().getResources().getColor(R.color
                        .white));
                holder.gridcell.setBackgroundDrawable(holder.gridcell.getContext().getResources().getDrawable(R.drawable
                        .round_black_button));
                break;
            } catch (Exception e) {
                Logger.i("AddHldSchAdapter::", e.toString());
            }

        }
    }

    /**
     * A single view type, so each holder is a HeaderHolder; the layout is inflated without
     * attaching, as RecyclerView attaches it itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_holidayschedule_calendar_adapter, parent, false);
        return new HeaderHolder(view);
    }

    public void setCurrentWeekDay(int currentWeekDay) {
        this.currentWeekDay = currentWeekDay;
    }

    /**
     * Day of month captured at construction; printMonth compares each day number against it.
     */
    public int getCurrentDayOfMonth() {
        return currentDayOfMonth;
    }

    private void setCurrentDayOfMonth(int currentDayOfMonth) {
        this.currentDayOfMonth = currentDayOfMonth;
    }
}
