/*
 * Holds display texts for a UI block, an action map and two key strings, all filled by Gson from
 * JSON. It is not Parcelable and has no setters.
 */
package app.model.meta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.HashMap;

public class UiContainer {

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
    /**
     * The JSON key is ActionMap with a capital A, and each entry maps a string to a PromoAction;
     * the getter returns the map itself.
     */
    @SerializedName("ActionMap")
    @Expose
    private HashMap<String, PromoAction> actionMap;
    /**
     * primaryKey and secondaryKey are returned as the stored strings, and what they refer to is
     * left to callers.
     */
    @SerializedName("primaryKey")
    @Expose
    private String primaryKey;
    @SerializedName("secondaryKey")
    @Expose
    private String secondaryKey;
    @SerializedName("zipCodeLbl")
    @Expose
    private String zipCodeLbl;

    /**
     * @return The uiTitle
     */
    public String getUiTitle() {
        return uiTitle;
    }

    /**
     * @return The uiSubTitle
     */
    public String getUiSubTitle() {
        return uiSubTitle;
    }

    /**
     * @return The actionMap
     */
    public HashMap<String, PromoAction> getActionMap() {
        return actionMap;
    }

    /**
     * @return The primaryKey
     */
    public String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * @return The secondaryKey
     */
    public String getSecondaryKey() {
        return secondaryKey;
    }

    /**
     * @return The zipCodeLbl
     */
    public String getZipCodeLbl() {
        return zipCodeLbl;
    }

}
