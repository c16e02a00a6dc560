/*
 * Holds the "captchaImage" string that Gson reads from a response; the getter returns it exactly
 * as sent.
 */
package com.fenlato.net.tos.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaptchaResponse {
    @Expose
    @SerializedName("captchaImage")
    private String captchaImage;

    public String getCaptchaImage() {
        return captchaImage;
    }
}
