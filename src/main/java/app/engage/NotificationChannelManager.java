/*
 * Keeps Android notification channels in line with the channel definitions in a JSON payload,
 * falling back to a single Default channel. syncChannels either creates every listed channel or
 * deletes every listed one except Default. In the delete path it then keeps Default only when no
 * other channel exists. Channel calls run only on Android O and later; on older versions nothing
 * changes.
 */
package app.engage;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationChannelManager extends ContextWrapper {
    public NotificationManager notificationManager;
    public static NotificationChannelManager instance;

    public NotificationChannelManager(Context context) {
        super(context);
        notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Not synchronized, and later calls ignore their context.
     */
    public static NotificationChannelManager getInstance(Context context) {
        if(instance == null)
            instance = new NotificationChannelManager(context);

        return instance;
    }

    /**
     * Uses high importance, vibration with the Endpoints.retryDelays array as its pattern, and red
     * lights. Creating an id that already exists updates only its name and description.
     */
    public void createChannel(String id, String name, String description) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(Endpoints.retryDelays);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setDescription(description);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public void syncChannels(JSONObject data, boolean create) {
        ArrayList<EngageChannel> channels;

        try {
            channels = new ArrayList<>();
            JSONArray json = data.optJSONArray("channels");
            if (json != null) {
                for (int i = 0; i < json.length(); i++) {
                    channels.add(new EngageChannel(json.getJSONObject(i)));
                }
            }
        }
        catch (Exception e) {
            // An entry that fails to parse discards the whole list, so the call then behaves as if
            // no channels were sent.
            channels = new ArrayList<>();
        }

        if( create) {
            if(channels.size() > 0) {
                for(int i = 0; i < channels.size(); i++) {
                    EngageChannel channel = channels.get(i);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(channel.channelId, channel.channelName, channel.importance);
                        notificationChannel.setDescription(channel.channelDescription);
                        notificationChannel.enableVibration(channel.vibrate);
                        notificationChannel.setVibrationPattern(channel.vibrationPattern);
                        notificationChannel.enableLights(channel.enableLights);
                        // An empty color falls back to cyan; a string that Color.parseColor cannot
                        // read throws IllegalArgumentException out of syncChannels.
                        int color = TextUtils.isEmpty(channel.lightColor) ? Color.CYAN : Color.parseColor(channel.lightColor);
                        notificationChannel.setLightColor(color);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
            }
            else {
                // Reached when the payload lists no channels or failed to parse.
                createChannel("Default", "Default", "Default Notifications");
            }

            // Returning here skips the Default cleanup below, so a created set may coexist with
            // Default.
            return;
        }
        else {
            // Delete unused channels registered by us
            for(EngageChannel channel : channels) {
                if (!"Default".equals(channel.channelId)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationManager.deleteNotificationChannel(channel.channelId);
                    }
                }
            }
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Drops Default once another channel exists: Default plus promo leaves only promo,
            // while Default alone is kept.
            if (notificationManager.getNotificationChannel("Default") != null && notificationManager.getNotificationChannels().size() > 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.deleteNotificationChannel("Default");
            }

            // Recreates Default if the deletions above removed every channel.
            if (notificationManager.getNotificationChannels().size() == 0) {
                createChannel("Default", "Default", "Default Notifications");
            }
        }
    }
}
