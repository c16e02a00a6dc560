/*
 * Page response holding the "screenData" value as a plain string, returned unparsed by its getter.
 */
package app.screen9;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ScreenDataResponse extends BasePageResponse {

    @SerializedName("screenData")
    @Expose
    private String screenData;

    public String getScreenData() {
        return screenData;
    }
}
