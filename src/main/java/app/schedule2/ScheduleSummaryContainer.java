/*
 * Response wrapper for a schedule list screen: Gson reads the ScheduleListScreen body from
 * UIContainer along with a screenType string, and the inherited header and linked-screen map are
 * passed through getPage and getPromoDetailsMap. It has the same shape as ScheduleEditContainer
 * except for the body type.
 */
package app.schedule2;

import com.fenlato.net.tos.common.CartPromo;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.schedule.ScheduleListScreen;

import java.util.Map;

public class ScheduleSummaryContainer extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ScheduleListScreen uiContainer;

    @SerializedName("screenType")
    @Expose
    private String screenType;

    public ScheduleListScreen getUiContainer() {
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
