/*
 * Holds a charge list page from JSON: account number, plan text, icon id and the charges as
 * KeyValueParcel entries, plus the paging fields from BasePageResponse.
 */
package billresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.plan3.KeyValueParcel;

import java.util.List;

public class ChargeListResponse extends BasePageResponse {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("planTxt")
    private String planTxt;
    @Expose
    @SerializedName("iconId")
    private String iconId;
    /**
     * Null, not an empty list, when the chargeList key is absent, since the field has no
     * initializer.
     */
    @Expose
    @SerializedName("chargeList")
    private List<KeyValueParcel> chargeList ;

    public String getAccountNo() { return accountNo; }

    public List<KeyValueParcel> getChargeList() { return chargeList; }

    public String getIconId() { return iconId; }

    public String getPlanTxt() { return planTxt; }
}
