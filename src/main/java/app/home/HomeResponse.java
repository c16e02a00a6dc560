/*
 * Home response that Gson fills from JSON with the user, status, account and line data, the feed
 * cards and the menu items, and that exposes some of them through getters.
 */
package app.home;

import app.base2.ServiceResponse;
import app.feed.FeedCard;
import app.feed.FeedUser;
import app.feed.MenuItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse extends ServiceResponse {

    @SerializedName("user")
    @Expose
    private FeedUser user;
    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("statusMsg")
    @Expose
    private String statusMsg;
    @SerializedName("accountNum")
    @Expose
    private String accountNum;
    @SerializedName("totalLines")
    @Expose
    private String totalLines;
    /**
     * Both lists stay null, not empty, when their keys are absent.
     */
    @SerializedName("feedMap")
    @Expose
    private List<FeedCard> feedMap = null;
    @SerializedName("menuList")
    @Expose
    private List<MenuItem> menuList = null;

    /**
     * Returns the value read from this class's own "statusCode" key.
     */
    @Override
    public String getStatusCode() {
        return statusCode;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public List<FeedCard> getFeedMap() {
        return feedMap;
    }

    public List<MenuItem> getMenuList() {
        return menuList;
    }
}
