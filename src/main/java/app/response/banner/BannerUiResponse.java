/*
 * Wraps a ServiceResponse whose "UIContainer" object Gson parses into a ZipCodePlanInfo.
 */
package app.response.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.plan.lookup.ZipCodePlanInfo;

public class BannerUiResponse extends ServiceResponse
{
    /**
     * Null when the reply has no "UIContainer" key with exactly this capitalization.
     */
    @SerializedName("UIContainer")
    @Expose
    private ZipCodePlanInfo uiContainer;

    public BannerUiResponse()
    {
    }

    public ZipCodePlanInfo getUiContainer()
    {
        return this.uiContainer;
    }
}
