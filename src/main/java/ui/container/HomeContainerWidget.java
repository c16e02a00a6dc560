/*
 * Gson response that maps "UIContainer" to an AvailableLinesSearch; getContainer returns null when
 * the key is absent.
 */
package ui.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model3.AvailableLinesSearch;

public class HomeContainerWidget extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private AvailableLinesSearch container;

    public AvailableLinesSearch getContainer() {
        return container;
    }
}
