/*
 * Holds the data for the menu screen: text flags, links and identifiers, the drawer's menu items,
 * a profile list and several optional popup and promo models. It turns itself into a screen switch
 * that opens ContainerActivity with this model. Setters fill it and getters expose it. As an
 * Android Parcelable, writeToParcel flattens it and the Parcel constructor rebuilds it through
 * CREATOR. Both must handle the same fields in the same order, because a Parcel carries no field
 * names and any mismatch shifts every later read.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;

import app.config.ProfileInfo;

import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.CustomDialogModelWithLearnMore;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.liveperson.LivePersonTagScreenProperty;
import com.fenlato.net.tos.common.PromoBadge;
import com.fenlato.ui.util.ContainerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The parent ScreenBaseModel's own parcel data comes first on both sides through the super calls.
 */
public class MenuScreenModel extends ScreenBaseModel {
    /**
     * The chatbot, tracking, registration and test-profile switches are kept as plain strings
     * rather than booleans, and nothing in this class parses them.
     */
    private String chatbotEnable;
    private String mvbNewChatBotEnabled;
    private String defaultMenuIconId;
    private String profilePageLink;
    private String jSessionIdMobileApp;
    /**
     * Both popup durations are strings too; no unit or numeric range is checked here.
     */
    private String biometricPopupDuration;
    private String noBiometricPopupDuration;
    private String uiAcceptLabel;
    private String lncLogoutUrl;
    private String uuid;
    private String registerEngage;
    private String accountType;
    private String testProfile;
    private String ecpdId;
    private String contentSquareTrackingEnabledAndroid;
    private String wifiAnalyzerMdn;
    private String salesChatUrl;
    /**
     * The only real boolean in the model; it travels through the Parcel as one byte.
     */
    private boolean checkBoxEnable = false;
    /**
     * Starts as an empty list so setDrawerItemsList can append at once; the Parcel constructor
     * replaces it with a newly built list.
     */
    private List<MenuItems> drawerItemsList = new ArrayList<>();
    /**
     * Stays null until setProfileList is called, and a null list comes back null after parcelling.
     */
    private List<ProfileInfo> profileList;
    private LivePersonTagScreenProperty livePersonTagScreenProperty = new LivePersonTagScreenProperty();
    /**
     * Android looks up this static field to rebuild the model; createFromParcel hands all reading
     * to the protected Parcel constructor.
     */
    public static final Creator<MenuScreenModel> CREATOR = new Creator<MenuScreenModel>() {
        @Override
        public MenuScreenModel createFromParcel(Parcel in) {
            return new MenuScreenModel(in);
        }

        @Override
        public MenuScreenModel[] newArray(int size) {
            return new MenuScreenModel[size];
        }
    };
    /**
     * These four popup and promo models have no default and stay null until their setters run; a
     * null survives parcelling unchanged.
     */
    private CustomDialogModelWithLearnMore customDialogModelWithLearnMore;
    private FingerPrintPopup noBiometricSetupPopup;
    private PromoBadge newPromoObject;
    private CustomDialogModelWithLearnMore marketingPromoPopUp;


    public MenuScreenModel(String moduleName) {
        super(moduleName);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(ContainerActivity.class, MenuScreenModel.this);
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBiometricPopupDuration() {
        return biometricPopupDuration;
    }

    public String getChatbotEnable() {
        return chatbotEnable;
    }

    public String getContentSquareTrackingEnabledAndroid() {
        return contentSquareTrackingEnabledAndroid;
    }

    public CustomDialogModelWithLearnMore getCustomDialogModelWithLearnMore() {
        return customDialogModelWithLearnMore;
    }

    public String getDefaultMenuIconId() {
        return defaultMenuIconId;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in this model and in what
     * writeToParcel writes.
     */
    public List<MenuItems> getDrawerItems() {
        return this.drawerItemsList;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public LivePersonTagScreenProperty getLivePersonTagScreenProperty() {
        return livePersonTagScreenProperty;
    }

    public String getLncLogoutUrl() {
        return lncLogoutUrl;
    }

    public CustomDialogModelWithLearnMore getMarketingPromoPopUp() {
        return marketingPromoPopUp;
    }

    public String getMvbNewChatBotEnabled() {
        return mvbNewChatBotEnabled;
    }

    public PromoBadge getNewPromoObject() {
        return newPromoObject;
    }

    public String getNoBiometricPopupDuration() {
        return noBiometricPopupDuration;
    }

    public FingerPrintPopup getNoBiometricSetupPopup() {
        return noBiometricSetupPopup;
    }

    public List<ProfileInfo> getProfileList() {
        return profileList;
    }

    public String getProfilePageLink() {
        return profilePageLink;
    }

    public String getRegisterEngage() {
        return registerEngage;
    }

    public String getSalesChatUrl() {
        return salesChatUrl;
    }

    public String getTestProfile() {
        return testProfile;
    }

    public String getUiAcceptLabel() {
        return uiAcceptLabel;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWifiAnalyzerMdn() {
        return wifiAnalyzerMdn;
    }

    public boolean isCheckBoxEnable() {
        return checkBoxEnable;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBiometricPopupDuration(String biometricPopupDuration) {
        this.biometricPopupDuration = biometricPopupDuration;
    }

    public void setChatbotEnable(String chatbotEnable) {
        this.chatbotEnable = chatbotEnable;
    }

    public void setCheckBoxEnable(boolean checkBoxEnable) {
        this.checkBoxEnable = checkBoxEnable;
    }

    public void setContentSquareTrackingEnabledAndroid(String contentSquareTrackingEnabledAndroid) {
        this.contentSquareTrackingEnabledAndroid = contentSquareTrackingEnabledAndroid;
    }

    public void setCustomDialogModelWithLearnMore(CustomDialogModelWithLearnMore customDialogModelWithLearnMore) {
        this.customDialogModelWithLearnMore = customDialogModelWithLearnMore;
    }

    public void setDefaultMenuIconId(String defaultMenuIconId) {
        this.defaultMenuIconId = defaultMenuIconId;
    }

    /**
     * Appends one item instead of replacing the list: calls with A, B, then A again leave the list
     * as A, B, A.
     */
    public void setDrawerItemsList(MenuItems drawerItemsList) {
        this.drawerItemsList.add(drawerItemsList);
    }

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public void setLivePersonTagScreenProperty(LivePersonTagScreenProperty livePersonTagScreenProperty) {
        this.livePersonTagScreenProperty = livePersonTagScreenProperty;
    }

    public void setLncLogoutUrl(String lncLogoutUrl) {
        this.lncLogoutUrl = lncLogoutUrl;
    }

    public void setMarketingPromoPopUp(CustomDialogModelWithLearnMore marketingPromoPopUp) {
        this.marketingPromoPopUp = marketingPromoPopUp;
    }

    public void setMvbNewChatBotEnabled(String mvbNewChatBotEnabled) {
        this.mvbNewChatBotEnabled = mvbNewChatBotEnabled;
    }

    public void setNewPromoObject(PromoBadge newPromoObject) {
        this.newPromoObject = newPromoObject;
    }

    public void setNoBiometricPopupDuration(String noBiometricPopupDuration) {
        this.noBiometricPopupDuration = noBiometricPopupDuration;
    }

    public void setNoBiometricSetupPopup(FingerPrintPopup finBioPopUp) {
        this.noBiometricSetupPopup = finBioPopUp;
    }

    public void setProfileList(List<ProfileInfo> profileList) {
        this.profileList = profileList;
    }

    public void setProfilePageLink(String profilePageLink) {
        this.profilePageLink = profilePageLink;
    }

    public void setRegisterEngage(String registerEngage) {
        this.registerEngage = registerEngage;
    }

    public void setSalesChatUrl(String salesChatUrl) {
        this.salesChatUrl = salesChatUrl;
    }

    public void setTestProfile(String testProfile) {
        this.testProfile = testProfile;
    }

    public void setUiAcceptLabel(String uiAcceptLabel) {
        this.uiAcceptLabel = uiAcceptLabel;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWifiAnalyzerMdn(String wifiAnalyzerMdn) {
        this.wifiAnalyzerMdn = wifiAnalyzerMdn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(drawerItemsList);
        dest.writeString(chatbotEnable);
        dest.writeString(mvbNewChatBotEnabled);
        dest.writeString(defaultMenuIconId);
        dest.writeTypedList(profileList);
        dest.writeString(profilePageLink);
        dest.writeString(jSessionIdMobileApp);
        dest.writeString(biometricPopupDuration);
        dest.writeString(noBiometricPopupDuration);
        dest.writeString(uiAcceptLabel);
        dest.writeString(lncLogoutUrl);
        dest.writeString(uuid);
        dest.writeString(registerEngage);
        // writeParcelable stores the object's class name before its data, which is why each
        // matching read passes a class loader.
        dest.writeParcelable(livePersonTagScreenProperty, flags);
        dest.writeParcelable(customDialogModelWithLearnMore, flags);
        // Written as 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte((byte) (checkBoxEnable ? 1 : 0));
        dest.writeParcelable(noBiometricSetupPopup, flags);
        dest.writeString(accountType);
        dest.writeParcelable(newPromoObject, flags);
        dest.writeString(testProfile);
        dest.writeString(ecpdId);
        dest.writeString(contentSquareTrackingEnabledAndroid);
        dest.writeParcelable(marketingPromoPopUp, flags);
        dest.writeString(wifiAnalyzerMdn);
        dest.writeString(salesChatUrl);
    }

    protected MenuScreenModel(Parcel in) {
        // Must run first because the parent's fields lead the Parcel.
        super(in);
        // The byte read further down overwrites this, so the final value always comes from the
        // Parcel.
        this.checkBoxEnable = false;
        // Rebuilds each item through MenuItems.CREATOR; a list written as null returns null here,
        // so after parcelling getDrawerItems can return null even though a fresh model never does.
        this.drawerItemsList = in.createTypedArrayList(MenuItems.CREATOR);
        this.chatbotEnable = in.readString();
        this.mvbNewChatBotEnabled = in.readString();
        this.defaultMenuIconId = in.readString();
        this.profileList = in.createTypedArrayList(ProfileInfo.CREATOR);
        this.profilePageLink = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.biometricPopupDuration = in.readString();
        this.noBiometricPopupDuration = in.readString();
        this.uiAcceptLabel = in.readString();
        this.lncLogoutUrl = in.readString();
        this.uuid = in.readString();
        this.registerEngage = in.readString();
        this.livePersonTagScreenProperty = in.readParcelable(LivePersonTagScreenProperty.class.getClassLoader());
        this.customDialogModelWithLearnMore = in.readParcelable(CustomDialogModelWithLearnMore.class.getClassLoader());
        // Read at exactly the position it was written, between the two dialog models, to keep
        // every later field aligned.
        this.checkBoxEnable = in.readByte() != 0;
        this.noBiometricSetupPopup = in.readParcelable(FingerPrintPopup.class.getClassLoader());
        this.accountType = in.readString();
        this.newPromoObject = in.readParcelable(PromoBadge.class.getClassLoader());
        this.testProfile = in.readString();
        this.ecpdId = in.readString();
        this.contentSquareTrackingEnabledAndroid = in.readString();
        this.marketingPromoPopUp = in.readParcelable(CustomDialogModelWithLearnMore.class.getClassLoader());
        this.wifiAnalyzerMdn = in.readString();
        // Matches the last write; a new field must take the same position in both methods.
        this.salesChatUrl = in.readString();
    }
}
