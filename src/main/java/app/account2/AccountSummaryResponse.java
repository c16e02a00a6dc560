package app.account2;

import app.base2.ServiceResponse;
import app.cards.Card;
import app.cards.MenuItem2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the account summary (landing) page: the account, its feed cards and the drawer
 * menu. The lists start as null, so an absent key yields null, not an empty list.
 */
public class AccountSummaryResponse extends ServiceResponse {

    @SerializedName("accountTitle")
    @Expose
    private String accountTitle;
    @SerializedName("accountNum")
    @Expose
    private String accountNum;
    @SerializedName("feedMap")
    @Expose
    private List<Card> feedMap = null;
    @SerializedName("menuList")
    @Expose
    private List<MenuItem2> menuList = null;

    public String getAccountTitle() {
        return accountTitle;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public List<Card> getFeedMap() {
        return feedMap;
    }

    public List<MenuItem2> getMenuList() {
        return menuList;
    }
}
