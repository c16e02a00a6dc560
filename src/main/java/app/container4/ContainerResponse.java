package app.container4;

import app.base2.ServiceResponse;
import app.cards2.CardsResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same "UIContainer" key as UIContainerResponse, read here as CardsResponse.
 */
public class ContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private CardsResponse UIContainer;

    public CardsResponse getUIContainer() {
        return UIContainer;
    }
}
