/*
 * Parses and serializes the content of an in-app message: timing and display limits, the message
 * type, an overall style and up to three text blocks (body and two buttons). fromJson fills the
 * base fields through BasePayload.fromJson, then reads its own keys and normalizes duration and
 * delay. It also gives both buttons the overall style's font and caps their text size at 14.
 * ContentBlock, TextStyle and InAppStyle each read their style from a nested "style" object and
 * write it back with toJson.
 */
package app.engage;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppContent extends BasePayload {
    public String                  footer, destination;
    public int                     delay, duration, maxDisplayCount;
    public boolean                 displayArrows;
    /**
     * Show the message at once, even when the app is in the background.
     */
    public boolean                 displayNow;
    public MessageType notificationType;
    public ContentBlock body, button1, button2;
    public InAppStyle style;

    /**
     * isSystemOverlay forces the type to SYSTEM_OVERLAY and skips reading "inAppNotificationType".
     * Any exception inside the try is logged, and the content is still returned with whatever was
     * set before it. For example, a missing "inAppNotificationType" makes getString throw, which
     * skips the style, the tablet image, the clamping and all three blocks.
     */
    public static InAppContent fromJson(JSONObject json, boolean isSystemOverlay) {
        InAppContent content = (InAppContent)BasePayload.fromJson(json, InAppContent.class);

        try {
            content.footer = json.optString("footer");
            content.destination = json.optString("destination");
            content.delay = json.optInt("delay");
            // A missing duration defaults to -1, a missing maxDisplayCount to Integer.MAX_VALUE
            // and a missing delay to 0.
            content.duration = json.optInt("duration", -1);
            content.maxDisplayCount = json.optInt("maxDisplayCount", Integer.MAX_VALUE);
            content.displayArrows = json.optBoolean("displayArrows", false);
            content.displayNow = json.optBoolean("displayNow", false);
            if (isSystemOverlay) {
                content.notificationType = MessageType.SYSTEM_OVERLAY;
            }
            else {
                content.notificationType = MessageType.fromLabel(json.getString("inAppNotificationType"));
            }

            content.style = InAppStyle.parseStyle(json);

            // On tablets, a non-empty "tabletImageUrl" replaces the imageUrl set by
            // BasePayload.fromJson. An empty or absent one keeps it.
            if (EngageUtil.isTablet()) {
                String url = json.optString("tabletImageUrl");
                if (!TextUtils.isEmpty(url)) {
                    String.format(Locale.US, "Setting tablet ImageUrl=%s", url);
                    content.imageUrl = url;
                }
            }

            // Validations
            if (content.duration == 0) {
                // A duration of 0 becomes -1, the same value a missing duration gets.
                content.duration = -1;
            }
            else if (content.duration > 0 && content.duration < 5) {
                // Durations from 1 to 4 are raised to 5, so 3 becomes 5. A negative value such as
                // -7 matches neither branch and stays unchanged.
                content.duration = 5;
            }
            // Delay is capped at 60, so 90 becomes 60. A negative delay is not changed.
            if (content.delay > 60) {
                content.delay = 60;
            }
            // Both buttons take the overall style's font, replacing any font of their own, or null
            // when there is no overall style. Their text size is capped at 14, so 18 becomes 14
            // while 12 stays 12. The body keeps its own font and size.
            String baseFont = content.style != null ? content.style.font : null;
            if (json.has("button1")) {
                content.button1 = ContentBlock.parse(json.getJSONObject("button1"));
                if (content.button1.style != null) {
                    content.button1.style.font = baseFont;
                    if (content.button1.style.textSize > 14) {
                        content.button1.style.textSize = 14;
                    }
                }
            }
            if (json.has("button2")) {
                content.button2 = ContentBlock.parse(json.getJSONObject("button2"));
                if (content.button2.style != null) {
                    content.button2.style.font = baseFont;
                    if (content.button2.style.textSize > 14) {
                        content.button2.style.textSize = 14;
                    }
                }
            }

            if (json.has("body")) {
                content.body = ContentBlock.parse(json.getJSONObject("body"));
            }
        }
        catch (Exception ex) {
            String.format(Locale.US, "Error parsing InAppContent JSON=%s", json);
            Log.e("ENGAGE-InAppContent", "Error parsing InAppContent from JSON", ex);
        }

        return content;
    }

    @Override
    public JSONObject toJson() {
        // notificationType must be set. A null value throws NullPointerException, which the
        // JSONException handler does not catch.
        JSONObject result = super.toJson();

        try {
            result.put("footer", footer);
            result.put("destination", destination);
            result.put("delay", delay);
            result.put("duration", duration);
            result.put("maxDisplayCount", maxDisplayCount);
            result.put("displayArrows", displayArrows);
            result.put("displayNow", displayNow);
            result.put("inAppNotificationType", notificationType.toString());
            if (button1 != null) result.put("button1", button1.toJson());
            if (button2 != null) result.put("button2", button2.toJson());
            if (body != null) result.put("body", body.toJson());
            if (style != null) {
                result.put("style", style.toJson());
            }
        }
        catch (JSONException e) {
            Log.e("ENGAGE-InAppContent", "Error populating InAppContent into JSON", e);
        }

        return result;
    }

    public String getDestination() { return destination; }

    public static class ContentBlock extends BaseButton {
        public TextStyle style;

        /**
         * style is null when the block JSON has no "style" key. A failure while reading it is
         * logged, and the block is returned without a style.
         */
        public static ContentBlock parse(JSONObject json) {
            ContentBlock button = (ContentBlock) BaseButton.fromJson(json, ContentBlock.class);

            try {
                button.style = TextStyle.fromJson(json, TextStyle.class);
            }
            catch (Exception ex) {
                Log.e("ENGAGE-InAppContent", "Error parsing style from JSON");
            }

            return button;
        }

        @Override
        public JSONObject toJson() {
            JSONObject result = super.toJson();

            if (style != null)  {
                try {
                    result.put("style", style.toJson());
                }
                catch (JSONException ex) {
                    Log.e("ENGAGE-InAppContent", "Error populating Button into JSON", ex);
                }
            }

            return result;
        }
    }

    public static class TextStyle {
        public String backgroundColor, textColor, font;
        public int textSize;

        /**
         * Creates the instance with type.newInstance(), so the class passed in needs an accessible
         * no-argument constructor, and InAppStyle.parseStyle receives an InAppStyle it can cast.
         * Returns null when there is no "style" key or creation fails. A missing textSize reads as
         * 0 and missing strings read as empty strings.
         */
        public static TextStyle fromJson(JSONObject json, Class<? extends TextStyle> type) {
            TextStyle style = null;

            try {
                if (json.has("style") == true) {
                    style = type.newInstance();
                    style.backgroundColor = json.getJSONObject("style").optString("backgroundColor");
                    style.textColor = json.getJSONObject("style").optString("textColor");
                    style.font = json.getJSONObject("style").optString("font");
                    style.textSize = json.getJSONObject("style").optInt("textSize");
                }
            }
            catch (Exception ex) {
                Log.e("ENGAGE-InAppContent", "Error parsing style from json", ex);
            }

            return style;
        }

        /**
         * Null string fields are left out, since put with a null value removes the key.
         */
        public JSONObject toJson() {
            JSONObject result = new JSONObject();

            try {
                result.put("backgroundColor", backgroundColor);
                result.put("textColor", textColor);
                result.put("font", font);
                result.put("textSize", textSize);
            }
            catch (JSONException e) {
                Log.e("ENGAGE-InAppContent", "Error converting Style to JSON", e);
            }

            return result;
        }
    }

    public static class InAppStyle extends TextStyle {
        public String titleColor, subtitleColor, footerColor;
        public int titleSize, subtitleSize, footerSize;
        public boolean centerTitle, centerSubtitle, centerText;

        /**
         * Builds on TextStyle.fromJson, so it returns null when there is no "style" key, and then
         * reads the extra colors and sizes from the same nested object. centerTitle and
         * centerSubtitle are both copied from centerText. The "centerTitle" and "centerSubtitle"
         * keys written by toJson are not read back, so after a round trip they follow centerText.
         */
        public static InAppStyle parseStyle(JSONObject json) {
            InAppStyle style = (InAppStyle)TextStyle.fromJson(json, InAppStyle.class);
            if (style != null) {
                try {
                    // Expose separate styles for Title, Subtitle and Footer text
                    JSONObject styleJson = json.getJSONObject("style");

                    style.titleColor = styleJson.optString("titleColor");
                    style.subtitleColor = styleJson.optString("subtitleColor");
                    style.footerColor = styleJson.optString("footerColor");
                    style.titleSize = styleJson.optInt("titleSize");
                    style.subtitleSize = styleJson.optInt("subtitleSize");
                    style.footerSize = styleJson.optInt("footerSize");
                    style.centerText = styleJson.optBoolean("centerText", false);
                    style.centerTitle = style.centerText;
                    style.centerSubtitle = style.centerText;
                }
                catch (JSONException ex) {
                    String.format(Locale.US, "Error parsing InAppContentStyle JSON=%s", json);
                    Log.e("ENGAGE-InAppContent", "Error parsing InAppContentStyle", ex);
                }
            }

            return style;
        }

        @Override
        public JSONObject toJson() {
            // Writes the base TextStyle keys first, then the extra keys into the same object.
            JSONObject json = super.toJson();

            try {
                json.put("titleColor", titleColor);
                json.put("subtitleColor", subtitleColor);
                json.put("footerColor", footerColor);
                json.put("titleSize", titleSize);
                json.put("subtitleSize", subtitleSize);
                json.put("footerSize", footerSize);
                json.put("centerTitle", centerTitle);
                json.put("centerSubtitle", centerSubtitle);
                json.put("centerText", centerText);
            }
            catch(Exception ex) {
                Log.e("ENGAGE-InAppContent", "Error converting InAppContentStyle to JSON", ex);
            }

            return json;
        }
    }
}
