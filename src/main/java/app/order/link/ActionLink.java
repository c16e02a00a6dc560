/*
 * One navigation action parsed by Gson: a display title, the page link to open and a transaction
 * type, all returned unchanged by read-only getters.
 */
package app.order.link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionLink {

    @SerializedName("pageLink")
    @Expose
    private String pageLink;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("transType")
    @Expose
    private String transType;

    public String getPageLink() {
        return pageLink;
    }

    public String getTitle() {
        return title;
    }

    public String getTransType() {
        return transType;
    }
}
