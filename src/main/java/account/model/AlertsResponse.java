/*
 * Parses the alerts page response. On top of the fields that BasePageResponse already carries, it
 * adds the list of alert titles and keys, the nested who-to-alert settings, the account number,
 * the data and hotspot alert entries, and a static banner config.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.BannerConfig;

import java.util.List;

public class AlertsResponse extends BasePageResponse {
    @SerializedName("alertsList")
    @Expose
    private List<TitleKeyItem> alertsList;
    /**
     * This field is a nested AlertSettings. Because that class is Parcelable, it can be handed to
     * other components separately from this response.
     */
    @SerializedName("whoToAlert")
    @Expose
    private AlertSettings whoToAlert;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("dataAlerts")
    @Expose
    private List<KnowMoreEntry> dataAlerts;
    @SerializedName("hotspotAlert")
    @Expose
    private List<KnowMoreEntry> hotspotAlert;
    @SerializedName("staticBannerInfo")
    @Expose
    private BannerConfig staticBannerInfo;

    public AlertSettings getWhoToAlert() {
        return whoToAlert;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<KnowMoreEntry> getDataAlerts() {
        return dataAlerts;
    }

    public List<KnowMoreEntry> getHotspotAlert() {
        return hotspotAlert;
    }

    public BannerConfig getStaticBannerInfo() {
        return staticBannerInfo;
    }

    public List<TitleKeyItem> getAlertsList() {
        return alertsList;
    }

}
