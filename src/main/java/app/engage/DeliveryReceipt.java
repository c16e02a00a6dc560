/*
 * Builds a delivery receipt for a notification from raw values, from a BasePayload2 or from a
 * NotificationAction, and converts it to and from JSON. The two payload-based constructors pass
 * their values to the value constructor, which fills the common fields. They then add messageId,
 * and the action constructor also adds a button object. fromJson and toJson use the same keys,
 * with retryCount stored under "retry", so JSON written by toJson can be read back by fromJson.
 */
package app.engage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.engage.BasePayload2.CampaignInfo;
import app.engage.BasePayload2.UtmParams;

/**
 * Fields are public and also set through setters. A null field is left out of toJson output,
 * because JSONObject.put with a null value removes the key.
 */
public class DeliveryReceipt extends BaseRequest {
    public String receivedDate, registrationState, transactionId, messageId, client, type, action, subType;
    public UUID userId;
    public int retryCount;
    public boolean taggedUser;
    public JSONObject button, data;
    public CampaignInfo campaign;
    public UtmParams utm;
    public Date sentDate;

    /**
     * Every receipt built here starts with retryCount 0 and with receivedDate set to the current
     * local time string. An empty or null transactionId is replaced with the value of
     * EngageUtil.generateUuid(). registrationState stays null when no stored user matches userId.
     * data, campaign and utm stay null when their JSON arguments are null.
     */
    public DeliveryReceipt(Context context, String transactionId, String pubSubTopic, UUID userId, String notificationId, boolean isTaggedUser, String startTime, JSONObject campaignJson, JSONObject utmJson, Date sentDate, JSONObject messageData) {
        this(context);

        setClient(notificationId);
        setAction(EngageUtil.stripNonAscii(pubSubTopic));
        setReceivedDate(EngageUtil.getLocalTimeString());
        setType(startTime);
        setUserId(userId);
        setTaggedUser(isTaggedUser);
        setRetryCount(0);
        setSentDate(sentDate);
        if (TextUtils.isEmpty(transactionId)) {
            setTransactionId(EngageUtil.generateUuid());
        }
        else {
            setTransactionId(transactionId);
        }
        EngageUser user = EngagePreferences.getInstance(context).getUser(userId);
        if (user != null) {
            setRegistrationState(user.getRegistrationState().toString());
        }
        if (messageData != null) {
            setData(messageData);
        }
        if (campaignJson != null) {
            setCampaign(CampaignInfo.fromJson(campaignJson));
        }
        if (utmJson != null) {
            setUtm(UtmParams.fromJson(utmJson));
        }
    }

    /**
     * Campaign and utm go through toJson so that the value constructor can parse them back with
     * fromJson. content.getType() must be non-null, or toString throws NullPointerException.
     * messageId is set afterwards because the value constructor leaves it unset.
     */
    public DeliveryReceipt(Context context, String deliveryStatus, BasePayload2 content, JSONObject messageData) {
        this(context, content.getTransactionId(), deliveryStatus, content.getUserId(), content.getClient(), content.isTaggedUser(), content.getType().toString(), content.getCampaign() != null ? content.getCampaign().toJson() : null, content.getUtm() != null ? content.getUtm().toJson() : null, content.getSentDateTime(), messageData);

        setMessageId(content.getMessageId());

    }

    /**
     * After the value constructor runs, this builds a button whose label and action are always
     * present. It adds deeplink and launchUrl only when non-empty, and data only when non-null.
     * Any exception while building it, such as a null status, is logged and leaves both button and
     * messageId unset. Before that, UUID.fromString throws IllegalArgumentException if its
     * argument is not a UUID string.
     */
    public DeliveryReceipt(Context context, String pubSubTopic, NotificationAction action, JSONObject messageData) {
        this(context, action.getCampaignId(), pubSubTopic, UUID.fromString(action.getEndTime()), action.getNotificationId(), action.isSilent(), action.getStartTime(), action.getCampaignData(), action.getUtmData(), action.getDeliveryDate(), messageData);

        try {
            JSONObject button = new JSONObject();
            button.put("label", EngageUtil.stripNonAscii(action.getUrl()));
            button.put("action", action.getStatus().toString());
            if (!TextUtils.isEmpty(action.getActionLabel())) {
                button.put("deeplink", action.getActionLabel());
            }
            if (!TextUtils.isEmpty(action.getActionUrl())) {
                button.put("launchUrl", action.getActionUrl());
            }
            if (action.getActionData() != null) {
                button.put("data", action.getActionData());
            }
            setButton(button);

            setMessageId(action.getSourceId());
        }
        catch (Exception ex) {
            Log.e("ENGAGE-NotifEvent", "Error parsing button for DR");
        }
    }

    /**
     * Base constructor used by the others and by fromJson. data starts null, so toJson omits
     * "data" until setData is given an object.
     */
    public DeliveryReceipt(Context context) {
        super(context);
        setData(null);
    }

    /**
     * Missing string keys come back from optString as empty strings, not null. A malformed userId
     * throws IllegalArgumentException out of this method. A bad sentDate is only logged and leaves
     * sentDate null.
     */
    public static DeliveryReceipt fromJson(Context context, JSONObject json) throws JSONException {
        DeliveryReceipt result = new DeliveryReceipt(context);
        result.client = json.optString("client");
        result.action = json.optString("action");
        result.receivedDate = json.optString("receivedDate");
        result.type = json.optString("type");
        result.subType = json.optString("subType");
        result.messageId = json.optString("messageId");
        result.transactionId = json.optString("transactionId");
        result.registrationState = json.optString("registrationState");
        result.userId = json.has("userId") ? UUID.fromString(json.getString("userId")) : null;
        result.taggedUser = json.optBoolean("taggedUser");
        result.retryCount = json.optInt("retry", 0);
        result.campaign = CampaignInfo.fromJson(json.optJSONObject("campaign"));
        result.utm = UtmParams.fromJson(json.optJSONObject("utm"));
        result.button = json.optJSONObject("button");
        result.data = json.optJSONObject("data");
        if (json.has("sentDate")) {
            try {
                result.sentDate = EngageUtil.parseDate(Endpoints.dateFormat, json.getString("sentDate"));
            }
            catch (Exception ex) {
                Log.e("ENGAGE-NotifEvent", String.format(Locale.US, "Error in parsing sent date : %s", json.getString("sentDate")), ex);
            }
        }
        return result;
    }

    @Override
    public JSONObject toJson() {
        // Starts from the base class JSON and adds this receipt's fields. If a put throws, the
        // error is logged and the partly filled object is still returned.
        JSONObject json = super.toJson();

        try {
            json.put("client", client);
            json.put("action", action);
            json.put("receivedDate", receivedDate);
            json.put("type", type);
            json.put("subType", subType);
            json.put("messageId", messageId);
            json.put("transactionId", transactionId);
            json.put("registrationState", registrationState);
            json.put("userId", userId);
            json.put("taggedUser", taggedUser);
            json.put("retry", retryCount);
            if (campaign != null) {
                json.put("campaign", campaign.toJson());
            }
            if (utm != null) {
                json.put("utm", utm.toJson());
            }
            if (button != null) {
                json.put("button", button);
            }
            if (data != null) {
                json.put("data", data);
            }

            if (sentDate != null) {
                json.put("sentDate", EngageUtil.formatDate(Endpoints.dateFormat, sentDate));
            }
        }
        catch (Exception e) {
            Log.e("ENGAGE-NotifEvent", "Error populating Delivery Receipt JSON", e);
        }

        return json;
    }

    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }

    public void setSentDate(Date sentDate) { this.sentDate = sentDate; }
    public void setUserId(UUID userId) { this.userId = userId; }

    public void setButton(JSONObject button) { this.button = button; }

    public void setCampaign(CampaignInfo campaign) { this.campaign = campaign; }

    public void setUtm(UtmParams utm) { this.utm = utm; }

    public void setTaggedUser(boolean isTaggedUser) {
        this.taggedUser = isTaggedUser;
    }

    /**
     * Joins action and transactionId with a hyphen, so action "delivered" and transactionId "abc"
     * give "delivered-abc". A null field appears as "null".
     */
    public String getLogKey() {
        return String.format("%s-%s", action, transactionId);
    }

    public void setData(JSONObject data) { this.data = data; }

    public void setAction(String action) { this.action = action; }

    public void setClient(String client) { this.client = client; }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setReceivedDate(String receivedDate) { this.receivedDate = receivedDate;}

    public void setRegistrationState(String registrationState) { this.registrationState = registrationState; }

    public void setTransactionId(String pushId) { this.transactionId = pushId; }

    public void setType(String type) { this.type = type; }
}
