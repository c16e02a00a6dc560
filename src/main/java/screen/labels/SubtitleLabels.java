/*
 * Reads two subtitle strings from the keys uiSubTitle1 and uiSubTitle2.
 */
package screen.labels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class SubtitleLabels extends BasePageResponse {

    @SerializedName("uiSubTitle2")
    @Expose
    private String secondSubTitle;
    @SerializedName("uiSubTitle1")
    @Expose
    private String uiSubTitle1;

    /**
     * Overrides the inherited getter, so code holding a BasePageResponse gets the uiSubTitle2
     * value stored in this class's own field.
     */
    @Override
    public String getUiSubTitle2() {
        return secondSubTitle;
    }

    public String getUiSubTitle1() {
        return uiSubTitle1;
    }
}
