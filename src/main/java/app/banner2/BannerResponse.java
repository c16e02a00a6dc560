/*
 * Gson model of a service response whose "UIContainer" JSON object is read into an ErrorResponse,
 * added to the ServiceResponse fields.
 */
package app.banner2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.error.ErrorResponse;

public class BannerResponse extends ServiceResponse {


    @SerializedName("UIContainer")
    @Expose
    private ErrorResponse uiContainer;



    public ErrorResponse getUiContainer(){
        return uiContainer;
    }
}
