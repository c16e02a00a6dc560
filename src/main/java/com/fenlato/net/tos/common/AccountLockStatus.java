/*
 * Gson model that adds lock-related values read from JSON to what it inherits from DeliveryOption;
 * every added value, including locked and invalidAttempts, arrives as a string, and three of them
 * are exposed through read-only getters.
 */
package com.fenlato.net.tos.common;

import app.model.registration.DeliveryOption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountLockStatus extends DeliveryOption
{
    /**
     * Bound only from the "locked" key and kept as text, so no boolean conversion happens here.
     */
    @SerializedName("locked")
    @Expose
    private String locked;

    @SerializedName("optionLbl")
    @Expose
    private String optionLbl;

    @SerializedName("invalidAttempts")
    @Expose
    private String invalidAttempts;

    @SerializedName("aged")
    @Expose
    private String aged;

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getLocked() {
        return locked;
    }

    public String getOptionLbl() {
        return optionLbl;
    }
}
