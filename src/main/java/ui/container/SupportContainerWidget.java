/*
 * Gson response that reads its "UIContainer" JSON object into ScheduleSettings and returns it from
 * getContainer.
 */
package ui.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model3.ScheduleSettings;

public class SupportContainerWidget extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ScheduleSettings container;

    public ScheduleSettings getContainer() {
        return container;
    }
}
