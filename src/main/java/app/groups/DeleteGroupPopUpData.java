/*
 * Wraps the popup content for deleting a group, which Gson reads from the deleteGroupPopUp key,
 * and makes it Parcelable so it can travel between Android components. The parcel form holds only
 * the nested PayBillPopup.
 */
package app.groups;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.payment.PayBillPopup;

public class DeleteGroupPopUpData implements Parcelable {
    @SerializedName("deleteGroupPopUp")
    @Expose
    private PayBillPopup deleteGroupPopUp;

    public PayBillPopup getDeleteGroupPopUp() {
        return deleteGroupPopUp;
    }

    public DeleteGroupPopUpData(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.deleteGroupPopUp, flags);
    }

    protected DeleteGroupPopUpData(Parcel in) {
        // Uses PayBillPopup's class loader so the nested object's Creator can be found; this
        // single read must match the single writeParcelable in writeToParcel.
        this.deleteGroupPopUp = in.readParcelable(PayBillPopup.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeleteGroupPopUpData> CREATOR = new Parcelable.Creator<DeleteGroupPopUpData>() {
        @Override
        public DeleteGroupPopUpData createFromParcel(Parcel source) {
            return new DeleteGroupPopUpData(source);
        }

        @Override
        public DeleteGroupPopUpData[] newArray(int size) {
            return new DeleteGroupPopUpData[size];
        }
    };
}
