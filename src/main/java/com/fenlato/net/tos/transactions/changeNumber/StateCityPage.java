/*
 * Read-only Gson model that adds state and city lists, the current and selected values, their
 * labels and a page link, plus subscriber and account values, to the common page fields. states
 * and cities are the lists Gson built and stay null when their keys are absent, so callers must
 * check before iterating. stateSelected and state come from different keys and are filled
 * independently.
 */
package com.fenlato.net.tos.transactions.changeNumber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class StateCityPage extends BasePageResponse
{
    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    @SerializedName("changeAreaCode")
    @Expose
    private String changeAreaCode;

    @SerializedName("cityLbl")
    @Expose
    private String cityLbl;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName( "mtn" )
    @Expose
    private String mtn;

    @SerializedName( "pageTitle" )
    @Expose
    private String pageTitle;

    /**
     * Kept as an opaque string from the response; this class neither builds nor checks it.
     */
    @SerializedName( "stateCityPageLink" )
    @Expose
    private String stateCityPageLink;

    /**
     * Null when "states" is missing and an empty list when the JSON sends an empty array; the
     * getter hands out this same instance.
     */
    @SerializedName( "states" )
    @Expose
    private List<String> states;

    @SerializedName( "cities" )
    @Expose
    private List<String> cities;

    @SerializedName( "stateLbl" )
    @Expose
    private String stateLbl;

    @SerializedName( "stateSelected" )
    @Expose
    private String stateSelected;

    @SerializedName("subscriberLastName")
    @Expose
    private String subscriberLastName;

    @SerializedName("subscriberFirstName")
    @Expose
    private String subscriberFirstName;

    @SerializedName("zip")
    @Expose
    private String zip;

    public String getAccountNo() {
        return accountNo;
    }

    public String getChangeAreaCode() {
        return changeAreaCode;
    }

    public List<String> getCities() {
        return cities;
    }

    public String getCity() {
        return city;
    }

    public String getCityLbl() {
        return cityLbl;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getState() {
        return state;
    }

    public String getStateCityPageLink() {
        return stateCityPageLink;
    }

    public String getStateLbl() {
        return stateLbl;
    }

    public String getStateSelected() {
        return stateSelected;
    }

    public List<String> getStates() {
        return states;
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
}
