/*
 * Gson response whose "UIContainer" object is read into a HolidayGreetingSettings; getContainer
 * returns null if the key is missing.
 */
package ui.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model3.HolidayGreetingSettings;

public class BillContainerWidget extends ServiceResponse{
    @SerializedName("UIContainer")
    @Expose
    private HolidayGreetingSettings container;

    public HolidayGreetingSettings getContainer(){
        return container;
    }
}
