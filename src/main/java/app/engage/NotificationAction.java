/*
 * Represents one notification event: the button status, labels and URLs, the content text,
 * campaign and UTM JSON, and the dates. Chained constructors build it from base, foreground and
 * in-app payloads, with the more specific ones first filling shared fields and then overriding a
 * few. It is Parcelable so it can travel between Android components. The parcel constructor must
 * read fields in exactly the order writeToParcel writes them, and booleans, status, JSON objects
 * and dates all travel as strings.
 */
package app.engage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class NotificationAction implements Parcelable {
    /**
     * Notification identifier
     */
    public String notificationId;
    /**
     * writeToParcel calls status.toString(), so status must be set before the object is parceled.
     */
    public ButtonAction status;
    public String actionLabel;
    public String actionUrl;
    public JSONObject actionData;
    public String description;
    public String title;
    public String subtitle;
    public String messageText;

    /**
     * In the in-app constructors this holds the button label with non-ASCII characters stripped,
     * not a link.
     */
    public String url;
    /**
     * The base-payload constructor fills this from the payload's user ID.
     */
    public String startTime;
    /**
     * The base-payload constructor fills this from the payload type's string form.
     */
    public String endTime;
    public Date deliveryDate;
    /**
     * The base-payload constructor sets this to the local time at construction.
     */
    public Date expiryDate;
    public String imageUrl;
    public boolean dismissible;
    public String campaignId;
    public String campaignName;
    public JSONObject notificationData;
    public JSONObject campaignData;
    public JSONObject utmData;
    /**
     * The base-payload constructor copies this from payload.isTaggedUser().
     */
    public boolean silent;

    /**
     * Set from the payload's message ID.
     */
    public String sourceId;

    /**
     * Reads fields in the same order writeToParcel writes them. Adding, removing or reordering a
     * field on one side without the other shifts every later value.
     */
    public NotificationAction(Parcel in) {
        notificationId = in.readString();
        campaignId = in.readString();
        description = in.readString();
        title = in.readString();
        subtitle = in.readString();
        url = in.readString();
        actionLabel = in.readString();
        actionUrl = in.readString();
        imageUrl = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        // Booleans are written as "true"/"false". parseBoolean gives false for any other text,
        // including null.
        dismissible = Boolean.parseBoolean(in.readString());
        silent = Boolean.parseBoolean(in.readString());
        // The status is restored from the label that writeToParcel wrote with toString().
        status = ButtonAction.fromLabel(in.readString());

        String jsonString = in.readString();
        // An empty string marks a null object on the writing side. Malformed JSON is only logged
        // and leaves the field null.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                actionData = new JSONObject(jsonString);
            } catch (JSONException e) {
                Log.e("ENGAGE-NotifAction", "Error parsing JSON action data");
            }
        }

        // notification data
        jsonString = in.readString();
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                notificationData = new JSONObject(jsonString);
            } catch (JSONException e) {
                Log.e("ENGAGE-NotifAction", "Error parsing JSON notification data");
            }
        }

        // campaign data
        jsonString = in.readString();
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                campaignData = new JSONObject(jsonString);
            } catch (JSONException e) {
                Log.e("ENGAGE-NotifAction", "Error parsing campaign JSON data");
            }
        }

        // utm data
        jsonString = in.readString();
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                utmData = new JSONObject(jsonString);
            } catch (JSONException e) {
                Log.e("ENGAGE-NotifAction", "Error parsing utm JSON data");
            }
        }

        String dateString = in.readString();
        // Dates are parsed with the same Endpoints.dateFormat that writeToParcel uses to format
        // them.
        deliveryDate = EngageUtil.parseDate(Endpoints.dateFormat, dateString);
        dateString = in.readString();
        expiryDate = EngageUtil.parseDate(Endpoints.dateFormat, dateString);

        // These trailing strings are read only while data remains, so a parcel that ends after the
        // expiry date still loads and leaves these fields null.
        if (in.dataAvail() > 0) {
            messageText = in.readString();
        }

        if (in.dataAvail() > 0) {
            campaignName = in.readString();
        }

        if (in.dataAvail() > 0) {
            sourceId = in.readString();
        }
    }

    public boolean isSilent() {
        return silent;
    }

    public void setStatus(ButtonAction status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setActionData(JSONObject actionData) {
        this.actionData = actionData;
    }

    public void setNotificationData(JSONObject notificationData) {
        this.notificationData = notificationData;
    }

    public JSONObject getActionData() {
        return actionData;
    }

    public ButtonAction getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public JSONObject getCampaignData() {
        return campaignData;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getSourceId() {
        return sourceId;
    }

    public JSONObject getNotificationData() {
        return notificationData;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public JSONObject getUtmData() {
        return utmData;
    }

    /**
     * Parcelable implementation.<br>
     * Flattens {@link NotificationAction} object into a {@link Parcel}
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here defines the read order of the Parcel constructor.
        parcel.writeString(notificationId);
        parcel.writeString(campaignId);
        parcel.writeString(description);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(url);
        parcel.writeString(actionLabel);
        parcel.writeString(actionUrl);
        parcel.writeString(imageUrl);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        // Written as strings to match the parseBoolean reads on the other side.
        parcel.writeString(String.valueOf(dismissible));
        parcel.writeString(String.valueOf(silent));
        parcel.writeString(status.toString());
        // Null JSON is written as "", which the reader turns back into null.
        parcel.writeString(actionData != null ? JSONObjectInstrumentation.toString(actionData) : "");
        parcel.writeString(notificationData != null ? JSONObjectInstrumentation.toString(notificationData) : "");
        parcel.writeString(campaignData != null ? JSONObjectInstrumentation.toString(campaignData) : "");
        parcel.writeString(utmData != null ? JSONObjectInstrumentation.toString(utmData) : "");
        // Both dates are formatted with Endpoints.dateFormat, so precision is limited to what that
        // format keeps.
        parcel.writeString(EngageUtil.formatDate(Endpoints.dateFormat, deliveryDate));
        parcel.writeString(EngageUtil.formatDate(Endpoints.dateFormat, expiryDate));
        // Null becomes "", so after a round trip a missing message text, campaign name or source
        // ID comes back as "" rather than null.
        parcel.writeString(TextUtils.isEmpty(messageText) ? "" : messageText);
        parcel.writeString(TextUtils.isEmpty(campaignName) ? "" : campaignName);
        parcel.writeString(TextUtils.isEmpty(sourceId) ? "" : sourceId);
    }

    /**
     * Creates instances through the Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public NotificationAction createFromParcel(Parcel in) {
            return new NotificationAction(in);
        }

        @Override
        public NotificationAction[] newArray(int size) {
            return new NotificationAction[size];
        }
    };

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }


    /**
     * Maps the base payload's fields: client becomes notificationId, message ID becomes sourceId,
     * and transaction ID becomes campaignId. getType() and getUserId() are dereferenced, so both
     * must be non-null.
     */
    public NotificationAction(BasePayload2 payload) {
        this.notificationId = payload.getClient();
        this.sourceId = payload.getMessageId();
        this.campaignId = payload.getTransactionId();
        this.endTime = payload.getType().toString();
        this.startTime = payload.getUserId().toString();
        this.silent = payload.isTaggedUser();
        // Campaign and UTM JSON are filled only when the payload carries them, and otherwise stay
        // null.
        if (payload.getCampaign() != null) {
            this.campaignData = payload.getCampaign().toJson();
        }
        if (payload.getUtm() != null) {
            this.utmData = payload.getUtm().toJson();
        }
        this.deliveryDate = payload.getSentDateTime();
        // The current local time is formatted and parsed back, so expiryDate is "now" rounded to
        // what the date format keeps.
        this.expiryDate = EngageUtil.parseDate(Endpoints.dateFormat, EngageUtil.getLocalTimeString());
    }

    public NotificationAction(InAppPayload inAppPayload, ButtonAction buttonAction, String label) {
        // Delegates to the single-payload constructor for the shared fields, then overlays the
        // in-app content and the chosen button action.
        this(inAppPayload);
        this.status = buttonAction;
        this.url = EngageUtil.stripNonAscii(label);
        // The campaign name stays null when the payload has no campaign.
        this.campaignName = inAppPayload.getCampaign() != null ? inAppPayload.getCampaign().campaignName : null;
        this.notificationData = inAppPayload.getInAppContent().getData();
        this.description = inAppPayload.getInAppContent().getDescription();
        this.title = inAppPayload.getInAppContent().getTitle();
        this.messageText = inAppPayload.getInAppContent().getMessageText();
        this.subtitle = inAppPayload.getInAppContent().getSubtitle();
    }

    public NotificationAction(ForegroundPayload foregroundPayload, ButtonAction action) {
        // Runs the foreground constructor first, then sets the status and data and chooses the
        // subtitle based on the action.
        this(foregroundPayload);
        this.status = action;
        this.notificationData = foregroundPayload.getForegroundContent().getData();

        // For EXPIRED with expiration info, the subtitle becomes the expiration text. The title is
        // replaced only when the expiration title is non-empty; otherwise the foreground title set
        // earlier is kept.
        if (ButtonAction.EXPIRED.equals(action) && foregroundPayload.getForegroundContent().getExpiration() != null) {
            this.subtitle = foregroundPayload.getForegroundContent().getExpiration().getText();

            if (!TextUtils.isEmpty(foregroundPayload.getForegroundContent().getExpiration().getTitle())) {
                this.title = foregroundPayload.getForegroundContent().getExpiration().getTitle();
            }
        } else {
            this.subtitle = foregroundPayload.getForegroundContent().getSubtitle();
        }
    }

    public NotificationAction(ForegroundPayload foregroundPayload) {
        // The cast selects the base-payload constructor; without it this call would resolve to
        // this same constructor.
        this((BasePayload2) foregroundPayload);
        this.description = foregroundPayload.getForegroundContent().getDescription();
        this.title = foregroundPayload.getForegroundContent().getTitle();
        this.messageText = foregroundPayload.getForegroundContent().getMessageText();
        // notification image URL
        this.imageUrl = foregroundPayload.getForegroundContent().getImageUrl();
        this.dismissible = foregroundPayload.getForegroundContent().isDismissible();
    }

    public NotificationAction(InAppPayload inAppPayload, ButtonAction buttonAction) {
        // With no label, the label-taking constructor is called with null.
        this(inAppPayload, buttonAction, null);
    }

    public NotificationAction(InAppPayload inAppPayload, BaseButton button) {
        // Sets the fields from the button after the chained constructor. url is overwritten with
        // the stripped button label, and status is set again to the same button action.
        this(inAppPayload, button.getAction());
        this.url = EngageUtil.stripNonAscii(button.getLabel());
        this.actionLabel = button.getDeeplink();
        this.actionUrl = button.getLaunchUrl();
        this.status = button.getAction();
        this.actionData = button.getData();
    }
}
