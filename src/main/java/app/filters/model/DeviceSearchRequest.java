/*
 * Carries search, sort, filter and tab data for a device search as a Gson-bound object that
 * extends BasePageResponse. Its private fields have no setters here, so they are filled from JSON
 * and read back through the getters.
 */
package app.filters.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.account.search.AccountSearchInfo;

public class DeviceSearchRequest extends BasePageResponse
{
    @SerializedName("searchInfo")
    @Expose
    private AccountSearchInfo searchInfo;

    @SerializedName("sortInfo")
    @Expose
    private SortInfo sortInfo;

    @SerializedName("tabList")
    @Expose
    private List<String> tabList;

    @SerializedName("pageLink")
    @Expose
    private String pageLink;

    @SerializedName("filter")
    @Expose
    private String filter;

    @SerializedName("filterInfo")
    @Expose
    private FilterInfo filterInfo;

    /**
     * Bound to the key "jsessionid_mobileapp", the same key that DeviceSearchResponse and
     * PlansResponse use.
     */
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionId;

    @SerializedName("preLogin")
    @Expose
    private boolean preLogin;

    /**
     * tabList starts null, so when the JSON has no "tabList" key, getTabList returns null rather
     * than an empty list and callers must check for it.
     */
    public DeviceSearchRequest()
    {
        this.tabList = null;
    }

    public AccountSearchInfo getSearchInfo()
    {
        return this.searchInfo;
    }

    public SortInfo getSortInfo()
    {
        return this.sortInfo;
    }

    public List<String> getTabList()
    {
        return this.tabList;
    }

    public String getFilter()
    {
        return this.filter;
    }

    public FilterInfo getFilterInfo()
    {
        return this.filterInfo;
    }

    public String getJsessionId()
    {
        return this.jsessionId;
    }

    public String getPageLink()
    {
        return this.pageLink;
    }

    public boolean isPreLogin()
    {
        return this.preLogin;
    }
}
