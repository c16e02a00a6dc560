/*
 * Parcelable entry for the music-on-hold list that holds display text, an AudioFileInfo bundle, a
 * primary Action and a selected flag. This lets MiriViaScreen pass its dataList through a Parcel.
 * writeToParcel and the Parcel constructor must keep one field order: title, subtitle, bundle,
 * enabled, primaryButton, selected, extra. A new field needs its write and its read at the same
 * spot in both, or every later value is read into the wrong field.
 */
package app.screen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

import app.music.upload.AudioFileInfo;

/**
 * Single entry of the music on hold list.
 */
public class MiriViaItem implements Parcelable {

    /**
     * Used by MiriViaScreen to rebuild its typed item list from a parcel.
     */
    public static final Parcelable.Creator<MiriViaItem> CREATOR = new Parcelable.Creator<MiriViaItem>() {
        @Override
        public MiriViaItem createFromParcel(Parcel source) {
            return new MiriViaItem(source);
        }

        @Override
        public MiriViaItem[] newArray(int size) {
            return new MiriViaItem[size];
        }
    };

    private String title;
    private String subtitle;
    private String extra;
    private AudioFileInfo bundle;
    private Action primaryButton;
    private boolean enabled;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Action getPrimaryButton() {
        return primaryButton;
    }

    public AudioFileInfo getBundle() {
        return bundle;
    }

    /**
     * Returns the same selected flag as isSelected, so both report the one state that setSelected
     * changes.
     */
    public boolean isChecked() {
        return selected;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPrimaryButton(Action primaryButton) {
        this.primaryButton = primaryButton;
    }

    public void setBundle(AudioFileInfo bundle) {
        this.bundle = bundle;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeParcelable(this.bundle, flags);
        // Booleans go out as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte back as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.primaryButton, flags);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.extra);
    }

    public MiriViaItem() {
    }

    protected MiriViaItem(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        // AudioFileInfo's class loader lets readParcelable find the class that writeParcelable
        // recorded by name. A null bundle written earlier comes back as null.
        this.bundle = in.readParcelable(AudioFileInfo.class.getClassLoader());
        this.enabled = in.readByte() != 0;
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.selected = in.readByte() != 0;
        this.extra = in.readString();
    }
}
