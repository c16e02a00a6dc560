/*
 * A screen model with no state of its own: the parcel gets nothing written and the Parcel
 * constructor reads nothing.
 */
package app.forwarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class PlaceholderScreenModel extends ScreenBaseModel {

    public PlaceholderScreenModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the Parcel constructor must read nothing; any field added later has to be
     * written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PlaceholderScreenModel(Parcel in) {
    }

    public static final Parcelable.Creator<PlaceholderScreenModel> CREATOR = new Parcelable.Creator<PlaceholderScreenModel>() {
        @Override
        public PlaceholderScreenModel createFromParcel(Parcel source) {
            return new PlaceholderScreenModel(source);
        }

        @Override
        public PlaceholderScreenModel[] newArray(int size) {
            return new PlaceholderScreenModel[size];
        }
    };
}
