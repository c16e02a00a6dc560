/*
 * Binds the "UIContainer" JSON object of a service response to a call-forward list model; the
 * target type, not the key, decides how that object is parsed.
 */
package app.response.component;

import callforward.model.CallForwardListResponse;

import app.base2.ServiceResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComponentBannerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private CallForwardListResponse container;


    /* ******************
     * Getters
     ********************/

    /**
     * @return a {@link CallForwardListResponse}
     */
    public CallForwardListResponse getContainer() {
        return container;
    }

}
