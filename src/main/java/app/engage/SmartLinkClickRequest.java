/*
 * Builds the click-tracking request for a SmartLink, copying its identifiers and attribution data
 * and choosing where the click leads.
 */
package app.engage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartLinkClickRequest extends SmartLinkRequest {

    private static final String LOG_TAG = "ENGAGE-DeferredDLReques";

    public String smartLinkId;
    public String client;
    public String transactionId;
    public String destination;
    public int launchType;
    public int subLaunchType;
    public String channel;
    public JSONObject campaign;
    public JSONObject utm;
    public JSONObject data;

    public SmartLinkClickRequest(Context context, SmartLink smartLink, int launchType, int subLaunchType) {
        super(context, smartLink.getShortUrl());
        this.launchType = launchType;
        this.subLaunchType = subLaunchType;
        this.smartLinkId = smartLink.getId();
        this.client = smartLink.getClient();
        this.transactionId = smartLink.getTransactionId();
        this.channel = smartLink.getChannel();
        this.campaign = smartLink.getCampaign();
        this.utm = smartLink.getUtm();
        this.data = smartLink.getData();

        //If the current user is Anonymous and Temporary user identified
        if (TextUtils.isEmpty(this.getUserId()) || EngageUtil.getNilUuid().toString().equals(this.getUserId())) {
            // The SmartLink's user id is used only when the request has no user id or holds the
            // nil UUID.
            this.setUserId(smartLink.getUserId());
        }

        // A launchType of 2 sends the store URL as the destination; any other value sends the deep
        // link.
        if (launchType == 2)
            this.destination = smartLink.getStoreUrl();
        else
            this.destination = smartLink.getDeeplink();

    }

    @Override
    public JSONObject toJson(Context context) {
        JSONObject json = super.toJson(context);
        try {
            json.put("smartLinkId", smartLinkId);
            json.put("client", client);
            json.put("transactionId", transactionId);
            json.put("destination", destination);
            json.put("channel", channel);
            // The numeric launch and sub-launch types are sent as names, through UpdatePromptNames
            // and AttributionSource.
            json.put("launchType" ,UpdatePromptNames.getName(launchType));
            json.put("subLaunchType" ,AttributionSource.toAttributionName(subLaunchType));
            // A null campaign, utm or data removes its key instead of writing JSON null.
            json.put("campaign", campaign);
            json.put("utm", utm);
            json.put("data", data);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Error populating SmartLink Click request", e);
        }
        return json;
    }
}
