package app.engage;

import android.app.NotificationManager;
import android.graphics.Color;
import android.util.Log;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Notification Channel definition parsed from json
 */
public class EngageChannel {
    
    public String channelId;
    public String channelName;
    public String channelDescription;
    public String lightColor;
    public int importance;
    public boolean vibrate;
    public boolean enableLights;
    public long[] vibrationPattern;

    /**
     * Engage Channel created from json object
     *
     * @param json
     */
    public EngageChannel(JSONObject json) {
        try {
            // id and name are required. If one is missing, the outer catch leaves every later
            // field at its Java default. The description is optional.
            channelId = json.getString("id");
            channelName = json.getString("name");
            channelDescription = json.optString("description");
            
            // Validate Light Color
            lightColor = json.optString("lightColor");
            try{
                Color.parseColor(lightColor);
            }catch (Exception e){
                String log = String.format(Locale.US, "Invalid light Color=%s", lightColor);
                Log.w("ENGAGE-EngageChannel", log, e);
                lightColor = "#FF0000";
            }

            importance = json.optInt("importance", NotificationManager.IMPORTANCE_HIGH);
            vibrate = json.optBoolean("vibrate", true);
            enableLights = json.optBoolean("enableLights", true);

            JSONArray array = null;
            try {
                if (json.has("vibrationPattern")) {
                    array = json.getJSONArray("vibrationPattern");
                    vibrationPattern = new long[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        vibrationPattern[i] = array.getLong(i);
                    }
                } else {
                    // This assigns a copy of the array, so writing into vibrationPattern does not
                    // change Endpoints.retryDelays.
                    vibrationPattern = Endpoints.retryDelays.clone();
                }
            } catch (Exception e) {
                String log = String.format(Locale.US, "Error parsing Vibration Pattern=%s", array);
                Log.w("ENGAGE-EngageChannel", log, e);
                vibrationPattern = Endpoints.retryDelays;
            }

        } catch (Exception e) {
            Log.e("ENGAGE-EngageChannel", "Error parsing engage channels", e);
        }
    }
}
