/*
 * Service response whose UIContainer JSON object Gson parses into a LineListResponse, which is
 * null when the key is absent.
 */
package uiblock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.line.LineListResponse;

public class UiBlockResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private LineListResponse uiContainer;

    public LineListResponse getUiContainer() {
        return uiContainer;
    }
}
