/*
 * Gson response model for the port-in screen, holding subscriber, address, line, fraud and
 * area-code data parsed from the server's JSON. Each field is filled by deserialization under the
 * key in its @SerializedName, and the class has getters but no setters, so values come only from
 * parsing. Getters are declared before some of the fields they read, which Java permits.
 */
package com.fenlato.net.tos.transactions.changeNumber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import portin.PromotionLinkInfo;

public class PortInScreenResponse extends BasePageResponse {

    @SerializedName("fraudIndicator")
    @Expose
    private String fraudIndicator;

    @SerializedName("zip")
    @Expose
    private String zip;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("subscriberFirstName")
    @Expose
    private String subscriberFirstName;
    @SerializedName("subscriberLastName")
    @Expose
    private String subscriberLastName;


    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    /**
     * Deserialized as a nested JSON object into PromotionLinkInfo, not as a string like the other
     * fields.
     */
    @SerializedName("portIn")
    @Expose
    private PromotionLinkInfo portIn;

    public String getFraudIndicator() {
        return fraudIndicator;
    }

    /**
     * The JSON key "jsessionid_mobileapp" differs from the field name, so renaming the field is
     * harmless but the annotation value must keep matching the server key.
     */
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionIdMobileApp;

    public String getMtn() {
        return mtn;
    }

    @SerializedName("pageTitle")
    @Expose
    private String pageTitle;


    public String getMtnStatus() {
        return mtnStatus;
    }

    @SerializedName("mtn")
    @Expose
    private String mtn;

    @SerializedName("mtnStatus")
    @Expose
    private String mtnStatus;

    @SerializedName("screenInfo")
    @Expose
    private String screenInfo;

    /**
     * Read from the key "selectAreaCodeLbl", not "selectAreaCodeLabel".
     */
    @SerializedName("selectAreaCodeLbl")
    @Expose
    private String selectAreaCodeLabel;

    /**
     * Stays null when the response has no "areaCodeList" key, so callers of getAreaCodeList must
     * handle null as well as an empty list.
     */
    @SerializedName("areaCodeList")
    @Expose
    private List<String> areaCodeList = null;

    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    public String getEcpdId() {
        return ecpdId;
    }

    @SerializedName("ecpdId")
    @Expose
    private String ecpdId;




    public String getPageTitle() {
        return pageTitle;
    }

    public PromotionLinkInfo getPortIn() {
        return portIn;
    }


    public String getScreenInfo() {
        return screenInfo;
    }

    public String getSelectAreaCodeLabel() {
        return selectAreaCodeLabel;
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


    public String getJsessionIdMobileApp() {
        return jsessionIdMobileApp;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<String> getAreaCodeList() {
        return areaCodeList;
    }

    public String getCity() {
        return city;
    }

    public String getErrorMsg() {
        return errorMsg;
    }


}
