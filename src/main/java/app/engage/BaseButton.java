/*
 * Holds one in-app notification button parsed from JSON and can write it back. fromJson creates an
 * instance of the requested subclass, picks a label for the device language and fills defaults for
 * missing fields. toJson writes the same keys under their plain names, so a localized label comes
 * back under "label".
 */
package app.engage;

import android.util.Log;

import java.util.Locale;

import org.json.JSONObject;

public class BaseButton {

    public String label;
    public String launchUrl;
    public String deeplink;
    public boolean dismiss;
    public ButtonAction action;
    public JSONObject data;

    /**
     * clazz must have an accessible no-argument constructor; if creation or parsing throws, the
     * error is logged and null is returned.
     */
    public static BaseButton fromJson(JSONObject json, Class<? extends BaseButton> clazz) {
        BaseButton button = null;
        String language = Locale.getDefault().getLanguage();

        try {
            button = clazz.newInstance();
            // Example: with device language "fr", "label_fr" wins over "label"; with neither key
            // present the label is null.
            button.label = json.has(String.format("label_%s", language)) ?
                    json.optString(String.format("label_%s", language)) :
                    json.has("label") ? json.optString("label") : null;

            button.launchUrl = json.optString("launchUrl", null);
            button.deeplink = json.optString("deeplink", null);
            // A button dismisses unless the JSON sets "dismiss" to false.
            button.dismiss = json.optBoolean("dismiss", true);
            // A missing action defaults to the Dismiss label; an unrecognized string becomes
            // UNKNOWN through fromLabel.
            button.action = ButtonAction.fromLabel(json.optString("action", ButtonAction.DISMISS.toString()));
            button.data = json.optJSONObject("data");

        } catch (Exception e) {
            Log.e("ENGAGE-BaseButton", "Error creating button from JSON", e);
            return null;
        }

        return button;
    }

    public ButtonAction getAction() {
        return action;
    }

    public JSONObject getData() {
        return data;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getLabel() {
        return label;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so null fields are left out of the
            // output rather than written as JSON null.
            json.put("label", label);
            json.put("action", action != null ? action.toString() : null);
            json.put("launchUrl", launchUrl);
            json.put("deeplink", deeplink);
            json.put("dismiss", dismiss);
            json.put("data", data);

        } catch (Exception e) {
            Log.e("ENGAGE-BaseButton", "Error populating button from JSON", e);
        }
        return json;
    }
}
