/*
 * Wraps a service response whose JSON key "UIContainer" Gson parses into CustomMusicSettings, read
 * back through getUiContainer. The value is null when the key is absent.
 */
package ui.container3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.music.upload.CustomMusicSettings;

public class UiContainerHolder extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private CustomMusicSettings uiContainer;


    public CustomMusicSettings getUiContainer() {
        return uiContainer;
    }
}
