/*
 * Screen model for adding a bank account at checkout. It carries display labels, an icon id, an
 * account number, a routing-number search link, a PaymentDetails list, a consent boolean and
 * several string settings. writeToParcel and the Parcel constructor move all fourteen fields in
 * one fixed order after the base fields, and buildScreenSwitcherEvent opens
 * ShopCheckoutAddBankAccountFragment with this model. The fields are protected, so subclasses can
 * use them directly as well as through the accessors.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddBankAccountFragment;

import payment.form.PaymentDetails;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class ShopCheckoutAddBankAccountModel extends ScreenBaseModel {
    /**
     * Switch-like values such as this one, futurePaymentEnabledFlag and setDefaultPaymentMethod
     * are strings and travel through writeString. Only isConsentMandatory is a real boolean.
     */
    protected String elasticSearchEnabled;
    protected String iconId;
    protected String paymentMethodLbl;
    protected String accountNumberLbl;
    protected String routingNumberLbl;
    protected String bankNameLbl;
    protected String accountNo;
    protected String rtgNumberSearchLink;
    /**
     * Has no default, so it stays null until set. A null list is written as count -1 and reads
     * back as null.
     */
    protected List<PaymentDetails> paymentAccountsList;
    protected String futurePaymentEnabledFlag;
    /**
     * Because the field already starts with "is", its getter is isConsentMandatory() and its
     * setter is setConsentMandatory().
     */
    protected boolean isConsentMandatory;
    protected String savePaymentAgreeTerms;
    protected String defaultPaymentMethodLbl;
    protected String setDefaultPaymentMethod;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountNumberLbl() {
        return accountNumberLbl;
    }

    public String getBankNameLbl() {
        return bankNameLbl;
    }

    public String getDefaultPaymentMethodLbl() {
        return defaultPaymentMethodLbl;
    }

    public String getElasticSearchEnabled() {
        return elasticSearchEnabled;
    }

    public String getFuturePaymentEnabledFlag() {
        return futurePaymentEnabledFlag;
    }

    public String getIconId() {
        return iconId;
    }

    public boolean isConsentMandatory() {
        return isConsentMandatory;
    }

    public List<PaymentDetails> getPaymentAccountsList() {
        return paymentAccountsList;
    }

    public String getPaymentMethodLbl() {
        return paymentMethodLbl;
    }

    public String getRoutingNumberLbl() {
        return routingNumberLbl;
    }

    public String getRtgNumberSearchLink() {
        return rtgNumberSearchLink;
    }

    public String getSavePaymentAgreeTerms() {
        return savePaymentAgreeTerms;
    }

    public String getSetDefaultPaymentMethod() {
        return setDefaultPaymentMethod;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountNumberLbl(String accountNumberLbl) {
        this.accountNumberLbl = accountNumberLbl;
    }

    public void setBankNameLbl(String bankNameLbl) {
        this.bankNameLbl = bankNameLbl;
    }

    public void setConsentMandatory(boolean consentMandatory) {
        isConsentMandatory = consentMandatory;
    }

    public void setDefaultPaymentMethodLbl(String defaultPaymentMethodLbl) {
        this.defaultPaymentMethodLbl = defaultPaymentMethodLbl;
    }

    public void setElasticSearchEnabled(String elasticSearchEnabled) {
        this.elasticSearchEnabled = elasticSearchEnabled;
    }

    public void setFuturePaymentEnabledFlag(String futurePaymentEnabledFlag) {
        this.futurePaymentEnabledFlag = futurePaymentEnabledFlag;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setPaymentAccountsList(List<PaymentDetails> paymentAccountsList) {
        this.paymentAccountsList = paymentAccountsList;
    }

    public void setPaymentMethodLbl(String paymentMethodLbl) {
        this.paymentMethodLbl = paymentMethodLbl;
    }

    public void setRoutingNumberLbl(String routingNumberLbl) {
        this.routingNumberLbl = routingNumberLbl;
    }

    public void setRtgNumberSearchLink(String rtgNumberSearchLink) {
        this.rtgNumberSearchLink = rtgNumberSearchLink;
    }

    public void setSavePaymentAgreeTerms(String savePaymentAgreeTerms) {
        this.savePaymentAgreeTerms = savePaymentAgreeTerms;
    }

    public void setSetDefaultPaymentMethod(String setDefaultPaymentMethod) {
        this.setDefaultPaymentMethod = setDefaultPaymentMethod;
    }

    /**
     * Zero means the parcelled content includes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence after the base fields: eight strings, the typed account list, one string, the
        // consent byte, then three strings. The Parcel constructor reads this exact sequence, so a
        // new field must go into the same slot on both sides or every later value shifts.
        super.writeToParcel(dest, flags);
        dest.writeString(this.elasticSearchEnabled);
        dest.writeString(this.iconId);
        dest.writeString(this.paymentMethodLbl);
        dest.writeString(this.accountNumberLbl);
        dest.writeString(this.routingNumberLbl);
        dest.writeString(this.bankNameLbl);
        dest.writeString(this.accountNo);
        dest.writeString(this.rtgNumberSearchLink);
        // Writes the element count, or -1 for null, before the PaymentDetails items, so the reader
        // knows how many to build.
        dest.writeTypedList(this.paymentAccountsList);
        dest.writeString(this.futurePaymentEnabledFlag);
        // Parcelled as one byte, 1 for true and 0 for false, matching the read below.
        dest.writeByte(this.isConsentMandatory ? (byte) 1 : (byte) 0);
        dest.writeString(this.savePaymentAgreeTerms);
        dest.writeString(this.defaultPaymentMethodLbl);
        dest.writeString(this.setDefaultPaymentMethod);
    }

    /**
     * These three constructors only forward the screen id, and optionally the screen type, to
     * ScreenBaseModel. Every field here keeps its Java default, null or false.
     */
    public ShopCheckoutAddBankAccountModel(String screenId) {
        super(screenId);
    }

    public ShopCheckoutAddBankAccountModel() {
    }

    public ShopCheckoutAddBankAccountModel(String screenId, String screenType) {
        super(screenId, screenType);
    }

    protected ShopCheckoutAddBankAccountModel(Parcel in) {
        super(in);
        this.elasticSearchEnabled = in.readString();
        this.iconId = in.readString();
        this.paymentMethodLbl = in.readString();
        this.accountNumberLbl = in.readString();
        this.routingNumberLbl = in.readString();
        this.bankNameLbl = in.readString();
        this.accountNo = in.readString();
        this.rtgNumberSearchLink = in.readString();
        // PaymentDetails.CREATOR turns each stored entry back into an object, and a count of -1
        // gives null.
        this.paymentAccountsList = in.createTypedArrayList(PaymentDetails.CREATOR);
        this.futurePaymentEnabledFlag = in.readString();
        // Any non-zero byte is read as true. This read sits between futurePaymentEnabledFlag and
        // savePaymentAgreeTerms because that is where the byte was written.
        this.isConsentMandatory = in.readByte() != 0;
        this.savePaymentAgreeTerms = in.readString();
        this.defaultPaymentMethodLbl = in.readString();
        this.setDefaultPaymentMethod = in.readString();
    }

    /**
     * Android locates this public static field by name when unmarshalling. newArray returns an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<ShopCheckoutAddBankAccountModel> CREATOR = new Parcelable.Creator<ShopCheckoutAddBankAccountModel>() {
        @Override
        public ShopCheckoutAddBankAccountModel createFromParcel(Parcel source) {
            return new ShopCheckoutAddBankAccountModel(source);
        }

        @Override
        public ShopCheckoutAddBankAccountModel[] newArray(int size) {
            return new ShopCheckoutAddBankAccountModel[size];
        }
    };

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment and the event share this model instance rather than receiving separate
        // copies made here.
        return new ScreenSwitcherEvent(ShopCheckoutAddBankAccountFragment.newInstance(this), this, false);
    }
}
