/*
 * Request body for a number change on one line that declares fields but no methods, so nothing in
 * this class sets or reads them; Gson fills and writes them by reflection, for instance when the
 * object is built from JSON. It shares approvalLevel and isMgrApprovalProcessed with
 * ApprovalRequest, and toggleButtonStatus and linePackageId with AreaCodeChangeRequest, all held
 * as Strings.
 */
package app.lineupdate;

import app.base.TimestampedModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NumberChangeRequest extends TimestampedModel {

    @Expose
    @SerializedName("mtn")
    private String mtn;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("ecpdId")
    private String ecpdId;

    @Expose
    @SerializedName("nonGeoIndicator")
    private String nonGeoIndicator;

    @Expose
    @SerializedName("mtnStatus")
    private String mtnStatus;

    @Expose
    @SerializedName("mtnStatusReasonCode")
    private String mtnStatusReasonCode;

    @Expose
    @SerializedName("fraudIndicator")
    private String fraudIndicator;

    @Expose
    @SerializedName("zip")
    private String zip;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("loggedInUserId")
    private String loggedInUserId;

    @Expose
    @SerializedName("requesterEmail")
    private String requesterEmail;

    /**
     * Uses the same newAreaCode key as ApprovalRequest, so a JSON body produced from one maps this
     * value into the other.
     */
    @Expose
    @SerializedName("newAreaCode")
    private String newAreaCode;

    @Expose
    @SerializedName("subscriberFirstName")
    private String subscriberFirstName;

    @Expose
    @SerializedName("subscriberLastName")
    private String subscriberLastName;

    @Expose
    @SerializedName("isMgrApprovalProcessed")
    private String isMgrApprovalProcessed;

    @Expose
    @SerializedName("init")
    private String init;

    @Expose
    @SerializedName("approvalLevel")
    private String approvalLevel;

    @Expose
    @SerializedName("toggleButtonStatus")
    private String toggleButtonStatus;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("linePackageId")
    private String linePackageId;
}
