/*
 * Holds what one bill-payment screen shows: a payment summary, account details, amounts, dates,
 * payment-method tabs, a popup, a banner and rewards data. Callers fill it through the setters,
 * and buildScreenSwitcherEvent builds the bank-or-card payment fragment from it. The model crosses
 * a Parcel field by field: writeToParcel writes the parent's data and then every field in one
 * fixed sequence, and the Parcel constructor reads them back in that same sequence, so the two
 * methods must change together.
 */
package app.paybill.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.DeepDiveTab;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.digital_prospect.PopUpModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentMethodGroup;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillPaymentByBankOrCardFragment;

import app.event.ScreenSwitcherEvent;
import app.payment.PaymentDetail;
import app.rewards.RewardsDetails;

import payment.form.PaymentDetails;

import java.util.List;

public class PayBillPaymentModel extends ScreenBaseModel implements PaymentPageModel {

  private PaymentDetail paymentSummary;
  /**
   * accountType, like payerName and scheduleNote, has a setter but no getter in this class.
   * Outside code can only write these fields, yet all three still travel through the parcel.
   */
  private String accountType;
  private String accountNickname;
  private String paymentDate;
  private String confirmationNumber;
  /**
   * The payment amount is kept as text, while dueAmount and paidAmount are longs. The class
   * converts between none of them.
   */
  private String paymentAmount;
  private String payerName;
  private DeepDiveTab newPaymentMethodStr;
  /**
   * The elements are payment.form.PaymentDetails, a different type from the
   * app.payment.PaymentDetail held by paymentSummary. The parcel code relies on
   * PaymentDetails.CREATOR to rebuild them.
   */
  private List<PaymentDetails> transactions;
  private boolean autoPayEnabled;
  private String uiTitle;
  private String dueLabel;
  private String uiSubTitle;
  private String accountNo;
  /**
   * This flag is a String rather than a boolean and is passed through as text without being parsed
   * here.
   */
  private String futurePaymentEnabledFlag;
  private DeepDiveTab currentPaymentMethodStr;
  private long dueAmount;
  private long paidAmount;
  private String paymentId;
  private String paymentMethodLbl;
  private boolean torlaFenFlow;
  /**
   * The four popup fields are protected rather than private, so subclasses and classes in this
   * package can set them directly as well as through the setters.
   */
  protected String popUpHeader;
  protected String popUpSubHeader;
  protected Action popUpSecondaryButton;
  protected Action popUpPrimaryButton;
  private String paymentNote;
  private String scheduleNote;
  private String scheduledDate;
  /**
   * Typed as PaymentMethodGroup, not as the PaymentOption class of this package.
   */
  private PaymentMethodGroup selectedPaymentOption;
  private Banner banner;
  private boolean recurringPayment;
  private RewardsDetails paymentProfile;
  private app.action2.VerizonRewards paymentDetailsModel;
  private Action applyRewardsAction;
  private PopUpModel rewardsPopUpModel;
  private String paymentConfirmation;

  /**
   * Passes the id to the parent. Every field declared here starts as null, false or 0 until a
   * setter or the parcel fills it.
   */
  public PayBillPaymentModel(String id) {
    super(id);
  }

  public boolean getAutoPayEnabled() {
    return autoPayEnabled;
  }

  public String getPaymentAmount() {
    return paymentAmount;
  }

  public String getPaymentNote() {
    return paymentNote;
  }

  public PaymentDetail getPaymentSummary() {
    return paymentSummary;
  }

  public String getPaymentConfirmation() {
    return paymentConfirmation;
  }

  public String getDueLabel() {
    return dueLabel;
  }

  public app.action2.VerizonRewards getPaymentDetailsModel() {
    return paymentDetailsModel;
  }

  public RewardsDetails getPaymentProfile() {
    return paymentProfile;
  }

  public boolean getRecurringPayment() {
    return recurringPayment;
  }

  public void setScheduleNote(String scheduleNote) {
    this.scheduleNote = scheduleNote;
  }

  public void setPaymentId(String paymentId) {
    this.paymentId = paymentId;
  }

  public void setPaymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
  }

  public void setAccountNickname(String accountNickname) {
    this.accountNickname = accountNickname;
  }

  @Override
  public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    return new ScreenSwitcherEvent(PayBillPaymentByBankOrCardFragment.newInstance(this), this, false);
  }

  public void setScheduledDate(String scheduledDate) {
    this.scheduledDate = scheduledDate;
  }

  /**
   * The Banner2 accessor pair reads and writes the field named banner, which is parceled right
   * after selectedPaymentOption.
   */
  public void setBanner2(Banner banner) {
    this.banner = banner;
  }

  public String getPaymentId() {
    return paymentId;
  }

  public void setCurrentPaymentMethodStr(DeepDiveTab currentPaymentMethodStr) {
    this.currentPaymentMethodStr = currentPaymentMethodStr;
  }

  public String getPaymentDate() {
    return paymentDate;
  }

  public void setPaidAmount(long paidAmount) {
    this.paidAmount = paidAmount;
  }

  public void setDueAmount(long dueAmount) {
    this.dueAmount = dueAmount;
  }

  public String getAccountNo() {
    return accountNo;
  }

  /**
   * Returns applyRewardsAction. The accessor's name differs from the field's, as it also does for
   * the rewards popup accessor pair below.
   */
  public Action getApplyVerizonRewardsAction() {
    return applyRewardsAction;
  }

  public String getFuturePaymentEnabledFlag() {
    return futurePaymentEnabledFlag;
  }

  public boolean getIsTorlaFenFlow() {
    return torlaFenFlow;
  }

  public DeepDiveTab getNewPaymentMethodStr() {
    return newPaymentMethodStr;
  }

  public String getPaymentMethodLbl() {
    return paymentMethodLbl;
  }

  public String getPopUpHeader() {
    return popUpHeader;
  }

  public Action getPopUpPrimaryButton() {
    return popUpPrimaryButton;
  }

  public Action getPopUpSecondaryButton() {
    return popUpSecondaryButton;
  }

  public String getPopUpSubHeader() {
    return popUpSubHeader;
  }

  public String getUiSubTitle() {
    return uiSubTitle;
  }

  public String getUiTitle() {
    return uiTitle;
  }

  /**
   * Backed by rewardsPopUpModel.
   */
  public PopUpModel getVzRewardsPopUpModel() {
    return rewardsPopUpModel;
  }

  public void setSelectedPaymentOption(PaymentMethodGroup paymentMethodGroup) {
    selectedPaymentOption = paymentMethodGroup;
  }

  public String getAccountNickname() {
    return accountNickname;
  }

  public void setTransactions(List<PaymentDetails> transactions) {
    this.transactions = transactions;
  }

  public String getScheduledDate() {
    return scheduledDate;
  }

  public void setConfirmationNumber(String confirmationNumber) {
    this.confirmationNumber = confirmationNumber;
  }

  public Banner getBanner2() {
    return banner;
  }

  public void setAutoPayEnabled(boolean autoPayEnabled) {
    this.autoPayEnabled = autoPayEnabled;
  }

  public DeepDiveTab getCurrentPaymentMethodStr() {
    return currentPaymentMethodStr;
  }

  public void setPaymentAmount(String paymentAmount) {
    this.paymentAmount = paymentAmount;
  }

  public void setPaymentNote(String paymentNote) {
    this.paymentNote = paymentNote;
  }

  public void setPaymentSummary(PaymentDetail paymentSummary) {
    this.paymentSummary = paymentSummary;
  }

  public void setRecurringPayment(boolean recurringPayment) {
    this.recurringPayment = recurringPayment;
  }

  public void setPaymentConfirmation(String paymentConfirmation) {
    this.paymentConfirmation = paymentConfirmation;
  }

  public void setPayerName(String payerName) {
    this.payerName = payerName;
  }

  public long getPaidAmount() {
    return paidAmount;
  }

  public void setAccountType(String accountType) {
    this.accountType = accountType;
  }

  public void setDueLabel(String dueLabel) {
    this.dueLabel = dueLabel;
  }

  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
  }

  public void setApplyVerizonRewardsAction(Action action) {
    applyRewardsAction = action;
  }

  public void setTorlaFenFlow(boolean torlaFenFlow) {
    this.torlaFenFlow = torlaFenFlow;
  }

  public void setFuturePaymentEnabledFlag(String futurePaymentEnabledFlag) {
    this.futurePaymentEnabledFlag = futurePaymentEnabledFlag;
  }

  public void setNewPaymentMethodStr(DeepDiveTab newPaymentMethodStr) {
    this.newPaymentMethodStr = newPaymentMethodStr;
  }

  public void setPaymentMethodLbl(String paymentMethodLbl) {
    this.paymentMethodLbl = paymentMethodLbl;
  }

  public void setPopUpHeader(String popUpHeader) {
    this.popUpHeader = popUpHeader;
  }

  public void setPopUpPrimaryButton(Action action) {
    popUpPrimaryButton = action;
  }

  public void setPopUpSecondaryButton(Action action) {
    popUpSecondaryButton = action;
  }

  public void setPopUpSubHeader(String popUpSubHeader) {
    this.popUpSubHeader = popUpSubHeader;
  }

  public void setUiSubTitle(String uiSubTitle) {
    this.uiSubTitle = uiSubTitle;
  }

  public void setUiTitle(String uiTitle) {
    this.uiTitle = uiTitle;
  }

  public void setVzRewardsPopUpModel(PopUpModel model) {
    rewardsPopUpModel = model;
  }

  public void setPaymentDetailsModel(app.action2.VerizonRewards paymentDetailsModel) {
    this.paymentDetailsModel = paymentDetailsModel;
  }

  public void setPaymentProfile(RewardsDetails paymentProfile) {
    this.paymentProfile = paymentProfile;
  }

  public long getDueAmount() {
    return dueAmount;
  }

  public PaymentMethodGroup getSelectedPaymentOption() {
    return selectedPaymentOption;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parent writes first because the constructor consumes the parent's data through super(in)
    // before any field of this class.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.paymentSummary, flags);
    dest.writeString(this.accountType);
    dest.writeString(this.accountNickname);
    dest.writeString(this.paymentDate);
    dest.writeString(this.confirmationNumber);
    dest.writeString(this.paymentAmount);
    dest.writeString(this.payerName);
    dest.writeParcelable(this.newPaymentMethodStr, flags);
    // writeTypedList writes a count followed by each element's own parcel output without class
    // names, which is why the reader must supply PaymentDetails.CREATOR. A null list is written as
    // a count of -1.
    dest.writeTypedList(this.transactions);
    // Each of the three booleans goes out as one byte, 1 for true and 0 for false: here, after
    // paymentMethodLbl, and after banner.
    dest.writeByte(this.autoPayEnabled ? (byte) 1 : (byte) 0);
    dest.writeString(this.uiTitle);
    dest.writeString(this.dueLabel);
    dest.writeString(this.uiSubTitle);
    dest.writeString(this.accountNo);
    dest.writeString(this.futurePaymentEnabledFlag);
    dest.writeParcelable(this.currentPaymentMethodStr, flags);
    // dueAmount is written before paidAmount. Swapping these two lines without swapping their
    // reads would silently exchange the values: due 5000 and paid 2000 would come back as due 2000
    // and paid 5000, since both are plain longs.
    dest.writeLong(this.dueAmount);
    dest.writeLong(this.paidAmount);
    dest.writeString(this.paymentId);
    dest.writeString(this.paymentMethodLbl);
    dest.writeByte(this.torlaFenFlow ? (byte) 1 : (byte) 0);
    dest.writeString(this.popUpHeader);
    dest.writeString(this.popUpSubHeader);
    dest.writeParcelable(this.popUpSecondaryButton, flags);
    dest.writeParcelable(this.popUpPrimaryButton, flags);
    dest.writeString(this.paymentNote);
    dest.writeString(this.scheduleNote);
    dest.writeString(this.scheduledDate);
    dest.writeParcelable(this.selectedPaymentOption, flags);
    dest.writeParcelable(this.banner, flags);
    dest.writeByte(this.recurringPayment ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.paymentProfile, flags);
    dest.writeParcelable(this.paymentDetailsModel, flags);
    dest.writeParcelable(this.applyRewardsAction, flags);
    dest.writeParcelable(this.rewardsPopUpModel, flags);
    // This is the last value written. A new field should be appended after it and read after the
    // final read in the constructor.
    dest.writeString(this.paymentConfirmation);
  }

  public List<PaymentDetails> getTransactions() {
    return transactions;
  }

  public String getConfirmationNumber() {
    return confirmationNumber;
  }

  public PayBillPaymentModel() {
  }

  protected PayBillPaymentModel(Parcel in) {
    // super(in) consumes the parent's data first, so the reads below begin exactly where this
    // class's writes began.
    super(in);
    this.paymentSummary = in.readParcelable(PaymentDetail.class.getClassLoader());
    this.accountType = in.readString();
    this.accountNickname = in.readString();
    this.paymentDate = in.readString();
    this.confirmationNumber = in.readString();
    this.paymentAmount = in.readString();
    this.payerName = in.readString();
    this.newPaymentMethodStr = in.readParcelable(DeepDiveTab.class.getClassLoader());
    // createTypedArrayList returns null when a count of -1 was written, so a null transactions
    // list stays null after the round trip, while an empty list comes back empty.
    this.transactions = in.createTypedArrayList(PaymentDetails.CREATOR);
    // Any non-zero byte reads back as true.
    this.autoPayEnabled = in.readByte() != 0;
    this.uiTitle = in.readString();
    this.dueLabel = in.readString();
    this.uiSubTitle = in.readString();
    this.accountNo = in.readString();
    this.futurePaymentEnabledFlag = in.readString();
    this.currentPaymentMethodStr = in.readParcelable(DeepDiveTab.class.getClassLoader());
    this.dueAmount = in.readLong();
    this.paidAmount = in.readLong();
    this.paymentId = in.readString();
    this.paymentMethodLbl = in.readString();
    this.torlaFenFlow = in.readByte() != 0;
    this.popUpHeader = in.readString();
    this.popUpSubHeader = in.readString();
    // The secondary button is read before the primary, matching the write order. Both use Action's
    // class loader.
    this.popUpSecondaryButton = in.readParcelable(Action.class.getClassLoader());
    this.popUpPrimaryButton = in.readParcelable(Action.class.getClassLoader());
    this.paymentNote = in.readString();
    this.scheduleNote = in.readString();
    this.scheduledDate = in.readString();
    this.selectedPaymentOption = in.readParcelable(PaymentMethodGroup.class.getClassLoader());
    this.banner = in.readParcelable(Banner.class.getClassLoader());
    this.recurringPayment = in.readByte() != 0;
    this.paymentProfile = in.readParcelable(RewardsDetails.class.getClassLoader());
    this.paymentDetailsModel = in.readParcelable(app.action2.VerizonRewards.class.getClassLoader());
    this.applyRewardsAction = in.readParcelable(Action.class.getClassLoader());
    this.rewardsPopUpModel = in.readParcelable(PopUpModel.class.getClassLoader());
    this.paymentConfirmation = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android uses this CREATOR to rebuild the model through the protected Parcel constructor.
   * newArray only allocates an empty typed array.
   */
  public static final Parcelable.Creator<PayBillPaymentModel> CREATOR =
      new Parcelable.Creator<PayBillPaymentModel>() {
        @Override
        public PayBillPaymentModel createFromParcel(Parcel source) {
          return new PayBillPaymentModel(source);
        }

        @Override
        public PayBillPaymentModel[] newArray(int size) {
          return new PayBillPaymentModel[size];
        }
      };
}
