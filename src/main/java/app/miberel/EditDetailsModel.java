/*
 * Holds the values shown by GaldeRiaEditDetailsFragment, which gets the model through
 * buildScreenSwitcherEvent. It has string fields and a tags array, each with a getter and a
 * setter. writeToParcel and the protected Parcel constructor carry these across a Parcel after the
 * superclass's data, and both sides must keep the same field order.
 */
package app.miberel;

import android.os.Parcel;

import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaEditDetailsFragment;

public class EditDetailsModel extends ScreenBaseModel {
    private String displayName;
    private String header;
    private String notes;
    private String reference;
    private String category;
    private String extra;
    private String modifiedBy;
    /**
     * Parcelled with writeStringArray and rebuilt with createStringArray, so a null array comes
     * back null.
     */
    private String[] tags;
    private String phoneNumber;
    private String status;

    /**
     * Passes the name to ScreenBaseModel. The fields here start null until set.
     */
    public EditDetailsModel(String name) {
        super(name);
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // A new fragment is built from this model on every call, and the same model travels in the
        // event.
        return new ScreenSwitcherEvent(GaldeRiaEditDetailsFragment.newInstance(this), this, false);
    }

    public String getCategory() {
        return category;
    }

    public String getNotes() {
        return notes;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getHeader() {
        return header;
    }

    /**
     * The header, as the hunt group edit screen reads it for the group name field's label.
     */
    public String getHeader7() {
        return header;
    }

    public String getExtra() {
        return extra;
    }

    public String getReference() {
        return reference;
    }

    public String[] getTags() {
        return tags;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // header is written before displayName, unlike the declaration order. The constructor
        // reads in this same order, and that match is what keeps the values in place.
        dest.writeString(this.header);
        dest.writeString(this.displayName);
        dest.writeString(this.notes);
        dest.writeString(this.category);
        dest.writeString(this.reference);
        dest.writeString(this.extra);
        dest.writeString(this.modifiedBy);
        dest.writeStringArray(this.tags);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.status);
    }

    /**
     * Uses the superclass's no-argument constructor and sets nothing else.
     */
    public EditDetailsModel() {
    }

    protected EditDetailsModel(Parcel in) {
        super(in);
        // Mirrors writeToParcel step for step. Reading one field out of order would shift every
        // value that follows.
        this.header = in.readString();
        this.displayName = in.readString();
        this.notes = in.readString();
        this.category = in.readString();
        this.reference = in.readString();
        this.extra = in.readString();
        this.modifiedBy = in.readString();
        this.tags = in.createStringArray();
        this.phoneNumber = in.readString();
        this.status = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a model through the protected constructor, and
     * newArray for typed arrays.
     */
    public static final Creator<EditDetailsModel> CREATOR = new Creator<EditDetailsModel>() {
        @Override
        public EditDetailsModel createFromParcel(Parcel source) {
            return new EditDetailsModel(source);
        }

        @Override
        public EditDetailsModel[] newArray(int size) {
            return new EditDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are in the parcelled contents.
        return 0;
    }
}
