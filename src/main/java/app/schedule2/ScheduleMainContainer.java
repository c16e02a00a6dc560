/*
 * Response wrapper whose UIContainer key is deserialized as a ScheduleDetails body; the page
 * header is the inherited ServiceResponse value, returned by getPage.
 */
package app.schedule2;

import com.fenlato.net.tos.common.CartPromo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.schedule.ScheduleDetails;

public class ScheduleMainContainer extends ServiceResponse {


    @SerializedName("UIContainer")
    @Expose
    private ScheduleDetails uiContainer;

    public ScheduleDetails getUiContainer() {
        return uiContainer;
    }

    /**
     * The page header (HeaderInfo), e.g. the screen title.
     */
    public CartPromo getPage() {
        return getUiHeaderTitle();
    }
}
