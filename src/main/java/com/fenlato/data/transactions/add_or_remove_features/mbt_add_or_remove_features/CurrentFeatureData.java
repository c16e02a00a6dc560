/*
 * Holds the display text, flags and nested popup models for one feature row, and carries them
 * across Android Parcel boundaries. Callers build an instance with the no-arg constructor and
 * setters. The Parcel constructor, which CREATOR calls, rebuilds it by reading every field in the
 * exact order writeToParcel wrote them. CurrentFeatureGroupData keeps typed lists of these objects
 * and parcels each one through the same pair of methods.
 */
package com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.spoc.KnowMoreModel;

public class CurrentFeatureData implements Parcelable {
    private String title;
    private String price;
    private String featureName;
    private String featureGroupId;
    private boolean required;
    private boolean showPopup;
    private KnowMoreModel knowMoreModel;
    private String featureGroupName;
    private String deleteUndoString;
    /**
     * Starts false, so a freshly built row is not marked for undo until setUndoDeleteFlag(true) is
     * called; the flag survives a parcel round trip as one byte.
     */
    private boolean undoDeleteFlag = false;
    private CustomDialogModel confirmPopup;

    public CurrentFeatureData() {

    }

    public CustomDialogModel getConfirmPopup() {
        return confirmPopup;
    }

    public String getDeleteUndoString() {
        return deleteUndoString;
    }

    public String getFeatureGroupId() {
        return featureGroupId;
    }

    public String getFeatureGroupName() {
        return featureGroupName;
    }

    public String getFeatureName() {
        return featureName;
    }

    public KnowMoreModel getKnowMoreModel() {
        return knowMoreModel;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isShowPopup() {
        return showPopup;
    }

    public boolean isUndoDeleteFlag() {
        return undoDeleteFlag;
    }

    public void setConfirmPopup(CustomDialogModel confirmPopup) {
        this.confirmPopup = confirmPopup;
    }

    public void setDeleteUndoString(String deleteUndoString) {
        this.deleteUndoString = deleteUndoString;
    }

    public void setFeatureGroupId(String featureGroupId) {
        this.featureGroupId = featureGroupId;
    }

    public void setFeatureGroupName(String featureGroupName) {
        this.featureGroupName = featureGroupName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setKnowMoreModel(KnowMoreModel knowMoreModel) {
        this.knowMoreModel = knowMoreModel;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setShowPopup(boolean showPopup) {
        this.showPopup = showPopup;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUndoDeleteFlag(boolean undoDeleteFlag) {
        this.undoDeleteFlag = undoDeleteFlag;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents, such as file descriptors, among the values
        // this class writes itself.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format: the Parcel constructor reads the same
        // eleven values in the same sequence. A new field must go into the same position in both
        // methods, or every later read is shifted and gets the wrong value.
        dest.writeString(this.title);
        dest.writeString(this.price);
        dest.writeString(this.featureName);
        dest.writeString(this.featureGroupId);
        // Each boolean becomes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showPopup ? (byte) 1 : (byte) 0);
        // writeParcelable records the class name before the object, and a null model is written as
        // a null marker. This lets readParcelable rebuild the nested KnowMoreModel or hand back
        // null.
        dest.writeParcelable(this.knowMoreModel, flags);
        dest.writeString(this.featureGroupName);
        dest.writeString(this.deleteUndoString);
        dest.writeByte(this.undoDeleteFlag ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.confirmPopup, flags);
    }

    /**
     * Mirrors writeToParcel field by field. For example, the fifth and sixth reads are the bytes
     * for required and showPopup, so reordering either method swaps or corrupts these flags.
     */
    protected CurrentFeatureData(Parcel in) {
        this.title = in.readString();
        this.price = in.readString();
        this.featureName = in.readString();
        this.featureGroupId = in.readString();
        this.required = in.readByte() != 0;
        this.showPopup = in.readByte() != 0;
        // Passing the expected type's class loader lets the Parcel resolve the class name that
        // writeParcelable stored for the nested model.
        this.knowMoreModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.featureGroupName = in.readString();
        this.deleteUndoString = in.readString();
        this.undoDeleteFlag = in.readByte() != 0;
        this.confirmPopup = in.readParcelable(CustomDialogModel.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances. newArray only allocates
     * an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<CurrentFeatureData> CREATOR = new Parcelable.Creator<CurrentFeatureData>() {
        @Override
        public CurrentFeatureData createFromParcel(Parcel source) {
            return new CurrentFeatureData(source);
        }

        @Override
        public CurrentFeatureData[] newArray(int size) {
            return new CurrentFeatureData[size];
        }
    };
}
