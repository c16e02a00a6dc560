/*
 * Gson-mapped block of UI texts, a primary and a secondary key, and a map of named PromoAction
 * entries. The getters expose the action map, both keys, the subtitle and uiTitle.
 */
package app.legal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.Map;

public class UiContainer {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("secondaryKey")
    @Expose
    private String secondaryKey;
    /**
     * The JSON key is capitalized as ActionMap, unlike the field name. A lookup by action name
     * returns null when that entry or the whole map is absent.
     */
    @SerializedName("ActionMap")
    @Expose
    private Map<String, PromoAction> actionMap;
    @SerializedName("uiTitle")
    @Expose
    private String uiTitle;
    @Expose
    @SerializedName("uiHeaderTitle")
    private String uiHeaderTitle;
    @SerializedName("uiSubTitle")
    @Expose
    private String uiSubTitle;
    @SerializedName("primaryKey")
    @Expose
    private String primaryKey;

    public Map<String, PromoAction> getActionMap() {
        return this.actionMap;
    }

    public String getPrimaryKey() {
        return this.primaryKey;
    }

    public String getSecondaryKey() {
        return this.secondaryKey;
    }

    public String getUiSubTitle() {
        return this.uiSubTitle;
    }

    public String getUiTitle() {
        return this.uiTitle;
    }
}
