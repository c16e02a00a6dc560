/*
 * Mirrors UiContent, with the same seven JSON keys, and adds showPopUpClose. The two types are not
 * related by inheritance, so a change to one does not carry over to the other. Gson fills the
 * fields directly, and the getters return them unchanged.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.Map;

public class UiContentWithPopUp {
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
     * Uses the capital-A ActionMap key, as UiContent does, and is null when that key is absent.
     */
    @SerializedName("ActionMap")
    @Expose
    private Map<String, PromoAction> actionMap;
    @SerializedName("primaryKey")
    @Expose
    private String primaryKey;
    @SerializedName("secondaryKey")
    @Expose
    private String secondaryKey;

    /**
     * Boxed Boolean, so it is null when the key is absent. Unboxing it straight into a boolean
     * would then throw, but comparing it with Boolean.TRUE treats null as false.
     */
    @SerializedName("showPopUpClose")
    @Expose
    private Boolean showPopUpClose;


    public Map<String, PromoAction> getActionMap() {
        return actionMap;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }
    public Boolean getShowPopUpClose() {
        return showPopUpClose;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getUiTitle() {
        return uiTitle;
    }
}
