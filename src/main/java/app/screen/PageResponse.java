/*
 * Page screen response whose "UIContainer" object Gson parses into a PageContainer.
 */
package app.screen;

import app.base2.ServiceResponse;
import app.container.PageContainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private PageContainer uiContainer;

    public PageContainer getUiContainer() {
        return uiContainer;
    }
}
