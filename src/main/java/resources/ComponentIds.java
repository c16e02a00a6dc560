/*
 * Collects view ids from the generated R class. Each field keeps the exact name of the id it
 * holds, so a renamed or removed id fails the build here.
 */
package resources;

/**
 * View resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class ComponentIds {

    public static final int allDay_toggle = com.fenlato.R.id.allDay_toggle;
    public static final int button_left = com.fenlato.R.id.button_left;
    public static final int button_right = com.fenlato.R.id.button_right;
    public static final int mvb_tv_addmoreholidaysText = com.fenlato.R.id.mvb_tv_addmoreholidaysText;
    public static final int recycler_schedule_day_time = com.fenlato.R.id.recycler_schedule_day_time;
    public static final int spinner_time_error = com.fenlato.R.id.spinner_time_error;
    /**
     * spnEndTime and spnStartTime are two separate ids, as are tvEndTimeLbl and tvStartTimeLbl.
     */
    public static final int spnEndTime = com.fenlato.R.id.spnEndTime;
    public static final int spnStartTime = com.fenlato.R.id.spnStartTime;
    public static final int status_repeat_year = com.fenlato.R.id.status_repeat_year;
    public static final int tvallday = com.fenlato.R.id.tvallday;
    public static final int tvEndTimeLbl = com.fenlato.R.id.tvEndTimeLbl;
    public static final int tvRepeatYear = com.fenlato.R.id.tvRepeatYear;
    public static final int tvStartTimeLbl = com.fenlato.R.id.tvStartTimeLbl;

    /**
     * Private: the class only carries constants.
     */
    private ComponentIds() {
    }
}
