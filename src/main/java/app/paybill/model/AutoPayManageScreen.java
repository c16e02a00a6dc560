/*
 * Parcelable screen model for managing auto-pay. It holds saved payment methods, payment account
 * options, display strings, a nested payment data model, an action, two popups and a selected
 * position. buildScreenSwitcherEvent opens FragmentManageAutoPayInitScreen with this model. Every
 * field of this class goes through writeToParcel and the Parcel constructor, which must list them
 * in the same order. Callers fill the model through its setters; some values have only a setter
 * here.
 */
package app.paybill.model;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.menu_setting.CustomPopupVO;
import com.fenlato.mvb_redesign.net.tos.paybill.SavedPaymentMethod;
import com.fenlato.mvb_redesign.ui.paybill.FragmentManageAutoPayInitScreen;

import java.util.List;

import app.event.ScreenSwitcherEvent;
import app.screen7.ScreenDataModel;
import payment.form.OptionItem;

public class AutoPayManageScreen extends ScreenBaseModel {
    /**
     * The saved methods and the account options come from the callers' setters; either may be
     * null, and both are parceled as typed lists.
     */
    private List<SavedPaymentMethod> paymentMethods;
    private List<OptionItem> paymentAccounts;
    private String header;
    private String subtitle;
    private String accountNo;
    private String note;
    private String disclaimer;
    private String currentUrl;
    private String paymentMethodLabel;
    private String futurePaymentDate;
    private String lastUpdated;
    private String layoutName;
    private String buttonLabel;
    private String cancelLabel;
    private String bodyText;
    /**
     * Defaults to "N" for a new model. setAutoPayEnabled replaces it with whatever string is
     * passed, null included, and the value is kept across parceling.
     */
    private String autoPayEnabled = "N";
    private String errorMsg;
    private String tooltip;
    private ScreenDataModel payment;
    private Action action;
    private CustomPopupVO infoPopup;
    private CustomPopupVO confirmPopup;
    /**
     * Starts at -1 until setSelectedPosition is called. It is parceled with writeInt, so it
     * survives a round trip.
     */
    private int selectedPosition = -1;

    /**
     * Passes screenId to the base model; every other field keeps its default until a setter runs.
     */
    public AutoPayManageScreen(String screenId) {
        super(screenId);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getNote() {
        return note;
    }

    public String getCancelLabel() {
        return cancelLabel;
    }

    public List<SavedPaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public void setFuturePaymentDate(String futurePaymentDate) {
        this.futurePaymentDate = futurePaymentDate;
    }

    /**
     * The header field is read and written under the names setHeader3 and getHeader3.
     */
    public void setHeader3(String header) {
        this.header = header;
    }

    public void setPayment(ScreenDataModel payment) {
        this.payment = payment;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentManageAutoPayInitScreen.newInstance(this), this, false);
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setAutoPayEnabled(String autoPayEnabled) {
        this.autoPayEnabled = autoPayEnabled;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setPaymentAccounts(List<OptionItem> paymentAccounts) {
        this.paymentAccounts = paymentAccounts;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /** The "setupAutopayPopup" from the response is kept as the info popup. */
    public void setAutoPaySetupPopup(CustomPopupVO infoPopup) {
        this.infoPopup = infoPopup;
    }

    public void setConfirmPopup(CustomPopupVO confirmPopup) {
        this.confirmPopup = confirmPopup;
    }

    public String getBodyText() {
        return bodyText;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getFuturePaymentDate() {
        return futurePaymentDate;
    }

    public void setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
    }

    public String getHeader3() {
        return header;
    }

    public void setPaymentMethods(List<SavedPaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public ScreenDataModel getPayment() {
        return payment;
    }

    public Action getAction() {
        return action;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * paymentMethodLabel is read through getPaymentMethodLbl and written through
     * setPaymentMethodLbl.
     */
    public String getPaymentMethodLbl() {
        return paymentMethodLabel;
    }

    public void setPaymentMethodLbl(String paymentMethodlabel) {
        this.paymentMethodLabel = paymentMethodlabel;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two typed lists, then sixteen strings, then payment, selectedPosition, action and
     * the two popups. selectedPosition sits between two parcelables, so moving it on only one side
     * would shift every read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(paymentMethods);
        dest.writeTypedList(paymentAccounts);
        dest.writeString(this.header);
        dest.writeString(this.subtitle);
        dest.writeString(this.accountNo);
        dest.writeString(this.note);
        dest.writeString(this.disclaimer);
        dest.writeString(this.currentUrl);
        dest.writeString(this.paymentMethodLabel);
        dest.writeString(this.futurePaymentDate);
        dest.writeString(this.lastUpdated);
        dest.writeString(this.layoutName);
        dest.writeString(this.buttonLabel);
        dest.writeString(this.cancelLabel);
        dest.writeString(this.bodyText);
        dest.writeString(this.autoPayEnabled);
        dest.writeString(this.errorMsg);
        dest.writeString(this.tooltip);
        // Nested models are written with writeParcelable, which records their class so
        // readParcelable can recreate them with the given class loader.
        dest.writeParcelable(this.payment, flags);
        dest.writeInt(this.selectedPosition);
        dest.writeParcelable(this.action, flags);
        dest.writeParcelable(this.infoPopup, flags);
        dest.writeParcelable(this.confirmPopup, flags);
    }

    public String getAutoPayEnabled() {
        return autoPayEnabled;
    }

    public List<OptionItem> getPaymentAccounts() {
        return paymentAccounts;
    }

    /**
     * Leaves the lists and strings null, autoPayEnabled at "N" and selectedPosition at -1.
     */
    public AutoPayManageScreen() {
    }

    /**
     * Mirrors writeToParcel step by step; each readParcelable call is given the class loader of
     * the expected type so the nested object can be created.
     */
    protected AutoPayManageScreen(Parcel in) {
        this.paymentMethods = in.createTypedArrayList(SavedPaymentMethod.CREATOR);
        this.paymentAccounts = in.createTypedArrayList(OptionItem.CREATOR);
        this.header = in.readString();
        this.subtitle = in.readString();
        this.accountNo = in.readString();
        this.note = in.readString();
        this.disclaimer = in.readString();
        this.currentUrl = in.readString();
        this.paymentMethodLabel = in.readString();
        this.futurePaymentDate = in.readString();
        this.lastUpdated = in.readString();
        this.layoutName = in.readString();
        this.buttonLabel = in.readString();
        this.cancelLabel = in.readString();
        this.bodyText = in.readString();
        this.autoPayEnabled = in.readString();
        this.errorMsg = in.readString();
        this.tooltip = in.readString();
        this.payment = in.readParcelable(ScreenDataModel.class.getClassLoader());
        // Read between payment and action because that is where writeToParcel puts the int.
        this.selectedPosition = in.readInt();
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.infoPopup = in.readParcelable(CustomPopupVO.class.getClassLoader());
        this.confirmPopup = in.readParcelable(CustomPopupVO.class.getClassLoader());
    }

    /**
     * Rebuilds the model through the protected Parcel constructor when it is read back from a
     * Parcel.
     */
    public static final Creator<AutoPayManageScreen> CREATOR = new Creator<AutoPayManageScreen>() {
        @Override
        public AutoPayManageScreen createFromParcel(Parcel source) {
            return new AutoPayManageScreen(source);
        }

        @Override
        public AutoPayManageScreen[] newArray(int size) {
            return new AutoPayManageScreen[size];
        }
    };
}
