/*
 * Gson model for a paged accessory search payload. It adds sort, search, filter, tab, category,
 * page-link, session, line-package and button fields on top of what BasePageResponse carries. Each
 * field has @Expose and a wire name from @SerializedName, so a Gson instance that skips unexposed
 * fields still fills them. This class declares no setters, so its own fields are set only by Gson
 * while parsing.
 */
package com.fenlato.net.tos.accessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import app.account.search.AccountSearchInfo;
import app.filters.model.FilterInfo;
import app.filters.model.SortInfo;

import java.util.HashMap;
import java.util.List;

public class AccessorySearchRequest extends BasePageResponse {

    @Expose
    @SerializedName("sortInfo")
    private SortInfo sortInfo;

    @Expose
    @SerializedName("searchInfo")
    private AccountSearchInfo searchInfo;

    @Expose
    @SerializedName("tabList")
    private List<String> tabList=null;

    /**
     * A getter may sit above the field it returns in Java; linePackageId is declared further down,
     * and Gson maps it by its "linePackageId" key, not by where it is declared.
     */
    public String getLinePackageId() {
        return linePackageId;
    }

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("filter")
    private String filter;

    public String getPageLink() {
        return pageLink;
    }

    public AccountSearchInfo getSearchInfo() {
        return searchInfo;
    }

    public SortInfo getSortInfo() {
        return sortInfo;
    }

    public List<String> getTabList() {
        return tabList;
    }

    /**
     * The tab names sent as "tabList", under the name the shop details loader reads.
     */
    public List<String> getTabs() {
        return tabList;
    }

    public HashMap<String, PromoAction> getButtons() {
        return buttons;
    }

    public String getCategory() {
        return category;
    }

    public String getFilter() {
        return filter;
    }

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Expose
    @SerializedName("filterInfo")
    private FilterInfo filterInfo;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;

    @Expose
    @SerializedName("linePackageId")
    private String linePackageId;

    @Expose
    @SerializedName("buttons")
    private HashMap<String, PromoAction> buttons;


}
