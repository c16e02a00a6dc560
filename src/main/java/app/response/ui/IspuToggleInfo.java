/*
 * Binds a ServiceResponse carrying UI defaults, a list of tracking records, a customer-engagement
 * resource and a reset value. Gson sets each of them from its JSON key, and they are read through
 * getters.
 */
package app.response.ui;

import app.base2.ServiceResponse;
import app.config.AppConfig2;
import app.config.ResourceInfo;
import app.config.TrackingRecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IspuToggleInfo extends ServiceResponse {
    @Expose
    @SerializedName("uiDefaults")
    private AppConfig2 uiDefaults;
    @Expose
    @SerializedName("trackingControls")
    private List<TrackingRecord> trackingControls;
    /**
     * The short keys cusEngmnt and resetCusEngage map to customerEngagement and
     * resetCustomerEngagement.
     */
    @Expose
    @SerializedName("cusEngmnt")
    private ResourceInfo customerEngagement;
    @Expose
    @SerializedName("resetCusEngage")
    private String resetCustomerEngagement;

    public ResourceInfo getCustomerEngagement() {
        return customerEngagement;
    }

    public String getResetCustomerEngagement() {
        return resetCustomerEngagement;
    }

    public List<TrackingRecord> getTrackingControls() {
        return trackingControls;
    }

    public AppConfig2 getUiDefaults() {
        return uiDefaults;
    }
}
