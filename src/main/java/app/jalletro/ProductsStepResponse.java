/*
 * Gson target for a reply carrying a step marker, a product list and a session id on top of
 * ServiceResponse; the step and the product list have getters.
 */
package app.jalletro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accessories.ProductItem;

import app.base2.ServiceResponse;

import java.util.List;

public class ProductsStepResponse extends ServiceResponse {

    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionidMobileapp;
    @Expose
    @SerializedName("step")
    private String step;

    @Expose
    @SerializedName("productsList")
    private List<ProductItem> productsList;

    public List<ProductItem> getProductsList() {
        return productsList;
    }

    public String getStep() {
        return step;
    }
}
