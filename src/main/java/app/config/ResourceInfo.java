/*
 * Gson-mapped bundle of a resource id array and a popup map. It can be parceled: the array goes in
 * as a string array and the map as one Java-serialized object. CREATOR rebuilds it on the
 * receiving side.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.HashMap;

public class ResourceInfo implements Parcelable
{
    /**
     * The singular key "resourceId" maps to an array field, so Gson expects a JSON array under
     * that key.
     */
    @SerializedName("resourceId")
    @Expose
    private String resourceIds[];

    @SerializedName("PopUpMap")
    @Expose
    private HashMap<String, TermsCheckbox> popUpMap;

    public ResourceInfo() {
    }

    public HashMap<String, TermsCheckbox> getPopUpMap() {
        return popUpMap;
    }

    public String[] getResourceIds() {
        return resourceIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.resourceIds);
        // writeSerializable uses Java serialization of the whole HashMap, so every value in it
        // must be Serializable or writing the parcel fails.
        dest.writeSerializable(this.popUpMap);
    }

    protected ResourceInfo(Parcel in) {
        // Reads back in write order: the array first, then the serialized map.
        this.resourceIds = in.createStringArray();
        this.popUpMap = (HashMap<String, TermsCheckbox>) in.readSerializable();
    }

    public static final Parcelable.Creator<ResourceInfo> CREATOR = new Parcelable.Creator<ResourceInfo>() {
        @Override
        public ResourceInfo createFromParcel(Parcel source) {
            return new ResourceInfo(source);
        }

        @Override
        public ResourceInfo[] newArray(int size) {
            return new ResourceInfo[size];
        }
    };
}
