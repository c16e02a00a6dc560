/*
 * Gson-mapped pair of an id and a type string that can be parceled. Both strings are written and
 * read in the same order.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypedIdentifier implements Parcelable
{
    /**
     * Reads the JSON key "id" into itemId.
     */
    @SerializedName("id")
    @Expose
    private String itemId;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * This is the only constructor declared, so the class has no no-argument constructor. Outside
     * its package and subclasses, instances come from Gson, CREATOR or reflection.
     */
    protected TypedIdentifier(Parcel in) {
        this.itemId = in.readString();
        this.type = in.readString();
    }

    public String getItemId() {
        return itemId;
    }

    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes itemId before type; the constructor above reads in that same order.
        dest.writeString(this.itemId);
        dest.writeString(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TypedIdentifier> CREATOR = new Parcelable.Creator<TypedIdentifier>() {
        @Override
        public TypedIdentifier createFromParcel(Parcel source) {
            return new TypedIdentifier(source);
        }

        @Override
        public TypedIdentifier[] newArray(int size) {
            return new TypedIdentifier[size];
        }
    };
}
