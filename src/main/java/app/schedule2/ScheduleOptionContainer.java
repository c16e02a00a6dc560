package app.schedule2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.schedule.ScheduleDayDetails;

public class ScheduleOptionContainer extends ServiceResponse {

    /**
     * The day-details payload is mapped from the key UIContainer and stays null if missing.
     */
    @SerializedName("UIContainer")
    @Expose
    private ScheduleDayDetails uiContainer;

    public ScheduleDayDetails getUiContainer() {
        return uiContainer;
    }


}
