/*
 * Holds the data of an app-install request on top of the device fields inherited from BaseRequest:
 * install, referrer, smart-link and campaign data. fromJson rebuilds an instance from a JSON
 * string, and toJson writes the inherited fields first and then adds this class's own keys, so the
 * two form a round trip for the keys both handle. isPreload and isOrganic classify the source and
 * referrer passed in as arguments, not the fields.
 */
package app.engage;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInstallRequest2 extends BaseRequest {
    static {
        Uri.encode("http://");
        Uri.encode("http://");
    }

    /**
     * Defaults to the construction time; fromJson replaces it with the epoch milliseconds stored
     * under installDate.
     */
    public Date installDate = new Date();
    public int retry;
    public String targetApplication;
    public String userId;

    public String campaignId;
    public String smartLinkId;
    public String smartLinkClickId;
    public String smartLinkUrl;
    public String transactionId;
    public String referrer;
    public JSONObject data;
    public String client;
    public String googlePlayReferrer;

    public String targetUrl;
    public LinkType installReferrerInfo;
    public String channel;
    public boolean checkDeferredDeeplink;
    public String deeplinkData;
    public DestinationType referrerDetails;
    public boolean referrerUserIdPersisted;
    public LaunchEventType installType;
    public JSONObject campaign;
    public String clickReferrer;
    public String engageCookieId;
    public Date lastSeenDate;
    public JSONObject utm;

    public AppInstallRequest2(Context context) {
        super(context);
    }

    /**
     * Keys read with getInt, getString, getBoolean and getLong are required and throw
     * JSONException when absent: retry, userId, referrer, googlePlayReferrer, transactionId,
     * channel, checkDeferredDeeplink, installType and installDate. Missing optString keys become
     * the empty string and missing optJSONObject keys become null. Fields not read here, such as
     * campaignId, targetUrl and lastSeenDate, keep their defaults.
     */
    public static AppInstallRequest2 fromJson(Context context, String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        AppInstallRequest2 appInstallRequest = new AppInstallRequest2(context);

        appInstallRequest.retry = jsonObject.getInt("retry");
        appInstallRequest.targetApplication = jsonObject.optString("targetApplication");
        appInstallRequest.userId = jsonObject.getString("userId");
        appInstallRequest.smartLinkId = jsonObject.optString("smartLinkId");
        appInstallRequest.smartLinkClickId = jsonObject.optString("smartLinkClickId");
        appInstallRequest.smartLinkUrl = jsonObject.optString("smartLinkUrl");
        appInstallRequest.referrer = jsonObject.getString("referrer");
        appInstallRequest.googlePlayReferrer = jsonObject.getString("googlePlayReferrer");
        appInstallRequest.client = jsonObject.optString("client");
        appInstallRequest.transactionId = jsonObject.getString("transactionId");
        appInstallRequest.channel = jsonObject.getString("channel");
        appInstallRequest.engageCookieId = jsonObject.optString("engageCookieId");
        appInstallRequest.checkDeferredDeeplink = jsonObject.getBoolean("checkDeferredDeeplink");
        appInstallRequest.referrerUserIdPersisted = jsonObject.optBoolean("referrerUserIdPersisted", false);
        // Reads the label that toJson writes with installType.toString().
        appInstallRequest.installType = LaunchEventType.fromLabel(jsonObject.getString("installType"));
        appInstallRequest.data = jsonObject.optJSONObject("data");
        appInstallRequest.campaign = jsonObject.optJSONObject("campaign");
        appInstallRequest.utm = jsonObject.optJSONObject("utm");
        appInstallRequest.installDate = new Date(jsonObject.getLong("installDate"));
        return appInstallRequest;
    }

    /**
     * Adds to the base JSON rather than replacing it, so device and install fields share one
     * object. put with a null String or JSONObject drops that key, so a null userId, for example,
     * makes a later fromJson throw. installType must be non-null, because the NullPointerException
     * from its toString call is not caught by the JSONException handler.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("retry", retry);
            json.put("targetApplication", targetApplication);
            json.put("userId", userId);
            json.put("smartLinkId", smartLinkId);
            json.put("smartLinkClickId", smartLinkClickId);
            json.put("smartLinkUrl", smartLinkUrl);
            json.put("referrer", referrer);
            json.put("googlePlayReferrer", googlePlayReferrer);
            json.put("client", client);
            json.put("transactionId", transactionId);
            json.put("channel", channel);
            json.put("engageCookieId", engageCookieId);
            json.put("checkDeferredDeeplink", checkDeferredDeeplink);
            json.put("referrerUserIdPersisted", referrerUserIdPersisted);
            // Reflects the Engage enabled state at the moment of serialization, and fromJson does
            // not restore it.
            json.put("trackUserData", Engage.isEnabled());
            json.put("installType", installType.toString());
            json.put("campaign", campaign);
            json.put("utm", utm);
            json.put("data", data);
            json.put("installDate", installDate.getTime());
        } catch (JSONException e) {
            // The partly filled object is still returned after this log.
            Log.e("ENGAGE-AppInstallReques", "Error populating App Install Request", e);
        }
        return json;
    }

    /**
     * Case-insensitive exact matches, and either one is enough; a null argument just fails its
     * comparison. For example, a null source with referrer "play-auto-installs" returns true.
     */
    public boolean isPreload(String source, String referrer) {
        return "preload".equalsIgnoreCase(source) || "play-auto-installs".equalsIgnoreCase(referrer);
    }

    public LinkType getReferrerInfo() {
        return this.installReferrerInfo;
    }

    /**
     * Any match returns true: a null or empty referrer or source, source "Organic" in any case, or
     * exactly this organic Play referrer. For example, source "cpc" with referrer
     * "utm_source=google-play&utm_medium=organic" is organic, but the same referrer with an extra
     * parameter is not.
     */
    public boolean isOrganic(String source, String referrer) {
        return TextUtils.isEmpty(referrer) || TextUtils.isEmpty(source) || "Organic".equalsIgnoreCase(source) || "utm_source=google-play&utm_medium=organic".equalsIgnoreCase(referrer);
    }

    public JSONObject getCampaign() {
        return this.campaign;
    }

    public String getChannel() {
        return this.channel;
    }

    public Date getLastSeenDate() {
        return this.lastSeenDate;
    }

    public String getClient() {
        return this.client;
    }

    public JSONObject getData() {
        return this.data;
    }

    public String getCampaignId() {
        return this.campaignId;
    }

    public DestinationType getReferrerDetails() {
        return this.referrerDetails;
    }

    public String getDeeplinkData() {
        return this.deeplinkData;
    }

    public LaunchEventType getInstallType() {
        return this.installType;
    }

    public String getClickReferrer() {
        return this.clickReferrer;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public String getReferrer() {
        return this.referrer;
    }

    public String getSmartLinkClickId() {
        return this.smartLinkClickId;
    }

    public String getSmartLinkId() {
        return this.smartLinkId;
    }

    public String getSmartLinkUrl() {
        return this.smartLinkUrl;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public String getUserId() {
        return this.userId;
    }

    public JSONObject getUtm() {
        return this.utm;
    }
}
