/*
 * Gson response that parses "UIContainer" as AutoAttendantDetails; getContainer returns null if
 * the response omits that key.
 */
package ui.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model3.AutoAttendantDetails;

public class PlanContainerWidget extends ServiceResponse{
    @SerializedName("UIContainer")
    @Expose
    private AutoAttendantDetails container;

    public AutoAttendantDetails getContainer(){
        return container;}
}
