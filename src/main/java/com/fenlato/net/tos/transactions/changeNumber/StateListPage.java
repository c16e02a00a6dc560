/*
 * Holds labels, a page link and a state list read by Gson, and can be passed between Android
 * components as a Parcel. Unlike the page classes beside it, it does not extend the common page
 * response, so it carries none of those keys. writeToParcel writes five strings and then the list,
 * and the Parcel constructor reads them back in that same order.
 */
package com.fenlato.net.tos.transactions.changeNumber;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateListPage implements Parcelable
{
    @SerializedName("uiTitle")
    @Expose
    private String uiTitle;

    @SerializedName("stateLbl")
    @Expose
    private String stateLbl;

    @SerializedName("cityLbl")
    @Expose
    private String cityLbl;

    @SerializedName("selectStateLbl")
    @Expose
    private String selectStateLbl;

    /**
     * Gson binds this only from the exact key in the annotation, so changing the annotation value
     * breaks the binding.
     */
    @SerializedName("cititesPageLink")
    @Expose
    private String cititesPageLink;

    @SerializedName("stateArray")
    @Expose
    private List<String> stateArray;

    public String getCititesPageLink() {
        return cititesPageLink;
    }

    public String getCityLbl() {
        return cityLbl;
    }

    public List<String> getStateArray() {
        return stateArray;
    }

    public String getStateLbl() {
        return stateLbl;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uiTitle);
        dest.writeString(this.stateLbl);
        dest.writeString(this.cityLbl);
        dest.writeString(this.selectStateLbl);
        dest.writeString(this.cititesPageLink);
        // writeStringList stores the list length first, or -1 for a null list, so
        // createStringArrayList in the reader restores null as null and an empty list as an empty
        // list.
        dest.writeStringList(this.stateArray);
    }

    /**
     * No-arg constructor that Gson can use to create instances before filling fields.
     */
    public StateListPage() {
    }

    protected StateListPage(Parcel in) {
        this.uiTitle = in.readString();
        this.stateLbl = in.readString();
        this.cityLbl = in.readString();
        this.selectStateLbl = in.readString();
        this.cititesPageLink = in.readString();
        this.stateArray = in.createStringArrayList();
    }

    public static final Creator<StateListPage> CREATOR = new Creator<StateListPage>() {
        @Override
        public StateListPage createFromParcel(Parcel source) {
            return new StateListPage(source);
        }

        @Override
        public StateListPage[] newArray(int size) {
            return new StateListPage[size];
        }
    };
}
