/*
 * Reads the UIContainer key of a reply into a UiContent; getUiContainer returns null when that key
 * is absent.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UiContentResponse {

    @SerializedName("UIContainer")
    @Expose
    private UiContent uiContainer;


    public UiContent getUiContainer() {
        return uiContainer;
    }

}
