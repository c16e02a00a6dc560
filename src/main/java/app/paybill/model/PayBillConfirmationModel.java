/*
 * Carries a list of payment records, a feedback button and an eligible-card model for a payment
 * confirmation screen, and moves them through a Parcel. buildScreenSwitcherEvent passes the model
 * to PayBillMultiAccountConfirmationScreenFragment. writeToParcel and the Parcel constructor share
 * one order: base data, the record list, the button, then the card.
 */
package app.paybill.model;

import android.os.Parcel;

import app.action2.VBMCEligibleCard;
import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentRecord;
import com.fenlato.mvb_redesign.ui.paybill.PayBillMultiAccountConfirmationScreenFragment;

import java.util.List;

/**
 * Model with information for a paybill confirmation screen.
 */
public class PayBillConfirmationModel extends ScreenBaseModel {

    private List<PaymentRecord> confirmationAccounts;

    private Action feedBackButton;

    private VBMCEligibleCard vbmcEligibleCard;

    /**
     * Passes this instance to the fragment factory and also to the event itself.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(PayBillMultiAccountConfirmationScreenFragment.newInstance(this), this, false);
    }

    /**
     * Only the title reaches ScreenBaseModel; the list, the button and the card stay null until
     * set.
     */
    public PayBillConfirmationModel(String aTitle) {
        super(aTitle);
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<PaymentRecord> getConfirmationAccounts() {
        return this.confirmationAccounts;
    }

    public Action getFeedBackButton() {
        return this.feedBackButton;
    }

    public void setConfirmationAccounts(List<PaymentRecord> confirmationAccounts) {
        this.confirmationAccounts =confirmationAccounts;
    }

    public void setFeedBackButton(Action feedBackButton) {
        this.feedBackButton =feedBackButton;
    }

    public VBMCEligibleCard getVbmcEligibleCard() {
        return this.vbmcEligibleCard;
    }

    public void setVbmcEligibleCard(VBMCEligibleCard vbmcEligibleCard) {
        this.vbmcEligibleCard = vbmcEligibleCard;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Base data goes first because the Parcel constructor calls super(p) before its own reads.
        super.writeToParcel(p, flags);
        // A null list is written as a count of -1 and comes back as null from
        // createTypedArrayList.
        p.writeTypedList(this.confirmationAccounts);
        p.writeParcelable(this.feedBackButton, flags);
        p.writeParcelable(this.vbmcEligibleCard, flags);
    }

    public PayBillConfirmationModel() {
    }

    /**
     * Constructor used when parceling.
     *
     * @param p parcel
     */
    protected PayBillConfirmationModel(Parcel p) {
        super(p);
        // Builds each PaymentRecord through its CREATOR, since writeTypedList stored no class
        // names.
        this.confirmationAccounts = p.createTypedArrayList(PaymentRecord.CREATOR);
        this.feedBackButton = p.readParcelable(Action.class.getClassLoader());
        // writeParcelable stored the concrete class name, which is loaded here with
        // VBMCEligibleCard's class loader; a null card stays null.
        this.vbmcEligibleCard =p.readParcelable(VBMCEligibleCard.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayBillConfirmationModel> CREATOR = new Creator<PayBillConfirmationModel>() {
        public PayBillConfirmationModel createFromParcel(Parcel p) {
            return new PayBillConfirmationModel(p);
        }

        public PayBillConfirmationModel[] newArray(int i) {
            return new PayBillConfirmationModel[i];
        }
    };
}
