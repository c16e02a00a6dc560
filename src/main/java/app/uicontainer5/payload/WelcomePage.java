package app.uicontainer5.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.option.OptionItem;

import java.util.List;

/**
 * Page of the registration welcome screen: the rows it lists.
 */
public class WelcomePage extends BasePageResponse {

    @SerializedName("dataList")
    @Expose
    private List<OptionItem> dataList;

    public List<OptionItem> getDataList() {
        return dataList;
    }
}
