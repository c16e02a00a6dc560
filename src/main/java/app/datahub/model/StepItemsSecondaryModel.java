/*
 * Stores a step name plus a list of AccountSummaryItem rows and sends both through a Parcel after
 * whatever ScreenBaseModel writes. Step goes out before items, and both parcel methods must keep
 * that order.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class StepItemsSecondaryModel extends ScreenBaseModel {
    /**
     * Created empty so addItem needs no prior setup; getItems hands out this live list rather than
     * a copy.
     */
    private List<AccountSummaryItem> items = new ArrayList<>();
    private String step;

    public StepItemsSecondaryModel() {
    }

    /**
     * Appends without filtering, so nulls and repeats are kept and parcelled as given.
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

    protected StepItemsSecondaryModel(Parcel in) {
        super(in);
        this.step = in.readString();
        // AccountSummaryItem.CREATOR rebuilds each row into a new list in its written order.
        this.items = in.createTypedArrayList(AccountSummaryItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StepItemsSecondaryModel> CREATOR = new Parcelable.Creator<StepItemsSecondaryModel>() {
        @Override
        public StepItemsSecondaryModel createFromParcel(Parcel source) {
            return new StepItemsSecondaryModel(source);
        }

        @Override
        public StepItemsSecondaryModel[] newArray(int size) {
            return new StepItemsSecondaryModel[size];
        }
    };
}
