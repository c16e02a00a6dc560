/*
 * Service response carrying a page link string together with the account, mtn and two plan ids
 * that go with it, all read from JSON and only exposed by getters.
 */
package containerresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;

public class LinkedPageResponse extends ServiceResponse {
    /**
     * A plain string; nothing here checks that it is a valid link.
     */
    @Expose
    @SerializedName("pageLink")
    private String pageLink;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("mtn")
    private String mtn;
    @Expose
    @SerializedName("selectedPlanId")
    private String selectedPlanId;
    @Expose
    @SerializedName("oldPlanId")
    private String oldPlanId;

    public String getSelectedPlanId() { return selectedPlanId; }

    public String getAccountNo() { return accountNo; }

    public String getMtn() { return mtn; }

    public String getOldPlanId() { return oldPlanId; }

    public String getPageLink() { return pageLink; }

}
