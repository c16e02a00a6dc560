/*
 * Gson maps a plan change reply onto this BasePageResponse subclass: current and new prices,
 * estimated charges with a label and description, current and selected plans, line access fees,
 * added and removed shared services and features, two section labels and a TextBanner under the
 * textAboveSubmitButton key. Every member is a private field with a getter and no setter, so
 * nothing in the class changes the values after parsing.
 */
package app.plan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.action2.TextBanner;
import plan.AddedFeatureGroup;
import plan.RemovedFeatureGroup;

public class PlanChangeResponse extends BasePageResponse {

    public String getEstimLbl() {
        return estimLbl;
    }

    public String getFeatureTitleLbl() {
        return featureTitleLbl;
    }

    public PlanAccessFee getLineChargesInfo() {
        return lineChargesInfo;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public PlanSelection getPlanInfo() {
        return planInfo;
    }

    public RemovedFeatureGroup getRemovedFeatureInfo() {
        return removedFeatureInfo;
    }

    public RemovedSharedServices getRemovedSharedServicesInfo() {
        return removedSharedServicesInfo;
    }

    public String getServiceTitleLbl() {
        return serviceTitleLbl;
    }

    public TextBanner getTextAboveSubmitButton() {
        return textAboveSubmitButton;
    }

    public AddedFeatureGroup getAddedFeatureInfo() {
        return addedFeatureInfo;
    }

    public AddedSharedServices getAddedSharedServicesInfo() {
        return addedSharedServicesInfo;
    }

    public String getCurrPrice() {
        return currPrice;
    }

    public String getEstimCharges() {
        return estimCharges;
    }

    public String getEstimDesc() {
        return estimDesc;
    }

    /**
     * Prices and charges arrive as strings, and any key missing from the JSON leaves its field
     * null, so callers check each getter's result before use.
     */
    @SerializedName("estimCharges")
    @Expose
    private String estimCharges;
    @SerializedName("currPrice")
    @Expose
    private String currPrice;
    @SerializedName("newPrice")
    @Expose
    private String newPrice;
    @SerializedName("textAboveSubmitButton")
    @Expose
    private TextBanner textAboveSubmitButton;
    /**
     * PlanSelection, PlanAccessFee and the two shared service groups are Parcelable, so those
     * parts can be passed between Android components without this whole response.
     */
    @SerializedName("planInfo")
    @Expose
    private PlanSelection planInfo;
    @SerializedName("lineChargesInfo")
    @Expose
    private PlanAccessFee lineChargesInfo;
    @SerializedName("serviceTitleLbl")
    @Expose
    private String serviceTitleLbl;
    @SerializedName("removedSharedServicesInfo")
    @Expose
    private RemovedSharedServices removedSharedServicesInfo;
    @SerializedName("addedSharedServicesInfo")
    @Expose
    private AddedSharedServices addedSharedServicesInfo;
    @SerializedName("featureTitleLbl")
    @Expose
    private String featureTitleLbl;
    @SerializedName("addedFeatureInfo")
    @Expose
    private AddedFeatureGroup addedFeatureInfo;
    @SerializedName("removedFeatureInfo")
    @Expose
    private RemovedFeatureGroup removedFeatureInfo;
    @SerializedName("estimDesc")
    @Expose
    private String estimDesc;
    @SerializedName("estimLbl")
    @Expose
    private String estimLbl;

}
