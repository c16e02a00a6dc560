/*
 * Routing options nested inside both the business and the holiday greeting models: default and
 * custom KeyConfiguration lists, VoiceMailSettings options, available line strings, a PageLink for
 * search, and label strings. Gson fills it from JSON, and it travels as a nested Parcelable inside
 * those greeting models. clone gives a shallow copy, so a copy shares its lists and PageLink with
 * the original unless they are replaced.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Call Routing Configuration
 */
public class CallRoutingConfig implements Parcelable, Cloneable {

    /**
     * All four lists start empty, and the explicit no-arg constructor lets Gson run these
     * initializers, so a response that omits a key leaves an empty list rather than null.
     */
    @SerializedName("defaultKeyConfigurations")
    @Expose
    private List<KeyConfiguration> defaultKeyConfigurations = new ArrayList<>();
    @SerializedName("customKeyConfigurations")
    @Expose
    private List<KeyConfiguration> customKeyConfigurations = new ArrayList<>();
    @SerializedName("callRouteOptList")
    @Expose
    private List<VoiceMailSettings> callRouteOptList = new ArrayList<>();
    @SerializedName("availableLinesList")
    @Expose
    private List<String> availableLinesList = new ArrayList<>();
    @SerializedName("searchInfo")
    @Expose
    private PageLink searchInfo;
    @SerializedName("callRouteOptChkBox")
    @Expose
    private String callRouteOptChkBox;
    @SerializedName("callRouteOptChkBoxMsg")
    @Expose
    private String callRouteOptChkBoxMsg;
    @SerializedName("transLbl")
    @Expose
    private String transLbl;
    @SerializedName("keyLbl")
    @Expose
    private String keyLbl;
    @SerializedName("callRoutingLbl")
    @Expose
    private String callRoutingLbl;
    @SerializedName("callRouteLbl")
    @Expose
    private String callRouteLbl;
    @SerializedName("keysMsg")
    @Expose
    private String keysMsg;

    public CallRoutingConfig() { }

    /**
     * Clone
     */
    @Override
    public CallRoutingConfig clone() throws CloneNotSupportedException {
        // Object.clone copies field references only, so both objects point at the same four lists
        // and PageLink; adding a KeyConfiguration through one is visible through the other.
        // Implementing Cloneable keeps super.clone from throwing, although the checked exception
        // stays in the signature.
        return (CallRoutingConfig) super.clone();
    }

    public List<String> getAvailableLinesList() {
        return availableLinesList;
    }

    public String getCallRouteLabel() {
        return callRouteLbl;
    }

    public String getCallRouteOptChkBox() {
        return callRouteOptChkBox;
    }

    public String getCallRouteOptChkBoxMsg() {
        return callRouteOptChkBoxMsg;
    }

    public List<VoiceMailSettings> getCallRouteOptList() {
        return callRouteOptList;
    }

    public String getCallRoutingLabel() {
        return callRoutingLbl;
    }

    public List<KeyConfiguration> getCustomKeyConfigurations() {
        return customKeyConfigurations;
    }

    public List<KeyConfiguration> getDefaultKeyConfigurations() {
        return defaultKeyConfigurations;
    }

    public String getKeyLabel() {
        return keyLbl;
    }

    public String getKeysMsg() {
        return keysMsg;
    }

    public PageLink getSearchInfo() {
        return searchInfo;
    }

    public String getTransLabel() {
        return transLbl;
    }

    /**
     * The transfer label, as the after-hours routing row reads it.
     */
    public String getRoutingLabel() {
        // Returns the same transLbl field as getTransLabel, so the two getters always agree.
        return transLbl;
    }

    /** Parcelable */
    @Override
    public int describeContents() {
        return 0;
    }
    /** Parcelable */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel order is searchInfo, the default and custom key lists, six label strings,
        // callRouteOptList, keysMsg, availableLinesList. This differs from the field declaration
        // order, and the Parcel constructor must follow this order, not the declarations.
        parcel.writeParcelable(searchInfo, i);
        // writeTypedList writes a count and then each element's own writeToParcel output without
        // class names, so reading needs KeyConfiguration.CREATOR. A null list is written as -1 and
        // reads back as null.
        parcel.writeTypedList(defaultKeyConfigurations);
        parcel.writeTypedList(customKeyConfigurations);
        parcel.writeString(callRouteOptChkBox);
        parcel.writeString(callRouteOptChkBoxMsg);
        parcel.writeString(transLbl);
        parcel.writeString(keyLbl);
        parcel.writeString(callRoutingLbl);
        parcel.writeString(callRouteLbl);
        parcel.writeTypedList(callRouteOptList);
        parcel.writeString(keysMsg);
        // Pairs with createStringArrayList at the end of the constructor; a null list round-trips
        // as null.
        parcel.writeStringList(availableLinesList);
    }
    /** Parcelable */
    public static final Parcelable.Creator<CallRoutingConfig> CREATOR = new Parcelable.Creator<CallRoutingConfig>() {

        @Override
        public CallRoutingConfig createFromParcel(Parcel parcel) {
            return new CallRoutingConfig(parcel);
        }

        @Override
        public CallRoutingConfig[] newArray(int i) {
            return new CallRoutingConfig[i];
        }
    };
    /** Parcelable */
    protected CallRoutingConfig(Parcel parcel) {
        // The PageLink class loader lets readParcelable resolve the recorded class name, and a
        // null searchInfo comes back as null.
        searchInfo = parcel.readParcelable(PageLink.class.getClassLoader());
        defaultKeyConfigurations = parcel.createTypedArrayList(KeyConfiguration.CREATOR);
        customKeyConfigurations = parcel.createTypedArrayList(KeyConfiguration.CREATOR);
        callRouteOptChkBox = parcel.readString();
        callRouteOptChkBoxMsg = parcel.readString();
        transLbl= parcel.readString();
        keyLbl = parcel.readString();
        callRoutingLbl= parcel.readString();
        callRouteLbl = parcel.readString();
        // No type information was stored for these elements, so VoiceMailSettings.CREATOR must
        // read exactly the layout its writeToParcel produced.
        callRouteOptList = parcel.createTypedArrayList(VoiceMailSettings.CREATOR);
        keysMsg = parcel.readString();
        availableLinesList = parcel.createStringArrayList();
    }
}
