/*
 * Parses the "UIContainer" object of a service response as a store pickup search model and exposes
 * it through one getter.
 */
package app.response.container;

import store.StorePickupSearch;

import app.base2.ServiceResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainerDetailResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private StorePickupSearch container;


    /* ******************
     * Getters
     ********************/

    public StorePickupSearch getContainer() {
        return container;
    }

}
