/*
 * Holds the reply for a plans page from JSON: a title, a subtitle, an optional error message and
 * the list of PlanTab entries, each of which carries its own PlanOption items.
 */
package app.model.plan2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class PlansResponse extends BasePageResponse
{
    @SerializedName("planTitle")
    @Expose
    private String planTitle;

    @SerializedName("planSubTitle")
    @Expose
    private String planSubTitle;

    /**
     * No constructor is declared, so an absent "plansTabList" key leaves this field null.
     */
    @SerializedName("plansTabList")
    @Expose
    private List<PlanTab> plansTabList;

    /**
     * Left null when the reply has no "errorMsg" key, so a null check tells callers that no
     * message was sent.
     */
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionId;

    /**
     * A missing "preLogin" key reads as false.
     */
    @SerializedName("preLogin")
    @Expose
    private boolean preLogin;

    public boolean isPreLogin()
    {
        return this.preLogin;
    }

    public String getErrorMsg()
    {
        return this.errorMsg;
    }

    public String getJsessionId()
    {
        return this.jsessionId;
    }

    public String getPlanSubTitle()
    {
        return this.planSubTitle;
    }

    public String getPlanTitle()
    {
        return this.planTitle;
    }

    public List<PlanTab> getPlansTabList()
    {
        return this.plansTabList;
    }
}
