/*
 * Gson-mapped response envelope holding banner, header, popup, linked-UI, error and status data
 * from one service reply. Several getters are aliases that return the same field. headerInfo is
 * returned by five getters, resourceId by three, linkedUi by five and popUpMap by two. Getters
 * return the stored references, so changing a returned map changes this response. bannerInfo is
 * the only field with a setter.
 */
package app.base2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BannerConfig;
import com.fenlato.net.tos.common.UIContainerResponse;
import com.fenlato.net.tos.common.CartPromo;
import com.fenlato.net.tos.common.IconItem;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.net.tos.common.SimplePromoItem;
import com.fenlato.net.tos.common.SystemMessage;

import java.util.HashMap;
import java.util.Map;

public class ServiceResponse {
    @SerializedName("BannerInfo")
    @Expose
    private BannerConfig bannerInfo;
    @SerializedName("resourceId")
    @Expose
    private String resourceId;
    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * String-to-string map, unlike ErrorObj below, which keeps arbitrary JSON values.
     */
    @SerializedName("ErrorInfo")
    @Expose
    private HashMap<String, String> errorInfo;

    /**
     * success and statusCode stay strings, and nothing here converts them to a boolean or a
     * number. Callers compare them as text.
     */
    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("statusCode")
    @Expose
    private String statusCode;

    @SerializedName("ResponseInfo")
    @Expose
    private SystemMessage responseInfo;


    @SerializedName("contentSquareMasking")
    @Expose
    private String contentSquareMasking;


    @SerializedName("HeaderInfo")
    @Expose
    private CartPromo headerInfo;

    @SerializedName("chatType")
    @Expose
    private String chatType;
    @SerializedName("PopUpMap")
    @Expose
    private HashMap<String, TermsCheckbox> popUpMap;

   @SerializedName("deleteMToken")
    @Expose
    private String deleteMToken;

    /**
     * The values are typed Object, so under Gson's default handling nested JSON objects arrive as
     * maps and JSON numbers as Double.
     */
    @SerializedName("ErrorObj")
    @Expose
    private HashMap<String, Object> errorObj;

    @SerializedName("PopupInfo")
    @Expose
    private SimplePromoItem popupInfo;

    /**
     * Declared as a Map, while the other map fields are HashMaps. The reference returned by each
     * of the five LinkedUI getters is this same map.
     */
    @SerializedName("LinkedUI")
    @Expose
    private Map<String, GuidedPromoDetails> linkedUi;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("PopUpInfoResponse")
    @Expose
    private IconItem popupInfoResponse;

    @SerializedName("shopMorePopup")
    @Expose
    private UIContainerResponse shopMorePopup;

    public CartPromo getUiHeaderTitle() {
        return headerInfo;
    }

    /**
     * Returns the BannerInfo field, not a separate action map.
     */
    public BannerConfig getActionMap() {
        return bannerInfo;
    }

    public String getResourceId() {
        return resourceId;
    }

    // Many callers name the HeaderInfo after its role and the resourceId the page type.
    public CartPromo getHeaderInfo() {
        return headerInfo;
    }

    public CartPromo getPageDetails() {
        return headerInfo;
    }

    public CartPromo getHeader() {
        return headerInfo;
    }

    public Map<String, GuidedPromoDetails> getLinkedUi() { return linkedUi; }

    public String getPageType() {
        return resourceId;
    }

    public String getUiTitle2() {
        return resourceId;
    }

    public SystemMessage getResponseInfo() {
        return responseInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Returns the contentSquareMasking string.
     */
    public String getOnScreenBannerInfo() {
        return contentSquareMasking;
    }

    /**
     * Returns the ErrorInfo map.
     */
    public HashMap<String, String> getResetCampaignId() {
        return errorInfo;
    }
    /**
     * Returns the chatType string.
     */
    public String getJsessionId() {
        return chatType;
    }

    /**
     * Only bannerInfo can be replaced after parsing. Every other field keeps whatever Gson set.
     */
    public void setBannerInfo(BannerConfig bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    /**
     * Returns the PopUpMap, the same reference that getPopUpMap returns.
     */
    public HashMap<String, TermsCheckbox> getUserId2() {
        return popUpMap;
    }

    /**
     * Returns the shopMorePopup container.
     */
    public UIContainerResponse getTransType() {
        return shopMorePopup;
    }

    /**
     * getPrimaryKey returns deleteMToken and getSecondaryKey returns the ErrorObj map.
     */
    public String getPrimaryKey(){
        return deleteMToken;
    }

    public HashMap<String,Object> getSecondaryKey(){
        return errorObj;
    }

    /**
     * getUiTitle returns PopupInfo, getUiSubTitle2 returns message and getUiTitle1 returns
     * PopUpInfoResponse.
     */
    public SimplePromoItem getUiTitle() {
        return popupInfo;
    }

    public Map<String, GuidedPromoDetails> getUiSubTitle() {
        return linkedUi;
    }

    public String getUiSubTitle2() {
        return message;
    }

    public IconItem getUiTitle1() {
        return popupInfoResponse;
    }

    /**
     * Returns HeaderInfo under the name the converters read it.
     */
    public CartPromo getCartPromo() {
        return headerInfo;
    }

    public HashMap<String, TermsCheckbox> getPopUpMap() {
        return popUpMap;
    }

    /**
     * Returns the LinkedUI map under the names its readers give it.
     */
    public Map<String, GuidedPromoDetails> getKnowMoreMap() {
        return linkedUi;
    }

    public Map<String, GuidedPromoDetails> getGuidedPromoMap() {
        return linkedUi;
    }

    public Map<String, GuidedPromoDetails> getLearnMoreMap() {
        return linkedUi;
    }
}
