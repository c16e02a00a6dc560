/*
 * Parses the "UIContainer" object of a service response as store contact info, which its getter
 * returns unchanged.
 */
package app.response.container;

import app.base2.ServiceResponse;
import store.StoreContactInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private StoreContactInfo container;


    /* ******************
     * Getters
     ********************/

    public StoreContactInfo getContainer() {
        return container;
    }

}
