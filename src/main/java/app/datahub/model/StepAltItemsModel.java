/*
 * Holds a step name and an ordered list of HubTile items for a screen model. Both move through a
 * Parcel after the ScreenBaseModel fields, step first and items second.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class StepAltItemsModel extends ScreenBaseModel {

    /**
     * Starts empty so addItem works on a new model. A model built with the no-arg constructor
     * therefore writes a non-null list, and the restored list is a fresh ArrayList in the same
     * order.
     */
    private List<HubTile> items = new ArrayList<>();
    private String step;

    public StepAltItemsModel() {
    }

    /**
     * Appends in call order, with no null or duplicate check.
     */
    public void addItem(HubTile item) {
        this.items.add(item);
    }

    public List<HubTile> getItems() {
        return items;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.step);
        dest.writeTypedList(this.items);
    }

    protected StepAltItemsModel(Parcel in) {
        super(in);
        this.step = in.readString();
        this.items = in.createTypedArrayList(HubTile.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StepAltItemsModel> CREATOR = new Parcelable.Creator<StepAltItemsModel>() {
        @Override
        public StepAltItemsModel createFromParcel(Parcel source) {
            return new StepAltItemsModel(source);
        }

        @Override
        public StepAltItemsModel[] newArray(int size) {
            return new StepAltItemsModel[size];
        }
    };
}
