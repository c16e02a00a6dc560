/*
 * Holds the JSON object found under the "UIContainer" key as a generic page response, read back
 * only through its getter.
 */
package app.protection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ContainerHolder {

    @Expose
    @SerializedName("UIContainer")
    private BasePageResponse container;

    /*
     * Getters
     */
    public BasePageResponse getContainer() {
        return container;
    }
}
