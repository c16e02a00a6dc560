/*
 * Gson model for a service response holding a "step" string and a "productsList" array of
 * ProductItem. Both are filled during parsing and are exposed read-only through getters, so they
 * stay null when the keys are absent.
 */
package products2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accessories.ProductItem;

import java.util.List;

import app.base2.ServiceResponse;

public class ProductsResponse extends ServiceResponse {

    @SerializedName ("step")
    @Expose
    private String step;

    @SerializedName ("productsList")
    @Expose
    private List<ProductItem> productsList;

    public List<ProductItem> getProductsList() {
        return productsList;
    }

    public String getStep () {
        return step;
    }

}
