package app.action2;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.HashMap;

/**
 * Holder of the action map and UI parameters so that these values can be passed on to another screen.
 */
public class ActionData implements android.os.Parcelable {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("uiTitle")
    private String uiTitle;
    @Expose
    @SerializedName("uiSubTitle")
    private String uiSubTitle;
    @Expose
    @SerializedName("uiHeaderTitle")
    private String uiHeaderTitle;
    /**
     * The JSON key starts with a capital letter, unlike the other keys here, and Gson matches keys
     * case-sensitively.
     */
    @Expose
    @SerializedName("ActionMap")
    private HashMap<String,PromoAction> actionMap;
    @Expose
    @SerializedName("primaryKey")
    private String primaryKey;
    @Expose
    @SerializedName("secondaryKey")
    private String secondaryKey;

    public static final Creator<ActionData> CREATOR = new Creator<ActionData>() {
        @Override
        public ActionData createFromParcel(Parcel in) {
            return new ActionData(in);
        }

        @Override
        public ActionData[] newArray(int size) {
            return new ActionData[size];
        }
    };

    /**
     * Gets hash map containing actions for the request. The action map is serialized to be saved in the parcel.
     * @return gets hash map containing actions for the request.
     */
    public HashMap<String,PromoAction> getActionMap() {
        return actionMap;
    }

    /**
     * Gets primary key of this view.
     * @return gets primary key of this view.
     */
    public String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Gets secondary key of this view.
     * @return gets secondary key of this view.
     */
    public String getSecondaryKey() {
        return secondaryKey;
    }

    /**
     * Gets sub title of this view.
     * @return sub title of this view.
     */
    public String getUiSubTitle() {
        return uiSubTitle;
    }

    /**
     * Get UI title of this view.
     * @return get UI title of this view.
     */
    public String getUiTitle() {
        return uiTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are read back by position, not by name, so this write order must match
        // ActionData(Parcel) exactly. Inserting or reordering a field on one side shifts every
        // later field.
        dest.writeString(title);
        dest.writeString(uiTitle);
        dest.writeString(uiSubTitle);
        dest.writeString(uiHeaderTitle);
        // Marker telling the reader whether the action map follows.
        dest.writeByte((byte) (actionMap != null ? 1 : 0));
        if(actionMap != null) {
            // The whole map goes through Java serialization, so every PromoAction stored in it
            // must be serializable or this call fails at runtime.
            dest.writeSerializable(actionMap);
        }
        dest.writeString(this.primaryKey);
        dest.writeString(this.secondaryKey);
    }

    @Override
    public int describeContents() {
        // This returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    protected ActionData(Parcel in) {
        title = in.readString();
        uiTitle = in.readString();
        uiSubTitle = in.readString();
        uiHeaderTitle = in.readString();
        // A zero marker leaves actionMap null, which mirrors a null map on the writing side.
        if(in.readByte() != 0) {
            // This cast is unchecked because the serialized stream carries no generic types. A
            // wrong element type only shows up when the entries are used.
            actionMap = (HashMap<String, PromoAction>) in.readSerializable();
        }
        this.primaryKey = in.readString();
        this.secondaryKey = in.readString();
    }

    public ActionData() {

    }

}
