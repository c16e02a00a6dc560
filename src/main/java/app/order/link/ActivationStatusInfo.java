/*
 * Read-only Gson model for an activation status page: title and subtitle pairs for an activate
 * state and a found state, the current URL and a list of ActionLink entries. mtn, accountNo and
 * statusDesc are parsed but have no getter, so they cannot be read from outside.
 */
package app.order.link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ActivationStatusInfo extends BasePageResponse {

    @SerializedName("mtn")
    @Expose
    private String mtn;

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    @SerializedName("statusDesc")
    @Expose
    private String statusDesc;

    @SerializedName("activateLblTitle")
    @Expose
    private String activateLblTitle;

    @SerializedName("activateLblSubTitle")
    @Expose
    private String activateLblSubTitle;

    @SerializedName("foundLblTitle")
    @Expose
    private String foundLblTitle;

    @SerializedName("foundLblSubTitle")
    @Expose
    private String foundLblSubTitle;

    @SerializedName("currentUrl")
    @Expose
    private String currentUrl;

    /**
     * The explicit null equals Java's default, so a reply without "actionList" makes getActionList
     * return null, not an empty list.
     */
    @SerializedName("actionList")
    @Expose
    private List<ActionLink> actionList = null;

    public String getFoundLblTitle() {
        return foundLblTitle;
    }

    public List<ActionLink> getActionList() {
        return actionList;
    }


    public String getActivateLblSubTitle() {
        return activateLblSubTitle;
    }


    public String getActivateLblTitle() {
        return activateLblTitle;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public String getFoundLblSubTitle() {
        return foundLblSubTitle;
    }
}
