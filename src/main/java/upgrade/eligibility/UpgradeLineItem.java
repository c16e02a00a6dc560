/*
 * One entry in UpgradeEligibilityResponse's "lineDetailList": four strings (title, icon id,
 * subtitle and page link) that Gson fills from the matching keys and the getters read back, each
 * null when its key is absent.
 */
package upgrade.eligibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpgradeLineItem {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("iconId")
    private String iconId;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;
    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    public String getIconId() {
        return iconId;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
