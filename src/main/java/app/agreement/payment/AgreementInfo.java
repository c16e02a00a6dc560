/*
 * Gson response holding the list of AgreementSummary groups.
 */
package app.agreement.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Agreement info
 */
public class AgreementInfo extends BasePageResponse {


    /**
     * Starts as an empty list, so a missing key gives an empty list; an explicit JSON null still
     * replaces it with null.
     */
    @SerializedName("agreementInformation")
    @Expose
    private List<AgreementSummary> agreementInformation = new ArrayList<>();

    public List<AgreementSummary> getAgreementInformation() {
        return agreementInformation;
    }
}
