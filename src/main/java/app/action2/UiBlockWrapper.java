/*
 * Wraps a UiContentWithPopUp that Gson reads from the capitalized JSON key UIContainer and exposes
 * through one getter.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UiBlockWrapper {
    @Expose
    @SerializedName("UIContainer")
    private UiContentWithPopUp uiBlock;

    public UiContentWithPopUp getUiBlock() {
        return uiBlock;
    }
}
