/*
 * Describes one settings menu entry read by Gson: title, subtitle, page link, menu id and load
 * type, all plain strings returned without checks.
 */
package app.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsItem {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    @Expose
    @SerializedName("menuId")
    private String menuId;

    /**
     * Kept as the raw string from the JSON; this class gives it no meaning.
     */
    @Expose
    @SerializedName("loadType")
    private String loadType;

    public String getLoadType() {
        return this.loadType;
    }

    public String getMenuId() {
        return this.menuId;
    }

    public String getPageLink() {
        return this.pageLink;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }
}
