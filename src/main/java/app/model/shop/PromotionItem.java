/*
 * Describes one shop list entry: title, page link, trans type, a status and the colours of its new
 * label, all read as strings by Gson.
 */
package app.model.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionItem {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    @Expose
    @SerializedName("transType")
    private String transType;

    /**
     * The label text colour and background colour are raw strings; nothing here parses or checks
     * them.
     */
    @Expose
    @SerializedName("newLabelColourCode")
    private String newLabelColourCode;

    @Expose
    @SerializedName("newLabelBgColor")
    private String newLabelBgColor;

    @Expose
    @SerializedName("status")
    private String status;

    public String getNewLabelBgColor() {
        return this.newLabelBgColor;
    }

    public String getNewLabelColourCode() {
        return this.newLabelColourCode;
    }

    public String getPageLink() {
        return this.pageLink;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTransType() {
        return this.transType;
    }
}
