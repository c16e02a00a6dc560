/*
 * Describes one device protection plan as parsed from JSON: display texts, pricing strings, a list
 * of specification rows, a plan code and three popup flags. Response fields can only be read,
 * through getters. Only the two local flags, expanded and visible, can change after parsing,
 * through their setters, so a list screen can keep per-row state on the same object it displays.
 */
package app.protection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProtectionPlan {

    @Expose
    @SerializedName("uiTitle")
    private String title;

    @Expose
    @SerializedName("uiSubtitle")
    private String subtitle;

    /**
     * Payment and price values are kept as the strings the server sent; nothing here parses or
     * formats them.
     */
    @Expose
    @SerializedName("monthlyPaymentPlan")
    private String monthlyPaymentPlan;

    @Expose
    @SerializedName("monthsAndInterest")
    private String monthsAndInterest;

    @Expose
    @SerializedName("deviceType")
    private String deviceType;

    @Expose
    @SerializedName("retailPrice")
    private String retailPrice;

    @Expose
    @SerializedName("marketingText")
    private String marketingText;

    @Expose
    @SerializedName("imageLinkURL")
    private String imageLinkUrl;

    @Expose
    @SerializedName("detailsString")
    private String detailsString;

    @Expose
    @SerializedName("detailsPageLink")
    private String detailsPageLink;

    /**
     * Stays null when the key is missing from the JSON, so code that iterates it must check first.
     */
    @Expose
    @SerializedName("specificationList")
    private List<SpecificationItem> specificationList;

    @Expose
    @SerializedName("protectionCode")
    private String protectionCode;

    /**
     * An absent key leaves this flag and the other two popup flags at false, because Gson only
     * writes fields whose keys appear.
     */
    @Expose
    @SerializedName("showTmpMdPopup")
    private boolean showTmpMdPopup;

    @Expose
    @SerializedName("showAcctTmpMdPopup")
    private boolean showAcctTmpMdPopup;

    @Expose
    @SerializedName("showTechTeamPopup")
    private boolean showTechTeamPopup;

    @Expose
    @SerializedName("contractTermLabel")
    private String contractTermLabel;

    @Expose
    @SerializedName("taxLabel")
    private String taxLabel;


    /*
     * Local UI state, not part of the response
     */

    private boolean expanded = false;

    /**
     * Because the class has an implicit no-argument constructor, Gson runs these initializers, so
     * a freshly parsed plan starts collapsed and visible.
     */
    private boolean visible = true;

    /*
     * Getters
     */

    public String getContractTermLabel() {
        return contractTermLabel;
    }

    public String getDetailsPageLink() {
        return detailsPageLink;
    }

    public String getDetailsString() {
        return detailsString;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getImageLinkUrl() {
        return imageLinkUrl;
    }

    public String getMarketingText() {
        return marketingText;
    }

    public String getMonthlyPaymentPlan() {
        return monthlyPaymentPlan;
    }

    public String getMonthsAndInterest() {
        return monthsAndInterest;
    }

    public String getProtectionCode() {
        return protectionCode;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isShowTmpMdPopup() {
        return showTmpMdPopup;
    }

    public List<SpecificationItem> getSpecificationList() {
        return specificationList;
    }

    public String getTaxLabel() {
        return taxLabel;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowAcctTmpMdPopup() {
        return showAcctTmpMdPopup;
    }

    public boolean isShowTechTeamPopup() {
        return showTechTeamPopup;
    }

    /*
     * Setters
     */
    public void setExpanded(boolean expanded) {
        // The setters only change local state; no response field can be changed from outside.
        this.expanded = expanded;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
