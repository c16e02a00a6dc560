/*
 * Gson target for a service reply that adds a product-list page under UIContainer and a banner
 * configuration under addJalleTroInfo to the ServiceResponse fields; both are read through
 * getters.
 */
package app.jalletro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BannerConfig;

import app.base2.ServiceResponse;
import app.cart.products.ProductListPage;

public class AddDeviceResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private ProductListPage uiContainer;
    /**
     * Null when the payload has no addJalleTroInfo; callers must check before use.
     */
    @Expose
    @SerializedName("addJalleTroInfo")
    private BannerConfig addJalleTroInfo;

    public BannerConfig getAddJalleTroInfo() {
        return addJalleTroInfo;
    }

    public ProductListPage getUiContainer() {
        return uiContainer;
    }
}
