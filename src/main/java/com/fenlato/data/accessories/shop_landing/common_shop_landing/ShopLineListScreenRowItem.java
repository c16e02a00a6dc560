/*
 * One line entry used by the shop line list, pagination and mtn search screen models. It holds
 * mtn, ecpdId, accountNumber, the first and last name, a status code and description, upgEligDate,
 * upgEligIndicator, costCenter, deviceUrlMicroImage, equipmentModel, an upgradeLabel and an
 * Action. It is filled through setters after the no-argument constructor. It is parceled as
 * thirteen strings followed by the Action and rebuilt in that order by the protected Parcel
 * constructor. Each parent list writes these rows with writeTypedList and reads them with
 * createTypedArrayList and this class's CREATOR.
 */
package com.fenlato.data.accessories.shop_landing.common_shop_landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

import lombok.Getter;
import lombok.Setter;

public class ShopLineListScreenRowItem implements Parcelable {

    @Getter
    @Setter
    private String upgradeLabel;

    @Getter
    @Setter
    private String mtn;

    @Getter
    @Setter
    private String ecpdId;

    @Getter
    @Setter
    private String accountNumber;

    @Getter
    @Setter
    private String statusCode;

    @Getter
    @Setter
    private String statusDesc;

    @Getter
    @Setter
    private String firstName;

    @Getter
    @Setter
    private String lastName;

    @Getter
    @Setter
    private String upgEligDate;

    @Getter
    @Setter
    private String upgEligIndicator;

    @Getter
    @Setter
    private String costCenter;

    @Getter
    @Setter
    private String deviceUrlMicroImage;

    @Getter
    @Setter
    private String equipmentModel;

    @Getter
    @Setter
    private Action action;

    public ShopLineListScreenRowItem() {
    }

    public static final Creator<ShopLineListScreenRowItem> CREATOR = new Creator<ShopLineListScreenRowItem>() {
        @Override
        public ShopLineListScreenRowItem createFromParcel(Parcel in) {
            return new ShopLineListScreenRowItem(in);
        }

        @Override
        public ShopLineListScreenRowItem[] newArray(int size) {
            return new ShopLineListScreenRowItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order follows this method, not the field declarations: upgradeLabel is declared
        // first but written thirteenth, and the Parcel constructor also reads it thirteenth. A new
        // field must be appended at the same position in both methods.
        dest.writeString(mtn);
        dest.writeString(ecpdId);
        dest.writeString(accountNumber);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(statusCode);
        dest.writeString(statusDesc);
        dest.writeString(upgEligDate);
        dest.writeString(upgEligIndicator);
        dest.writeString(costCenter);
        dest.writeString(deviceUrlMicroImage);
        dest.writeString(equipmentModel);
        dest.writeString(upgradeLabel);
        // The Action comes last and may be null. writeParcelable records its class, so
        // readParcelable can rebuild it using Action's class loader.
        dest.writeParcelable(action, flags);
    }

    /**
     * There are fourteen sequential reads, so one skipped or swapped read shifts every later
     * value. For example, without the statusCode read, statusCode would receive statusDesc's text,
     * and the Action read would start at the wrong position.
     */
    protected ShopLineListScreenRowItem(Parcel in) {
        mtn = in.readString();
        ecpdId = in.readString();
        accountNumber = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        statusCode = in.readString();
        statusDesc = in.readString();
        upgEligDate = in.readString();
        upgEligIndicator = in.readString();
        costCenter = in.readString();
        deviceUrlMicroImage = in.readString();
        equipmentModel = in.readString();
        upgradeLabel = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
    }

    public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }
    public void setAction(Action action) { this.action = action; }
    public void setCostCenter(String costCenter) { this.costCenter = costCenter; }
    public void setDeviceUrlMicroImage(String deviceUrlMicroImage) { this.deviceUrlMicroImage = deviceUrlMicroImage; }
    public void setEcpdId(String ecpdId) { this.ecpdId = ecpdId; }
    public void setEquipmentModel(String equipmentModel) { this.equipmentModel = equipmentModel; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public void setMtn(String mtn) { this.mtn = mtn; }
    public void setStatusCode(String statusCode) { this.statusCode = statusCode; }
    public void setStatusDesc(String statusDesc) { this.statusDesc = statusDesc; }
    public void setUpgEligDate(String upgEligDate) { this.upgEligDate = upgEligDate; }
    public void setUpgEligIndicator(String upgEligIndicator) { this.upgEligIndicator = upgEligIndicator; }
    public void setUpgradeLabel(String upgradeLabel) { this.upgradeLabel = upgradeLabel; }
}
