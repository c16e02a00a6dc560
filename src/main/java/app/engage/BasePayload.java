/*
 * Holds the common text, media and display settings of a notification payload and converts them to
 * and from JSON. fromJson builds the requested subclass and reads title, subtitle and text,
 * preferring a language-specific key over the plain one. toJson writes every field back under
 * plain keys, so a round trip keeps the chosen language's text but loses the other translations.
 */
package app.engage;

import android.util.Log;

import java.util.Locale;

import org.json.JSONObject;

public class BasePayload {

    public String title;
    public String subtitle;
    public String text;
    public String imageUrl;
    public String videoUrl;
    public String sound;
    public String templateId;
    public String minimumApplicationVersion;
    public String minimumSdkVersion;
    public boolean systemOverlay;
    public ForegroundPayload.ForegroundContent.Expiration expiration;
    public JSONObject data;

    /**
     * Unlike BaseButton.fromJson, a failure after construction returns the partly filled object
     * rather than null; null comes back only when newInstance itself fails.
     */
    public static BasePayload fromJson(JSONObject json, Class<? extends BasePayload> clazz) {
        BasePayload content = null;
        String language = Locale.getDefault().getLanguage();

        try {
            content = clazz.newInstance();
            // Example: with device language "de", "title_de" is used if present, else "title",
            // else null; subtitle and text follow the same order.
            String titleText = json.has(String.format("title_%s", language)) ?
                    json.optString(String.format("title_%s", language)) :
                    json.has("title") ? json.optString("title") : null;

            String subtitleText = json.has(String.format("subtitle_%s", language)) ?
                    json.optString(String.format("subtitle_%s", language)) :
                    json.has("subtitle") ? json.optString("subtitle") : null;

            String bodyText = json.has(String.format("text_%s", language)) ?
                    json.optString(String.format("text_%s", language)) :
                    json.has("text") ? json.optString("text") : null;

            // The three texts are resolved into locals first and only then stored, so a failure
            // while reading them leaves all three unset.
            content.title = titleText;
            content.subtitle = subtitleText;
            content.text = bodyText;
            // These use optString without a fallback, so a missing key gives an empty string
            // rather than null, unlike title, subtitle and text.
            content.imageUrl = json.optString("imageUrl");
            content.videoUrl = json.optString("videoUrl");
            content.sound = json.optString("sound");
            content.templateId = json.optString("templateId");
            content.minimumApplicationVersion = json.optString("minimumApplicationVersion");
            content.minimumSdkVersion = json.optString("minimumSdkVersion");
            // Overlay display stays off unless the JSON enables it.
            content.systemOverlay = json.optBoolean("systemOverlay", false);
            // Expiration is parsed only when the key exists; otherwise it stays null and toJson
            // leaves the key out.
            content.expiration = json.has("expiration") ? ForegroundPayload.ForegroundContent.Expiration.fromJson(json.optJSONObject("expiration")) : null;
            // optJSONObject also yields null when "data" holds something other than a JSON object.
            content.data = json.has("data") ? json.optJSONObject("data") : null;

        } catch (Exception e) {
            Log.e("ENGAGE-BasePayload", "Error parsing content from JSON", e);
        }

        return content;
    }

    public JSONObject getData() {
        return data;
    }

    public ForegroundPayload.ForegroundContent.Expiration getExpiration() {
        return expiration;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The message text ("text").
     */
    public String getMessageText() {
        return text;
    }

    /**
     * The line under the title ("subtitle").
     */
    public String getDescription() {
        return subtitle;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so null fields are omitted from
            // the output rather than written as JSON null.
            json.put("title", title);
            json.put("subtitle", subtitle);
            json.put("text", text);
            json.put("imageUrl", imageUrl);
            json.put("videoUrl", videoUrl);
            json.put("sound", sound);
            json.put("templateId", templateId);
            json.put("minimumApplicationVersion", minimumApplicationVersion);
            json.put("minimumSdkVersion", minimumSdkVersion);
            json.put("systemOverlay", systemOverlay);
            json.put("expiration", expiration != null ? expiration.toJson() : null);
            json.put("data", data);
        } catch (Exception e) {
            Log.e("ENGAGE-BasePayload", "Error populating JSON content", e);
        }

        return json;
    }
}
