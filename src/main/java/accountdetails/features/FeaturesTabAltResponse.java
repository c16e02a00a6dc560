/*
 * Deserialized response that reads the "UIContainer" object as a FeatureChangeRequest and the
 * "subTitle" key as a plain string; each getter returns null when its key is absent.
 */
package accountdetails.features;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accounts_redesign.account_details.features_tab.FeatureChangeRequest;

import app.base2.ServiceResponse;

public class FeaturesTabAltResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private FeatureChangeRequest uiContainer;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    public FeatureChangeRequest getUiContainer() {
        return uiContainer;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
