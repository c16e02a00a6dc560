/*
 * Page reply with a subtitle and a map of pop-up entries, each parsed as a TermsCheckbox under its
 * string key.
 */
package app.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.HashMap;

public class PopUpMessageResponse extends BasePageResponse {

    @SerializedName("uiSubTitle1")
    @Expose
    private String subTitle;
    /**
     * Declared as HashMap, so Gson builds that concrete map; the getter returns this same
     * instance, so changes made through it are visible here.
     */
    @SerializedName("PopUpMap")
    @Expose
    private HashMap<String , TermsCheckbox> popUpMap;

    public String getSubTitle() {
        return subTitle;
    }

    public HashMap<String, TermsCheckbox> getPopUpMap() {
        return popUpMap;
    }
}
