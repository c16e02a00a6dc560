/*
 * Collects the device and app attributes that requests share and writes them as JSON. The
 * constructor fills each field from the Context, the system Build values, EngageUtil and
 * EngagePreferences, and leaves the two external user ids null until their setters run. Subclasses
 * such as AppInstallRequest2 call super.toJson and then add their own keys.
 */
package app.engage;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

import org.json.JSONObject;

public class BaseRequest {
    public String application;
    public String applicationVersion;
    public String sdkVersion;
    public String deviceName;
    public String os;
    public String osVersion;
    public String timeZone;
    public String locale;
    public String connectionType;
    public String networkMode;
    public String packageName;
    public String deviceModel;
    public boolean pushEnabled;
    public UUID deviceInstanceId;
    public String externalUserId;
    public String secondaryExternalUserId;

    public BaseRequest(Context context) {
        this.application = EngageUtil.getAppId(context);
        // An empty or null version from EngageUtil is stored as the empty string, so
        // applicationVersion is never null.
        this.applicationVersion = !TextUtils.isEmpty(EngageUtil.getAppVersion(context)) ? EngageUtil.getAppVersion(context) : "";
        String baseUrl = EngageUtil.apiBaseUrl;
        this.sdkVersion = "1.14.6";
        EngageUtil.getDeviceName();
        this.deviceName = android.os.Build.DEVICE;
        this.os = "Android";
        EngageUtil.getOsVersion();
        this.osVersion = Build.VERSION.RELEASE;
        this.timeZone = EngageUtil.getTimeZoneId();
        this.locale = EngageUtil.getDeviceLanguage();
        // connectionType receives the network generation and networkMode receives the connection
        // type, and the JSON carries them under those keys.
        this.connectionType = EngageUtil.getNetworkGeneration(context);
        this.networkMode = EngageUtil.getConnectionType(context);
        this.packageName = EngageUtil.getPackageNameOrDefault(context);
        EngageUtil.getDeviceModel();
        this.deviceModel = android.os.Build.MODEL;
        this.pushEnabled = EngageUtil.areNotificationsEnabled(context);
        // Read from EngagePreferences, not generated here.
        this.deviceInstanceId = EngagePreferences.getInstance(context).getDeviceInstanceId();

        // Both start null, so toJson omits them (put with null removes the key) until
        // setExternalUserId or setSecondaryExternalUserId is called.
        this.externalUserId = null;
        this.secondaryExternalUserId = null;

    }

    /**
     * Any exception is caught and logged, and the keys written before the failure are still
     * returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("application", this.application);
            json.put("applicationVersion", this.applicationVersion);
            json.put("sdkVersion", this.sdkVersion);
            json.put("deviceName", this.deviceName);
            json.put("os", this.os);
            json.put("osVersion", this.osVersion);
            json.put("timeZone", this.timeZone);
            json.put("locale", this.locale);
            json.put("connectionType", this.connectionType);
            json.put("networkMode", this.networkMode);
            json.put("packageName", this.packageName);
            json.put("deviceModel", this.deviceModel);
            json.put("pushEnabled", this.pushEnabled);
            json.put("deviceInstanceId", this.deviceInstanceId);
            json.put("externalUserId",this.externalUserId);
            json.put("secondaryExternalUserId",this.secondaryExternalUserId);
        } catch (Exception e) {
            Log.e("ENGAGE-BaseRequest", "Error populating JSON base Request", e);
        }
        return json;
    }
    public void setExternalUserId(String externalUserId){
        this.externalUserId = externalUserId;
    }

    public void setSecondaryExternalUserId(String secondaryExternalUserId){
        this.secondaryExternalUserId = secondaryExternalUserId;
    }
}
