/*
 * Parcelable model for one step of the pay-bill flow, holding a step string and the invoice
 * summaries for that step.
 */
package app.paybill.model;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceSummary2;

import java.util.ArrayList;
import java.util.List;

public class PayBillStepScreen extends ScreenBaseModel {
    /**
     * Starts as an empty list for new models. setStepItems can replace it with null, and a parcel
     * holding a null list restores null.
     */
    private List<InvoiceSummary2> stepItems = new ArrayList<>();
    private String step;

    public PayBillStepScreen() {
    }

    public List<InvoiceSummary2> getStepItems() {
        return stepItems;
    }

    public void setStepItems(List<InvoiceSummary2> stepItems) {
        this.stepItems = stepItems;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes step before stepItems, after the base fields; the Parcel constructor reads them in
     * that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.step);
        dest.writeTypedList(stepItems);
    }

    protected PayBillStepScreen(Parcel in) {
        super(in);
        this.step = in.readString();
        this.stepItems = in.createTypedArrayList(InvoiceSummary2.CREATOR);
    }

    /**
     * Rebuilds this model from a Parcel through the protected constructor.
     */
    public static final Creator<PayBillStepScreen> CREATOR = new Creator<PayBillStepScreen>() {
        @Override
        public PayBillStepScreen createFromParcel(Parcel source) {
            return new PayBillStepScreen(source);
        }

        @Override
        public PayBillStepScreen[] newArray(int size) {
            return new PayBillStepScreen[size];
        }
    };
}
