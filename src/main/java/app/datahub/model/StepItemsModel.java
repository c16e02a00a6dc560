/*
 * Holds a step name and an ordered list of AccountSummaryItem entries. They are parcelled after
 * the ScreenBaseModel fields, step before items, and the Parcel constructor reads them back in
 * that order.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class StepItemsModel extends ScreenBaseModel {

    /**
     * Initialized empty so addItem can append right away. getItems returns this same list, so
     * callers that change it change the model.
     */
    private List<AccountSummaryItem> items = new ArrayList<>();
    private String step;

    public StepItemsModel() {
    }

    /**
     * Adds to the end with no check for null or duplicates; call order is the order written to the
     * parcel.
     */
    public void addItem(AccountSummaryItem item) {
        this.items.add(item);
    }

    public List<AccountSummaryItem> getItems() {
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

    protected StepItemsModel(Parcel in) {
        super(in);
        this.step = in.readString();
        this.items = in.createTypedArrayList(AccountSummaryItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StepItemsModel> CREATOR = new Parcelable.Creator<StepItemsModel>() {
        @Override
        public StepItemsModel createFromParcel(Parcel source) {
            return new StepItemsModel(source);
        }

        @Override
        public StepItemsModel[] newArray(int size) {
            return new StepItemsModel[size];
        }
    };
}
