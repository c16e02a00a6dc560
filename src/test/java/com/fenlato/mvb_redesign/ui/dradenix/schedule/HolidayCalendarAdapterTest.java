/*
 * Checks how HolidayCalendarAdapter lays out one month, reading the text, clickability and text
 * colour of single bound cells. Each test builds its own adapter directly, with no server and no
 * activity. The helpers build a month, bind one cell and make a chosen holiday. The only state the
 * tests share is the JVM's default locale, which the German test changes and puts back.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import app.schedule2.DaySchedule;
import resources.ColorIds;

/** Rules of the holiday calendar's month grid: days laid out by weekday, leap years, past days, chosen holidays (schedules: add a holiday schedule). */
@RunWith(RobolectricTestRunner.class)
public class HolidayCalendarAdapterTest {

    /**
     * The Robolectric application is the parent for the holders' views and the source of the
     * highlight colour the tests compare against.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static HolidayCalendarAdapter month(int month, int year, DaySchedule... holidays) {
        List<DaySchedule> list = new ArrayList<>();
        for (DaySchedule day : holidays) list.add(day);
        // The tap callback does nothing, so these tests see only what binding draws; the holidays
        // list is passed as built.
        return new HolidayCalendarAdapter(month, year, (day, added) -> { }, list);
    }

    private TextView cell(HolidayCalendarAdapter adapter, int position) {
        // A fresh holder for each call means a cell's text and colour come from binding that one
        // position alone, not from an earlier bind.
        HolidayCalendarAdapter.DayViewHolder holder =
                (HolidayCalendarAdapter.DayViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.dayText;
    }

    private static DaySchedule holiday(String day, String occurrence) {
        DaySchedule holiday = new DaySchedule();
        holiday.setDay(day);
        holiday.setOccurance(occurrence);
        // The holiday is marked selected, as one the user has chosen, before it goes into the
        // adapter's list.
        holiday.setSelected(true);
        return holiday;
    }

    @Test
    public void daysStartUnderTheirWeekdayAndTheGridEndsOnAFullWeek() {
        // February 2031 starts on a Saturday: six blank cells, then 1..28, then one blank to close the week.
        HolidayCalendarAdapter adapter = month(2, 2031);

        // 35 cells come from 6 leading blanks, 28 days and 1 trailing blank, which is five full
        // rows of seven; day d sits at cell 6 + d - 1, so day 28 is at cell 33.
        assertEquals(35, adapter.getItemCount());
        assertEquals("", cell(adapter, 5).getText().toString());
        assertEquals("1", cell(adapter, 6).getText().toString());
        assertEquals("28", cell(adapter, 33).getText().toString());
        assertEquals("", cell(adapter, 34).getText().toString());
    }

    @Test
    public void februaryOfALeapYearHas29Days() {
        // February 2032 starts on a Sunday.
        HolidayCalendarAdapter adapter = month(2, 2032);

        assertEquals("1", cell(adapter, 0).getText().toString());
        // The month starts at cell 0, so day d is at cell d - 1, and day 29 lands at cell 28.
        assertEquals("29", cell(adapter, 28).getText().toString());
    }

    @Test
    public void pastDaysTakeNoTapsAndLaterDaysDo() {
        // January 2032 starts on a Thursday: the 1st is at cell 4, the 20th at cell 23. Today is the 15th.
        HolidayCalendarAdapter adapter = month(1, 2032);
        // today is a field the test sets after construction and before binding, so the past/future
        // choice is made against 09:00 on the 15th, not against the real date.
        adapter.today = new GregorianCalendar(2032, Calendar.JANUARY, 15, 9, 0).getTime();

        // Cell 4 is January 1st, earlier than the 15th, so it must not take taps; cell 23, the
        // 20th, must take them.
        assertFalse(cell(adapter, 4).isClickable());
        assertTrue(cell(adapter, 23).isClickable());
    }

    @Test
    public void aChosenHolidayIsHighlightedOnItsDay() {
        // March 2032 starts on a Monday: the 10th is at cell 10, the 11th at cell 11.
        HolidayCalendarAdapter adapter = month(3, 2032, holiday("March 10, 2032", "Once"));
        int highlighted = context.getResources().getColor(ColorIds.calendarDaySelectedText);

        // Because March 1st is at cell 1, day d sits at cell d; only the holiday's own day gets
        // the selected colour, and its neighbour must not.
        assertEquals(highlighted, cell(adapter, 10).getCurrentTextColor());
        assertNotEquals(highlighted, cell(adapter, 11).getCurrentTextColor());
    }

    @Test
    public void aYearlyHolidayIsHighlightedInLaterYears() {
        // The holiday is dated in 2031 but marked Yearly, so it must still light up March 10th in
        // a 2032 grid.
        HolidayCalendarAdapter adapter = month(3, 2032, holiday("March 10, 2031", "Yearly"));
        int highlighted = context.getResources().getColor(ColorIds.calendarDaySelectedText);

        assertEquals(highlighted, cell(adapter, 10).getCurrentTextColor());
    }

    @Test
    public void aChosenHolidayIsHighlightedOnAPhoneInGerman() {
        java.util.Locale phone = java.util.Locale.getDefault();
        // The holiday's date stays as English text while the default locale has German month
        // names, so the match must not depend on the device's language.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            HolidayCalendarAdapter adapter = month(3, 2032, holiday("March 10, 2032", "Once"));
            int highlighted = context.getResources().getColor(ColorIds.calendarDaySelectedText);

            assertEquals(highlighted, cell(adapter, 10).getCurrentTextColor());
        } finally {
            // Putting the old locale back in finally keeps later tests on it even when the
            // assertion fails.
            java.util.Locale.setDefault(phone);
        }
    }
}
