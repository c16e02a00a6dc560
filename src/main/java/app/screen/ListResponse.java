/*
 * List screen response whose "UIContainer" object Gson parses into a ListContainer.
 */
package app.screen;

import app.base2.ServiceResponse;
import app.container.ListContainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ListContainer uiContainer;

    public ListContainer getUiContainer() {
        return uiContainer;
    }
}
