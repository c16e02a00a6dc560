/*
 * Wraps a service reply whose UIContainer JSON object Gson parses into a confirmation response,
 * alongside the fields the base service response holds.
 */
package app.notice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import confirmation.ConfirmationResponse;

public class NoticeContainer extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ConfirmationResponse uiContainer;

    public ConfirmationResponse getUiContainer() {
        return uiContainer;
    }

}
