/*
 * Carries the charges data for selected lines: a map of PromoAction values keyed by string, an
 * account number and a PricePlanDetail, on top of the ScreenBaseModel state. All three fields are
 * set through setters. Parceling writes the base fields first, then the map, the account number
 * and the price plan, and the Parcel constructor reads them back in that order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.jax;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.net.tos.common.PromoAction;

import java.util.HashMap;

import billresponse.PricePlanDetail;

public class JaxSelectLinesChargesModel extends ScreenBaseModel {
    /**
     * Declared as HashMap rather than Map because it travels through writeSerializable. Every
     * PromoAction stored in it must therefore be serializable for parceling to succeed.
     */
    private HashMap<String, PromoAction> actionMap;
    private String accountNo;
    private PricePlanDetail pricePlanDetailVO;

    public JaxSelectLinesChargesModel() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public HashMap<String, PromoAction> getActionMap() {
        return actionMap;
    }

    public PricePlanDetail getPricePlanDetailVO() {
        return pricePlanDetailVO;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setActionMap(HashMap<String, PromoAction> actionMap) {
        this.actionMap = actionMap;
    }

    public void setPricePlanDetailVO(PricePlanDetail pricePlanDetailVO) {
        this.pricePlanDetailVO = pricePlanDetailVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The whole map goes through Java serialization, so a null map is read back as null.
        dest.writeSerializable(this.actionMap);
        dest.writeString(this.accountNo);
        dest.writeParcelable(this.pricePlanDetailVO, flags);
    }

    protected JaxSelectLinesChargesModel(Parcel in) {
        super(in);
        // readSerializable returns a plain Serializable, so the cast to the generic map type is
        // unchecked.
        this.actionMap = (HashMap<String, PromoAction>) in.readSerializable();
        this.accountNo = in.readString();
        // The PricePlanDetail class loader lets the Parcel find the concrete class that was
        // written.
        this.pricePlanDetailVO = in.readParcelable(PricePlanDetail.class.getClassLoader());
    }

    public static final Creator<JaxSelectLinesChargesModel> CREATOR = new Creator<JaxSelectLinesChargesModel>() {
        @Override
        public JaxSelectLinesChargesModel createFromParcel(Parcel source) {
            return new JaxSelectLinesChargesModel(source);
        }

        @Override
        public JaxSelectLinesChargesModel[] newArray(int size) {
            return new JaxSelectLinesChargesModel[size];
        }
    };
}
