/*
 * Service response whose JSON "UIContainer" object Gson binds to a ResumeListResponse;
 * getUiContainer returns it, or null when the key is absent.
 */
package app.response.resume;

import app.base2.ServiceResponse;
import app.resume.ResumeListResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChartScreenResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private ResumeListResponse uiContainer;

    public ResumeListResponse getUiContainer() {
        return uiContainer;
    }
}
