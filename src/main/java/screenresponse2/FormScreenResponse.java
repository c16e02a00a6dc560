/*
 * Service response whose UIContainer key is read as a PlanListResponse; the getter returns it,
 * null when the key is missing.
 */
package screenresponse2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.plan2.PlanListResponse;

public class FormScreenResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private PlanListResponse uiContainer;

    public PlanListResponse getUiContainer() { return uiContainer; }
}
