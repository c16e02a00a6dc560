/*
 * Parses a response that holds an account number and a list of DeepDiveTab entries.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.feature.DeepDiveTab;

import java.util.List;

public class TabsResponse extends BasePageResponse {
    @SerializedName("accountNo")
    @Expose
    private String  accountNo;
    @SerializedName("tabList")
    @Expose
    private List<DeepDiveTab> tabList;


    /**
     * Gson can call this no-args constructor to create the object before it fills the fields.
     */
    public TabsResponse(){}

    public String getAccountNo() {
        return accountNo;
    }

    public List<DeepDiveTab> getTabList() {
        return tabList;
    }
}
