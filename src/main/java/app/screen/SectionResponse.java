/*
 * Section screen response whose "UIContainer" object Gson parses into a SectionContainer for its
 * getter.
 */
package app.screen;

import app.base2.ServiceResponse;
import app.container.SectionContainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SectionResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private SectionContainer uiContainer;

    public SectionContainer getUiContainer() {
        return uiContainer;
    }
}
