/*
 * Binds the "UIContainer" JSON object of a service response to a single call-forward model, which
 * the getter returns; it is null if the key is absent.
 */
package app.response.component;

import callforward.model.CallForwardResponse;

import app.base2.ServiceResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComponentBlockResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private CallForwardResponse container;


    /* ******************
        * Getters
        ********************/

    /**
     * @return a {@link CallForwardResponse}
     */
    public CallForwardResponse getContainer() {
        return container;
    }

}
