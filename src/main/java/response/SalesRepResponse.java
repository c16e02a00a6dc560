/*
 * Service response with a session id, an EstimatedTax object read from salesRepPopup, and a
 * DeviceSearchResponse read from the capitalized UIContainer key. There are getters only, so
 * values come from Gson parsing and are null when a key is absent.
 */
package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.filters.model.DeviceSearchResponse;
import app.model.meta.EstimatedTax;

public class SalesRepResponse extends ServiceResponse {
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String jsessionidMobileapp;
    @SerializedName("salesRepPopup")
    @Expose
    private EstimatedTax salesRepPopup;
    @Expose
    @SerializedName("UIContainer")
    private DeviceSearchResponse uiContainer;

    public String getJsessionidMobileapp() {
        return jsessionidMobileapp;
    }

    public EstimatedTax getSalesRepPopup() {
        return salesRepPopup;
    }

    public DeviceSearchResponse getUiContainer() {
        return uiContainer;
    }
}
