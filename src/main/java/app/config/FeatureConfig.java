/*
 * Gson-mapped model of four JSON keys: a token string, a setup string, a page link and a list of
 * ImageInfo entries for a carousel. All four are exposed through getters only.
 */
package app.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

import java.util.List;

/**
 * Desc: To hold the mobile token login setup and the new features carousel
 */


public class FeatureConfig extends PopupDetails
{
    @SerializedName("mToken")
    @Expose
    private String mToken;

    @SerializedName("setupMobileTokenLogin")
    @Expose
    private String setupMobileTokenLogin;

    @SerializedName("newFeaturesCarousel")
    @Expose
    private List<ImageInfo> newFeaturesCarousel;

    @SerializedName("pageLink")
    @Expose
    private String pageLink;

    /**
     * Each carousel element is deserialized as an ImageInfo; the list is null when the key is
     * absent.
     */
    public List<ImageInfo> getNewFeaturesCarousel() {
        return newFeaturesCarousel;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getSetupMobileTokenLogin() {
        return setupMobileTokenLogin;
    }

    public String getMToken() {
        return mToken;
    }
}
