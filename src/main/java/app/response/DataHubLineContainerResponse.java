/*
 * ServiceResponse subtype that Gson fills from the UIContainer JSON object as a TabsResponse; the
 * getter returns null if the key was missing.
 */
package app.response;

import app.base2.ServiceResponse;
import account.model.TabsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataHubLineContainerResponse extends ServiceResponse {


    @SerializedName("UIContainer")
    @Expose
    private TabsResponse uiContainer;

    public TabsResponse getUiContainer() {
        return uiContainer;
    }



    public DataHubLineContainerResponse() {
    }
}
