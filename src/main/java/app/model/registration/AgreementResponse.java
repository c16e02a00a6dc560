/*
 * Page reply for an agreement step; its only own field is the label read from the "agreeLbl" key.
 */
package app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class AgreementResponse extends BasePageResponse {

    @SerializedName("agreeLbl")
    @Expose
    private String agreeLabel;

    public String getAgreeLabel() {
        return agreeLabel;
    }
}
