/*
 * Wraps the UIContainer payload of a service response as an AvailablePackagesResponse, exposed
 * through a single getter.
 */
package screenresponse2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import packages.AvailablePackagesResponse;

public class ListScreenResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private AvailablePackagesResponse uiContainer;

    public AvailablePackagesResponse getUiContainer() { return uiContainer; }

}
