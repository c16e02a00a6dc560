/*
 * ServiceResponse subtype whose UIContainer JSON object Gson maps onto a DataUsageResponse,
 * read-only; a missing key leaves the field null.
 */
package app.response;

import app.base2.ServiceResponse;
import account.model.DataUsageResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineResultContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private DataUsageResponse uiContainer;

    public DataUsageResponse getUiContainer() {
        return uiContainer;
    }
    public LineResultContainerResponse(){}
}
