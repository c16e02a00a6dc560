/*
 * Models the line list screen response as Gson fills it: display labels, a review screen
 * container, a group id, a no-results message and the list of SelneVel entries. Fields are read
 * from outside only through getters, and any key missing from the JSON leaves its field null.
 */
package com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import app.model.container5.UIContainerResponse;

import java.util.List;

public class SelneVelListResponse extends BasePageResponse {

    @Expose
    @SerializedName("phoneNumberLbl")
    private String phoneNumberLabel;
    @Expose
    @SerializedName("reviewScreenDetails")
    private UIContainerResponse reviewScreenDetails;
    @Expose
    @SerializedName("searchTxtLbl")
    private String searchTxtLabel;
    @Expose
    @SerializedName("selectAllLbl")
    private String selectAllLabel;
    @Expose
    @SerializedName("userNameLbl")
    private String userNameLabel;
    /**
     * Package-private rather than private, so code in this package can read or replace the list
     * directly. The getter returns this same list object, so changes to its entries, such as
     * SelneVel.setSelected, are seen by every holder.
     */
    @Expose
    @SerializedName("selneVelList")
    List<SelneVel> selneVelList;
    @Expose
    @SerializedName("deviceIdLbl")
    private String deviceIdLabel;
    @Expose
    @SerializedName("deviceModelLbl")
    private String deviceModelLabel;
    @Expose
    @SerializedName("groupId")
    private String groupId;
    /**
     * Text from "noResultsFound", stored as given.
     */
    @Expose
    @SerializedName("noResultsFound")
    private String noResultsFound;

    public String getPhoneNumberLabel() {
        return phoneNumberLabel;
    }

    public UIContainerResponse getReviewScreenDetails() {
        return reviewScreenDetails;
    }

    public String getSearchTxtLabel() {
        return searchTxtLabel;
    }

    public String getSelectAllLabel() {
        return selectAllLabel;
    }

    public String getUserNameLabel() {
        return userNameLabel;
    }

    public List<SelneVel> getSelneVelList() {
        return selneVelList;
    }

    public String getDeviceIdLabel() {
        return deviceIdLabel;
    }

    public String getDeviceModelLabel() {
        return deviceModelLabel;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNoResultsFound() {
        return noResultsFound;
    }
}
