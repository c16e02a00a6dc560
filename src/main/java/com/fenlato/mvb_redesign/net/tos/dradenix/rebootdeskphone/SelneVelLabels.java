/*
 * Carries the label texts and group id of the line list screen as a BasePageResponse that Gson
 * fills, with getters only, so values are set just by deserialization.
 */
package com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

/**
 * Label-only counterpart of SelneVelListResponse. It reads the same label keys and groupId but
 * carries no phone list.
 */
public class SelneVelLabels extends BasePageResponse {


    /**
     * Filled from "phoneNumberLbl"; like every field here, it stays null when the response omits
     * its key.
     */
    @Expose
    @SerializedName("phoneNumberLbl")
    private String phoneNumberLabel;
    @Expose
    @SerializedName("userNameLbl")
    private String userNameLabel;
    @Expose
    @SerializedName("deviceIdLbl")
    private String deviceIdLabel;
    @Expose
    @SerializedName("deviceModelLbl")
    private String deviceModelLabel;
    /**
     * Bound to the same "groupId" key as SelneVelListResponse, so both types agree when parsed
     * from one payload.
     */
    @Expose
    @SerializedName("groupId")
    private String groupId;

    public String getDeviceIdLabel() {
        return deviceIdLabel;
    }

    public String getDeviceModelLabel() {
        return deviceModelLabel;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPhoneNumberLabel() {
        return phoneNumberLabel;
    }

    public String getUserNameLabel() {
        return userNameLabel;
    }
}
