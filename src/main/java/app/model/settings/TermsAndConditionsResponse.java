/*
 * Holds the terms-and-conditions page reply read by Gson: an icon id, the terms label and a
 * string-keyed map of TermsCheckbox values, on top of BasePageResponse.
 */
package app.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.HashMap;

public class TermsAndConditionsResponse extends BasePageResponse {
    @Expose
    @SerializedName("iconId")
    private String iconId;

    /**
     * Uses the same capitalised "PopUpMap" key as the settings reply, read into a HashMap.
     */
    @Expose
    @SerializedName("PopUpMap")
    private HashMap<String, TermsCheckbox> popUpMap;

    @Expose
    @SerializedName("termsAndConditionsLbl")
    private String termsAndConditionsLbl;

    public String getIconId() {
        return this.iconId;
    }

    public HashMap<String, TermsCheckbox> getPopUpMap() {
        return this.popUpMap;
    }

    public String getTermsAndConditionsLbl() {
        return this.termsAndConditionsLbl;
    }
}
