/*
 * Binds the "UIContainer" JSON object of a service response to a forward confirmation model; the
 * getter returns null when the response has no such key.
 */
package app.response.component;

import callforward.model.ForwardConfirmationResponse;

import app.base2.ServiceResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComponentCardResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private ForwardConfirmationResponse container;


    /* ******************
     * Getters
     ********************/

    /**
     * @return a {@link ForwardConfirmationResponse}
     */
    public ForwardConfirmationResponse getContainer() {
        return container;
    }
}
