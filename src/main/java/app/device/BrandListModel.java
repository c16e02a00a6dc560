/*
 * Wraps the brand list that Gson reads from a page response; if the "brandList" key is missing,
 * the getter returns null.
 */
package app.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class BrandListModel extends BasePageResponse {
    @SerializedName("brandList")
    @Expose
    private List<BrandItem> brandList;

    public List<BrandItem> getBrandList() {
        return brandList;
    }
}
