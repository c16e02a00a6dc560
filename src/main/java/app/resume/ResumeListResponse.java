/*
 * Gson binding for a resume list response. The JSON keys mtn, accountNo, tranType and resumeList
 * map to fields that are read only through getters. Keys absent from the JSON leave their fields
 * null.
 */
package app.resume;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.data.transactions.resume.ResumeListObject;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ResumeListResponse extends BasePageResponse {

    @Expose
    @SerializedName("mtn")
    private String mobileNumber;
    @Expose
    @SerializedName("accountNo")
    private String accountNumber;
    @Expose
    @SerializedName("tranType")
    private String transactionType;
    @Expose
    @SerializedName("resumeList")
    private List<ResumeListObject> resumeList;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Returns the list as deserialized, which is null when the "resumeList" key is absent.
     */
    public List<ResumeListObject> getResumeList() {
        return resumeList;
    }

    public String getTransactionType() {
        return transactionType;
    }
}
