/*
 * Holds the label, value and hint text of one link entry plus an Action, filled through setters
 * after the no-argument constructor. writeToParcel flattens the four fields, and the protected
 * Parcel constructor, reached through CREATOR, rebuilds them in the same order so the object can
 * travel inside an Android Parcel.
 */
package app.paybill.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class PayBillLinkModel implements Parcelable {
    private String label;
    private String value;
    private String hint;
    private Action action;

    public PayBillLinkModel() {
    }

    public String getHint() {
        return hint;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go first, in label, value, hint order, and readString hands them back by
        // position, so reordering these lines without changing the constructor would swap the
        // fields.
        dest.writeString(this.label);
        dest.writeString(this.value);
        dest.writeString(this.hint);
        dest.writeParcelable(this.action, flags);
    }

    protected PayBillLinkModel(Parcel in) {
        this.label = in.readString();
        this.value = in.readString();
        this.hint = in.readString();
        // The Action class loader lets the framework resolve the concrete class that
        // writeParcelable recorded, and an action that was null when written comes back null.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<PayBillLinkModel> CREATOR = new Parcelable.Creator<PayBillLinkModel>() {
        @Override
        public PayBillLinkModel createFromParcel(Parcel source) {
            return new PayBillLinkModel(source);
        }

        @Override
        public PayBillLinkModel[] newArray(int size) {
            return new PayBillLinkModel[size];
        }
    };
}
