/*
 * Holds the data for the checkout payment-method screen: labels, bill due, a tab for adding a new
 * payment method, the saved wallet list, string flags, one boolean banner switch, a session id
 * string, rewards data with its apply action and pop-up, an OrderList, a plan service type and a
 * sub-transaction type. buildScreenSwitcherEvent passes the model to
 * ShopCheckoutPaymentMethodFragment. Eighteen fields cross a Parcel after the superclass state,
 * and writeToParcel and the Parcel constructor must keep them in the same order.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.DeepDiveTab;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.digital_prospect.PopUpModel;
import com.fenlato.mvb_redesign.net.tos.paybill.SavedPaymentMethod;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutPaymentMethodFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import app.order.model.OrderList;

import app.action2.VerizonRewards;

public class ShopCheckoutPaymentMethodModel extends ScreenBaseModel implements
        Parcelable {

    private String useThisMethodLbl;
    private String billDueDescLbl;
    private String billDue;
    /**
     * Despite the Str suffix, this field is a DeepDiveTab and is parcelled with writeParcelable,
     * not writeString.
     */
    private DeepDiveTab newPaymentMethodStr;
    private List<SavedPaymentMethod> walletList;
    private String btaDescLbl;
    /**
     * showWallet and the Flag fields are Strings, not booleans. This class never reads or checks
     * their values, it only stores and parcels them.
     */
    private String showWallet;
    /**
     * This is the only primitive field, so it defaults to false and is parcelled as a single byte.
     */
    private boolean allowCCBanner;
    private String portInFlag;
    private String tradeInFlag;
    private String deviceProtectionFlag;
    private String jSessionIdMobileApp;
    private VerizonRewards verizonRewards;
    private Action applyVerizonRewardsAction;
    private PopUpModel vzRewardsPopUpModel;
    private OrderList adobeAnalyticsTrackerObj;
    private String planServiceType;
    private String subTransType;

    /**
     * subTransType is the last field written to and read from the Parcel.
     */
    public String getSubTransType() {
        return subTransType;
    }

    public void setSubTransType(String subTransType) {
        this.subTransType = subTransType;
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<ShopCheckoutPaymentMethodModel> CREATOR = new Creator<ShopCheckoutPaymentMethodModel>() {
        @Override
        public ShopCheckoutPaymentMethodModel createFromParcel(Parcel in) {
            return new ShopCheckoutPaymentMethodModel(in);
        }

        @Override
        public ShopCheckoutPaymentMethodModel[] newArray(int size) {
            return new ShopCheckoutPaymentMethodModel[size];
        }
    };

    /**
     * The tag name goes to ScreenBaseModel. Reference fields start as null and allowCCBanner
     * starts as false.
     */
    public ShopCheckoutPaymentMethodModel(String tagName) {
        super(tagName);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(ShopCheckoutPaymentMethodFragment
                .newInstance(this), this, false);
    }

    public String getPlanServiceType() {
        return planServiceType;
    }

    public void setPlanServiceType(String planServiceType) {
        this.planServiceType = planServiceType;
    }

    public String getBillDue() {
        return billDue;
    }

    public String getBillDueDescLbl() {
        return billDueDescLbl;
    }

    public String getBtaDescLbl() {
        return btaDescLbl;
    }

    public String getDeviceProtectionFlag() {
        return deviceProtectionFlag;
    }

    public DeepDiveTab getNewPaymentMethodStr() {
        return newPaymentMethodStr;
    }

    public String getPortInFlag() {
        return portInFlag;
    }

    public String getShowWallet() {
        return showWallet;
    }

    public String getTradeInFlag() {
        return tradeInFlag;
    }

    public String getUseThisMethodLbl() {
        return useThisMethodLbl;
    }

    public VerizonRewards getVerizonRewards() {
        return verizonRewards;
    }

    public PopUpModel getVzRewardsPopUpModel() {
        return vzRewardsPopUpModel;
    }

    /**
     * Returns the stored wallet list itself, so changes a caller makes to it show up in this
     * model.
     */
    public List<SavedPaymentMethod> getWalletList() {
        return walletList;
    }

    public void setBillDue(String billDue) {
        this.billDue = billDue;
    }

    public Action getApplyVerizonRewardsAction() {
        return applyVerizonRewardsAction;
    }

    public void setApplyVerizonRewardsAction(
            Action applyVerizonRewardsAction) {
        this.applyVerizonRewardsAction = applyVerizonRewardsAction;
    }

    public boolean isAllowCCBanner() {
        return allowCCBanner;
    }

    public void setAllowCCBanner(boolean allowCCBanner) {
        this.allowCCBanner = allowCCBanner;
    }

    public String getjSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setjSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public void setBillDueDescLbl(String billDueDescLbl) {
        this.billDueDescLbl = billDueDescLbl;
    }

    public void setBtaDescLbl(String btaDescLbl) {
        this.btaDescLbl = btaDescLbl;
    }

    public void setDeviceProtectionFlag(String deviceProtectionFlag) {
        this.deviceProtectionFlag = deviceProtectionFlag;
    }

    public void setNewPaymentMethodStr(DeepDiveTab newPaymentMethodStr) {
        this.newPaymentMethodStr = newPaymentMethodStr;
    }

    public void setPortInFlag(String portInFlag) {
        this.portInFlag = portInFlag;
    }

    public void setShowWallet(String showWallet) {
        this.showWallet = showWallet;
    }

    public void setTradeInFlag(String tradeInFlag) {
        this.tradeInFlag = tradeInFlag;
    }

    public void setUseThisMethodLbl(String useThisMethodLbl) {
        this.useThisMethodLbl = useThisMethodLbl;
    }

    public void setVerizonRewards(VerizonRewards verizonRewards) {
        this.verizonRewards = verizonRewards;
    }

    public void setVzRewardsPopUpModel(PopUpModel vzRewardsPopUpModel) {
        this.vzRewardsPopUpModel = vzRewardsPopUpModel;
    }

    public void setWalletList(List<SavedPaymentMethod> walletList) {
        this.walletList = walletList;
    }

    public OrderList getAdobeAnalyticsTrackerObj() {
        return adobeAnalyticsTrackerObj;
    }

    public void setAdobeAnalyticsTrackerObj(OrderList adobeAnalyticsTrackerObj) {
        this.adobeAnalyticsTrackerObj = adobeAnalyticsTrackerObj;
    }

    /**
     * Leaves every field at its default value and does not pass a tag name to the superclass.
     */
    public ShopCheckoutPaymentMethodModel() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that none of the parcelled contents are special objects such as
        // file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first because the Parcel constructor calls super(in) before it
        // reads any field of this class.
        super.writeToParcel(dest, flags);
        dest.writeString(this.useThisMethodLbl);
        dest.writeString(this.billDueDescLbl);
        dest.writeString(this.billDue);
        dest.writeParcelable(this.newPaymentMethodStr, flags);
        // writeTypedList stores a count and then each SavedPaymentMethod without its class name,
        // or a negative count for a null list.
        dest.writeTypedList(this.walletList);
        dest.writeString(this.btaDescLbl);
        dest.writeString(this.showWallet);
        // A boolean is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.allowCCBanner ? (byte) 1 : (byte) 0);
        dest.writeString(this.portInFlag);
        dest.writeString(this.tradeInFlag);
        dest.writeString(this.deviceProtectionFlag);
        dest.writeString(this.jSessionIdMobileApp);
        // Each writeParcelable call records a class name ahead of the object, or a null marker,
        // which readParcelable turns back into null.
        dest.writeParcelable(this.verizonRewards, flags);
        dest.writeParcelable(this.applyVerizonRewardsAction, flags);
        dest.writeParcelable(this.vzRewardsPopUpModel, flags);
        dest.writeParcelable(this.adobeAnalyticsTrackerObj, flags);
        // planServiceType and subTransType come after all the other fields, so reads for any new
        // field must follow the same placement in both methods.
        dest.writeString(this.planServiceType);
        dest.writeString(this.subTransType);
    }

    protected ShopCheckoutPaymentMethodModel(Parcel in) {
        super(in);
        this.useThisMethodLbl = in.readString();
        this.billDueDescLbl = in.readString();
        this.billDue = in.readString();
        this.newPaymentMethodStr = in.readParcelable(DeepDiveTab.class.getClassLoader());
        // createTypedArrayList uses SavedPaymentMethod.CREATOR to match writeTypedList, and it
        // returns null when the written count is negative.
        this.walletList = in.createTypedArrayList(SavedPaymentMethod.CREATOR);
        this.btaDescLbl = in.readString();
        this.showWallet = in.readString();
        // Any nonzero byte counts as true, so a written 1 reads back as true and a written 0 as
        // false.
        this.allowCCBanner = in.readByte() != 0;
        this.portInFlag = in.readString();
        this.tradeInFlag = in.readString();
        this.deviceProtectionFlag = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.verizonRewards = in.readParcelable(VerizonRewards.class.getClassLoader());
        this.applyVerizonRewardsAction = in.readParcelable(Action.class.getClassLoader());
        this.vzRewardsPopUpModel = in.readParcelable(PopUpModel.class.getClassLoader());
        this.adobeAnalyticsTrackerObj = in.readParcelable(VerizonRewards.class.getClassLoader());
        // These last two reads pair with the last two writes in writeToParcel. Reading them out of
        // order would swap their values.
        this.planServiceType = in.readString();
        this.subTransType = in.readString();
    }
}
