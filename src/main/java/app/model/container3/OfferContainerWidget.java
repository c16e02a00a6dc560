/*
 * Gson response whose "UIContainer" object is parsed into a DeviceBrandPage; getContainer returns
 * null when the key is absent.
 */
package app.model.container3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.device.DeviceBrandPage;

public class OfferContainerWidget extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private DeviceBrandPage container;

    public DeviceBrandPage getContainer(){
        return container;}
}
