/*
 * Holds a UI container block: a title, UI title, subtitle and header title, a map of named
 * PromoAction entries, and primary and secondary key strings. UiContentResponse holds one under
 * UIContainer, and Gson fills it directly from that object.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.Map;

public class UiContent {

    @SerializedName("title")
    @Expose
    private String title;


    @SerializedName("uiTitle")
    @Expose
    private String uiTitle;

    @SerializedName("uiSubTitle")
    @Expose
    private String uiSubTitle;

    @SerializedName("uiHeaderTitle")
    @Expose
    private String uiHeaderTitle;

    @SerializedName("ActionMap")
    @Expose
    private Map<String, PromoAction> actionMap;
    /**
     * primaryKey and secondaryKey are plain Strings. Nothing in this class looks them up in
     * actionMap or checks them against it.
     */
    @SerializedName("primaryKey")
    @Expose
    private String primaryKey;
    @SerializedName("secondaryKey")
    @Expose
    private String secondaryKey;


    public Map<String, PromoAction> getActionMap() {
        return actionMap;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }


    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public String getUiHeaderTitle() {
        return uiHeaderTitle;
    }
}
