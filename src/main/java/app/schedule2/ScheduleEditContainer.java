package app.schedule2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.schedule.ScheduleSetup;

public class ScheduleEditContainer extends ServiceResponse {


    /**
     * The setup payload arrives under the key UIContainer and stays null if it is absent.
     */
    @SerializedName("UIContainer")
    @Expose
    private ScheduleSetup uiContainer;

    public ScheduleSetup getUiContainer() {
        return uiContainer;
    }


}
