/*
 * Gson model for one entry of a titled data list; the four string fields are filled from the JSON
 * keys named in the annotations. Each is null when its key is absent.
 */
package app.groupinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataItem {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;
    @SerializedName("countText")
    @Expose
    private String countText;

    public String getCountText() {
        return countText;
    }

    public String getMsg() {
        return msg;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getTitle() {
        return title;
    }
}
