/*
 * Screen model with a heading, a description and an ordered list of SelectableItem rows; the rows
 * are added with addItem and parcelled after the ScreenBaseModel state.
 */
package app.model.selection;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class ItemListModel extends ScreenBaseModel {
    public final static Parcelable.Creator<ItemListModel> CREATOR = new Parcelable.Creator<ItemListModel>() {
        @Override
        public ItemListModel createFromParcel(Parcel source) {
            return new ItemListModel(source);
        }

        @Override
        public ItemListModel[] newArray(int size) {
            return new ItemListModel[size];
        }
    };
    private String heading;
    private String description;
    /**
     * The no-arg constructor creates this list empty, and the Parcel constructor replaces it with
     * the list read from the parcel.
     */
    private List<SelectableItem> items;


    public ItemListModel() {
        items = new ArrayList<>();
    }

    /**
     * Appends in order to the same list that getItems returns; duplicates are kept.
     */
    public void addItem(SelectableItem item) {
        items.add(item);
    }

    public List<SelectableItem> getItems() {
        return items;
    }

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Writes the base state first, then heading, description and the typed item list. The Parcel
     * constructor reads in that same order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.heading);
        dest.writeString(this.description);
        dest.writeTypedList(this.items);
    }

    protected ItemListModel(Parcel in) {
        super(in);
        this.heading = in.readString();
        this.description = in.readString();
        this.items = in.createTypedArrayList(SelectableItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
