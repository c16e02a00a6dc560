package app.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

/**
 * Model class for a screen response containing a list of banner items.
 */
public class ScreenListResponse extends BasePageResponse {
    /**
     * This is null when the key is missing. Unlike the list in PlanListResponse, it has no
     * empty-list default.
     */
    @SerializedName("dataList")
    @Expose
    private List<BannerItem> dataList;
    /**
     * This is a primitive, so it is false when the JSON omits "showBackButton".
     */
    @Expose
    @SerializedName("showBackButton")
    private boolean showBackButton;

    /**
     * Gets back button visibility.
     * @return back button visibility.
     */
    public boolean isShowBackButton() {
        return showBackButton;
    }

    /**
     * Gets list of banner items.
     * @return list of banner items.
     */
    public List<BannerItem> getDataList() {
        return dataList;
    }
}
