/*
 * Builds a month grid of day cells for picking holidays and shows which days are selected. At
 * construction each cell is encoded once as a "day-COLOR-Month-year" string in dateStrings, with
 * grey padding from the neighbouring months so the rows fill whole weeks. Binding parses each
 * string back into a date, disables padding and days up to today, and highlights days that match
 * selected DaySchedule entries in the shared holidays list. A click never edits that list; it
 * hands the listener either the matching selected entry or a new one, leaving any change to the
 * caller.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.schedule2.DaySchedule;

import com.fenlato.ui.util.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import resources.ColorIds;
import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

public class HolidayCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Length of the shown month, including the extra February day in leap years; set by
     * printMonth.
     */
    private int daysInCurrentMonth;
    /**
     * Today's day of month, read once at construction; printMonth tags the cell with this number
     * BLUE in whichever month is shown.
     */
    private int currentDayOfMonth;
    private int currentWeekDay;
    private DayClickListener listener;
    /**
     * One entry per grid cell, in display order; binding and the click handler split each entry on
     * '-' into day, colour tag, month name and year.
     */
    private List<String> dateStrings = null;
    /**
     * English names, so they match the MMMM field of the Locale.ENGLISH formats that parse the
     * cell strings back into dates.
     */
    private final String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    //This array contains number of days for each month
    private final int[] daysPerMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * Captured once when the adapter is created, including the time of day; cells dated on or
     * before it are bound as non-clickable.
     */
    Date today = new Date();
    /**
     * Parses the cell text rebuilt as day, month name and year once the colour tag is dropped.
     */
    private String dateFormatPattern = "dd-MMMM-yyyy";
    /**
     * Format of DaySchedule.getDay values; cells are compared with them as Date objects, and a
     * click writes new entries in this form.
     */
    private String displayFormatPattern = "MMMM dd, yyyy";
    /**
     * Held by reference and read on every bind and click, so the current selection state shows
     * once rows are rebound.
     */
    private List<DaySchedule> holidays;

    /**
     * isAdded is true when a click creates a new selected entry and false when it lands on a day
     * that is already selected.
     */
    interface DayClickListener {
        void updateBackgroundPosition(DaySchedule position, boolean isAdded);
    }

    /**
     * Constructor
     */
    public HolidayCalendarAdapter(int month, int year, DayClickListener listener, List<DaySchedule> holidays) {
        super();
        dateStrings = new ArrayList<String>();
        this.listener = listener;
        this.holidays = holidays;
        // month is 1-based (1 to 12); the whole grid is built only here, so showing another month
        // takes a new adapter.
        getDataForAdapter(month, year);
    }

    /**
     * Based on incoming month, year it prepares calendar data.
     */
    private void getDataForAdapter(int month, int year) {

        // Uses the device's current date, not the month being shown.
        Calendar calendar = Calendar.getInstance();
        //obtain only the current day
        setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
        setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));

        printMonth(month, year); 
    }

    private String getMonthAsString(int i) {
        return monthNames[i];
    }

    private int getNumberOfDaysOfMonth(int i) {
        return daysPerMonth[i];
    }

    /**
     * Handles yearly holidays: marks the cell as selected when it falls in a later year than the
     * stored entry, on the same day and month. The entry's own year is left to the exact-date
     * match in onBindViewHolder, and earlier years are not marked.
     */
    private void highlightYearlyHoliday(Date toCheck, Date existing, DayViewHolder holder) {

        Calendar c1 = Calendar.getInstance();
        c1.setTime(toCheck);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(existing);
        if (c1.get(Calendar.YEAR) > c2.get(Calendar.YEAR)) {
            if (c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)) {
                holder.dayText.setTextColor(holder.dayText.getContext().getResources().getColor(ColorIds.calendarDaySelectedText));
                holder.dayText.setBackgroundDrawable(holder.dayText.getContext().getResources().getDrawable(DrawableIds.selectedDayBackground));
            }
        }
    }

    /**
     * Print Month
     */
    private void printMonth(int mm, int yy) {

        // mm runs 1 to 12, while the arrays and GregorianCalendar take 0-based months; any other
        // mm fails the array lookup.
        int currentMonth = mm -1;
        daysInCurrentMonth = getNumberOfDaysOfMonth(currentMonth);
        //Many calculations are made with prior month and next month of current month
        //e.g., the first and last week rows are filled up with days from the previous and the next month
        int prevMonth, nextMonth, prevYear, nextYear;
        int daysInPrevMonth = 0;


        // Set to the 1st of the shown month so that its weekday gives the number of leading cells.
        GregorianCalendar calendar = new GregorianCalendar(yy, currentMonth, 1);


        // December and January take their neighbour across the year boundary; e.g. mm 1 gives
        // previous month index 11 in yy - 1, and mm 12 gives next month index 0 in yy + 1.
        if (currentMonth == 11) 
        {
            nextMonth = 0;
            prevMonth = currentMonth - 1;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            nextYear = yy + 1;
            prevYear = yy;
        } else if (currentMonth == 0) {
            prevMonth = 11;
            prevYear = yy - 1;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            nextMonth = 1;
            nextYear = yy;
        } else {
            prevMonth = currentMonth - 1;
            nextMonth = currentMonth + 1;
            nextYear = yy;
            prevYear = yy;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7, so this is the count of leading cells and each
        // row starts on Sunday; a month that begins on a Wednesday (4) gets 3.
        int currentWeekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Compute how much to leave before before the first day of the month.

        if (calendar.isLeapYear(calendar.get(Calendar.YEAR)))
            if (mm == 2)
                ++daysInCurrentMonth;
            else if (mm == 3)
                ++daysInPrevMonth;
        
        // The leap-year step above has already added the 29th of February to the current month (mm
        // 2) or to the previous month (mm 3), whichever needs it.
        for (int i = 0; i < currentWeekDay; i++) {
            // Leading cells hold the last days of the previous month; with 30 days there and 3
            // leading cells they are 28, 29 and 30.
            dateStrings.add(String.valueOf((daysInPrevMonth - currentWeekDay + 1) + i) + "-GREY" + "-" + getMonthAsString(prevMonth) + "-" + prevYear);
        }
        
        for (int i = 1; i <= daysInCurrentMonth; i++) {
            // Only the day number is compared, so the BLUE tag is not tied to the current month;
            // binding treats BLUE and WHITE alike.
            if (i == getCurrentDayOfMonth()) {
                dateStrings.add(String.valueOf(i) + "-BLUE" + "-" + getMonthAsString(currentMonth) + "-" + yy);
            } else {
                dateStrings.add(String.valueOf(i) + "-WHITE" + "-" + getMonthAsString(currentMonth) + "-" + yy);
            }
        }
        
        // the size grows on every add, so this pads the list up to a full week
        for (int i = 0; i < dateStrings.size() % 7; i++) {
            // Trailing cells count 1, 2, ... into the next month; e.g. 31 cells so far gain 4,
            // giving 35.
            dateStrings.add(String.valueOf(i + 1) + "-GREY" + "-" + getMonthAsString(nextMonth) + "-" + nextYear);
        }
    }

    private void setCurrentDayOfMonth(int currentDayOfMonth) {
        this.currentDayOfMonth = currentDayOfMonth;
    }

    public int getCurrentDayOfMonth() {
        return currentDayOfMonth;
    }

    @Override
    public int getItemCount() {
        return dateStrings.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder, so this cast always holds.
        final DayViewHolder holder1 = (DayViewHolder) holder;
        String[] dateWithColor = dateStrings.get(position).split("-"); // 0-day,1-color code,2-month,3-year
        // Month names and colour tags contain no '-', so a cell string splits into exactly these
        // four parts.
        String date = dateWithColor[0];
        String month = dateWithColor[2];
        String year = dateWithColor[3];
        
        holder1.dayText.setText(date);
        // Colour, background and clickability are set again on every bind because a recycled
        // holder may still carry another cell's highlight.
        holder1.dayText.setTextColor(holder1.dayText.getContext().getResources().getColor(ColorIds.calendarDayText));
        holder1.dayText.setBackgroundDrawable(null);
        holder1.dayText.setBackgroundColor(Color.WHITE);

        // Padding cells are blanked and made non-clickable, so only days of the shown month can be
        // picked or highlighted.
        if ("GREY".equals(dateWithColor[1])) {
            holder1.dayText.setText("");
            holder1.dayText.setClickable(false);
            holder1.dayText.setBackgroundDrawable(null);
            holder1.dayText.setBackgroundColor(Color.WHITE);
        } else {
            Date cellDate = null;
            try {
                cellDate = new SimpleDateFormat(dateFormatPattern, Locale.ENGLISH).parse(date + "-" + month + "-" + (year));
            } catch (Exception e) {
                Logger.e("AddHldSchAdapter:", e.toString());
            }
                // cellDate is midnight of the cell's day while today includes the time, so today's
                // own cell counts as not after today and is disabled along with past days; a
                // failed parse leaves the cell clickable.
                if (cellDate != null && !cellDate.after(today)) {
                    holder1.dayText.setClickable(false);
                    holder1.dayText.setTextColor(Color.GRAY);
                } else
                    holder1.dayText.setClickable(true);
        }

        // Parsed again at method scope for the holiday loop, since the first parse exists only
        // inside the else branch.
        Date cellDate = null;

        try {
            cellDate = new SimpleDateFormat(dateFormatPattern, Locale.ENGLISH).parse(date + "-" + month + "-" + (year));
        } catch (Exception e) {
            Logger.i("AddHldSchAdapter-", e.toString());
        }

        // Unselected entries are skipped. The first selected entry on this exact
        // date whose cell is still clickable highlights it and ends binding.
        for (DaySchedule ds : holidays) {
            if (!ds.isSelected()) {
                continue;
            }
            try {
                // A getDay value that is not in the display format throws, and the catch below
                // skips that entry.
                Date eventDate = new SimpleDateFormat(displayFormatPattern, Locale.ENGLISH).parse(ds.getDay());
                // Yearly entries (occurrence "Yearly", trimmed, any case) mark the same day and
                // month in later years but do not end the loop.
                if (!TextUtils.isEmpty(ds.getOccurance()) && ds.getOccurance().trim().equalsIgnoreCase("Yearly") && holder1.dayText.isClickable()) {
                    highlightYearlyHoliday(cellDate, eventDate, holder1);
                }
                // compareTo gives 0 only for identical instants; both dates are parsed without a
                // time, so the same calendar day compares equal.
                if (eventDate.compareTo(cellDate) == 0 && holder1.dayText.isClickable()) {
                    holder1.dayText.setTextColor(holder1.dayText.getContext().getResources().getColor(ColorIds.calendarDaySelectedText));
                    holder1.dayText.setBackgroundDrawable(holder1.dayText.getContext().getResources().getDrawable(DrawableIds.selectedDayBackground));
                    return;
                } else
                    continue;
            } catch (Exception e) {
                Logger.i("AddHldSchAdapter::", e.toString());
                continue;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutAndIdIds.calendarDayItem, parent, false);
        return new DayViewHolder(view);
    }

    /**
     * Each holder attaches its own click listener to dayText and finds its cell by adapter
     * position at the moment of the click.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView dayText;

        public DayViewHolder(View itemView) {
            super(itemView);
            dayText = (TextView) itemView.findViewById(ViewIds.calendarDay);
            dayText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            String[] dateStringArray = dateStrings.get(getAdapterPosition()).split("-"); // 0-day,1-color code,2-month,3-year

            // Drops the colour tag to rebuild the day, month and year text, then parses it and
            // formats it in the DaySchedule pattern so that a new entry's day string matches the
            // stored ones.
            String objDateStr = dateStringArray[0] + "-" + dateStringArray[2] + "-" + dateStringArray[3];
            Date objDate = null;

            try {
                objDate = new SimpleDateFormat(dateFormatPattern, Locale.ENGLISH).parse(objDateStr);
                objDateStr = new SimpleDateFormat(displayFormatPattern, Locale.ENGLISH).format(objDate);
                DaySchedule daySelected = null;
                // Only an exact date match on a selected entry counts; a cell marked by a yearly
                // entry in a later year finds none and produces a new selection.
                for (DaySchedule ds : holidays) {
                    if (!ds.isSelected())
                        continue;
                    try {
                        Date eventDate = new SimpleDateFormat(displayFormatPattern, Locale.ENGLISH).parse(ds.getDay());
                        if (eventDate.compareTo(objDate) == 0) {
                            daySelected = ds;
                            break;
                        }
                    } catch (Exception e) {
                        Logger.i("AddHldSchAdapter", e.toString());
                    }
                }
                // The holidays list is left unchanged here; the listener receives either the
                // matched entry with false or a fresh selected entry with true.
                if (daySelected != null) {
                    listener.updateBackgroundPosition(daySelected, false);
                } else {
                    DaySchedule dp = new DaySchedule();
                    dp.setDay(objDateStr);
                    dp.setSelected(true);
                    listener.updateBackgroundPosition(dp, true);
                }
            } catch (Exception e) {
                Logger.i("AddHldSchAdapter", e.toString());
            }
        }
    }


    public void setCurrentWeekDay(int currentWeekDay) {
        this.currentWeekDay = currentWeekDay;
    }
}
