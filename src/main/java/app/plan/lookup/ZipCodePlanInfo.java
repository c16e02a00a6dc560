/*
 * Gson page model for a zip-code plan lookup, built on top of ServiceAddressPage. It holds the zip
 * code that was looked up, a nested PlansResponse, a plans-page link, an invalid-zip label string,
 * a pre-login flag and a session id string.
 */
package app.plan.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.transactions.changeNumber.ServiceAddressPage;

import app.model.plan2.PlansResponse;

public class ZipCodePlanInfo extends ServiceAddressPage {

    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionid_mobileapp;
    /**
     * A primitive boolean, so it reads false when the JSON omits the key.
     */
    @SerializedName("preLogin")
    @Expose
    private boolean preLogin;
    @SerializedName("planInfo")
    @Expose
    private PlansResponse planInfo;
    /**
     * The field name matches the JSON key "getPlansPageLink", and the accessor uses that same name
     * with no extra get prefix.
     */
    @SerializedName("getPlansPageLink")
    @Expose
    private String getPlansPageLink;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;
    @SerializedName("invalidZipCodeLbl")
    @Expose
    private String invalidZipCodeLbl;

    public String getInvalidZipCodeLbl() {
        return invalidZipCodeLbl;
    }

    public String getJsessionidMobileapp() {
        return jsessionid_mobileapp;
    }

    public PlansResponse getPlanInfo() {
        return planInfo;
    }

    public String getPlansPageLink() {
        return getPlansPageLink;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isPreLogin() {
        return preLogin;
    }
}
