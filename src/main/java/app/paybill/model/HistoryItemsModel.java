/*
 * Holds a growable list of PayBillLinkModel entries and carries only that list through a Parcel.
 */
package app.paybill.model;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Model with information for Historical view of Pay Bill issues.
 */
public class HistoryItemsModel extends ScreenBaseModel {

    private List<PayBillLinkModel> historyItems = new ArrayList<>();

    /**
     * Appends to the list created at construction or restored from a parcel; duplicates are not
     * filtered.
     */
    public void addHistoryItem(PayBillLinkModel item) {
        this.historyItems.add(item);
    }

    public List<PayBillLinkModel> getHistoryItems() {
        return this.historyItems;
    }
    
    /**
     * Writes only the list and does not call super. The Parcel constructor reads only the list
     * too, so the two stay matched and no base-class data travels.
     */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeTypedList(this.historyItems);
    }

    public HistoryItemsModel() {
    }

    /**
     * Constructor used when parceling.
     *
     * @param p parcel
     */
    protected HistoryItemsModel(Parcel p) {
        // Replaces the initial empty list with one built through PayBillLinkModel.CREATOR.
        this.historyItems = p.createTypedArrayList(PayBillLinkModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HistoryItemsModel> CREATOR = new Creator<HistoryItemsModel>() {
        public HistoryItemsModel createFromParcel(Parcel p) {
            return new HistoryItemsModel(p);
        }

        public HistoryItemsModel[] newArray(int i) {
            return new HistoryItemsModel[i];
        }
    };
}
