/*
 * Wraps the "UIContainer" JSON object as protection plan details so it can also travel between
 * Android components in a Parcel. Gson fills the field when parsing, and writeToParcel and the
 * Parcel constructor copy that one field out and back in, so a null container stays null.
 */
package app.protection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainerWrapper implements Parcelable {

    @Expose
    @SerializedName("UIContainer")
    private ProtectionPlanDetails container;

    public ContainerWrapper() {
    }

    public ProtectionPlanDetails getContainer() {
        return container;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.container, flags);
    }

    protected ContainerWrapper(Parcel in) {
        // The class loader lets readParcelable resolve the class name that writeParcelable stored,
        // then build the object through its CREATOR.
        this.container = in.readParcelable(ProtectionPlanDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<ContainerWrapper> CREATOR = new Parcelable.Creator<ContainerWrapper>() {
        @Override
        public ContainerWrapper createFromParcel(Parcel source) {
            return new ContainerWrapper(source);
        }

        @Override
        public ContainerWrapper[] newArray(int size) {
            return new ContainerWrapper[size];
        }
    };
}
