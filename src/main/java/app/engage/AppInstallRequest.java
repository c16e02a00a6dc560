/*
 * Carries the details of an app install attributed to a smart link click, either copied from a
 * SmartLink with a given install date or rebuilt from a JSON string. toJson writes the same keys
 * that parse reads, so a request saved with toString can be restored with parse. Enums are written
 * through toString and read back through each type's fromLabel, and the date is stored as epoch
 * milliseconds.
 */
package app.engage;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class AppInstallRequest implements Result {
    public String smartLinkId;
    public String smartLinkClickId;
    public String smartLinkUrl;
    public String referrer;
    public String client;
    public String transactionId;
    public String channel;
    public LinkType action;
    public String deeplink;
    public DestinationType fallback;
    public String fallbackUrl;
    public String minimumClientVersion;
    public String maximumClientVersion;
    /**
     * Set only by parse, never by the SmartLink constructor.
     */
    public String googlePlayReferrer;
    public LaunchEventType installType;
    public JSONObject campaign;
    public JSONObject utm;
    public JSONObject data;
    public Date installDate;

    /**
     * A missing referrer, transactionId, channel or installDate throws JSONException. Every other
     * key is optional: absent strings become empty strings and absent objects become null.
     */
    public static AppInstallRequest parse(String request) throws JSONException {
        JSONObject json = new JSONObject(request);
        AppInstallRequest appInstall = new AppInstallRequest();
        appInstall.smartLinkId = json.optString("smartLinkId");
        appInstall.smartLinkClickId = json.optString("smartLinkClickId");
        appInstall.smartLinkUrl = json.optString("smartLinkUrl");
        appInstall.referrer = json.getString("referrer");
        appInstall.client = json.optString("client");
        appInstall.transactionId = json.getString("transactionId");
        appInstall.channel = json.getString("channel");
        // An absent action reaches fromLabel as an empty string.
        appInstall.action = LinkType.fromLabel(json.optString("action"));
        appInstall.deeplink = json.optString("deeplink");
        appInstall.fallback = DestinationType.fromLabel(json.optString("fallback"));
        appInstall.fallbackUrl = json.optString("fallbackUrl");
        appInstall.minimumClientVersion = json.optString("minimumClientVersion");
        appInstall.maximumClientVersion = json.optString("maximumClientVersion");
        appInstall.googlePlayReferrer = json.optString("googlePlayReferrer");
        appInstall.installType = LaunchEventType.fromLabel(json.optString("installType"));
        appInstall.campaign = json.optJSONObject("campaign");
        appInstall.utm = json.optJSONObject("utm");
        appInstall.data = json.optJSONObject("data");
        // Read as epoch milliseconds, the form toJson writes with getTime.
        appInstall.installDate = new Date(json.getLong("installDate"));

        return appInstall;
    }

    public AppInstallRequest() {

    }

    /**
     * Copies the link fields but leaves googlePlayReferrer and installType null; installType has
     * to be assigned before toJson, which calls its toString.
     */
    public AppInstallRequest(SmartLink smartLink, Date installDate) {
        smartLinkId = smartLink.getId();
        smartLinkClickId = smartLink.getClickId();
        smartLinkUrl = smartLink.getShortUrl();
        referrer = smartLink.getReferrer();
        client = smartLink.getClient();
        transactionId = smartLink.getTransactionId();
        channel = smartLink.getChannel();
        action = smartLink.getAction();
        deeplink = smartLink.getDeeplink();
        fallback = smartLink.getFallback();
        fallbackUrl = smartLink.getFallbackUrl();
        minimumClientVersion = smartLink.getMinimumClientVersion();
        maximumClientVersion = smartLink.getMaximumClientVersion();
        campaign = smartLink.getCampaign();
        utm = smartLink.getUtm();
        data = smartLink.getData();
        this.installDate = installDate;
    }

    public Date getInstallDate() { return installDate; }
    public LaunchEventType getInstallType() { return installType; }

    /**
     * action, fallback, installType and installDate are dereferenced here and only JSONException
     * is caught, so each must be non-null. Null strings and objects are left out, because
     * JSONObject.put with a null value removes the key; parse then reads those keys back as empty
     * strings or null.
     */
    public JSONObject toJson() {
        JSONObject appInstall = new JSONObject();
        try {
            appInstall.put("smartLinkId", smartLinkId);
            appInstall.put("smartLinkClickId", smartLinkClickId);
            appInstall.put("smartLinkUrl", smartLinkUrl);
            appInstall.put("referrer", referrer);
            appInstall.put("client", client);
            appInstall.put("transactionId", transactionId);
            appInstall.put("channel", channel);
            appInstall.put("action", action.toString());
            appInstall.put("deeplink", deeplink);
            appInstall.put("fallback", fallback.toString());
            appInstall.put("fallbackUrl", fallbackUrl);
            appInstall.put("minimumClientVersion", minimumClientVersion);
            appInstall.put("maximumClientVersion", maximumClientVersion);
            appInstall.put("googlePlayReferrer", googlePlayReferrer);
            appInstall.put("installType", installType.toString());
            appInstall.put("campaign", campaign);
            appInstall.put("utm", utm);
            appInstall.put("data", data);
            appInstall.put("installDate", installDate.getTime());
        }
        catch(JSONException e) {
            Log.e("ENGAGE-AppInstall", "Error populating App Install Request", e);
        }

        return appInstall;
    }

    /**
     * Always takes the instrumentation branch, since toJson never returns null and the instanceof
     * test is therefore true.
     */
    public String toString() {
        JSONObject json = this.toJson();
        return json instanceof JSONObject ? JSONObjectInstrumentation.toString(json) : json.toString();
    }
}
