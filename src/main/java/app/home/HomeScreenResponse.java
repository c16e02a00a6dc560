/*
 * Home screen response whose "UIContainer" object Gson reads into a FeedUiContainer.
 */
package app.home;

import app.base2.ServiceResponse;
import app.feed.FeedUiContainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeScreenResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private FeedUiContainer uiContainer;

    public FeedUiContainer getUiContainer() {
        return uiContainer;
    }
}
