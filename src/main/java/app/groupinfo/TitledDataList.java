/*
 * Gson model pairing a title with a list of DataItem rows; the list is null if dataList is absent.
 */
package app.groupinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TitledDataList {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("dataList")
    @Expose
    private List<DataItem> dataList;

    public List<DataItem> getDataList() {
        return dataList;
    }

    public String getTitle() {
        return title;
    }

}
