/*
 * Holds two feature lists for a package, chargeable and included, each with its own header label,
 * and builds the event that shows ZalvoNixFeatures for this model. Both lists are
 * PackageFeatureInformation, so their positions in the Parcel are all that tells them apart:
 * writeToParcel writes label, list, label, list after the superclass state, and the Parcel
 * constructor reads them back in that order.
 */
package com.fenlato.data.orders_redesign.order_details.wfm.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.features.ZalvoNixFeatures;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.plan2.PackageFeatureInformation;

public class WFMOrderDetailsChargesPackagesTabFeaturesScreenModel extends ScreenBaseModel {

    private String chargeableHeaderLabel;
    /**
     * Both feature lists are package-private and start empty on the Java constructors; setters
     * store the caller's list reference, and a null list round-trips through the Parcel as null.
     */
    List<PackageFeatureInformation> chargeableFeatures = new ArrayList<>();
    private String includedHeaderLabel;
    List<PackageFeatureInformation> includedFeatures = new ArrayList<>();


    public WFMOrderDetailsChargesPackagesTabFeaturesScreenModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes this instance to ZalvoNixFeatures.newInstance and to the event, so the fragment
        // and the event refer to the same model.
        return new ScreenSwitcherEvent(ZalvoNixFeatures.newInstance(this), this, false);
    }

    /**
     * Returns the live list, not a copy; edits made by a caller change what the next writeToParcel
     * sends.
     */
    public List<PackageFeatureInformation> getChargeableFeatures() {
        return chargeableFeatures;
    }

    public String getChargeableHeaderLabel() {
        return chargeableHeaderLabel;
    }

    public List<PackageFeatureInformation> getIncludedFeatures() {
        return includedFeatures;
    }

    public String getIncludedHeaderLabel() {
        return includedHeaderLabel;
    }

    public void setChargeableFeatures(List<PackageFeatureInformation> chargeableFeatures) {
        this.chargeableFeatures = chargeableFeatures;
    }

    public void setChargeableHeaderLabel(String chargeableHeaderLabel) {
        this.chargeableHeaderLabel = chargeableHeaderLabel;
    }

    public void setIncludedFeatures(List<PackageFeatureInformation> includedFeatures) {
        this.includedFeatures = includedFeatures;
    }

    public void setIncludedHeaderLabel(String includedHeaderLabel) {
        this.includedHeaderLabel = includedHeaderLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.chargeableHeaderLabel);
        // Swapping the chargeable and included pairs here without the same change in the Parcel
        // constructor would not fail, since both lists share a type, but would show each list
        // under the other's header.
        dest.writeTypedList(this.chargeableFeatures);
        dest.writeString(this.includedHeaderLabel);
        dest.writeTypedList(this.includedFeatures);
    }

    public WFMOrderDetailsChargesPackagesTabFeaturesScreenModel(String eventName) {
        super(eventName);
    }

    protected WFMOrderDetailsChargesPackagesTabFeaturesScreenModel(Parcel in) {
        super(in);
        this.chargeableHeaderLabel = in.readString();
        this.chargeableFeatures = in.createTypedArrayList(PackageFeatureInformation.CREATOR);
        this.includedHeaderLabel = in.readString();
        this.includedFeatures = in.createTypedArrayList(PackageFeatureInformation.CREATOR);
    }

    public static final Parcelable.Creator<WFMOrderDetailsChargesPackagesTabFeaturesScreenModel> CREATOR = new Parcelable.Creator<WFMOrderDetailsChargesPackagesTabFeaturesScreenModel>() {
        @Override
        public WFMOrderDetailsChargesPackagesTabFeaturesScreenModel createFromParcel(Parcel source) {
            return new WFMOrderDetailsChargesPackagesTabFeaturesScreenModel(source);
        }

        @Override
        public WFMOrderDetailsChargesPackagesTabFeaturesScreenModel[] newArray(int size) {
            return new WFMOrderDetailsChargesPackagesTabFeaturesScreenModel[size];
        }
    };
}
