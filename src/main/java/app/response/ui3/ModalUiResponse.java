/*
 * Wraps a ServiceResponse whose "UIContainer" object Gson parses into an OtpDeviceListResponse.
 */
package app.response.ui3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.registration.OtpDeviceListResponse;

public class ModalUiResponse extends ServiceResponse
{
    /**
     * Null when the reply has no "UIContainer" key with exactly this capitalization.
     */
    @SerializedName("UIContainer")
    @Expose
    private OtpDeviceListResponse uiContainer;

    public ModalUiResponse()
    {
    }

    public OtpDeviceListResponse getUiContainer()
    {
        return this.uiContainer;
    }
}
