/*
 * Binds one current-feature row from JSON: its group id, name, title, price, linked UI details and
 * an optional confirmation popup. Unlike FeatureDetail it does not implement Parcelable, so it
 * cannot be written to a Parcel directly.
 */
package app.feature.selection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.UiContainerHolder;

import java.util.Map;

public class FeatureItem {
    @Expose
    @SerializedName("featureGroupId")
    private String featureGroupId;
    /**
     * required and showPopup are primitive booleans, so they read false when the payload omits
     * them.
     */
    @Expose
    @SerializedName("required")
    private boolean required;
    @Expose
    @SerializedName("featureName")
    private String featureName;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("showPopup")
    private boolean showPopup;
    /**
     * Declared as Map, so whatever Map implementation Gson builds is kept; the other feature
     * classes declare HashMap instead.
     */
    @Expose
    @SerializedName("LinkedUI")
    private Map<String, GuidedPromoDetails> linkedUi;
    @Expose
    @SerializedName("confirmPopup")
    private UiContainerHolder confirmPopup;

    public UiContainerHolder getConfirmPopup() {
        return confirmPopup;
    }

    public String getFeatureGroupId() {
        return featureGroupId;
    }

    public String getFeatureName() {
        return featureName;
    }

    public Map<String, GuidedPromoDetails> getLinkedUi() {
        return linkedUi;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isShowPopup() {
        return showPopup;
    }
}
