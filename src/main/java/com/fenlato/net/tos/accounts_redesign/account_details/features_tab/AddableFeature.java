/*
 * Gson model for one entry of a feature list that can be added. It holds a feature name, price,
 * title and group id, required and show-popup flags, a confirm popup, and a map of linked UI
 * details keyed by string. Each value is read through a plain getter.
 */
package com.fenlato.net.tos.accounts_redesign.account_details.features_tab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.UiContainerHolder;

import java.util.Map;

public class AddableFeature {

    public String getFeatureName() {
        return featureName;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    @Expose
    @SerializedName("featureName")
    private String featureName;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * When the "required" or "showPopup" keys are missing, these booleans keep Java's default
     * value of false.
     */
    @Expose
    @SerializedName("required")
    private boolean required;

    public UiContainerHolder getConfirmPopup() {
        return confirmPopup;
    }

    public String getFeatureGroupId() {
        return featureGroupId;
    }

    @Expose
    @SerializedName("confirmPopup")
    private UiContainerHolder confirmPopup;

    @Expose
    @SerializedName("featureGroupId")
    private String featureGroupId;

    @Expose
    @SerializedName("showPopup")
    private boolean showPopup;

    public boolean isRequired() {
        return required;
    }

    public boolean isShowPopup() {
        return showPopup;
    }

    /**
     * The key is "LinkedUI" with that capitalisation. FeaturesTabData reads the same key into a
     * HashMap, while this field is declared as a Map.
     */
    @Expose
    @SerializedName("LinkedUI")
    private Map<String, GuidedPromoDetails> linkedUi;

    public Map<String, GuidedPromoDetails> getLinkedUi() {
        return linkedUi;
    }

}
