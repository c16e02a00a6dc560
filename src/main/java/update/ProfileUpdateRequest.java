/*
 * Request body for a profile update, filled by setters and serialised by Gson: transaction type,
 * account, user id, mtn and a nested UserInfo. It extends TimestampedModel directly and declares
 * its own userId and accountNo rather than inheriting them from UserAccountRequest.
 */
package update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.account.model.UserInfo;
import app.base.TimestampedModel;

/**
 * request model for service request
 */

public class ProfileUpdateRequest extends TimestampedModel {
    @Expose
    @SerializedName("transType")
    private String transType;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("mtn")
    private String mtn;
    @Expose
    @SerializedName("userInfo")
    private UserInfo userInfo;

    /**
     * setter methods
     */

    public void setAccountNo(String accountNo) { this.accountNo = accountNo; }

    public void setMtn(String mtn) { this.mtn = mtn; }

    public void setTransType(String transType) { this.transType = transType; }

    public void setUserId(String userId) { this.userId = userId; }

    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
}
