/*
 * Pairs a title with a list of ActionLink entries, filled by Gson and passed between Android
 * components as a Parcelable. The list is written with writeTypedList and rebuilt with
 * createTypedArrayList using ActionLink.CREATOR, so each element parcels through ActionLink's own
 * methods.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActionGroup implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;
    @SerializedName("actionList")
    List<ActionLink> actionList;

    /**
     * Must read title first and the list second, matching writeToParcel; a null list written there
     * comes back null here.
     */
    protected ActionGroup(Parcel in) {
        title = in.readString();
        actionList = in.createTypedArrayList(ActionLink.CREATOR);
    }

    public static final Creator<ActionGroup> CREATOR = new Creator<ActionGroup>() {
        @Override
        public ActionGroup createFromParcel(Parcel in) {
            return new ActionGroup(in);
        }

        @Override
        public ActionGroup[] newArray(int size) {
            return new ActionGroup[size];
        }
    };

    public List<ActionLink> getActionList() {
        return actionList;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(actionList);
    }
}
