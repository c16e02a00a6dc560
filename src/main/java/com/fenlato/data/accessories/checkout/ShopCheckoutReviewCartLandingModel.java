/*
 * Holds everything the cart review screen shows or acts on: cart items, pricing and fee rows, the
 * due-today amount, in-store pickup details, popup and action models, the default sales rep, and
 * the 3-D Secure values. buildScreenSwitcherEvent hands the model to its fragment, and the model
 * can cross process or bundle boundaries as a Parcelable. The contract that matters is that
 * writeToParcel and the Parcel constructor visit fields in the same order, each after the
 * superclass's own fields. Setters store the given references as they are, so a list passed in
 * stays shared with the caller.
 */
package com.fenlato.data.accessories.checkout;

import app.action2.CartProduct;
import app.action2.PricingEntry;
import app.cart.FeeItem;
import app.cart.IspuDetails;
import app.cart.SafeTech;
import app.event.ScreenSwitcherEvent;
import app.model.meta.SalesRep;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.accessories.checkout.view_cart.ShopCheckoutReviewCartLandingFragment;

import java.util.List;

public class ShopCheckoutReviewCartLandingModel extends ScreenBaseModel {
    private List<CartProduct> accessoryList;
    private String uiPromotion;
    private String startOverLbl;
    private String dueTodayPrice;
    private List<PricingEntry> pricingList;
    private String returnLabl;
    private String itemQuantityWarning;
    private String incorrectQtyErrMsg;
    private String maxCartCount;
    private SafeTech safeTech;
    /**
     * These five popups share one declaration, but the parcel code handles each one separately. It
     * writes backChevronSalesChatPopup before removeItemPopup, which is not their declared order,
     * so follow the parcel methods rather than this line when adding a field.
     */
    private ShopPopUpScreenModel promoPopup, emptyCartPopup, emptyCartSalesChatPopup, removeItemPopup,backChevronSalesChatPopup;

    /**
     * One field backs two accessor pairs: getKnowMoreModel/setKnowMoreModel and
     * getsReturnPolicyInfo/setReturnPolicyInfo. Setting it through either setter replaces what
     * both getters return, and it is parceled only once.
     */
    private KnowMoreModel knowMoreModel;
    private Action updateButtonAction, editButtonAction, changeRepLink;
    private SalesRep defaultSalesRepDetails;
    private CustomDialogModel outOfStockPopupModel;
    private List<FeeItem> feeList;

    private KnowMoreModel ispuKnowMoreModel;
    private ShopPopUpScreenModel ispuPopupModel;
    private String ispuPolicyLabel;
    private IspuDetails ispuContainer;

    /**
     * The 3-D Secure token, flag and reference id and the session id are kept as plain strings and
     * booleans. They are parceled near the end of the stream in the order token, enabled,
     * reference id, session id, then the loading flag.
     */
    private String threeDSecureJwtToken;
    private boolean threeDSecureEnabled;
    private String threeDSecureReferenceId;
    private String jSessionIdMobileApp;
    private boolean cardinalScreenLoadFlag;

    private ShopPopUpScreenModel editEzTrackerOfferPopup;
    private ShopPopUpScreenModel removeEzTrackerOfferPopup;

    /**
     * Every field starts as null or false. Callers fill the screen data afterwards through the
     * setters.
     */
    public ShopCheckoutReviewCartLandingModel(String screenName) {
        super(screenName);
    }

    public ShopCheckoutReviewCartLandingModel(String screenName, String screenTitle) {
        super(screenName, screenTitle);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes this same instance both into the fragment's factory and into the event, so the
        // fragment and the event share one model object.
        return new ScreenSwitcherEvent(ShopCheckoutReviewCartLandingFragment.newInstance(this), this, false);
    }

    public List<CartProduct> getAccessoryList() {
        return accessoryList;
    }

    public ShopPopUpScreenModel getBackChevronSalesChatPopup() {
        return backChevronSalesChatPopup;
    }

    public Action getChangeRepLink() {
        return changeRepLink;
    }

    public SalesRep getDefaultSalesRepDetails() {
        return defaultSalesRepDetails;
    }

    public String getDueTodayPrice() {
        return dueTodayPrice;
    }

    public Action getEditButtonAction() {
        return editButtonAction;
    }

    public ShopPopUpScreenModel getEditEzTrackerOfferPopup() {
        return editEzTrackerOfferPopup;
    }

    public ShopPopUpScreenModel getEmptyCartPopup() {
        return emptyCartPopup;
    }

    public ShopPopUpScreenModel getEmptyCartSalesChatPopup() {
        return emptyCartSalesChatPopup;
    }

    public List<FeeItem> getFeeList() {
        return feeList;
    }

    public String getIncorrectQtyErrMsg() {
        return incorrectQtyErrMsg;
    }

    public IspuDetails getIspuContainer() {
        return ispuContainer;
    }

    public KnowMoreModel getIspuKnowMoreModel() {
        return ispuKnowMoreModel;
    }

    public String getIspuPolicyLabel() {
        return ispuPolicyLabel;
    }

    public ShopPopUpScreenModel getIspuPopupModel() {
        return ispuPopupModel;
    }

    public String getItemQuantityWarning() {
        return itemQuantityWarning;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public KnowMoreModel getKnowMoreModel() {
        return knowMoreModel;
    }

    public String getMaxCartCount() {
        return maxCartCount;
    }

    public CustomDialogModel getOutOfStockPopupModel() {
        return outOfStockPopupModel;
    }

    public List<PricingEntry> getPricingList() {
        return pricingList;
    }

    public ShopPopUpScreenModel getPromoPopup() {
        return promoPopup;
    }

    public ShopPopUpScreenModel getRemoveEzTrackerOfferPopup() {
        return removeEzTrackerOfferPopup;
    }

    public ShopPopUpScreenModel getRemoveItemPopup() {
        return removeItemPopup;
    }

    public String getReturnLabl() {
        return returnLabl;
    }

    public SafeTech getSafeTech() {
        return safeTech;
    }

    public String getStartOverLbl() {
        return startOverLbl;
    }

    public String getThreeDSecureJwtToken() {
        return threeDSecureJwtToken;
    }

    public String getThreeDSecureReferenceId() {
        return threeDSecureReferenceId;
    }

    public String getUiPromotion() {
        return uiPromotion;
    }

    public Action getUpdateButtonAction() {
        return updateButtonAction;
    }

    /**
     * Returns the same knowMoreModel as getKnowMoreModel. It is not a separate return-policy
     * field.
     */
    public KnowMoreModel getsReturnPolicyInfo() {
        return knowMoreModel;
    }

    public boolean isCardinalScreenLoadFlag() {
        return cardinalScreenLoadFlag;
    }

    public boolean isThreeDSecureEnabled() {
        return threeDSecureEnabled;
    }

    public void setAccessoryList(List<CartProduct> accessoryList) {
        this.accessoryList = accessoryList;
    }

    public void setBackChevronSalesChatPopup(ShopPopUpScreenModel backChevronSalesChatPopup) {
        this.backChevronSalesChatPopup = backChevronSalesChatPopup;
    }

    public void setCardinalScreenLoadFlag(boolean cardinalScreenLoadFlag) {
        this.cardinalScreenLoadFlag = cardinalScreenLoadFlag;
    }

    public void setChangeRepLink(Action changeRepLink) {
        this.changeRepLink = changeRepLink;
    }

    public void setDefaultSalesRepDetails(SalesRep defaultSalesRepDetails) {
        this.defaultSalesRepDetails = defaultSalesRepDetails;
    }

    public void setDueTodayPrice(String dueTodayPrice) {
        this.dueTodayPrice = dueTodayPrice;
    }

    public void setEditButtonAction(Action editButtonAction) {
        this.editButtonAction = editButtonAction;
    }

    public void setEditEzTrackerOfferPopup(ShopPopUpScreenModel editEzTrackerOfferPopup) {
        this.editEzTrackerOfferPopup = editEzTrackerOfferPopup;
    }

    public void setEmptyCartPopup(ShopPopUpScreenModel emptyCartPopup) {
        this.emptyCartPopup = emptyCartPopup;
    }

    public void setEmptyCartSalesChatPopup(ShopPopUpScreenModel emptyCartSalesChatPopup) {
        this.emptyCartSalesChatPopup = emptyCartSalesChatPopup;
    }

    public void setFeeList(List<FeeItem> feeList) {
        this.feeList = feeList;
    }

    public void setIncorrectQtyErrMsg(String incorrectQtyErrMsg) {
        this.incorrectQtyErrMsg = incorrectQtyErrMsg;
    }

    public void setIspuContainer(IspuDetails ispuContainer) {
        this.ispuContainer = ispuContainer;
    }

    public void setIspuKnowMoreModel(KnowMoreModel ispuKnowMoreModel) {
        this.ispuKnowMoreModel = ispuKnowMoreModel;
    }

    public void setIspuPolicyLabel(String ispuPolicyLabel) {
        this.ispuPolicyLabel = ispuPolicyLabel;
    }

    public void setIspuPopupModel(ShopPopUpScreenModel ispuPopupModel) {
        this.ispuPopupModel = ispuPopupModel;
    }

    public void setItemQuantityWarning(String itemQuantityWarning) {
        this.itemQuantityWarning = itemQuantityWarning;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public void setKnowMoreModel(KnowMoreModel knowMoreModel) {
        this.knowMoreModel = knowMoreModel;
    }

    public void setMaxCartCount(String maxCartCount) {
        this.maxCartCount = maxCartCount;
    }

    public void setOutOfStockPopupModel(CustomDialogModel outOfStockPopupModel) {
        this.outOfStockPopupModel = outOfStockPopupModel;
    }

    public void setPricingList(List<PricingEntry> pricingList) {
        this.pricingList = pricingList;
    }

    public void setPromoPopup(ShopPopUpScreenModel promoPopup) {
        this.promoPopup = promoPopup;
    }

    public void setRemoveEzTrackerOfferPopup(ShopPopUpScreenModel removeEzTrackerOfferPopup) {
        this.removeEzTrackerOfferPopup = removeEzTrackerOfferPopup;
    }

    public void setRemoveItemPopup(ShopPopUpScreenModel removeItemPopup) {
        this.removeItemPopup = removeItemPopup;
    }

    public void setReturnLabl(String returnLabl) {
        this.returnLabl = returnLabl;
    }

    /**
     * Overwrites knowMoreModel, which is the value getKnowMoreModel also returns.
     */
    public void setReturnPolicyInfo(KnowMoreModel knowMoreModel) {
        this.knowMoreModel = knowMoreModel;
    }

    public void setSafeTech(SafeTech safeTech) {
        this.safeTech = safeTech;
    }

    public void setStartOverLbl(String startOverLbl) {
        this.startOverLbl = startOverLbl;
    }

    public void setThreeDSecureEnabled(boolean threeDSecureEnabled) {
        this.threeDSecureEnabled = threeDSecureEnabled;
    }

    public void setThreeDSecureJwtToken(String threeDSecureJwtToken) {
        this.threeDSecureJwtToken = threeDSecureJwtToken;
    }

    public void setThreeDSecureReferenceId(String threeDSecureReferenceId) {
        this.threeDSecureReferenceId = threeDSecureReferenceId;
    }

    public void setUiPromotion(String uiPromotion) {
        this.uiPromotion = uiPromotion;
    }

    public void setUpdateButtonAction(Action updateButtonAction) {
        this.updateButtonAction = updateButtonAction;
    }


    /**
     * The superclass writes first so its fields lead the stream, and the Parcel constructor reads
     * them back with super(in) before anything else. Every write below must have a read of the
     * same kind at the same position in the constructor. Inserting, removing or reordering a line
     * on only one side shifts every later field and corrupts the result.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.uiPromotion);
        dest.writeString(this.startOverLbl);
        dest.writeString(this.dueTodayPrice);
        // writeTypedList stores no class names, only a count and each element's contents. The
        // reader must therefore name the element CREATOR explicitly, as
        // createTypedArrayList(CartProduct.CREATOR) does. A null list is written as a count of -1
        // and comes back as null.
        dest.writeTypedList(this.accessoryList);
        dest.writeTypedList(this.pricingList);
        dest.writeString(this.returnLabl);
        dest.writeString(this.itemQuantityWarning);
        dest.writeString(this.incorrectQtyErrMsg);
        dest.writeString(this.maxCartCount);
        // writeParcelable records the object's class name before its contents, or a null marker
        // when the field is null, and readParcelable then returns null. This lets absent popups
        // and actions survive the round trip.
        dest.writeParcelable(this.safeTech, flags);
        dest.writeParcelable(this.promoPopup, flags);
        dest.writeParcelable(this.emptyCartPopup, flags);
        dest.writeParcelable(this.emptyCartSalesChatPopup, flags);
        dest.writeParcelable(this.backChevronSalesChatPopup, flags);
        dest.writeParcelable(this.removeItemPopup, flags);
        dest.writeParcelable(this.knowMoreModel, flags);
        dest.writeParcelable(this.updateButtonAction, flags);
        dest.writeParcelable(this.editButtonAction, flags);
        dest.writeParcelable(this.changeRepLink, flags);
        dest.writeParcelable(this.defaultSalesRepDetails, flags);
        dest.writeParcelable(this.outOfStockPopupModel, flags);
        // The fee list sits between the out-of-stock dialog and the pickup models in the stream,
        // so it must be read at the same point.
        dest.writeTypedList(this.feeList);
        dest.writeParcelable(this.ispuKnowMoreModel, flags);
        dest.writeParcelable(this.ispuPopupModel, flags);
        dest.writeString(this.ispuPolicyLabel);
        dest.writeParcelable(this.ispuContainer, flags);
        dest.writeString(this.threeDSecureJwtToken);
        // Parcel has no boolean write here, so the flag goes out as a single byte: true becomes 1
        // and false becomes 0.
        dest.writeByte(this.threeDSecureEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.threeDSecureReferenceId);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeByte(this.cardinalScreenLoadFlag ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.editEzTrackerOfferPopup, flags);
        dest.writeParcelable(this.removeEzTrackerOfferPopup, flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. If the two reads after
     * super(in) were swapped, the uiPromotion text would land in startOverLbl and the reverse,
     * with no error raised. A read of the wrong kind, such as readString where a list was written,
     * throws every later field off.
     */
    protected ShopCheckoutReviewCartLandingModel(Parcel in) {
        super(in);
        this.uiPromotion = in.readString();
        this.startOverLbl = in.readString();
        this.dueTodayPrice = in.readString();
        // The CREATORs given here must match the element types written with writeTypedList. No
        // class name is stored in the stream to correct a mismatch.
        this.accessoryList = in.createTypedArrayList(CartProduct.CREATOR);
        this.pricingList = in.createTypedArrayList(PricingEntry.CREATOR);
        this.returnLabl = in.readString();
        this.itemQuantityWarning = in.readString();
        this.incorrectQtyErrMsg = in.readString();
        this.maxCartCount = in.readString();
        // Each readParcelable uses the declared type's class loader to load the concrete class
        // named in the stream. When that field was written as null, it returns null.
        this.safeTech = in.readParcelable(SafeTech.class.getClassLoader());
        this.promoPopup = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
        this.emptyCartPopup = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
        this.emptyCartSalesChatPopup = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
        this.backChevronSalesChatPopup = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
        this.removeItemPopup = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
        this.knowMoreModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.updateButtonAction = in.readParcelable(Action.class.getClassLoader());
        this.editButtonAction = in.readParcelable(Action.class.getClassLoader());
        this.changeRepLink = in.readParcelable(Action.class.getClassLoader());
        this.defaultSalesRepDetails = in.readParcelable(SalesRep.class.getClassLoader());
        this.outOfStockPopupModel = in.readParcelable(CustomDialogModel.class.getClassLoader());
        this.feeList = in.createTypedArrayList(FeeItem.CREATOR);
        this.ispuKnowMoreModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.ispuPopupModel = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
        this.ispuPolicyLabel = in.readString();
        this.ispuContainer = in.readParcelable(IspuDetails.class.getClassLoader());
        this.threeDSecureJwtToken = in.readString();
        // Any nonzero byte counts as true, so the 1 or 0 written above becomes true or false.
        this.threeDSecureEnabled = in.readByte() != 0;
        this.threeDSecureReferenceId = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.cardinalScreenLoadFlag = in.readByte() != 0;
        this.editEzTrackerOfferPopup = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
        this.removeEzTrackerOfferPopup = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework looks up this static CREATOR by name when unparceling.
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an empty typed array.
     */
    public static final Parcelable.Creator<ShopCheckoutReviewCartLandingModel> CREATOR = new Parcelable.Creator<ShopCheckoutReviewCartLandingModel>
            () {
        @Override
        public ShopCheckoutReviewCartLandingModel createFromParcel(Parcel source) {
            return new ShopCheckoutReviewCartLandingModel(source);
        }

        @Override
        public ShopCheckoutReviewCartLandingModel[] newArray(int size) {
            return new ShopCheckoutReviewCartLandingModel[size];
        }
    };

}
