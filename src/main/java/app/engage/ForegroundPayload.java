/*
 * Parses and writes a foreground notification payload whose content is a nested JSON document. The
 * outer payload reuses BasePayload2 parsing, then reads the "content" value as a string and parses
 * it into a ForegroundContent. That content holds an optional body, icon, do-not-disturb window
 * and button list, each parsed by its nested type. At each level, toJson builds on the parent's
 * JSON and adds or overwrites its own keys. Parse and write errors are logged, and the partly
 * filled object or JSON is returned instead of failing.
 */
package app.engage;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ForegroundPayload extends BasePayload2 {

    private static final String LOG_TAG = "ENGAGE-ForegroundPay";

    /**
     * The language is read once, when the class loads, so a later locale change does not alter
     * which localized text and title keys Expiration reads.
     */
    public static String language = Locale.getDefault().getLanguage();
    public ForegroundContent content3;

    public static ForegroundPayload fromJson(JSONObject json) {
        // The cast relies on BasePayload2.fromJson creating an instance of the class passed in.
        ForegroundPayload payload = (ForegroundPayload)BasePayload2.fromJson(json, ForegroundPayload.class);
        try {
            // If content is missing or is not valid JSON, content3 stays null and the payload is
            // still returned.
            payload.content3 = ForegroundContent.fromJson(new JSONObject(json.getString("content")));
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error parsing foreground payload", e);
        }
        return payload;
    }

    @Override
    public BasePayload getContent() {
        // Exposes the parsed content as the base type; getForegroundContent returns the same
        // object with its concrete type.
        return this.content3;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            // If content3 is null, the exception is caught and logged, and "content" keeps the
            // base content written by super.toJson, if any.
            json.put("content", content3.toJson());
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error populating foreground payload", e);
        }
        return json;
    }

    public ForegroundContent getForegroundContent() {
        return content3;
    }

    public static class ForegroundContent extends BasePayload {

        private static final String LOG_TAG = "ENGAGE-ForegroundPay";

        public boolean sticky;
        public boolean showForegroundAlert;
        public boolean delayed;

        public String channelId;
        public String uti;
        public Button2 body;
        public List<Button2> buttons;
        public DndTime dndTime;
        public Icon icon;

        public static ForegroundContent fromJson(JSONObject json) {
            // Base fields come from BasePayload.fromJson; the fields below are then set on the
            // returned instance.
            ForegroundContent content = (ForegroundContent) BasePayload.fromJson(json, ForegroundContent.class);
            try {
                content.uti = json.optString("uti");
                // Defaults when keys are missing: channelId is "Default", delayed, sticky and
                // showForegroundAlert are false, and uti is an empty string.
                content.channelId = json.optString("channelId","Default");
                content.delayed = json.optBoolean("delayed",false);
                content.sticky = json.optBoolean("sticky",false);
                content.showForegroundAlert = json.optBoolean("showForegroundAlert");
                // body, icon and dndTime are parsed only when their keys exist and stay null
                // otherwise.
                content.body =  (json.has("body"))? (Button2)BaseButton.fromJson(json.optJSONObject("body"), Button2.class):null;
                content.icon = (json.has("icon"))? Icon.fromJson((JSONObject) json.optJSONObject("icon")) : null;
                content.dndTime = (json.has("dndTime"))? DndTime.fromJson((JSONObject) json.optJSONObject("dndTime")) : null;
                // With no "buttons" key the list is empty rather than null, which the loop in
                // toJson depends on; an exception earlier in this block leaves it null.
                List<Button2> buttons = new ArrayList<>();
                if(json.has("buttons")) {
                    // The array is looked up again for each index, and an entry that is not an
                    // object is handed to Button2.fromJson as null.
                    for(int i = 0, count = json.optJSONArray("buttons").length(); i < count; i++) {
                        buttons.add((Button2) Button2.fromJson(json.optJSONArray("buttons").optJSONObject(i), Button2.class));
                    }
                }
                content.buttons = buttons;

            } catch (Exception e) {
                Log.e(LOG_TAG, "Error creating content from JSON", e);
            }


            return content;
        }

        @Override
        public JSONObject toJson() {
            JSONObject json = super.toJson();

            try {
                json.put("uti", this.uti);
                json.put("channelId", this.channelId);
                // org.json removes a key when put is given null, so a missing body, icon or
                // dndTime leaves no key rather than a JSON null.
                json.put("body", (this.body==null)? null : this.body.toJson());
                json.put("icon", (this.icon!=null) ? Icon.toJson(this.icon):null);
                json.put("dndTime", (this.dndTime!= null)? DndTime.toJson(this.dndTime) :null);
                json.put("sticky", this.sticky);
                json.put("showForegroundAlert", this.showForegroundAlert);
                json.put("delayed", this.delayed);
                // If a button fails to serialize, the catch logs it and the "buttons" key is left
                // out.
                JSONArray array = new JSONArray();
                for(int i = 0; i < this.buttons.size(); i++) {
                    array.put(this.buttons.get(i).toJson());
                }
                json.put("buttons", array);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Error populating content", e);
            }

            return json;
        }

        public static class Expiration {
            public String title;
            public String text;
            public Date date;
            public int seconds;

            /**
             * A fresh Expiration is built even when every key is missing; text, title and date
             * then stay null and seconds stays 0.
             */
            public static Expiration fromJson(JSONObject json) {
                Expiration expiration = new Expiration();

                String text = null;
                // Localized keys win: with language "de" the text comes from "text_de", then from
                // "text", and stays null when neither exists.
                if(json.has(String.format( "text_%s", language))){
                    text = json.optString(String.format( "text_%s", language));
                }
                else if(json.has("text")){
                    text = json.optString("text","");
                }

                String title = null;
                if(json.has(String.format( "title_%s", language))){
                    title  = json.optString(String.format( "title_%s", language));
                } else if(json.has("title")){
                    title = json.optString("title","");
                }

                expiration.text = text;
                expiration.title = title;

                // A date that fails to parse is logged and date stays null, while the other fields
                // are kept.
                if(json.has("date")){

                    try {
                        expiration.date = EngageUtil.parseDate(Endpoints.dateFormat, json.getString("date"));
                    } catch (Exception e) {
                        Log.e(LOG_TAG, String.format(Locale.US, "Error in parsing expired Date=%s", expiration.date), e);
                    }
                }

                expiration.seconds = json.optInt("seconds");

                return expiration;
            }

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public JSONObject toJson(){
                JSONObject json =   new JSONObject();
                try {
                    // A null title or text removes its key, and date is written only when set,
                    // using the shared Endpoints format.
                    json.put("title", title);
                    json.put("text", text);
                    if(date!=null)
                        json.put("date", Endpoints.dateFormat.format(date));
                    json.put("seconds", seconds);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Error populating expiration from JSON", e);
                }
                return json;

            }
        }

        public static class DndTime {
            public Date start;
            public Date end;

            public static DndTime fromJson(JSONObject json) {
                DndTime dndTime = new DndTime();

                try {
                    // If start fails to parse, neither date is set; if only end fails, start keeps
                    // its parsed value.
                    dndTime.start = EngageUtil.parseDate(Endpoints.dateFormat, json.getString("start"));
                    dndTime.end = EngageUtil.parseDate(Endpoints.dateFormat, json.getString("end"));
                } catch (Exception e) {
                    Log.e(LOG_TAG,"Error in parsing dnd date",e);
                }

                return dndTime;
            }

            static JSONObject toJson(DndTime dndTime) {
                JSONObject json = new JSONObject();

                try {
                    // An unset start or end is left out of the JSON rather than written as null.
                    json.put("start",(dndTime.start != null) ? Endpoints.dateFormat.format(dndTime.start) : null);
                    json.put("end",(dndTime.end != null) ? Endpoints.dateFormat.format(dndTime.end) : null);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Error populating dnd time from JSON", e);
                }

                return json;
            }

        }

        public static class Icon {
            public String image;
            public String color;
            static Icon fromJson(JSONObject json){
                Icon icon = new Icon();
                // A missing image or color becomes an empty string.
                icon.image = json.optString("image");
                icon.color = json.optString("color");
                return icon;
            }

            static JSONObject toJson(Icon icon) {
                JSONObject json = new JSONObject();

                try {
                    json.put("image", icon.image);
                    json.put("color", icon.color);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Error populating icon from JSON", e);
                }

                return json;
            }
        }

        public static class Button2 extends BaseButton {

            @Override
            public JSONObject toJson() {
                return super.toJson();
            }
        }

        public String getChannelId() {
            return this.channelId;
        }

        public boolean isDelayed(){
            return  this.delayed;
        }

        /**
         * A sticky notification stays until the app removes it; any other can be swiped away.
         */
        public boolean isDismissible() {
            return !this.sticky;
        }
    }
}
