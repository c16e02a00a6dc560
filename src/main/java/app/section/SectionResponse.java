/*
 * Service response that maps the JSON "UIContainer" object to an ApprovalResponse and exposes it
 * through a single getter.
 */
package app.section;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.approval.ApprovalResponse;
import app.base2.ServiceResponse;

public class SectionResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ApprovalResponse uiContainer;

    public ApprovalResponse getUiContainer() {
        return uiContainer;
    }
}
