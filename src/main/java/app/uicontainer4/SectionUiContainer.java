/*
 * Gson wrapper whose "UIContainer" key is read into a LineDetailsResponse on top of the
 * ServiceResponse fields.
 */
package app.uicontainer4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.line2.LineDetailsResponse;

public class SectionUiContainer extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private LineDetailsResponse uiContainer;

    public LineDetailsResponse getUiContainer() {
        return uiContainer;
    }
}
