/*
 * Describes a guided promo page from a JSON response (link title, screen data, a feature list,
 * terms text and header texts) on top of what BasePageResponse supplies, and can travel as a
 * Parcelable. The Parcel carries only the nine fields declared here. getAction and getActions both
 * return the inherited action map. writeToParcel and the Parcel constructor must keep the same
 * order, and Android reaches that constructor through CREATOR.
 */
package com.fenlato.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class GuidedPromoDetails extends BasePageResponse implements Parcelable {
    @Expose
    @SerializedName("linkTitle")
    private String linkTitle;

    @Expose
    @SerializedName("screenData")
    private String screenData;

    /**
     * Null when the key is absent. writeStringList writes a -1 length for null and
     * createStringArrayList then returns null, so null survives a round trip.
     */
    @Expose
    @SerializedName("featureList")
    private List<String> featureList;

    @Expose
    @SerializedName("termsAndConditionsTxt")
    private String termsAndConditionsTxt;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("subHeader")
    private String subHeader;

    @Expose
    @SerializedName("headerTitle")
    private String headerTitle;

    @Expose
    @SerializedName("titleText")
    private String titleText;

    @Expose
    @SerializedName("descriptionText")
    private String descriptionText;

    public List<String> getFeatureList() {
        return featureList;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.linkTitle);
        dest.writeString(this.screenData);
        // Writes the list length and then each string, so an empty list comes back as an empty
        // ArrayList.
        dest.writeStringList(this.featureList);
        dest.writeString(this.termsAndConditionsTxt);
        dest.writeString(this.header);
        dest.writeString(this.subHeader);
        dest.writeString(this.headerTitle);
        dest.writeString(this.titleText);
        dest.writeString(this.descriptionText);
    }

    /**
     * Gson builds instances from JSON through this no-argument constructor.
     */
    public GuidedPromoDetails() {
    }

    public String getHeader() {
        return header;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    /**
     * The buttons of the promo, which the response sends under the inherited "ActionMap" key.
     */
    public HashMap<String, PromoAction> getAction() {
        return getActionMap();
    }

    /**
     * Gives the same result as getAction; both delegate to getActionMap.
     */
    public HashMap<String, PromoAction> getActions() {
        return getActionMap();
    }

    public String getScreenData() {
        return screenData;
    }

    public String getTermsAndConditionsTxt() {
        return termsAndConditionsTxt;
    }

    /**
     * Reads in the same order writeToParcel writes: link title, screen data, feature list, terms
     * text, then the header texts.
     */
    protected GuidedPromoDetails(Parcel in) {
        this.linkTitle = in.readString();
        this.screenData = in.readString();
        // Produces an ArrayList, or null, whatever List type was written.
        this.featureList = in.createStringArrayList();
        this.termsAndConditionsTxt = in.readString();
        this.header = in.readString();
        this.subHeader = in.readString();
        this.headerTitle = in.readString();
        this.titleText = in.readString();
        this.descriptionText = in.readString();
    }

    /**
     * Android finds this CREATOR by name. BannerConfig's readParcelable calls rebuild their nested
     * promos through it.
     */
    public static final Creator<GuidedPromoDetails> CREATOR = new Creator<GuidedPromoDetails>() {
        @Override
        public GuidedPromoDetails createFromParcel(Parcel source) {
            return new GuidedPromoDetails(source);
        }

        @Override
        public GuidedPromoDetails[] newArray(int size) {
            return new GuidedPromoDetails[size];
        }
    };
}
