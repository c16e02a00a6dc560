/*
 * Represents one labelled specification group with several detail lines. It is parsed from JSON
 * and passed through Parcels as the label followed by the string list.
 */
package app.protection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecificationDetails implements Parcelable {

    @Expose
    @SerializedName("specificationLabel")
    private String label;

    /**
     * Holds the "specificationDetail" JSON array; each entry is one line of text under the label.
     */
    @Expose
    @SerializedName("specificationDetail")
    private List<String> details;

    public SpecificationDetails() {
    }

    /*
     * Getters
     */
    public List<String> getDetails() {
        return details;
    }

    public String getLabel() {
        return label;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        // writeStringList and createStringArrayList keep the list order, and a null list is read
        // back as null, unlike readList into a preset list.
        dest.writeStringList(this.details);
    }

    protected SpecificationDetails(Parcel in) {
        this.label = in.readString();
        this.details = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SpecificationDetails> CREATOR = new Parcelable.Creator<SpecificationDetails>() {
        @Override
        public SpecificationDetails createFromParcel(Parcel source) {
            return new SpecificationDetails(source);
        }

        @Override
        public SpecificationDetails[] newArray(int size) {
            return new SpecificationDetails[size];
        }
    };
}
