/*
 * Base model for a feed card. It holds display strings and colours, an Action, dialog and
 * know-more models, a status label, three int view-state fields and a free-form requestInfo map,
 * and it travels between Android components as a Parcelable. writeToParcel emits the fields in one
 * fixed sequence, and the protected Parcel constructor reads them back in that sequence.
 * Subclasses such as BiometricAuthCard and FullImageCard call the super versions first and then
 * append their own fields, so this class's order is a prefix every subclass depends on.
 */
package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.StatusLabel;

import util.MapUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BaseCard implements Parcelable {
    //region Variable Declaration
    private String cardType;
    private String cardName;
    private String subHeadLine;
    private String subHeadLineColor;
    private String subInfo;
    private String subInfoColor;
    private String subHeaderBgColor;
    private String altText;

    private Action action;
    private int itemViewType;
    private int deletedViewType;
    private int isDeleting;
    private CustomDialogModel customDialogModel;
    private KnowMoreModel knowMoreScreen;
    private String cardHide;
    /**
     * Values are written with Parcel.writeValue, so each must be a type Parcel can write, such as
     * strings, boxed primitives, Parcelables, or lists and maps of these; any other type makes
     * writeToParcel throw.
     */
    private Map<String, Object> requestInfo;
    private String transType;
	private StatusLabel selfPromoDetails;
    private String backgroundColor;
    private String textColor;
    //endregion

    //region Getter
    public Action getAction() {
        return action;
    }

    public String getAltText() {
        return altText;
    }

	public StatusLabel getSelfPromoDetails() {
		return selfPromoDetails;
	}

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCardHide() {
        return cardHide;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public CustomDialogModel getCustomDialogModel() {
        return customDialogModel;
    }

    public int getDeletedViewType() {
        return deletedViewType;
    }

    public int getIsDeleting() {
        return isDeleting;
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public Map<String, Object> getRequestInfo() {
        return requestInfo;
    }

    public String getSubHeadLine() {
        return subHeadLine;
    }

    public String getSubHeadLineColor() {
        return subHeadLineColor;
    }

    public String getSubHeaderBgColor() {
        return subHeaderBgColor;
    }

    public String getSubInfo() {
        return subInfo;
    }

    public String getSubInfoColor() {
        return subInfoColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTransType() {
        return transType;
    }
    //endregion

    //region Setter
    public void setAction(Action action) {
        this.action = action;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

	public void setSelfPromoDetails( StatusLabel selfPromoDetails ) {
		this.selfPromoDetails = selfPromoDetails;
	}

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCardHide(String cardHide) {
        this.cardHide = cardHide;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCustomDialogModel(CustomDialogModel customDialogModel) {
        this.customDialogModel = customDialogModel;
    }

    public void setDeletedViewType(int deletedViewType) {
        this.deletedViewType = deletedViewType;
    }

    public void setIsDeleting(int isDeleting) {
        this.isDeleting = isDeleting;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setRequestInfo(Map<String, Object> requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setSubHeadLine(String subHeadLine) {
        this.subHeadLine = subHeadLine;
    }

    public void setSubHeadLineColor(String subHeadLineColor) {
        this.subHeadLineColor = subHeadLineColor;
    }

    public void setSubHeaderBgColor(String subHeaderBgColor) {
        this.subHeaderBgColor = subHeaderBgColor;
    }

    public void setSubInfo(String subInfo) {
        this.subInfo = subInfo;
    }

    public void setSubInfoColor(String subInfoColor) {
        this.subInfoColor = subInfoColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
    //endregion

    //region Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseCard baseCard = (BaseCard) o;
        // Two cards are equal only when they have the very same runtime class and match on the
        // three int fields plus subHeadLine, subHeadLineColor, subInfo, subInfoColor,
        // subHeaderBgColor, altText and cardHide. cardType, cardName, transType, backgroundColor,
        // textColor and the object-valued fields are not compared.
        return itemViewType == baseCard.itemViewType && deletedViewType == baseCard.deletedViewType && isDeleting == baseCard.isDeleting && Objects.equals(subHeadLine, baseCard.subHeadLine) && Objects.equals(subHeadLineColor, baseCard.subHeadLineColor) && Objects.equals(subInfo, baseCard.subInfo) && Objects.equals(subInfoColor, baseCard.subInfoColor) && Objects.equals(subHeaderBgColor, baseCard.subHeaderBgColor) && Objects.equals(altText, baseCard.altText) && Objects.equals(cardHide, baseCard.cardHide);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the ten fields that equals compares, so equal cards give equal hashes; a
        // field added to one of these methods needs the same change in the other.
        return Objects.hash(subHeadLine, subHeadLineColor, subInfo, subInfoColor, subHeaderBgColor, altText, itemViewType, deletedViewType, isDeleting, cardHide);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    //endregion

    //region Constructor
    public BaseCard() {
    }
    //endregion

    //region Parcelable Override Method
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence from here down is the wire format. The constructor reads each slot in the
        // same position, and subclass data follows textColor at the end.
        dest.writeString(this.cardType);
        dest.writeString(this.cardName);
        dest.writeString(this.subHeadLine);
        dest.writeString(this.subHeadLineColor);
        dest.writeString(this.subInfo);
        dest.writeString(this.subInfoColor);
        dest.writeString(this.subHeaderBgColor);
        dest.writeString(this.altText);
        // writeParcelable records the object's class name before its data, or a null marker, so
        // readParcelable can rebuild the right type or return null.
        dest.writeParcelable(this.action, flags);
        dest.writeInt(this.itemViewType);
        dest.writeInt(this.deletedViewType);
        dest.writeInt(this.isDeleting);
        dest.writeParcelable(this.customDialogModel, flags);
        dest.writeParcelable(this.knowMoreScreen, flags);
        dest.writeString(this.cardHide);
        // The map is flattened as a count followed by key, value pairs; two entries give 2, key1,
        // value1, key2, value2. When MapUtils.isEmpty reports the map empty, only the count 0 is
        // written.
        if(MapUtils.isEmpty(this.requestInfo)) {
            dest.writeInt(0);
        } else {
            dest.writeInt(this.requestInfo.size());
            for (Map.Entry<String, Object> entry : this.requestInfo.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeValue(entry.getValue());
            }
        }
        dest.writeString(this.transType);
		dest.writeParcelable(this.selfPromoDetails, flags);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.textColor);
    }

    protected BaseCard(Parcel in) {
        this.cardType = in.readString();
        this.cardName = in.readString();
        this.subHeadLine = in.readString();
        this.subHeadLineColor = in.readString();
        this.subInfo = in.readString();
        this.subInfoColor = in.readString();
        this.subHeaderBgColor = in.readString();
        this.altText = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.itemViewType = in.readInt();
        this.deletedViewType = in.readInt();
        this.isDeleting = in.readInt();
        this.customDialogModel = in.readParcelable(CustomDialogModel.class.getClassLoader());
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.cardHide = in.readString();
        // The HashMap is sized from the stored count. Because it is always created, a count of 0
        // gives an empty map, so requestInfo is never null after a round trip.
        int requestInfoSize = in.readInt();
        this.requestInfo = new HashMap<String, Object>(requestInfoSize);
        for (int i = 0; i < requestInfoSize; i++) {
            String key = in.readString();
            // readValue needs a class loader to rebuild Parcelable values, and BaseCard's loader
            // is used for every value in the map.
            Object value = in.readValue(BaseCard.class.getClassLoader());
            this.requestInfo.put(key, value);
        }
		this.transType = in.readString();
		this.selfPromoDetails = in.readParcelable(StatusLabel.class.getClassLoader());
        this.backgroundColor = in.readString();
        this.textColor = in.readString();
    }

    /**
     * Rebuilds plain BaseCard objects only; each subclass declares its own CREATOR so its extra
     * fields are read as well.
     */
    public static final Creator<BaseCard> CREATOR = new Creator<BaseCard>() {
        @Override
        public BaseCard createFromParcel(Parcel source) {
            return new BaseCard(source);
        }

        @Override
        public BaseCard[] newArray(int size) {
            return new BaseCard[size];
        }
    };
    //endregion
}
