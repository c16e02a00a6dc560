package app.schedule2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.schedule.ScheduleListScreen;

public class ScheduleSummaryContainer extends ServiceResponse {

    /**
     * The list screen payload comes under the capitalized key UIContainer. It is null when absent.
     */
    @SerializedName("UIContainer")
    @Expose
    private ScheduleListScreen uiContainer;

    public ScheduleListScreen getUiContainer() {
        return uiContainer;
    }


}
