/*
 * Wraps a ServiceResponse whose UIContainer JSON object Gson parses into a LineSearchResult, which
 * getContainer returns unchanged.
 */
package ui.container2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.line.search.LineSearchResult;

public class ScreenContainer extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private LineSearchResult Container;

    public LineSearchResult getContainer() {
        return Container;
    }
}
