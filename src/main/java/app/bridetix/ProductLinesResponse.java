/*
 * Gson target for a service reply that adds a list of lines, a list of products, a step marker and
 * a session id to ServiceResponse. All four are read through getters, and this class never sets
 * them.
 */
package app.bridetix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accessories.ProductItem;

import app.base2.ServiceResponse;
import app.line.search.LineItem;

import java.util.List;

public class ProductLinesResponse extends ServiceResponse {

    @SerializedName("lineList")
    @Expose
    private List<LineItem> lineList = null;
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionidMobileapp;
    @Expose
    @SerializedName("step")
    private String step;

    @Expose
    @SerializedName("productsList")
    private List<ProductItem> productsList;

    public String getJsessionidMobileapp() {
        return jsessionidMobileapp;
    }

    public List<LineItem> getLineList() {
        return lineList;
    }

    public List<ProductItem> getProductsList() {
        return productsList;
    }

    public String getStep() {
        return step;
    }
}
