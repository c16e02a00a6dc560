/*
 * Tests DateHelper's rules for payment dates, run under Robolectric against a bare Application.
 * Expected values come from the real clock, formatted with the same "MMM dd, yyyy" US pattern the
 * helper is given, so each run checks dates around today.
 */
package paybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rules of the payment date: when a date is shown, when it is a future (scheduled) payment, and the "Today" label (pay, scheduled payments). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateHelperTest {

    /**
     * One day in milliseconds (86,400,000), used to shift the current time by whole days.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    /** Android's clock (read by DateUtils.isToday) starts at the epoch under Robolectric; set it to now. */
    @Before
    public void clockNow() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /**
     * Formats now plus offsetDays as a date string with a three-letter month, two-digit day and
     * year; -7 gives the day a week back.
     */
    private static String day(long offsetDays) {
        return new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(new Date(System.currentTimeMillis() + offsetDays * DAY));
    }

    @Test
    public void dateShownOnlyWhenFutureDatingIsOn() {
        // With -1 as the date, only the "Y"/"N" flag decides whether a date is shown.
        assertFalse(DateHelper.shouldShowDate("N", -1));
        assertTrue(DateHelper.shouldShowDate("Y", -1));
    }

    @Test
    public void dateOfTodayOrNoneIsNotShown() {
        assertFalse(DateHelper.shouldShowDate("Y", System.currentTimeMillis()));
        // A timestamp of 0 counts as no date at all, so nothing is shown.
        assertFalse(DateHelper.shouldShowDate("Y", 0));
    }

    @Test
    public void laterDayIsShown() {
        assertTrue(DateHelper.shouldShowDate("Y", System.currentTimeMillis() + 3 * DAY));
    }

    @Test
    public void onlyALaterDayIsAFutureDate() {
        assertTrue(DateHelper.isFutureDate(day(7)));
        assertFalse(DateHelper.isFutureDate(day(-7)));
        assertFalse(DateHelper.isFutureDate(day(0)));
        // The literal label "Today" is not parsed as a later day.
        assertFalse(DateHelper.isFutureDate("Today"));
    }

    @Test
    public void todayIsLabelledTodayWithoutTheYear() {
        EditText label = new EditText(RuntimeEnvironment.getApplication());
        String today = day(0);
        DateHelper.setDateText(today, label);
        // Splitting today's string at its comma keeps only the month and day, which is what the
        // label must show after "Today, ".
        assertEquals("Today, " + today.split(",")[0], label.getText().toString());

        DateHelper.setDateText("Today", label);
        assertEquals("Today, " + today.split(",")[0], label.getText().toString());
    }

    @Test
    public void otherDayIsShownAsGivenAndEmptyLeavesTheLabel() {
        EditText label = new EditText(RuntimeEnvironment.getApplication());
        // The field starts disabled so the check below proves setDateText enables it.
        label.setEnabled(false);
        DateHelper.setDateText(day(7), label);
        assertEquals(day(7), label.getText().toString());
        assertTrue(label.isEnabled());

        // Empty input keeps the text already on the label.
        DateHelper.setDateText("", label);
        assertEquals(day(7), label.getText().toString());
    }
}
