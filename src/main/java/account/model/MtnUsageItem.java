/*
 * Holds one line's usage row parsed from JSON: the mtn, the first and last name, the usage and
 * usage percent, a page link, an icon id, a data unit and the total used data.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MtnUsageItem {
    @SerializedName("mtn")
    @Expose
    private String mtn;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * The names are kept as two separate strings, and no combined display name is built here.
     */
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("usage")
    @Expose
    private String usage;
    /**
     * usage and usagePercent are strings as sent rather than numbers, so this class does no
     * percentage arithmetic.
     */
    @SerializedName("usagePercent")
    @Expose
    private String usagePercent;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;
    @SerializedName("iconId")
    @Expose
    private String iconId;
    @SerializedName("dataUnit")
    @Expose
    private String dataUnit;
    @SerializedName("totalUsedData")
    @Expose
    private String totalUsedData;


    public String getDataUnit() {
        return dataUnit;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIconId() {
        return iconId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMtn() {
        return mtn;
    }

    public String getTotalUsedData() {
        return totalUsedData;
    }

    public String getUsage() {
        return usage;
    }

    public String getUsagePercent() {
        return usagePercent;
    }
}
