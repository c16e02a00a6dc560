/*
 * Holds everything a quick bill summary screen shows: headings and notices, invoice summary items,
 * messages, amount due, bill date, legal texts, an Action and a KnowMoreModel for a learn-more
 * screen. Setters fill the model, and buildScreenSwitcherEvent passes it to
 * QuickBillSummaryLandingFragment and wraps the fragment and the model in a ScreenSwitcherEvent.
 * writeToParcel and the protected Parcel constructor carry the base-class state and then each
 * field in one fixed order, and CREATOR exposes the read side to the framework.
 */
package app.paybill.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceSummary;
import com.fenlato.mvb_redesign.ui.paybill.QuickBillSummaryLandingFragment;

import java.util.List;

public class QuickBillSummaryModel extends ScreenBaseModel {

    private String heading;
    private String notice;
    private String note;
    /**
     * items keeps the list reference given to setItems and may be null; writeTypedList keeps a
     * null list null through parceling.
     */
    private List<InvoiceSummary> items;
    /**
     * messages is sent as a plain string list, so a null list stays null and each entry comes back
     * as the same text in the same order.
     */
    private List<String> messages;
    private String buttonText;
    private String amountDue;
    private String statusText;
    private String billDate;
    private String errorMessage;
    private String disclaimer;
    private String summaryTitle;
    private String accountNo;
    private String legalText;
    private String legalLabel;
    private Action action;
    private KnowMoreModel learnMoreScreen;

    /**
     * Leaves every field null.
     */
    public QuickBillSummaryModel() {
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setItems(List<InvoiceSummary> items) {
        this.items = items;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setAmountDue(String amountDue) {
        this.amountDue = amountDue;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setSummaryTitle(String summaryTitle) {
        this.summaryTitle = summaryTitle;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment receives this model, and the returned event then carries both the fragment
        // and the same model.
        QuickBillSummaryLandingFragment screen = QuickBillSummaryLandingFragment
                .newInstance(this);

        return new ScreenSwitcherEvent(screen, this, false);
    }

    public String getHeading() {
        return heading;
    }

    public String getNotice() {
        return notice;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public KnowMoreModel getLearnMoreScreen() {
        return learnMoreScreen;
    }

    public String getNote() {
        return note;
    }

    public List<InvoiceSummary> getItems() {
        return items;
    }

    public List<String> getMessages() {
        return messages;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getAmountDue() {
        return amountDue;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setLearnMoreScreen(KnowMoreModel learnMoreScreen) {
        this.learnMoreScreen = learnMoreScreen;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getSummaryTitle() {
        return summaryTitle;
    }

    public QuickBillSummaryModel(String id, String viewType) {
        super(id, viewType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Like the other screen models, this method calls super.writeToParcel first, and the
        // Parcel constructor calls super(in) first. The two sides must stay matched, because
        // having the base call on only one side would shift every read.
        super.writeToParcel(dest, flags);
        // action fills the first slot after the base state; if it were null, writeParcelable still
        // writes a null marker so the positions of the later fields do not move.
        dest.writeParcelable(this.action, flags);
        // After the base fields, the order starts with action and does not follow declaration
        // order. The Parcel constructor reads in exactly this order.
        dest.writeString(this.summaryTitle);
        dest.writeTypedList(this.items);
        dest.writeString(this.billDate);
        dest.writeString(this.amountDue);
        // The string-list form is used here, not writeTypedList, so the reader at the matching
        // position must use createStringArrayList.
        dest.writeStringList(this.messages);
        dest.writeString(this.heading);
        dest.writeString(this.statusText);
        dest.writeString(this.notice);
        dest.writeString(this.accountNo);
        dest.writeString(this.buttonText);
        // learnMoreScreen is the second nested Parcelable, placed between buttonText and note, and
        // its reader at the same position uses the KnowMoreModel class loader.
        dest.writeParcelable(this.learnMoreScreen, flags);
        dest.writeString(this.note);
        dest.writeString(this.disclaimer);
        dest.writeString(this.legalText);
        dest.writeString(this.legalLabel);
        dest.writeString(this.errorMessage);
    }

    /**
     * Because of the super(in) call, the base class's Parcel constructor runs here, not its
     * no-arg constructor.
     */
    protected QuickBillSummaryModel(Parcel in) {
        super(in);
        // Reading action first consumes its slot, whether object or null marker; moved below
        // summaryTitle, readString would get the action's bytes and every later field would shift.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.summaryTitle = in.readString();
        // Each element is rebuilt with InvoiceSummary.CREATOR into a new ArrayList.
        this.items = in.createTypedArrayList(InvoiceSummary.CREATOR);
        this.billDate = in.readString();
        this.amountDue = in.readString();
        // createStringArrayList mirrors writeStringList and returns a new list, or null if null
        // was written.
        this.messages = in.createStringArrayList();
        this.heading = in.readString();
        this.statusText = in.readString();
        this.notice = in.readString();
        this.accountNo = in.readString();
        this.buttonText = in.readString();
        this.learnMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.note = in.readString();
        this.disclaimer = in.readString();
        this.legalText = in.readString();
        this.legalLabel = in.readString();
        this.errorMessage = in.readString();
    }

    /**
     * The framework finds this field by the name CREATOR; createFromParcel delegates to the Parcel
     * constructor and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<QuickBillSummaryModel> CREATOR = new Parcelable.Creator<QuickBillSummaryModel>() {
        @Override
        public QuickBillSummaryModel createFromParcel(Parcel source) {
            return new QuickBillSummaryModel(source);
        }

        @Override
        public QuickBillSummaryModel[] newArray(int size) {
            return new QuickBillSummaryModel[size];
        }
    };
}
