/*
 * Holds the fields of an agreement page read from JSON by Gson, each bound to its key through
 * SerializedName, with read-only getters. When it is parsed through GsonUtil.fromJson, the Gson in
 * use is built without excludeFieldsWithoutExposeAnnotation, so the Expose marks do not limit
 * which fields are filled.
 */
package app.agreement;

import app.order.model.OrderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class AgreementPageResponse extends BasePageResponse {

    @SerializedName("agreementPdf")
    @Expose
    private String agreementPdf;
    /**
     * The key jsessionid_mobileapp is read into sessionId, so renaming this field does not change
     * the JSON it reads.
     */
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String sessionId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("skuId")
    @Expose
    private String skuId;
    /**
     * The flags stay strings as sent. Any check against them must compare text, and a missing key
     * leaves null.
     */
    @SerializedName("portInFlag")
    @Expose
    private String portInFlag;
    @SerializedName("tradeInFlag")
    @Expose
    private String tradeInFlag;
    @SerializedName("deviceProtectionFlag")
    @Expose
    private String deviceProtectionFlag;
    /**
     * The analytics object under adobeAnalyticsTrackerObj is parsed into an OrderList and exposed
     * as getAnalyticsTracker.
     */
    @SerializedName("adobeAnalyticsTrackerObj")
    @Expose
    private OrderList analyticsTracker;

    public String getPortInFlag() {
        return portInFlag;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getTradeInFlag() {
        return tradeInFlag;
    }

    public OrderList getAnalyticsTracker() {
        return analyticsTracker;
    }

    public String getAgreementPdf() {
        return agreementPdf;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceProtectionFlag() {
        return deviceProtectionFlag;
    }

    public String getSessionId() {
        return sessionId;
    }
}
