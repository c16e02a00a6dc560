/*
 * Holds a tab-list payload parsed by Gson: DeepDiveTab entries, the account number, a total line
 * count, a default tab id, and a session id from jsessionid_mobileapp.
 */
package shop.tabs;

import app.feature.DeepDiveTab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class TabListResponse extends BasePageResponse {

	@Expose
	@SerializedName("tabList")
	private List<DeepDiveTab> tabList;

	@Expose
	@SerializedName("accountNo")
	private String accountNo;

	/**
	 * Kept as a string, so callers must parse it before using it as a number.
	 */
	@Expose
	@SerializedName("totalLines")
	private String totalLines;

	@Expose
	@SerializedName("defaultTabId")
	private String defaultTabId;

	@Expose
	@SerializedName("jsessionid_mobileapp")
	private String jsessionId;

	public String getAccountNo() {
		return accountNo;
	}

	public String getDefaultTabId() {
		return defaultTabId;
	}

	public String getJsessionId() {
		return jsessionId;
	}

	public List<DeepDiveTab> getTabList() {
		return tabList;
	}

	public String getTotalLines() {
		return totalLines;
	}

}
