/*
 * Gson model that adds subscriber name, zip, city, state, changeAreaCode, account, line and status
 * values to the common page fields. Its fields are protected rather than private, so subclasses
 * and code in the same package can read or set them directly, while other code only has getters.
 * Gson fills each field from its @SerializedName key and leaves it null when that key is absent.
 */
package com.fenlato.net.tos.transactions.changeNumber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ServiceAddressPage extends BasePageResponse
{
    @SerializedName("subscriberFirstName")
    @Expose
    protected String subscriberFirstName;

    @SerializedName("subscriberLastName")
    @Expose
    protected String subscriberLastName;

    @SerializedName("zipCodeLbl")
    @Expose
    protected String zipCodeLbl;

    @SerializedName("zip")
    @Expose
    protected String zip;

    @SerializedName("city")
    @Expose
    protected String city;

    @SerializedName("state")
    @Expose
    protected String state;

    /**
     * Stored as the raw string from "changeAreaCode"; nothing here parses or checks it.
     */
    @SerializedName( "changeAreaCode" )
    @Expose
    protected String changeAreaCode;

    @SerializedName( "accountNumber" )
    @Expose
    protected String accountNumber;

    @SerializedName( "mtnStatus" )
    @Expose
    protected String mtnStatus;

    @SerializedName( "fraudIndicator" )
    @Expose
    protected String fraudIndicator;

    /**
     * accountNo and accountNumber are separate keys and fill independently.
     */
    @SerializedName( "accountNo" )
    @Expose
    protected String accountNo;

    @SerializedName( "mtn" )
    @Expose
    protected String mtn;

    @SerializedName( "pageTitle" )
    @Expose
    protected String pageTitle;

    @SerializedName( "ecpdId" )
    @Expose
    protected String ecpdId;



    public String getMtnStatus() {
        return mtnStatus;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getState() {
        return state;
    }

    public String getSubscriberFirstName() {
        return subscriberFirstName;
    }

    public String getSubscriberLastName() {
        return subscriberLastName;
    }

    public String getZip() {
        return zip;
    }

    public String getZipCodeLbl() {
        return zipCodeLbl;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getChangeAreaCode() {
        return changeAreaCode;
    }

    public String getCity() {
        return city;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public String getMtn() {
        return mtn;
    }
}
