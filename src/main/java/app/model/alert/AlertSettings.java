/*
 * Alert preferences that Gson maps by the serialized name on each field, and that Android can pass
 * between components as a Parcelable. Setters fill the seven flag strings and the two string
 * lists. writeToParcel and the Parcel constructor must move the same fields in the same order,
 * since a Parcel carries no field names.
 */
package app.model.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertSettings implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates,
     * leaving every slot null.
     */
    public final static Creator<AlertSettings> CREATOR = new Creator<AlertSettings>() {
        @Override
        public AlertSettings createFromParcel(Parcel source) {
            return new AlertSettings(source);
        }

        @Override
        public AlertSettings[] newArray(int size) {
            return new AlertSettings[size];
        }
    };

    /**
     * The flags are kept as strings exactly as the JSON carries them; nothing here parses or
     * checks their values.
     */
    @Expose
    @SerializedName("alertEnabled")
    private String alertEnabled;

    @Expose
    @SerializedName("alert50")
    private String alert50;

    @Expose
    @SerializedName("alert25")
    private String alert25;

    @Expose
    @SerializedName("alert10")
    private String alert10;

    @Expose
    @SerializedName("alert00")
    private String alert00;

    @Expose
    @SerializedName("overageAlertEnabled")
    private String overageAlertEnabled;

    @Expose
    @SerializedName("hotspotAlertEnabled")
    private String hotspotAlertEnabled;

    /**
     * Both lists may be null: writeStringList writes a null list as a null marker, and
     * createStringArrayList turns that back into null, not into an empty list.
     */
    @Expose
    @SerializedName("email")
    private List<String> email;

    @Expose
    @SerializedName("mtn")
    private List<String> mtn;


    public AlertSettings() {
    }

    public void setAlert00(String alert00) {
        this.alert00 = alert00;
    }

    public void setAlert10(String alert10) {
        this.alert10 = alert10;
    }

    public void setAlert25(String alert25) {
        this.alert25 = alert25;
    }

    public void setAlert50(String alert50) {
        this.alert50 = alert50;
    }

    public void setAlertEnabled(String alertEnabled) {
        this.alertEnabled = alertEnabled;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public void setHotspotAlertEnabled(String hotspotAlertEnabled) {
        this.hotspotAlertEnabled = hotspotAlertEnabled;
    }

    public void setMtn(List<String> mtn) {
        this.mtn = mtn;
    }

    public void setOverageAlertEnabled(String overageAlertEnabled) {
        this.overageAlertEnabled = overageAlertEnabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alertEnabled);
        dest.writeString(this.alert50);
        dest.writeString(this.alert25);
        dest.writeString(this.alert10);
        dest.writeString(this.alert00);
        dest.writeString(this.overageAlertEnabled);
        dest.writeString(this.hotspotAlertEnabled);
        dest.writeStringList(this.email);
        dest.writeStringList(this.mtn);
    }

    /**
     * Reads in the exact order writeToParcel writes: seven strings, then the email list, then the
     * mtn list. Reordering one side alone would put each value into the wrong field.
     */
    protected AlertSettings(Parcel in) {
        this.alertEnabled = in.readString();
        this.alert50 = in.readString();
        this.alert25 = in.readString();
        this.alert10 = in.readString();
        this.alert00 = in.readString();
        this.overageAlertEnabled = in.readString();
        this.hotspotAlertEnabled = in.readString();
        this.email = in.createStringArrayList();
        this.mtn = in.createStringArrayList();
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
