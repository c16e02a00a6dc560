/*
 * Gson response that reads the "UIContainer" JSON object into a BrandListModel and exposes it only
 * through getContainer.
 */
package app.model.container3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.device.BrandListModel;

public class PromoContainerWidget extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private BrandListModel container;

    public BrandListModel getContainer(){
        return container;}
}
