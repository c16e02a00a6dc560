/*
 * Holds two parts of a service response: an upgrade error popup parsed as a generic page response,
 * and a "UIContainer" object parsed as a line search result. Either one is null when its key is
 * absent.
 */
package app.response.page;

import app.base2.ServiceResponse;
import app.model.line.LineSearchResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class UpgradeErrorResponse extends ServiceResponse {

    @Expose
    @SerializedName("upgradeErrorPopup")
    private BasePageResponse upgradeErrorPopup;

    @Expose
    @SerializedName("UIContainer")
    private LineSearchResponse container;

    /*
     * Getters
     */
    public BasePageResponse getUpgradeErrorPopup() {
        return upgradeErrorPopup;
    }

    public LineSearchResponse getContainer() {
        return container;
    }
}
