/*
 * Holds what the OTP summary screen shows: a message, a nested KnowMoreModel, add-more and finish
 * Actions, and the list of delivery options. It builds the event that opens OTPSummaryFragment
 * with this model. The delivery list is exposed through OptionsListProvider and either grows one
 * item at a time or is replaced whole. It is parcelled after the base fields as a typed list of
 * DeliveryModel.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.spoc.OTPSummaryFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class OTPSummaryModel extends ScreenBaseModel implements OptionsListProvider {
    private KnowMoreModel knowMoreScreen;
    private String message;
    private Action addMore;
    private Action finishButton;
    /**
     * Starts empty, not null, so getDeliveryOptionsList and setDeliveryModelsList work before any
     * list is supplied.
     */
    private List<DeliveryModel> deliveryModelsList = new ArrayList(5);
    public OTPSummaryModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(OTPSummaryFragment.newInstance(this), this, false);
    }

    public Action getAddMore() {
        return addMore;
    }

    @Override
    public List<DeliveryModel> getDeliveryOptionsList() {
        return deliveryModelsList;
    }

    public Action getFinishButton() {
        return finishButton;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public String getMessage() {
        return message;
    }

    public void setAddMore(Action addMore) {
        this.addMore = addMore;
    }

    /**
     * A null list is ignored and the current one kept. Otherwise the caller's list itself is
     * stored, so later appends change that same list.
     */
    public void setDeliveryModels(List<DeliveryModel> deliveryModelsList) {
        if (deliveryModelsList == null) {
            return;
        }
        this.deliveryModelsList = deliveryModelsList;
    }

    /**
     * Appends one model to the current list; null is skipped.
     */
    public void setDeliveryModelsList(DeliveryModel deliveryModel) {
        if (deliveryModel == null) {
            return;
        }
        this.deliveryModelsList.add(deliveryModel);
    }

    public void setFinishButton(Action finishButton) {
        this.finishButton = finishButton;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.knowMoreScreen, flags);
        dest.writeString(this.message);
        // finishButton is written before addMore, the reverse of declaration order, and the Parcel
        // constructor reads them in that same order.
        dest.writeParcelable(this.finishButton, flags);
        dest.writeParcelable(this.addMore, flags);
        dest.writeTypedList(this.deliveryModelsList);
    }

    protected OTPSummaryModel(Parcel in) {
        super(in);
        this.knowMoreScreen = (KnowMoreModel) in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.message = in.readString();
        this.finishButton = (Action) in.readParcelable(Action.class.getClassLoader());
        this.addMore = (Action) in.readParcelable(Action.class.getClassLoader());
        // Rebuilds each DeliveryModel with its CREATOR, matching the writeTypedList format written
        // above.
        this.deliveryModelsList = in.createTypedArrayList(DeliveryModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OTPSummaryModel> CREATOR = new Creator<OTPSummaryModel>() {
        @Override
        public OTPSummaryModel createFromParcel(Parcel source) {
            return new OTPSummaryModel(source);
        }

        @Override
        public OTPSummaryModel[] newArray(int size) {
            return new OTPSummaryModel[size];
        }
    };
}
