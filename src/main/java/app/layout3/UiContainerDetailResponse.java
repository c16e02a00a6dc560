/*
 * The same "UIContainer" key as the sibling responses, but here Gson parses it into a
 * SimultaneousRingNumbersConfig, which getUiContainer returns as parsed.
 */
package app.layout3;

import app.model.callsettings.SimultaneousRingNumbersConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;

public class UiContainerDetailResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private SimultaneousRingNumbersConfig uiContainer;

    public SimultaneousRingNumbersConfig getUiContainer() {
        return uiContainer;
    }
}
