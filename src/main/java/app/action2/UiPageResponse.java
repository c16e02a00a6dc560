/*
 * Reads the UIContainer key into an ActionCard, and getUiContainer returns null when the key is
 * absent.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UiPageResponse {

    @SerializedName("UIContainer")
    @Expose
    private ActionCard uiContainer;


    public ActionCard getUiContainer() {
        return uiContainer;
    }

}
