/*
 * Binds the "UIContainer" JSON object of a service response to a forwarding details model. Several
 * classes here share that key, so the class chosen for parsing sets the parsed type.
 */
package app.response.component;

import callforward.model.ForwardingDetailsResponse;

import app.base2.ServiceResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComponentTileResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private ForwardingDetailsResponse container;


    /* ******************
     * Getters
     ********************/

    /**
     * @return a {@link ForwardingDetailsResponse}
     */
    public ForwardingDetailsResponse getContainer() {
        return container;
    }

}
