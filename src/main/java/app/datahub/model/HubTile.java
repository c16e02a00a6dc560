/*
 * Holds one landing tile: position, title, enabled flag, subtitle, total and done counts, level
 * and an action. Every field is set through a setter and stored as given. The fields are parcelled
 * in a fixed order that the Parcel constructor mirrors.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class HubTile implements Parcelable {

    private int position;
    private String title;
    private boolean enabled;
    private String subtitle;
    /**
     * Both counts are plain ints and default to 0 until set.
     */
    private int total, done;
    private int level;
    private Action action;

    public HubTile() {
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Action getAction() {
        return action;
    }

    public int getTotal() {
        return total;
    }

    public int getPosition() {
        return position;
    }

    public int getLevel() {
        return level;
    }

    public int getDone() {
        return done;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeString(this.title);
        // The flag goes out as a single byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.subtitle);
        dest.writeInt(this.total);
        dest.writeInt(this.done);
        dest.writeInt(this.level);
        // The action goes last and may be null.
        dest.writeParcelable(this.action, flags);
    }

    /**
     * Reads position, title, enabled, subtitle, total, done, level, action, mirroring
     * writeToParcel. For example, if total and done were swapped on only one side, a tile with
     * total 5 and done 2 would come back as total 2 and done 5, because both are ints and nothing
     * would fail.
     */
    protected HubTile(Parcel in) {
        this.position = in.readInt();
        this.title = in.readString();
        this.enabled = in.readByte() != 0;
        this.subtitle = in.readString();
        this.total = in.readInt();
        this.done = in.readInt();
        this.level = in.readInt();
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<HubTile> CREATOR = new Creator<HubTile>() {
        @Override
        public HubTile createFromParcel(Parcel source) {
            return new HubTile(source);
        }

        @Override
        public HubTile[] newArray(int size) {
            return new HubTile[size];
        }
    };
}
