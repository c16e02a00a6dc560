/*
 * Service response whose UIContainer key is read as a LineInfoResponse and returned unchanged by
 * its getter, null when the key is missing.
 */
package screenresponse2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import billing.plan.LineInfoResponse;

public class DetailScreenResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private LineInfoResponse uiContainer;

    public LineInfoResponse getUiContainer() { return uiContainer; }
}
