/*
 * One row of a selectable list: a title, description, label, action, position and count, plus
 * enabled, visible and selected flags. A second set of setters, under the group info row names,
 * writes into the same fields, so whichever setter runs last wins. The item travels as a
 * Parcelable field by field, with each boolean as a single byte.
 */
package app.model.selection;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class SelectableItem implements Parcelable {
    public final static Creator<SelectableItem> CREATOR = new Creator<SelectableItem>() {
        @Override
        public SelectableItem createFromParcel(Parcel source) {
            return new SelectableItem(source);
        }

        @Override
        public SelectableItem[] newArray(int size) {
            return new SelectableItem[size];
        }
    };
    /**
     * Holds either a list position or, when set through setLayoutId, a layout id; reading code has
     * to know which one a given mapper stored.
     */
    private int position;
    private String title;
    private String description;
    private Action action;
    private String label;
    private boolean enabled;
    /**
     * Also holds the group index when filled through setGroupIndex.
     */
    private int count;
    /**
     * Written both by setVisible and by setTitleType, and carried through the parcel.
     */
    private boolean visible;
    private boolean selected;


    public SelectableItem() {
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public int getPosition() {
        return position;
    }

    public String getDescription() {
        return description;
    }

    public Action getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /*
     * The group rows of the group info list (GroupInfoRowAdapter) read the row layout as the
     * position, the group index as the count, the subtitle as the label, the detail text as the
     * description, whether the row acts as enabled, and whether it shows as selected; the title
     * row flag is kept as visible.
     */

    public void setLayoutId(int layoutId) {
        // Overwrites position; calling setPosition afterwards replaces the layout id, since both
        // share one field.
        this.position = layoutId;
    }

    public void setGroupIndex(int groupIndex) {
        this.count = groupIndex;
    }

    public void setSubtitle(String subtitle) {
        this.label = subtitle;
    }

    public void setDetailText(String detailText) {
        this.description = detailText;
    }

    public void setActionable(boolean actionable) {
        this.enabled = actionable;
    }

    /**
     * A row marked selectable here is reported as true by isSelected, because both use the same
     * field.
     */
    public void setSelectable(boolean selectable) {
        this.selected = selectable;
    }

    public void setTitleType(boolean titleType) {
        this.visible = titleType;
    }

    /**
     * Writes position, title, description, action, label, enabled, count, visible and selected;
     * the Parcel constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.label);
        // A boolean goes out as one byte, 1 for true and 0 for false; on read, any non-zero byte
        // counts as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.count);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected SelectableItem(Parcel in) {
        this.position = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        // The action is rebuilt with its own class loader; a null action written by
        // writeParcelable comes back as null.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.label = in.readString();
        this.enabled = in.readByte() != 0;
        this.count = in.readInt();
        this.visible = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    /**
     * Zero: no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
