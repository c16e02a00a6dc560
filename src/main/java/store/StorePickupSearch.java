/*
 * Models the response for a pickup store search: Gson fills the page labels, the SearchInfo block,
 * the list of radius choices and the list of matching stores. The getters return each value as
 * parsed, so the StoreLocation entries handed out by getStoresList are the same objects a caller
 * may later mark with setSelected.
 */
package store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.store.SearchInfo;

public class StorePickupSearch extends BasePageResponse {

    @Expose
    @SerializedName("pickupStoreLbl")
    private String pickupStoreLabel;

    @Expose
    @SerializedName("pickupStoreTitle")
    private String pickupStoreTitle;

    @Expose
    @SerializedName("searchInfo")
    private SearchInfo searchInfo;

    /**
     * Each element becomes a StoreRadiusOption, and the list keeps the JSON array's order.
     */
    @Expose
    @SerializedName("storeRadius")
    private List<StoreRadiusOption> storeRadius;

    @Expose
    @SerializedName("storesList")
    private List<StoreLocation> storesList;


    @Expose
    @SerializedName("cancelInickupStoreLbl")
    private String cancelPickupStoreLabel;


    @Expose
    @SerializedName("cancelStorePageLink")
    private String cancelStorePageLink;

    @Expose
    @SerializedName("chooseRadiusLbl")
    private String chooseRadiusLabel;

    @Expose
    @SerializedName("listResultsLbl")
    private String listResultsLabel;


    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    public String getPickupStoreLabel() {
        return pickupStoreLabel;
    }

    public String getPickupStoreTitle() {
        return pickupStoreTitle;
    }

    public SearchInfo getSearchInfo() {
        return searchInfo;
    }

    public List<StoreRadiusOption> getStoreRadius() {
        return storeRadius;
    }

    /**
     * Returns the list itself rather than a copy; a null result means the key was absent from the
     * response.
     */
    public List<StoreLocation> getStoresList() {
        return storesList;
    }

    public String getCancelPickupStoreLabel() {
        return cancelPickupStoreLabel;
    }

    public String getCancelStorePageLink() {
        return cancelStorePageLink;
    }

    public String getChooseRadiusLabel() {
        return chooseRadiusLabel;
    }

    public String getListResultsLabel() {
        return listResultsLabel;
    }

    public String getPageLink() {
        return pageLink;
    }
}
