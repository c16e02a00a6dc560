/*
 * Gson-mapped service response whose only added data is the nested page object under the JSON key
 * UIContainer, which its single getter returns as is.
 */
package app.container4;

import app.base2.ServiceResponse;
import app.cards.CardsPageResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same "UIContainer" key as UIContainerResponse, read here as CardsPageResponse.
 */
public class ContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private CardsPageResponse UIContainer;

    public CardsPageResponse getUIContainer() {
        return UIContainer;
    }
}
