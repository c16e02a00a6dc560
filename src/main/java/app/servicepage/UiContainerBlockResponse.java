/*
 * Service response whose "UIContainer" JSON object is read into a LineSearchResponse, in addition
 * to the fields it inherits.
 */
package app.servicepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import billresponse.LineSearchResponse;

public class UiContainerBlockResponse extends ServiceResponse {



    @SerializedName("UIContainer")
    @Expose
    private LineSearchResponse uiContainer;



    public LineSearchResponse getUiContainer() {
        return uiContainer;
    }
}
