/*
 * Wraps a ServiceResponse whose response key holds a PopupMessage; getResponse returns it, or null
 * if the key is absent.
 */
package app.response.ui;

import app.base2.ServiceResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseWrapper extends ServiceResponse {
    @Expose
    @SerializedName("response")
    private PopupMessage response;

    public PopupMessage getResponse() {
        return response;
    }
}
