package paybill;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;

import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import text.StringUtils;

/**
 * <p>
 * View helper for operations with date and time in pay bill native screens
 * </p>
 */

public class DateHelper {

    private static final String TAG = "e";

    /**
     * format the date text for display, showing "Today" for today's date.
     */
    private static String formatDateLabel(String dateString) {
        // Null or empty input returns "" rather than null, so the label can always be set.
        if (!TextUtils.isEmpty(dateString)) {
            Logger.d(TAG, "input date :" + dateString);
            // A literal "Today" short-circuits before any parsing; otherwise the text is parsed as
            // "MMM dd, yyyy" and checked against the current day.
            if (dateString.equals("Today")
                    || DateUtils.isToday(Utility.convertDateStringToLong(dateString, "MMM dd, yyyy"))) {
                // Date falls in today.
                if (dateString.contains(",")) {
                    // Keeps only the text before the first comma, so "MMM dd, yyyy" becomes
                    // "Today, MMM dd" and the year is dropped.
                    dateString = "Today, " +
                            dateString.split(",")[0];
                } else {
                    // Get the todays date to append
                    String todayString = Utility.getCurrentDateToString("MMM dd, yyyy");

                    // A bare "Today" has no comma, so today's date is fetched to build the same
                    // "Today, MMM dd" form, falling back to plain "Today".
                    if (StringUtils.isNotEmpty(todayString)) {
                        dateString = "Today, " +
                                todayString.split(",")[0];
                    } else {
                        // If date is today, then just show the day and no time.
                        dateString = "Today";
                    }
                }
            }
        } else {
            dateString = "";
        }

        return dateString;
    }

    /**
     * check if the given date is future date
     */
    public static boolean isFutureDate(String dateString) {
        // True only for a non-empty string other than "Today" that is not today and parses to an
        // instant later than now.
        boolean isFutureDate = false;
        if (!TextUtils.isEmpty(dateString)) {
            Logger.d(TAG, "input date :" + dateString);
            if (!dateString.equals("Today")) {
                long toDayMills = Utility.convertDateStringToLong(dateString, "MMM dd, yyyy");
                if (DateUtils.isToday(toDayMills)) {
                    Logger.d(TAG, "Its today's date.");
                } else {
                    long diff = Utility.getMillisecFromDtString(dateString, "MMM dd, yyyy");
                    if (diff > System.currentTimeMillis()) {
                        isFutureDate = true;
                        Logger.d(TAG, "Its a future date.");
                    } else {
                        Logger.d(TAG, "Its not a future date.");
                    }
                }
            }
        }

        return isFutureDate;
    }

    /**
     * check if the date should be shown: the flag is 'Y' and the date is unset (-1) or not today's date
     *
     * @param activityFlg 'Y' or 'N'
     * @param diff        date in milliseconds, or -1
     * @return true if should show, false otherwise.
     */
    public static boolean shouldShowDate(String activityFlg, long diff) {
        // The flag must be exactly "Y", case-sensitive. A diff of -1 shows the date, a positive
        // diff shows it unless it is today, and 0 or any other negative value hides it.
        boolean activity = false;
        if (!TextUtils.isEmpty(activityFlg)) {
            if ("Y".equals(activityFlg)) {
                if (diff == -1) {
                    activity = true;
                } else if (diff > 0) {
                    if (!DateUtils.isToday(diff)) {
                        activity = true;
                    }
                }
            }
        }
        return activity;
    }

    /**
     * set the visibility of an hide/show view.
     *
     * @param activityFlg showing or hiding the view.
     * @param view        target view to hide/show.
     */
    public static void setVisible(boolean activityFlg, View view) {
        // A null view is ignored. GONE also releases the view's layout space.
        if (view != null) {
            if (activityFlg) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }


    /**
     * set the label text to EditText label.
     *
     * @param dateStr date string in format "MMM dd, yyyy"
     */
    public static void setDateText(String dateStr, EditText label) {
        // An empty date leaves the label untouched, neither cleared nor disabled; label must be
        // non-null otherwise.
        if (!TextUtils.isEmpty(dateStr)) {
            label.setEnabled(true);
            label.setText(formatDateLabel(dateStr));
        }
    }
}
