/*
 * Holds one account row (index, name, region, number, label, note and an action) that can be
 * written to a Parcel and rebuilt from it. Fields are filled through setters. writeToParcel and
 * the Parcel constructor handle the seven fields in the same order: index, name, region, number,
 * label, note, action. A field added to one must go into the other at the same position.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class AccountSummaryItem implements Parcelable {

    /**
     * A plain int, so a row whose index was never set carries 0 through a Parcel.
     */
    private int index;
    private String name;
    private String region;
    private String number;
    private String label;
    private String note;
    private Action action;

    public AccountSummaryItem() {

    }


    public Action getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getRegion() {
        return region;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeString(this.name);
        dest.writeString(this.region);
        dest.writeString(this.number);
        dest.writeString(this.label);
        dest.writeString(this.note);
        // A null action is allowed: writeParcelable writes a null marker and readParcelable
        // returns null for it.
        dest.writeParcelable(this.action, flags);
    }

    /**
     * The order here must match writeToParcel. For example, if name and region were swapped in
     * only one of the two, both are strings, so the row would silently come back with the two
     * values exchanged.
     */
    protected AccountSummaryItem(Parcel in) {
        this.index = in.readInt();
        this.name = in.readString();
        this.region = in.readString();
        this.number = in.readString();
        this.label = in.readString();
        this.note = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * This static CREATOR is the field Android uses to rebuild the type. The two account screen
     * models pass it to createTypedArrayList to rebuild their row lists.
     */
    public static final Creator<AccountSummaryItem> CREATOR = new Creator<AccountSummaryItem>() {
        @Override
        public AccountSummaryItem createFromParcel(Parcel source) {
            return new AccountSummaryItem(source);
        }

        @Override
        public AccountSummaryItem[] newArray(int size) {
            return new AccountSummaryItem[size];
        }
    };
}
