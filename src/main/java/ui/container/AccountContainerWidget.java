/*
 * Gson response that adds the "UIContainer" JSON object, parsed as BusinessGreetingSettings, to
 * ServiceResponse and returns it from getContainer.
 */
package ui.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model3.BusinessGreetingSettings;

public class AccountContainerWidget extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private BusinessGreetingSettings container;

    public BusinessGreetingSettings getContainer(){
        return container;}
}
