/*
 * Pairs a step string with a list of PaymentHistoryItem records and carries both through a Parcel,
 * step first and then the records.
 */
package app.paybill.model;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentHistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Model with a paybill step and its records.
 */
public class PayBillStepModel extends ScreenBaseModel {

    private List<PaymentHistoryItem> stepRecords;
    private String step;
    @Override
    public void writeToParcel(Parcel p, int flags) {
        super.writeToParcel(p, flags);
        p.writeString(this.step);
        // writeList stores each element together with its type information, unlike the typed lists
        // in the other models here. The reader therefore passes a class loader rather than a
        // CREATOR.
        p.writeList(this.stepRecords);
    }

    public List<PaymentHistoryItem> getStepRecords() {
        return this.stepRecords;
    }

    public void setStepRecords(List<PaymentHistoryItem> stepRecords) {
        this.stepRecords = stepRecords;
    }

    public String getStep() {
        return this.step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public PayBillStepModel() {
    }

    /**
     * Constructor used when parceling.
     *
     * @param p parcel
     */
    protected PayBillStepModel(Parcel p) {
        super(p);
        this.step = p.readString();
        // readList fills an existing list, so a fresh ArrayList is created first. After
        // unparceling, stepRecords is non-null even though a new model starts with it null.
        this.stepRecords = new ArrayList<>();
        p.readList(this.stepRecords, PaymentHistoryItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayBillStepModel> CREATOR = new Creator<PayBillStepModel>() {
        public PayBillStepModel createFromParcel(Parcel p) {
            return new PayBillStepModel(p);
        }

        public PayBillStepModel[] newArray(int i) {
            return new PayBillStepModel[i];
        }
    };
}
