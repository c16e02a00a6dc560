/*
 * Carries the data for one screen step: a byte array held in agreementPdf, a session id, device
 * and SKU ids, three flag strings and an OrderList, all filled through the setters and read back
 * through the getters. buildScreenSwitcherEvent hands this model to FragmentXupPrileZa. To move
 * between Android components, writeToParcel flattens the model into a Parcel and CREATOR rebuilds
 * it through the Parcel constructor. Both start with the superclass state and then handle these
 * fields in one fixed order, so any new field must go into both at the same position.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_device_agreement;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_device_agreement.FragmentXupPrileZa;


import app.event.ScreenSwitcherEvent;

import app.order.model.OrderList;

/**
 * Screen Model Class
 */


public class XupPrileZaScreenModel extends  ScreenBaseModel {

    /**
     * May be null; writeToParcel and the Parcel constructor carry the null case with a -1 length
     * marker.
     */
    private byte[] agreementPdf ;
    private String jSessionIdMobileApp;
    private String deviceId;
    private String skuId;
    private String portInFlag;
    private String tradeInFlag;
    private String deviceProtectionFlag;
    private OrderList adobeAnalyticsTrackerObj;


    public XupPrileZaScreenModel(String title) {
        super(title);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is built from this model, and the same model goes into the event.
        return new ScreenSwitcherEvent(FragmentXupPrileZa.newInstance(this), this, false);
    }


    public OrderList getAdobeAnalyticsTrackerObj() {
        return adobeAnalyticsTrackerObj;
    }

    public byte[] getAgreementPdf() {
        return agreementPdf;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceProtectionFlag() {
        return deviceProtectionFlag;
    }

    public String getPortInFlag() {
        return portInFlag;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getTradeInFlag() {
        return tradeInFlag;
    }

    public String getjSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setAdobeAnalyticsTrackerObj(OrderList adobeAnalyticsTrackerObj) {
        this.adobeAnalyticsTrackerObj = adobeAnalyticsTrackerObj;
    }

    public void setAgreementPdf(byte[] agreementPdf) {
        this.agreementPdf = agreementPdf;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceProtectionFlag(String deviceProtectionFlag) {
        this.deviceProtectionFlag = deviceProtectionFlag;
    }

    public void setPortInFlag(String portInFlag) {
        this.portInFlag = portInFlag;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTradeInFlag(String tradeInFlag) {
        this.tradeInFlag = tradeInFlag;
    }

    public void setjSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes an explicit length before the array, -1 for null; writeByteArray then writes its
        // own length prefix, so a 3-byte array appears as 3, then 3, then the bytes.
        dest.writeInt(this.agreementPdf == null ? -1 : this.agreementPdf.length);
        dest.writeByteArray(this.agreementPdf);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.deviceId);
        dest.writeString(this.skuId);
        dest.writeString(this.portInFlag);
        dest.writeString(this.tradeInFlag);
        dest.writeString(this.deviceProtectionFlag);
        dest.writeParcelable(this.adobeAnalyticsTrackerObj, flags);
    }

    protected XupPrileZaScreenModel(Parcel in) {
        super(in);
        int agreementPdfLength = in.readInt();
        // A negative marker means the array was null, and createByteArray consumes the -1 prefix
        // written by writeByteArray and gives null. Otherwise an array of the recorded size is
        // made, and readByteArray fills it after reading the array's own prefix.
        if (agreementPdfLength < 0) {
            this.agreementPdf = in.createByteArray();
        } else {
            this.agreementPdf = new byte[agreementPdfLength];
            in.readByteArray(this.agreementPdf);
        }
        this.jSessionIdMobileApp = in.readString();
        this.deviceId = in.readString();
        this.skuId = in.readString();
        this.portInFlag = in.readString();
        this.tradeInFlag = in.readString();
        this.deviceProtectionFlag = in.readString();
        // Reads back whatever writeParcelable stored, null included, using the OrderList class
        // loader to locate the class.
        this.adobeAnalyticsTrackerObj = in.readParcelable(OrderList.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild the model from a Parcel; createFromParcel
     * just delegates to the protected constructor.
     */
    public static final Creator<XupPrileZaScreenModel> CREATOR = new Creator<XupPrileZaScreenModel>() {
        @Override
        public XupPrileZaScreenModel createFromParcel(Parcel source) {
            return new XupPrileZaScreenModel(source);
        }

        @Override
        public XupPrileZaScreenModel[] newArray(int size) {
            return new XupPrileZaScreenModel[size];
        }
    };
}
