/*
 * Carries a single icon string that Gson reads from the "icon" key of a page response; it stays
 * null when the key is absent.
 */
package app.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class IconContent extends BasePageResponse {

    @SerializedName("icon")
    @Expose
    private String icon;

    public String getIcon() {
        return icon;
    }
}
