/*
 * Device list response that Gson reads onto ServiceResponse. It carries DeviceProduct entries, a
 * session id, two customer flags and some label and step texts. There are getters only. Absent
 * keys leave the strings and the list null and the flags false.
 */
package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base2.ServiceResponse;
import app.filters.model.DeviceProduct;

public class DeviceListResponse extends ServiceResponse {
    @Expose
    @SerializedName("deviceList")
    private List<DeviceProduct> deviceList;
    /**
     * The JSON keys isDpContractSupressed and isBusinessMarketCustomer carry an is prefix that the
     * field names drop. The SerializedName values, not the field names, must match the server's
     * spelling.
     */
    @Expose
    @SerializedName("isDpContractSupressed")
    private boolean dpContractSupressed;
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String jsessionidMobileapp;
    @Expose
    @SerializedName("isBusinessMarketCustomer")
    private boolean businessMarketCustomer;
    @SerializedName("curUnabLbl")
    @Expose
    private String curUnabLbl;
    @SerializedName("monthsLabel")
    @Expose
    private String monthsLabel;
    @SerializedName("step")
    @Expose
    private String step;

    public String getMonthsLabel() {
        return monthsLabel;
    }

    public String getStep() {
        return step;
    }

    public boolean isDpContractSupressed() {
        return dpContractSupressed;
    }

    public String getCurUnabLbl() {
        return this.curUnabLbl;
    }

    public List<DeviceProduct> getDeviceList() {
        return this.deviceList;
    }

    public boolean isBusinessMarketCustomer() {
        return this.businessMarketCustomer;
    }

    public String getJsessionidMobileapp() {
        return this.jsessionidMobileapp;
    }
}
