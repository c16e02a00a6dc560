/*
 * Holds a pay-bill popup's title, subtitle and a string-keyed map of PromoAction values. Gson
 * fills them from the serialized key names, and the object moves between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the three values in the same
 * order: title, subtitle, map.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.HashMap;

public class PayBillPopup implements Parcelable {
    @Expose
    @SerializedName("uiTitle")
    private String uiTitle;
    @Expose
    @SerializedName("uiSubTitle")
    private String uiSubTitle;
    @Expose
    @SerializedName("ActionMap")
    private HashMap<String, PromoAction> actionMap;

    public static final Parcelable.Creator<PayBillPopup> CREATOR = new Parcelable.Creator<PayBillPopup>() {
        @Override
        public PayBillPopup createFromParcel(Parcel parcel) {
            return new PayBillPopup(parcel);
        }

        @Override
        public PayBillPopup[] newArray(int size) {
            return new PayBillPopup[size];
        }
    };

    public PayBillPopup() {}

    public HashMap<String, PromoAction> getActionMap() {
        return actionMap;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uiTitle);
        parcel.writeString(uiSubTitle);
        // The map goes through Java serialization, so every PromoAction it holds must be
        // Serializable or the write fails.
        parcel.writeSerializable(actionMap);
    }

    protected PayBillPopup(Parcel parcel) {
        uiTitle = parcel.readString();
        uiSubTitle = parcel.readString();
        // This is an unchecked cast: the map's key and value types are not verified when it is
        // read back.
        actionMap = (HashMap<String, PromoAction>) parcel.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
