/*
 * Wraps only the PopUpMap key of a page reply, mapping names to TermsCheckbox entries. CartPage
 * carries the same key and type alongside its other fields.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.Map;

public class PopUpMapResponse extends BasePageResponse {

    /**
     * Null if the reply lacks the capital-P PopUpMap key.
     */
    @SerializedName("PopUpMap")
    @Expose
    private Map<String, TermsCheckbox> popUpMap;

    public Map<String, TermsCheckbox> getPopUpMap() {
        return popUpMap;
    }
}
