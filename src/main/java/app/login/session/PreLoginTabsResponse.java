/*
 * Binds the tab page sent before sign-in: the session id, the DeepDiveTab list, a device id, a SKU
 * id and a preLogin flag, all set only by Gson.
 */
package app.login.session;

import app.feature.DeepDiveTab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class PreLoginTabsResponse extends BasePageResponse {
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;
    @Expose
    @SerializedName("tabList")
    private List<DeepDiveTab> tabList;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("skuId")
    private String skuId;
    /**
     * This is a primitive boolean, so isPreLogin returns false when the payload has no preLogin
     * key.
     */
    @Expose
    @SerializedName("preLogin")
    private boolean preLogin;

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isPreLogin() {
        return preLogin;
    }

    public String getSkuId() {
        return skuId;
    }

    public List<DeepDiveTab> getTabList() {
        return tabList;
    }
}
