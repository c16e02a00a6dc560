/*
 * Card with a title, a subtitle and a map of named PromoAction entries, filled by Gson and passed
 * between components as a Parcelable.
 */
package app.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.HashMap;

public class ActionCard implements Parcelable{

    @Expose
    @SerializedName(value = "subTitle")
    private String subTitle;

    @Expose
    @SerializedName(value = "title")
    private String title;

    /**
     * The Parcel code writes this map whole through writeSerializable, so each PromoAction value
     * has to be Serializable or writing throws at run time.
     */
    @Expose
    @SerializedName(value = "ActionMap")
    private HashMap<String, PromoAction> actionMap;

    public ActionCard() {
    }

    public HashMap<String, PromoAction> getActionMap() {
        return actionMap;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Title goes before subtitle here and in the Parcel constructor; the two orders must
        // match.
        parcel.writeString(title);
        parcel.writeString(subTitle);
        parcel.writeSerializable(actionMap);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActionCard> CREATOR = new Creator<ActionCard>() {
        @Override
        public ActionCard createFromParcel(Parcel in) {
            return new ActionCard(in);
        }

        @Override
        public ActionCard[] newArray(int size) {
            return new ActionCard[size];
        }
    };

    @SuppressWarnings("unchecked")
    protected ActionCard(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        // The raw cast is unchecked, and a map written as null reads back as null.
        actionMap = (HashMap) in.readSerializable();
    }
}
