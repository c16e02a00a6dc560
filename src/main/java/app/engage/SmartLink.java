/*
 * Holds one smart link click: its ids, where it leads (a deeplink or a fallback destination),
 * client version bounds, flags and free-form JSON. It is built from an install request, or from a
 * JSON object or string together with a referrer used when the JSON has none. toJson writes back
 * the keys that the JSON constructor reads. storeUrl, updatePromptMessage, createdDate and the
 * expired and promptToUpdate flags come only from JSON.
 */
package app.engage;

import android.util.Log;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartLink implements Serializable {
    public String id;
    public String clickId;
    public String transactionId;
    public String shortUrl;
    public String referrer;
    public String client;
    public String channel;
    public LinkType action;
    public String deeplink;
    public DestinationType fallback;
    public String fallbackUrl;
    public String minimumClientVersion;
    public String maximumClientVersion;
    public Date clickDate;
    public Date createdDate;
    public boolean appInstalled;
    public boolean deeplinkEnabled;
    public boolean expired;
    public boolean promptToUpdate;
    public JSONObject data;
    public JSONObject campaign;
    public JSONObject utm;

    // Not included in the install request
    public String storeUrl;
    public String updatePromptMessage;
    public String userId;

    /**
     * Fields are filled from the request getters one by one, even where the names differ, e.g.
     * deeplink from getCampaignId and fallbackUrl from getDeeplinkData. deeplinkEnabled is forced
     * true, and appInstalled is true only for an INSTALL install type.
     */
    public SmartLink(AppInstallRequest2 request) {
        this.id = request.getSmartLinkId();
        this.clickId = request.getSmartLinkClickId();
        this.transactionId = request.getTransactionId();
        this.shortUrl = request.getSmartLinkUrl();
        this.referrer = request.getReferrer();
        this.client = request.getClient();
        this.channel = request.getChannel();
        this.action = request.getReferrerInfo();
        this.deeplink = request.getCampaignId();
        this.fallback = request.getReferrerDetails();
        this.fallbackUrl = request.getDeeplinkData();
        this.minimumClientVersion = request.getTargetUrl();
        this.maximumClientVersion = request.getClickReferrer();
        this.userId = request.getUserId();
        this.clickDate = request.getLastSeenDate();
        this.deeplinkEnabled = true;
        this.appInstalled = request.getInstallType() == LaunchEventType.INSTALL;
        this.data = request.getData();
        this.campaign = request.getCampaign();
        this.utm = request.getUtm();
    }

    /**
     * Malformed text throws JSONException from the JSONObject constructor before the catch in the
     * delegate is reached.
     */
    public SmartLink(String sSmartLink, String referrer) throws JSONException {
        this(new JSONObject(sSmartLink), referrer);
    }

    /**
     * transactionId, shortUrl, deeplink, fallback and fallbackUrl are required. A missing one
     * throws, which is logged, and every field after it keeps its Java default. For example,
     * without shortUrl only id, clickId, client and transactionId are set, and deeplinkEnabled
     * ends up false instead of its usual true default.
     */
    public SmartLink(JSONObject json, String referrer) {
        try {
            this.id = json.optString("id");
            this.clickId = json.optString("clickId");
            this.client = json.optString("client");
            this.transactionId = json.getString("transactionId");
            this.shortUrl = json.getString("shortUrl");
            // The key in the JSON wins; the constructor argument is used only when the key is
            // absent.
            this.referrer = json.optString("referrer", referrer);
            this.channel = json.optString("channel");
            // A link without an action is treated as a plain deeplink.
            this.action = json.has("action") ? LinkType.fromLabel(json.getString("action")) : LinkType.DEEPLINK;
            this.deeplink = json.getString("deeplink");
            this.fallback = DestinationType.fromLabel(json.getString("fallback"));
            this.fallbackUrl = json.getString("fallbackUrl");
            this.storeUrl = json.optString("storeUrl");
            this.minimumClientVersion = json.optString("minimumClientVersion");
            this.maximumClientVersion = json.optString("maximumClientVersion");
            this.updatePromptMessage = json.optString("updatePromptMessage");
            this.userId = json.optString("userId");
            // An absent click date is taken as the time of parsing.
            this.clickDate = new Date(json.optLong("clickDate", System.currentTimeMillis()));
            // Zero or absent gives null, which is how the 0 that toJson writes for a null
            // createdDate reads back.
            this.createdDate = json.optLong("createdDate", 0) > 0 ? new Date(json.getLong("createdDate")) : null;
            this.appInstalled = json.optBoolean("appInstalled", false);
            this.deeplinkEnabled = json.optBoolean("deeplinkEnabled", true);
            this.expired = json.optBoolean("expired", false);
            this.promptToUpdate = json.optBoolean("promptToUpdate", false);
            this.data = json.optJSONObject("data");
            this.campaign = json.optJSONObject("campaign");
            this.utm = json.optJSONObject("utm");
        }
        catch(JSONException e) {
            Log.e("ENGAGE-SmartLink", "Error creating SmartLink from JSON", e);
        }
    }

    /**
     * Same as the string constructor with no referrer, so the referrer comes only from the JSON.
     */
    public static SmartLink parse(String sSmartLink) throws JSONException {
        return new SmartLink(sSmartLink, null);
    }

    public LinkType getAction() { return action; }
    public JSONObject getCampaign() { return campaign; }
    public String getChannel() { return channel; }
    public String getClickId() { return clickId; }
    public String getClient() { return client; }
    public JSONObject getData() { return data; }
    public String getDeeplink() { return deeplink;}
    public DestinationType getFallback() { return fallback; }
    public String getFallbackUrl() { return fallbackUrl; }
    public String getId() { return id; }
    public String getMaximumClientVersion() { return maximumClientVersion; }
    public String getMinimumClientVersion() { return minimumClientVersion; }
    public String getReferrer() { return referrer; }
    public String getShortUrl() { return shortUrl; }
    public String getStoreUrl() { return storeUrl; }
    public String getTransactionId() { return transactionId; }
    public String getUpdatePromptMessage() { return updatePromptMessage; }
    public String getUserId() { return userId; }
    public JSONObject getUtm() { return utm; }
    public boolean isDeeplinkEnabled() { return deeplinkEnabled; }
    public boolean isExpired() { return expired; }
    public boolean isPromptToUpdate() { return promptToUpdate; }

    /**
     * Every failure, including a null action or clickDate, is caught and logged, and the keys
     * written before it are returned. Null strings and objects are left out, since JSONObject.put
     * with null removes the key.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("clickId", clickId);
            json.put("client", client);
            json.put("transactionId", transactionId);
            json.put("shortUrl", shortUrl);
            json.put("referrer", referrer);
            json.put("channel", channel);
            json.put("action", action.toString());
            json.put("deeplink", deeplink);
            // The enum object is stored as is, unlike action, which is stored as its string.
            json.put("fallback", fallback);
            json.put("fallbackUrl", fallbackUrl);
            json.put("storeUrl", storeUrl);
            json.put("minimumClientVersion", minimumClientVersion);
            json.put("maximumClientVersion", maximumClientVersion);
            json.put("updatePromptMessage", updatePromptMessage);
            json.put("userId", userId);
            json.put("clickDate", clickDate.getTime());
            json.put("createdDate", createdDate != null ? createdDate.getTime() : 0);
            json.put("appInstalled", appInstalled);
            json.put("deeplinkEnabled", deeplinkEnabled);
            json.put("appInstalled", appInstalled);
            json.put("expired", expired);
            json.put("promptToUpdate", promptToUpdate);
            json.put("data", data);
            json.put("campaign", campaign);
            json.put("utm", utm);
        }
        catch(Exception e) {
            Log.e("ENGAGE-SmartLink", "Error converting SmartLink to JSON", e);
        }

        return json;
    }
}
