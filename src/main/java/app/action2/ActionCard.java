/*
 * Gson model for a card that pairs a map of PromoAction entries keyed by string with header, title
 * and subtitle text and two key strings. Getters return the fields as deserialized, and a key
 * missing from the JSON leaves its field null.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import com.fenlato.net.tos.common.PromoAction;

public class ActionCard {
    @Expose
    @SerializedName("ActionMap")
    private Map<String, PromoAction> actionMap;

    @Expose
    @SerializedName("primaryKey")
    private String primaryKey;

    @Expose
    @SerializedName("secondaryKey")
    private String secondaryKey;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("uiHeaderTitle")
    private String uiHeaderTitle;

    @Expose
    @SerializedName("uiSubTitle")
    private String uiSubTitle;

    @Expose
    @SerializedName("uiTitle")
    private String uiTitle;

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
}
