/*
 * Holds the eSIM feature screen text and its list of SimImage entries, read from JSON and
 * Parcelable. Parceling writes screenData and then the list, and the Parcel constructor reads them
 * back in the same order. The list goes through SimImage's own parceling. Two getter pairs return
 * the same fields: getSimImages and getHelpImages, and getScreenData and getKnowMoreText.
 */
package app.model.simimages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimFeatureData implements Parcelable {
    @Expose
    @SerializedName("screenData")
    private String screenData;

    @Expose
    @SerializedName("androideSimImages")
    private List<SimImage> androideSimImages;

    public List<SimImage> getSimImages() {
        return androideSimImages;
    }

    public String getScreenData() {
        return screenData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //Parcelable

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.screenData);
        // writeTypedList writes each SimImage with that image's own writeToParcel, after
        // screenData, matching the read order below.
        dest.writeTypedList(this.androideSimImages);
    }

    public SimFeatureData() {
    }

    protected SimFeatureData(Parcel in) {
        this.screenData = in.readString();
        // createTypedArrayList rebuilds the list with SimImage.CREATOR; a null list written by
        // writeTypedList comes back as null.
        this.androideSimImages = in.createTypedArrayList(SimImage.CREATOR);
    }

    public static final Parcelable.Creator<SimFeatureData> CREATOR = new Parcelable.Creator<SimFeatureData>() {
        @Override
        public SimFeatureData createFromParcel(Parcel source) {
            return new SimFeatureData(source);
        }

        @Override
        public SimFeatureData[] newArray(int size) {
            return new SimFeatureData[size];
        }
    };

    /**
     * The eSIM help images and the know-more text under the names the eSIM help screens read.
     */
    public List<SimImage> getHelpImages() {
        return androideSimImages;
    }

    /**
     * It returns the same screenData string as getScreenData.
     */
    public String getKnowMoreText() {
        return screenData;
    }
}
