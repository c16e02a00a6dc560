package app.engage;

import android.util.Log;

import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The BasePayload describes the properties that are part of every Push Notification message received with the Customer Engage SDK.
 *
 * @see BasePayload
 */
public class BasePayload2 {

    //region Member Variables
    /**
     * The client the message was sent to
     */
     public String client;

    /**
     * The unique ID of the notification.
     */
     public String messageId;

    /**
     * The transaction ID of the request
     */
     public String transactionId;

    /**
     * The unique package name of the application the message was delivered to.
     */
     public String application;

    /**
     * The unique instance ID of the device
     */
     public String deviceInstanceId;

    /**
     * The collapseKey of the push notification message.
     */
     public String collapseKey;

    /**
     * Holds the authenticated state of the user for in-app messaging.
     */
     public AuthState state;

    /**
     * The unique ID of the user
     */
     public UUID userId;

    /**
     * A string representation of the date the message was sent from engage systems.
     */
     public String sentDate;

    /**
     * If true, this is a engage push test
     */
     public boolean engageSDKPayload;

    /**
     * Indicates this notification is being sent to a user that has a UserId assigned
     */
     public boolean taggedUser;

    /**
     * The type of the payload.
     */
     public Endpoints.AppState type;

    /**
     * Holds the metadata for the campaign that generated the push notification.
     */
     public CampaignInfo campaign;

    /**
     * Holds the UTM parameters for the campaign that generated the push notification.
     */
     public UtmParams utm;

    /**
     * Indicates the number of times the associated message was deferred from being displayed to the user as they have been determined to have "Do Not Disturb"
     * enabled on their device.
     */
     public int dndCount;

    /**
     * Holds the number of times that the message was delayed from being displayed.
     */
     public int delayedCount;

    /**
     * The time the message was created on the device
     */
     public long receivedTimestamp;

    /**
     * Value of the badge to display for instances where the platform supports badging
     */
     public Integer badge;

    /**
     * Holds the content for the notification.
     */
    public BasePayload content;
    //endregion

    /**
     * Parses a payload from JSON.
     *
     * @param source    the JSON to parse
     * @param typeClass the type to create
     * @return instance that extends BasePayload2, possibly incomplete or null if an error occurs parsing the payload
     */
    public static BasePayload2 fromJson(JSONObject source, Class<? extends BasePayload2> typeClass) {
        // Stays null only if the instance cannot be created. Any later error returns the partly
        // filled object.
        BasePayload2 returnObject = null;

        try {
            // typeClass needs an accessible no-argument constructor, or newInstance throws and
            // null is returned.
            returnObject = typeClass.newInstance();
            // client, transactionId, application, deviceInstanceId, userId, sentDate and type are
            // required. A missing one throws and leaves every later field at its default.
            // messageId becomes "" when absent.
            returnObject.client = source.getString("client");
            returnObject.messageId = source.optString("messageId");
            returnObject.transactionId = source.getString("transactionId");
            returnObject.application = source.getString("application");
            returnObject.deviceInstanceId = source.getString("deviceInstanceId");
            // userId must be a valid UUID string. Otherwise the rest of the fields stay unset.
            returnObject.userId = UUID.fromString(source.getString("userId"));
            returnObject.sentDate = source.getString("sentDate");
            returnObject.engageSDKPayload = source.optBoolean("engageSDKPayload");
            returnObject.taggedUser = source.optBoolean("taggedUser");
            String typeLabel = source.getString("type");
            // An unknown type label maps to NONE instead of failing the parse.
            Endpoints.AppState parsedType = Endpoints.AppState.NONE;
            for (Endpoints.AppState value : Endpoints.AppState.values()) {
                if (value.label.equals(typeLabel)) {
                    parsedType = value;
                    break;
                }
            }
            returnObject.type = parsedType;
            returnObject.dndCount = source.optInt("dndCount", 0);
            returnObject.delayedCount = source.optInt("delayedCount", 0);
            // A missing timestamp is filled with the parse time. JSON saved without it gets a new
            // value each time it is read.
            returnObject.receivedTimestamp = source.optLong("receivedTimestamp", System.currentTimeMillis());
            // A missing badge becomes 1, not null, so a parsed badge is never null.
            returnObject.badge = source.optInt("badge", 1);

            // Nested values are read as text and reparsed. On Android, getString turns a stored
            // object into its JSON text, so both stored forms work.
            if (source.has("campaign")) {
                returnObject.campaign = BasePayload2.CampaignInfo.fromJson(new JSONObject(source.getString("campaign")));
            }

            if (source.has("utm")) {
                returnObject.utm = BasePayload2.UtmParams.fromJson(new JSONObject(source.getString("utm")));
            }

            if (source.has("collapseKey")) {
                returnObject.collapseKey = source.getString("collapseKey");
            }

            // A state label that matches nothing becomes NONE. An absent state stays null.
            if (source.has("state")) {
                returnObject.state = AuthState.fromLabel(source.getString("state"));
            }

            if (source.has("content")) {
                returnObject.content = BasePayload.fromJson(new JSONObject(source.getString("content")), BasePayload.class);
            }
        } catch (Exception ex) {
            Log.e("ENGAGE-BasePayload", "Error parsing base payload", ex);
        }

        return returnObject;
    }

    //region Getters
    /**
     * The metadata of the campaign that this push notification is associated with.
     *
     * @return the campaign info
     */
    public CampaignInfo getCampaign() {
        return campaign;
    }

    /**
     * Returns the client the message was sent to.
     *
     * @return the client
     */
    public String getClient() {
        return client;
    }

    /**
     * The collapse key of the push notification
     *
     * @return the collapse key, or null of not sent with the campaign
     */
    public String getCollapseKey() {
        return collapseKey;
    }

    /**
     * Returns the content associated with the campaign.
     *
     * @return instance of BasePayload or null if no content was sent
     */
    public BasePayload getContent() {
        return content;
    }

    /**
     * A unique identifier for the this notification assigned by the server.
     *
     * @return the message id
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Gets the date and time the campaign was sent
     *
     * @return instance of Date object
     */
    public Date getSentDateTime() {

        return EngageUtil.parseDate(Endpoints.dateFormat, sentDate);
    }

    /**
     * Returns the transaction id used for the original request.
     *
     * @return the transaction id
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * The type of the payload.
     *
     * @return the type
     */
    public Endpoints.AppState getType() {
        return type;
    }

    /**
     * The unique ID of the user.
     *
     * @return the user id
     */
    public UUID getUserId() {
        return userId;
    }

    /**
     * If present, fetches the UTM parameters configured for the campaign.
     *
     * @return the UTM Parameters of the campaign, if any were supplied
     */
    public UtmParams getUtm() {
        return utm;
    }

    /**
     * Convenience property to access the system overlay (content should be displayed even when the app is in the background)
     *
     * @return true if the system overlay should be used to present an in-app message
     */
    public boolean isSystemOverlay() {
        // Returns false when there is no content.
        return content != null && content.systemOverlay;
    }

    /**
     * Returns true if the payload was sent to a user that was tagged with a custom identifier.
     *
     * @return true if the user was tagged
     */
    public boolean isEngageSdkPayload() {
        return engageSDKPayload;
    }

    public boolean isTaggedUser() {
        return taggedUser;
    }
    //endregion

    public JSONObject toJson() {
        // Null fields are dropped by put, which fromJson copes with through has(). state and type
        // are stored as enum objects and written out through toString as their labels, which
        // fromJson reads back.
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("client", client);
            jObj.put("messageId", messageId);
            jObj.put("transactionId", transactionId);
            jObj.put("application", application);
            jObj.put("deviceInstanceId", deviceInstanceId);
            jObj.put("collapseKey", collapseKey);
            jObj.put("state", state);
            // userId must not be null. Otherwise this throws and every field after it is left out
            // of the JSON.
            jObj.put("userId", userId.toString());
            jObj.put("sentDate", sentDate);
            jObj.put("engageSDKPayload", engageSDKPayload);
            jObj.put("taggedUser", taggedUser);
            jObj.put("type", type);
            jObj.put("dndCount", dndCount);
            jObj.put("delayedCount", delayedCount);
            jObj.put("receivedTimestamp", receivedTimestamp);
            jObj.put("badge", badge);
            if (campaign != null) {
                jObj.put("campaign", campaign.toJson());
            }
            if (utm != null) {
                jObj.put("utm", utm.toJson());
            }
            if (content != null) {
                jObj.put("content", content.toJson());
            }
        } catch (Exception ex) {
            Log.e("ENGAGE-BasePayload", "Error populating base payload", ex);
        }
        return jObj;
    }

    public static class UtmParams {
        public String utmSource;
        public String utmMedium;
        public String utmCampaign;
        public String utmContent;
        public String utmTerm;

        /**
         * Converts the serialized JSON
         *
         * @param source the source to convert
         * @return instance of object
         */
        public static BasePayload2.UtmParams fromJson(JSONObject source) {
            BasePayload2.UtmParams returnValue = new BasePayload2.UtmParams();
            try {
                // optString returns "" for a missing key, so absent parameters become empty
                // strings, not null.
                returnValue.utmSource = source.optString("utm_source");
                returnValue.utmMedium = source.optString("utm_medium");
                returnValue.utmCampaign = source.optString("utm_campaign");
                returnValue.utmContent = source.optString("utm_content");
                returnValue.utmTerm = source.optString("utm_term");
            }catch (Exception e){
                String.format(Locale.US, "Error parsing utm: Json=%s", source);
                Log.w("ENGAGE-BasePayload", "Error parsing utm", e);
            }
            return returnValue;
        }

        public JSONObject toJson(){
            JSONObject returnValue = new JSONObject();
            try {
                // A null parameter is dropped by put. Reading it back with fromJson gives "".
                returnValue.put("utm_source", this.utmSource);
                returnValue.put("utm_medium", this.utmMedium);
                returnValue.put("utm_campaign", this.utmCampaign);
                returnValue.put("utm_content", this.utmContent);
                returnValue.put("utm_term", this.utmTerm);
            }catch (Exception e){
                Log.e("ENGAGE-BasePayload", "Error parsing utm object", e);
            }
            return returnValue;
        }
    }

    public static class CampaignInfo {
        public String campaignId;

        /**
         * The friendly name of the campaign
         */
        public String campaignName;

        /**
         * The tracking ID associated with the notification.
         */
        public String trackingId;

        /**
         * The group of the campaign.
         */
        public String group;

        /**
         * The source of the campaign.
         */
        public String source;

        /**
         * The expected transaction of the campaign.
         */
        public String expectedTransaction;

        /**
         * The trigger instance id associated with the message, if applicable.
         */
        public String instanceId;

        /**
         * Converts the serialized JSON
         *
         * @param source the source to convert
         * @return instance of object
         */
        public static BasePayload2.CampaignInfo fromJson(JSONObject source) {
            BasePayload2.CampaignInfo returnValue = new BasePayload2.CampaignInfo();
            try {
                // The ID and name use the JSON keys "id" and "name", and toJson writes the same
                // keys. Missing keys become "".
                returnValue.campaignId = source.optString("id");
                returnValue.campaignName = source.optString("name");
                returnValue.trackingId = source.optString("trackingId");
                returnValue.group = source.optString("group");
                returnValue.source = source.optString("source");
                returnValue.expectedTransaction = source.optString("expectedTransaction");
                returnValue.instanceId = source.optString("instanceId");
            }catch (Exception e){
                String.format(Locale.US, "Error parsing campaign: Json=%s", source);
                Log.w("ENGAGE-Campaign", "Error parsing campaign", e);
            }
            return returnValue;
        }

        public JSONObject toJson(){
            JSONObject returnValue = new JSONObject();
            try {
                returnValue.put("id", this.campaignId);
                returnValue.put("name", this.campaignName);
                returnValue.put("trackingId", this.trackingId);
                returnValue.put("group", this.group);
                returnValue.put("source", this.source);
                returnValue.put("expectedTransaction", this.expectedTransaction);
                returnValue.put("instanceId", this.instanceId);
            }catch (Exception e){
                Log.e("ENGAGE-Campaign", "Error parsing campaign object", e);
            }
            return returnValue;
        }
    }
}
