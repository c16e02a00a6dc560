/*
 * Holds everything the order summary screen shows: cart lists for devices, accessories and plans,
 * fee and tax details, trade-in state, and several labels, popups, banners and terms models. It
 * extends the checkout review-cart landing model and adds its own fields on top. Callers fill it
 * through setters, and the screen reads it through getters. It travels between Android components
 * as a Parcel: writeToParcel writes the fields in a fixed order, and the protected Parcel
 * constructor reads them back in exactly that order. buildScreenSwitcherEvent hands the model to a
 * new XUPOrderSummaryScreenFragment, wrapped in a ScreenSwitcherEvent.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import app.cart.BusinessDetails;
import app.cart.CartItem;
import app.cart.CartItemInfo;
import app.cart.FeeItem;
import app.cart.InstallationFeeInfo;
import app.cart.EstimatedTaxInfo;
import app.cart.PlanItem;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.accessories.checkout.PreOrderPopUpScreenModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutReviewCartLandingModel;
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.data.common.Banner;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragment;

import app.event.ScreenSwitcherEvent;

import util.MapUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.action2.TradeInInfo;
import app.action2.TextBanner;
import app.action2.TitleBanner;

/**
 * The parent's parcel data always comes first. This class's fields follow it, in the order listed
 * in writeToParcel, not the order declared below.
 */
public class XUPOrderSummaryScreenFragmentModel extends ShopCheckoutReviewCartLandingModel {
    private List<CartItem> accessoriesList;
    private List<CartItem> deviceList;
    private List<PlanItem> planAndProtectionList;
    private List<TradeInInfo> editOrderDetails;
    private String returnLbl;
    private String deviceLbl;
    private String simPreferencePolicyLbl;
    private PreOrderPopUpScreenModel preOrderPopUpScreenModel;
    private ShopPopUpScreenModel appleCarePopup;
    private Banner preOrderBanner;
    private KnowMoreModel deviceLockModel;
    private KnowMoreModel simPreferencePolicy;
    private List<FeeItem> upgradeFee;
    private List<KnowMoreModel> moreInfoModel;
    private String ispuLabel;
    private TradeIn tradeIn;
    /**
     * Starts false and is parceled as its own byte. It is tracked separately from
     * isTradeInDeviceRemoved, and neither setter touches the other flag.
     */
    private boolean tradeInRemoveDeviceClicked = false;
    private boolean isTradeInDeviceRemoved;
    private BusinessDetails bussDetails;
    private String orfTermsText;
    private String orfLbl;
    private KnowMoreModel orfLearnMoreModel;
    /**
     * Stays false until setOrfAvailable is called; a byte of 1 or 0 carries it through the parcel.
     */
    private boolean isOrfAvailable = false;
    private KnowMoreModel orfTAndCModel;
    private String orfTandCKey;
    private CartItemInfo e911AddressItem;
    /**
     * Created eagerly, so it is non-null by default. The Parcel constructor adds entries to this
     * instance because field initializers run right after super(in) returns, before the read loop.
     */
    private Map<String, KnowMoreModel> editOrderDetailModels = new HashMap<>();
    private String portInFlag;
    private String tradeInFlag;
    private String deviceProtectionFlag;
    private TextBanner titleInfo;
    private String vzCloudTermsText;
    private KnowMoreModel vzCloudTAndCModel;
    /**
     * Defaults to false. Like the other boolean flags, it is parceled as a single byte.
     */
    private boolean isVzCloudAvbl = false;
    private String vzCloudTAndCKey;
    private EstimatedTaxInfo estimatedTaxDetails;
    private InstallationFeeInfo installationFeeDetails;
    private Banner fiveGBanner;
    private String bueTnCText;
    private KnowMoreModel bueTnCModel;
    private String planServiceType;
    private String planType;
    private String subTransType;

    /**
     * Passes the tag straight to the parent; every field declared here keeps its default until a
     * setter assigns it.
     */
    public XUPOrderSummaryScreenFragmentModel(String fragmentTag) {
        super(fragmentTag);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Builds a fresh fragment from this very model object and passes the model again as the
        // event's second argument.
        return new ScreenSwitcherEvent(XUPOrderSummaryScreenFragment.newInstance(this), this, false);
    }

    public List<CartItem> getAccessoriesList() {
        return accessoriesList;
    }

    public ShopPopUpScreenModel getAppleCarePopup() {
        return appleCarePopup;
    }

    public KnowMoreModel getBueTnCModel() {
        return bueTnCModel;
    }

    public String getBueTnCText() {
        return bueTnCText;
    }

    public BusinessDetails getBussDetails() {
        return bussDetails;
    }

    public String getDeviceLbl() {
        return deviceLbl;
    }

    public List<CartItem> getDeviceList() {
        return deviceList;
    }

    public KnowMoreModel getDeviceLockModel() {
        return deviceLockModel;
    }

    public String getDeviceProtectionFlag() {
        return deviceProtectionFlag;
    }

    public CartItemInfo getE911AddressItem() {
        return e911AddressItem;
    }

    /**
     * Returns the live map, not a copy, so entries a caller adds or removes are the ones
     * writeToParcel later serializes.
     */
    public Map<String, KnowMoreModel> getEditOrderDetailModels() {
        return editOrderDetailModels;
    }

    public List<TradeInInfo> getEditOrderDetails() {
        return editOrderDetails;
    }

    public EstimatedTaxInfo getEstimatedTaxDetails() {
        return estimatedTaxDetails;
    }

    public Banner getFiveGBanner() {
        return fiveGBanner;
    }

    public InstallationFeeInfo getInstallationFeeDetails() {
        return installationFeeDetails;
    }

    public String getIspuLabel() {
        return ispuLabel;
    }

    public List<KnowMoreModel> getMoreInfoModel() {
        return moreInfoModel;
    }

    public String getOrfLbl() {
        return orfLbl;
    }

    public KnowMoreModel getOrfLearnMoreModel() {
        return orfLearnMoreModel;
    }

    public KnowMoreModel getOrfTAndCModel() {
        return orfTAndCModel;
    }

    public String getOrfTandCKey() {
        return orfTandCKey;
    }

    public String getOrfTermsText() {
        return orfTermsText;
    }

    public List<PlanItem> getPlanAndProtectionList() {
        return planAndProtectionList;
    }

    public String getPlanServiceType() {
        return planServiceType;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPortInFlag() {
        return portInFlag;
    }

    public Banner getPreOrderBanner() {
        return preOrderBanner;
    }

    public PreOrderPopUpScreenModel getPreOrderPopUpScreenModel() {
        return preOrderPopUpScreenModel;
    }

    public String getReturnLbl() {
        return returnLbl;
    }

    public KnowMoreModel getSimPreferencePolicy() {
        return simPreferencePolicy;
    }

    public String getSimPreferencePolicyLbl() {
        return simPreferencePolicyLbl;
    }

    public String getSubTransType() {
        return subTransType;
    }

    public TextBanner getTitleInfo() {
        return titleInfo;
    }

    public TradeIn getTradeIn() {
        return tradeIn;
    }

    public String getTradeInFlag() {
        return tradeInFlag;
    }

    public List<FeeItem> getUpgradeFee() {
        return upgradeFee;
    }

    public String getVzCloudTAndCKey() {
        return vzCloudTAndCKey;
    }

    public KnowMoreModel getVzCloudTAndCModel() {
        return vzCloudTAndCModel;
    }

    public String getVzCloudTermsText() {
        return vzCloudTermsText;
    }

    public boolean isOrfAvailable() {
        return isOrfAvailable;
    }

    public boolean isTradeInDeviceRemoved() {
        return isTradeInDeviceRemoved;
    }

    public boolean isTradeInRemoveDeviceClicked() {
        return tradeInRemoveDeviceClicked;
    }

    public boolean isVzCloudAvbl() {
        return isVzCloudAvbl;
    }

    /**
     * Stores the caller's list reference as is. Later changes to that list are visible here and
     * are what gets parceled.
     */
    public void setAccessoriesList(List<CartItem> accessoriesList) {
        this.accessoriesList = accessoriesList;
    }

    public void setAppleCarePopup(ShopPopUpScreenModel appleCarePopup) {
        this.appleCarePopup = appleCarePopup;
    }

    public void setBueTnCModel(KnowMoreModel bueTnCModel) {
        this.bueTnCModel = bueTnCModel;
    }

    public void setBueTnCText(String bueTnCText) {
        this.bueTnCText = bueTnCText;
    }

    public void setBussDetails(BusinessDetails bussDetails) {
        this.bussDetails = bussDetails;
    }

    public void setDeviceLbl(String deviceLbl) {
        this.deviceLbl = deviceLbl;
    }

    public void setDeviceList(List<CartItem> deviceList) {
        this.deviceList = deviceList;
    }

    public void setDeviceLockModel(KnowMoreModel deviceLockModel) {
        this.deviceLockModel = deviceLockModel;
    }

    public void setDeviceProtectionFlag(String deviceProtectionFlag) {
        this.deviceProtectionFlag = deviceProtectionFlag;
    }

    public void setE911AddressItem(CartItemInfo e911AddressItem) {
        this.e911AddressItem = e911AddressItem;
    }

    /**
     * Replaces the eagerly created map with the caller's instance. From then on, writeToParcel
     * serializes whatever that map holds.
     */
    public void setEditOrderDetailModels(Map<String, KnowMoreModel> editOrderDetailModels) {
        this.editOrderDetailModels = editOrderDetailModels;
    }

    public void setEditOrderDetails(List<TradeInInfo> editOrderDetails) {
        this.editOrderDetails = editOrderDetails;
    }

    public void setEstimatedTaxDetails(EstimatedTaxInfo estimatedTaxDetails) {
        this.estimatedTaxDetails = estimatedTaxDetails;
    }

    public void setFiveGBanner(Banner fiveGBanner) {
        this.fiveGBanner = fiveGBanner;
    }

    public void setInstallationFeeDetails(InstallationFeeInfo installationFeeDetails) {
        this.installationFeeDetails = installationFeeDetails;
    }

    public void setIspuLabel(String ispuLabel) {
        this.ispuLabel = ispuLabel;
    }

    public void setMoreInfoModel(List<KnowMoreModel> moreInfoModel) {
        this.moreInfoModel = moreInfoModel;
    }

    public void setOrfAvailable(boolean orfAvailable) {
        this.isOrfAvailable = orfAvailable;
    }

    public void setOrfLbl(String orfLbl) {
        this.orfLbl = orfLbl;
    }

    public void setOrfLearnMoreModel(KnowMoreModel orfLearnMoreModel) {
        this.orfLearnMoreModel = orfLearnMoreModel;
    }

    public void setOrfTAndCModel(KnowMoreModel orfTAndCModel) {
        this.orfTAndCModel = orfTAndCModel;
    }

    public void setOrfTandCKey(String orfTandCKey) {
        this.orfTandCKey = orfTandCKey;
    }

    public void setOrfTermsText(String orfTermsText) {
        this.orfTermsText = orfTermsText;
    }

    public void setPlanAndProtectionList(List<PlanItem> planAndProtectionList) {
        this.planAndProtectionList = planAndProtectionList;
    }

    public void setPlanServiceType(String planServiceType) {
        this.planServiceType = planServiceType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPortInFlag(String portInFlag) {
        this.portInFlag = portInFlag;
    }

    public void setPreOrderBanner(Banner preOrderBanner) {
        this.preOrderBanner = preOrderBanner;
    }

    public void setPreOrderPopUpScreenModel(PreOrderPopUpScreenModel preOrderPopUpScreenModel) {
        this.preOrderPopUpScreenModel = preOrderPopUpScreenModel;
    }

    public void setReturnLbl(String returnLbl) {
        this.returnLbl = returnLbl;
    }

    public void setSimPreferencePolicy(KnowMoreModel simPreferencePolicy) {
        this.simPreferencePolicy = simPreferencePolicy;
    }

    public void setSimPreferencePolicyLbl(String simPreferencePolicyLbl) {
        this.simPreferencePolicyLbl = simPreferencePolicyLbl;
    }

    public void setSubTransType(String subTransType) {
        this.subTransType = subTransType;
    }

    public void setTitleInfo(TextBanner titleInfo) {
        this.titleInfo = titleInfo;
    }

    public void setTradeIn(TradeIn tradeIn) {
        this.tradeIn = tradeIn;
    }

    public void setTradeInDeviceRemoved(boolean tradeInDeviceRemoved) {
        isTradeInDeviceRemoved = tradeInDeviceRemoved;
    }

    public void setTradeInFlag(String tradeInFlag) {
        this.tradeInFlag = tradeInFlag;
    }

    public void setTradeInRemoveDeviceClicked(boolean tradeInRemoveDeviceClicked) {
        this.tradeInRemoveDeviceClicked = tradeInRemoveDeviceClicked;
    }

    public void setUpgradeFee(List<FeeItem> upgradeFee) {
        this.upgradeFee = upgradeFee;
    }

    public void setVzCloudAvbl(boolean vzCloudAvbl) {
        isVzCloudAvbl = vzCloudAvbl;
    }

    public void setVzCloudTAndCKey(String vzCloudTAndCKey) {
        this.vzCloudTAndCKey = vzCloudTAndCKey;
    }

    public void setVzCloudTAndCModel(KnowMoreModel vzCloudTAndCModel) {
        this.vzCloudTAndCModel = vzCloudTAndCModel;
    }

    public void setVzCloudTermsText(String vzCloudTermsText) {
        this.vzCloudTermsText = vzCloudTermsText;
    }

    @Override
    public int describeContents() {
        // Returns 0, which tells Android the parcel contents include no file descriptors needing
        // special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parent writes its fields first, matching super(in) in the Parcel constructor;
        // putting anything before this call would shift every field on read.
        super.writeToParcel(parcel, flags);
        // writeTypedList writes a count and then each element. A null list is marked distinctly,
        // so createTypedArrayList reads it back as null rather than as an empty list.
        parcel.writeTypedList(accessoriesList);
        parcel.writeTypedList(deviceList);
        parcel.writeTypedList(planAndProtectionList);
        parcel.writeTypedList(editOrderDetails);
        parcel.writeString(returnLbl);
        parcel.writeString(deviceLbl);
        parcel.writeString(simPreferencePolicyLbl);
        // writeParcelable records the object's class name before its contents, and a null value is
        // written as a null marker that readParcelable returns as null.
        parcel.writeParcelable(preOrderPopUpScreenModel, flags);
        parcel.writeParcelable(appleCarePopup, flags);
        parcel.writeParcelable(preOrderBanner, flags);
        parcel.writeParcelable(deviceLockModel, flags);
        parcel.writeParcelable(simPreferencePolicy, flags);
        parcel.writeTypedList(upgradeFee);
        parcel.writeTypedList(moreInfoModel);
        parcel.writeString(ispuLabel);
        parcel.writeParcelable(tradeIn, flags);
        // Booleans are encoded as one byte each, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        parcel.writeByte(tradeInRemoveDeviceClicked ? (byte) 1 : (byte) 0);
        parcel.writeByte(isTradeInDeviceRemoved ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(bussDetails,flags);
        parcel.writeString(orfTermsText);
        parcel.writeString(orfLbl);
        parcel.writeParcelable(orfLearnMoreModel,flags);
        parcel.writeByte(isOrfAvailable ? (byte)1 : (byte)0);
        // bussDetails occupies a second slot here as well. The constructor reads it twice at the
        // matching positions, so removing either write alone would misalign every field after it.
        parcel.writeParcelable(bussDetails,flags);
        parcel.writeParcelable(orfTAndCModel,flags);
        parcel.writeString(orfTandCKey);
        parcel.writeParcelable(e911AddressItem,flags);
        // The map is encoded as a count followed by alternating key and value entries. When
        // MapUtils.isEmpty reports it empty, only 0 is written. For example, two entries produce
        // 2, key1, value1, key2, value2, and the reader's loop then runs twice.
        if (MapUtils.isEmpty(editOrderDetailModels)) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(editOrderDetailModels.size());
            // HashMap iteration order is not fixed, but the reader re-inserts entries by key, so
            // the restored map holds the same pairs regardless of order.
            for (Map.Entry<String, KnowMoreModel> dataItem : editOrderDetailModels.entrySet()) {
                parcel.writeString(dataItem.getKey());
                parcel.writeParcelable(dataItem.getValue(), flags);
            }
        }
        // The three flag strings are written in this exact order. readString returns null for any
        // string written as null.
        parcel.writeString(portInFlag);
        parcel.writeString(tradeInFlag);
        parcel.writeString(deviceProtectionFlag);
        parcel.writeParcelable(titleInfo,flags);
        parcel.writeString(vzCloudTermsText);
        parcel.writeParcelable(vzCloudTAndCModel,flags);
        parcel.writeByte(isVzCloudAvbl ? (byte)1 : (byte)0);
        parcel.writeString(vzCloudTAndCKey);
        parcel.writeParcelable(estimatedTaxDetails,flags);
        parcel.writeParcelable(installationFeeDetails,flags);
        parcel.writeParcelable(fiveGBanner,flags);
        parcel.writeString(bueTnCText);
        parcel.writeParcelable(bueTnCModel,flags);
        parcel.writeString(planServiceType);
        parcel.writeString(planType);
        // This is the last field written. A new field must be appended both here and at the end of
        // the Parcel constructor, or the two sides go out of step.
        parcel.writeString(subTransType);
    }

    /**
     * Rebuilds the model by reading values in exactly the sequence writeToParcel wrote them. Any
     * reordering in one method must be mirrored in the other.
     */
    protected XUPOrderSummaryScreenFragmentModel(Parcel in) {
        // This must run first so the parent consumes its own prefix of the parcel before these
        // fields are read.
        super(in);
        // The list is rebuilt as a new ArrayList using the element type's CREATOR. It holds new
        // element objects, not the ones that were written.
        accessoriesList = in.createTypedArrayList(CartItem.CREATOR);
        deviceList = in.createTypedArrayList(CartItem.CREATOR);
        planAndProtectionList = in.createTypedArrayList(PlanItem.CREATOR);
        editOrderDetails = in.createTypedArrayList(TradeInInfo.CREATOR);
        returnLbl = in.readString();
        deviceLbl = in.readString();
        simPreferencePolicyLbl = in.readString();
        // The class loader is used to resolve the class name stored by writeParcelable. A null
        // marker yields null.
        preOrderPopUpScreenModel = in.readParcelable(PreOrderPopUpScreenModel.class.getClassLoader());
        appleCarePopup = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
        preOrderBanner = in.readParcelable(Banner.class.getClassLoader());
        deviceLockModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
        simPreferencePolicy= in.readParcelable(KnowMoreModel.class.getClassLoader());
        upgradeFee = in.createTypedArrayList(FeeItem.CREATOR);
        moreInfoModel = in.createTypedArrayList(KnowMoreModel.CREATOR);
        ispuLabel = in.readString();
        tradeIn = in.readParcelable(TradeIn.class.getClassLoader());
        // Any non-zero byte reads as true; a value of 1 from writeToParcel becomes true, and 0
        // becomes false.
        tradeInRemoveDeviceClicked = in.readByte() != 0;
        isTradeInDeviceRemoved = in.readByte() != 0;
        bussDetails = in.readParcelable(BusinessDetails.class.getClassLoader());
        orfTermsText = in.readString();
        orfLbl = in.readString();
        orfLearnMoreModel= in.readParcelable(KnowMoreModel.class.getClassLoader());
        isOrfAvailable = in.readByte() != 0;
        // This second read consumes the second bussDetails slot and overwrites the value read just
        // above with its copy.
        bussDetails = in.readParcelable(BusinessDetails.class.getClassLoader());
        orfTAndCModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
        orfTandCKey= in.readString();
        e911AddressItem= in.readParcelable(CartItemInfo.class.getClassLoader());
        // Reads the count written by writeToParcel. A count of 0 leaves the map empty, so the
        // field is never null after unparceling.
        int editOrderDetailsSize = in.readInt();
        for (int i = 0; i < editOrderDetailsSize; i++) {
            String key = in.readString();
            KnowMoreModel item = in.readParcelable(KnowMoreModel.class.getClassLoader());
            // HashMap accepts a null key, so a null key string read back is stored too. A repeated
            // key would overwrite the earlier value.
            editOrderDetailModels.put(key, item);
        }
        portInFlag = in.readString();
        tradeInFlag = in.readString();
        deviceProtectionFlag = in.readString();
        titleInfo= in.readParcelable(TitleBanner.class.getClassLoader());
        vzCloudTermsText = in.readString();
        vzCloudTAndCModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
        isVzCloudAvbl = in.readByte() != 0;
        vzCloudTAndCKey = in.readString();
        estimatedTaxDetails = in.readParcelable(EstimatedTaxInfo.class.getClassLoader());
        installationFeeDetails = in.readParcelable(InstallationFeeInfo.class.getClassLoader());
        fiveGBanner = in.readParcelable(Banner.class.getClassLoader());
        bueTnCText = in.readString();
        bueTnCModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
        planServiceType = in.readString();
        planType = in.readString();
        subTransType = in.readString();
    }

    /**
     * The Android framework calls this creator to rebuild the model from a parcel, for example
     * when the fragment's arguments are restored.
     */
    public static final Parcelable.Creator<XUPOrderSummaryScreenFragmentModel> CREATOR = new Parcelable.Creator<XUPOrderSummaryScreenFragmentModel>() {
        @Override
        public XUPOrderSummaryScreenFragmentModel createFromParcel(Parcel source) {
            // This delegates to the protected Parcel constructor, which is the only path that
            // reads this class's fields back.
            return new XUPOrderSummaryScreenFragmentModel(source);
        }

        @Override
        public XUPOrderSummaryScreenFragmentModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new XUPOrderSummaryScreenFragmentModel[size];
        }
    };
}
