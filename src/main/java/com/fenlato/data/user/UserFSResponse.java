package com.fenlato.data.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's details as the app keeps them (see Utility.readUserFSToPreferences).
 */
public class UserFSResponse {
    @Expose
    @SerializedName("data")
    private UserFSData data;

    public UserFSData getData() {
        return data;
    }
}
