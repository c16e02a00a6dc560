/*
 * Reads the UIContainer key into an ActionData; sibling wrappers map the same key to UiContent or
 * ActionCard.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UiLayoutResponse {


    @SerializedName("UIContainer")
    @Expose
    private ActionData uiContainer;


    public ActionData getUiContainer() {
        return uiContainer;
    }

}
