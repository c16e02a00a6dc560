/*
 * Carries a current-features page from JSON: the session, line and account identifiers, the flow
 * type and UI properties. It also holds the features grouped as CurrentFeatureGroup entries, each
 * holding FeatureItem rows, plus linked UI details keyed by string and a popup definition. All
 * fields are filled only by Gson deserialization and are read through getters.
 */
package app.feature.selection;

import app.feature.SelectionOption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.HashMap;
import java.util.List;

public class CurrentFeaturesResponse extends BasePageResponse {
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;
    @Expose
    @SerializedName("mtn")
    private String mobileNumber;
    @Expose
    @SerializedName("accountNo")
    private String accountNumber;
    @Expose
    @SerializedName("currentFlowType")
    private String currentFlowType;
    @Expose
    @SerializedName("uiProperties")
    private SelectionOption uiProperties;
    /**
     * The key is currentFeaturesList with a plural Features, unlike the currentFeatureList key
     * inside each group.
     */
    @Expose
    @SerializedName("currentFeaturesList")
    private List<CurrentFeatureGroup> currentFeatures;
    @Expose
    @SerializedName("LinkedUI")
    private HashMap<String, GuidedPromoDetails> linkedUi;
    /**
     * dpPopup uses the same GuidedPromoDetails type as the values in the LinkedUI map.
     */
    @Expose
    @SerializedName("dpPopup")
    private GuidedPromoDetails dpPopup;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public SelectionOption getUiProperties() {
        return uiProperties;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public List<CurrentFeatureGroup> getCurrentFeatures() {
        return currentFeatures;
    }

    public String getCurrentFlowType() {
        return currentFlowType;
    }

    public GuidedPromoDetails getDpPopup() {
        return dpPopup;
    }

    public String getSessionId() {
        return sessionId;
    }
}
