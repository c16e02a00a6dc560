/*
 * Turns a JSON payload into a displayable in-app message. parse builds the base fields through
 * BasePayload2.fromJson, then reads the content from one of two sources: an inAppContent string
 * taken as is, or a content string whose buttons are first rewritten by addSystemOverlayButtons
 * into button1 and button2 keys. Parse errors are logged rather than thrown, so callers check
 * isValid before showing the result.
 */
package app.engage;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
public class InAppPayload extends BasePayload2 {
    public InAppContent content2;
    public int displayCount;

    public static InAppPayload parse(JSONObject payload) {
        // The cast relies on fromJson building an instance of the class it is given.
        InAppPayload message = (InAppPayload) BasePayload2.fromJson(payload, InAppPayload.class);

        try {
            message.displayCount = payload.optInt("displayCount", 0);
            if (payload.has("inAppContent")) {
                // inAppContent is read as a string and parsed again as JSON, and no buttons are
                // rewritten on this path.
                JSONObject inAppContent = new JSONObject(payload.getString("inAppContent"));
                message.content2 = InAppContent.fromJson(inAppContent, false);
            } else {
                JSONObject inAppContent = new JSONObject(payload.getString("content"));
                // Must run before InAppContent.fromJson, because it rewrites the JSON that
                // fromJson reads.
                addSystemOverlayButtons(inAppContent);
                message.content2 = InAppContent.fromJson(inAppContent, message.isEngageSdkPayload());

                // Set the message type to system overlay if Engage.SDK payload
                if(message.isEngageSdkPayload()) {
                    message.content2.notificationType = MessageType.SYSTEM_OVERLAY;
                }
            }
        }
        catch(Exception e) {
            // After a failure content2 may stay null, which isValid reports as false; the partly
            // filled message is still returned.
            Log.e("ENGAGE-InAppPayload", "Error parsing foreground payload", e);
        }

        return message;
    }

    /**
     * Edits content in place. A buttons array becomes button1 and, if it has a second entry,
     * button2, so [A, B, C] yields button1 A and button2 B, and C is dropped along with the array.
     * With neither buttons nor button1, a body yields an Open button copied from it, and no body
     * yields a Close button that dismisses.
     */
    public static void addSystemOverlayButtons(JSONObject content) {
        try {
            JSONObject button1;
            if(content.has("buttons")) {
                JSONArray buttons = content.getJSONArray("buttons");

                // An empty array throws here; the catch logs it and the buttons key stays in
                // place.
                button1 = buttons.getJSONObject(0);
                content.put("button1", button1);

                if(buttons.length() > 1) {
                    button1 = buttons.getJSONObject(1);
                    content.put("button2", button1);
                }

                content.remove("buttons");
            }
            else if(!content.has("button1")) {
                JSONObject data;

                if(content.has("body")) {
                    button1 = new JSONObject(content.getJSONObject("body").toString());
                    data = new JSONObject();

                    button1.put("label", "Open");
                    data.put("label", "Tap");
                    button1.put("data", data);
                    content.put("button1", button1);
                }
                else {
                    button1 = new JSONObject();
                    button1.put("label", "Close");
                    button1.put("action", ButtonAction.DISMISS);
                    button1.put("dismiss", true);
                    data = new JSONObject();
                    data.put("type", "default");
                    button1.put("data", data);
                    content.put("button1", button1);
                }
            }
        }
        catch (Exception e) {
            Log.e("ENGAGE-InAppPayload", "Error setting system overlay buttons", e);
        }
    }

    @Override
    public BasePayload getContent() { return content2; }

    @Override
    public JSONObject toJson() {
        JSONObject payload = super.toJson();

        try {
            payload.put("displayCount", displayCount);
            // A null content2 throws here. The exception is caught and logged, leaving
            // displayCount and only the base content written by super.toJson, if any.
            payload.put("content", content2.toJson());
        }
        catch (Exception e) {
            Log.e("ENGAGE-InAppPayload", "Error populating foreground payload", e);
        }

        return payload;
    }

    /**
     * A message can be shown when its content parsed with a known type.
     */
    public boolean isValid() {
        return content2 != null && content2.notificationType != null && content2.notificationType != MessageType.NONE;
    }

    public InAppContent getInAppContent() {
        return content2;
    }
}
