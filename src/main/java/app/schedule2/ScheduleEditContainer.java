/*
 * Response wrapper for the schedule edit screen: Gson fills the ScheduleSetup body from the
 * UIContainer key and a screenType string, while the header and linked screens come from
 * ServiceResponse and are exposed here under page-oriented names.
 */
package app.schedule2;

import com.fenlato.net.tos.common.CartPromo;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.schedule.ScheduleSetup;

import java.util.Map;

public class ScheduleEditContainer extends ServiceResponse {


    @SerializedName("UIContainer")
    @Expose
    private ScheduleSetup uiContainer;

    /**
     * A free-form String; nothing here checks its value.
     */
    @SerializedName("screenType")
    @Expose
    private String screenType;

    public ScheduleSetup getUiContainer() {
        return uiContainer;
    }

    /**
     * The page header (HeaderInfo), e.g. the screen title.
     */
    public CartPromo getPage() {
        return getUiHeaderTitle();
    }

    /**
     * The linked screens of the page (LinkedUI), by name.
     */
    public Map<String, GuidedPromoDetails> getPromoDetailsMap() {
        return getUiSubTitle();
    }

    public String getScreenType() {
        return screenType;
    }
}
