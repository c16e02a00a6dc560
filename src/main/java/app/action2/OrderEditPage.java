/*
 * Holds an order-edit reply: products as CheckoutProductItem, edit details as TradeInInfo entries,
 * a TitleBanner header and SafeTech data. Gson fills each field, and its getter returns it
 * unchanged.
 */
package app.action2;

import app.cart.SafeTech;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class OrderEditPage  extends BasePageResponse{


    @SerializedName("safeTech")
    @Expose
    private SafeTech safeTech;
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionid;
    @SerializedName("productList")
    @Expose
    private List<CheckoutProductItem> productList = null;
    /**
     * The element type is TradeInInfo, even though the key is editOrderDetails. That element type
     * decides which fields Gson reads from each entry.
     */
    @SerializedName("editOrderDetails")
    @Expose
    private List<TradeInInfo> editOrderDetails = null;
    /**
     * TitleBanner is Parcelable, so this header can be passed to another component without the
     * rest of the page.
     */
    @SerializedName("titleInfo")
    @Expose
    private TitleBanner titleInfo;


    public List<TradeInInfo> getEditOrderDetails() {

        return editOrderDetails;
    }

    public String getJsessionid() {

        return jsessionid;
    }


    public List<CheckoutProductItem> getProductList() {
        return productList;
    }

    public SafeTech getSafeTech() {
        return safeTech;
    }

    public TitleBanner getTitleInfo() {

        return titleInfo;
    }
}
