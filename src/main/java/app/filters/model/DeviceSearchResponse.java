/*
 * Models the reply to a device search as Gson reads it: a list of DeviceProduct entries,
 * pagination and promo actions, labels for empty or unavailable results, and flags about the
 * customer and contract display. Every value is read-only through getters once deserialized.
 * selectedIndex is boxed, so a missing index can be told apart from 0.
 */
package app.filters.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class DeviceSearchResponse extends BasePageResponse
{
    /**
     * This stays null, not empty, when "deviceList" is absent, because the no-argument constructor
     * sets nothing.
     */
    @SerializedName("deviceList")
    @Expose
    private List<DeviceProduct> deviceList;

    /**
     * Pagination is parsed with the same PromoAction type as the entries of promoActions.
     */
    @SerializedName("paginationInfo")
    @Expose
    private PromoAction paginationInfo;

    @SerializedName("curUnabLbl")
    @Expose
    private String curUnabLabel;

    @SerializedName("searchFieldValue")
    @Expose
    private String searchFieldValue;

    @SerializedName("noResultsLbl")
    @Expose
    private String noResultsLabel;

    /**
     * The JSON key keeps the spelling "isDpContractSupressed", and it must match what is sent
     * exactly. A missing key reads as false.
     */
    @SerializedName("isDpContractSupressed")
    @Expose
    private boolean dpContractSuppressed;

    @SerializedName("isBusinessMarketCustomer")
    @Expose
    private boolean businessMarketCustomer;

    @SerializedName("wasLabel")
    @Expose
    private String wasLabel;

    @SerializedName("torneRio")
    @Expose
    private String torneRio;

    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionId;

    @SerializedName("preLogin")
    @Expose
    private boolean preLogin;

    @SerializedName("promoActions")
    @Expose
    private List<PromoAction> promoActions;

    /**
     * Null when "selectedIndex" is absent.
     */
    @SerializedName("selectedIndex")
    @Expose
    private Integer selectedIndex;

    public DeviceSearchResponse()
    {
    }

    public PromoAction getPaginationInfo()
    {
        return this.paginationInfo;
    }

    public String getSearchFieldValue()
    {
        return this.searchFieldValue;
    }

    public String getWasLabel()
    {
        return this.wasLabel;
    }

    public String getTorneRio()
    {
        return this.torneRio;
    }

    public boolean isDpContractSuppressed()
    {
        return this.dpContractSuppressed;
    }

    public boolean isPreLogin()
    {
        return this.preLogin;
    }

    public String getCurUnabLabel()
    {
        return this.curUnabLabel;
    }

    public List<DeviceProduct> getDeviceList()
    {
        return this.deviceList;
    }

    public boolean isBusinessMarketCustomer()
    {
        return this.businessMarketCustomer;
    }

    public String getJsessionId()
    {
        return this.jsessionId;
    }

    public String getNoResultsLabel()
    {
        return this.noResultsLabel;
    }

    public List<PromoAction> getPromoActions()
    {
        return this.promoActions;
    }

    /**
     * Unboxing a null result to an int throws a NullPointerException, so test for null first.
     */
    public Integer getSelectedIndex()
    {
        return this.selectedIndex;
    }
}
