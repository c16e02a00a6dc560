/*
 * Holds a settings page payload parsed by Gson: a uuid, a register flag, a list of SettingItem
 * entries, and a session id read from the jsessionid_mobileapp key.
 */
package settings.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class SettingsResponse extends BasePageResponse {

	@Expose
	@SerializedName("uuid")
	private String uuid;

	/**
	 * A primitive, so a missing register key leaves it false rather than null.
	 */
	@Expose
	@SerializedName("register")
	private boolean register;

	@Expose
	@SerializedName("settingsList")
	private List<SettingItem> settingsList;

	@Expose
	@SerializedName("jsessionid_mobileapp")
	private String jsessionId;

	public String getJsessionId() {
		return jsessionId;
	}

	public List<SettingItem> getSettingsList() {
		return settingsList;
	}

	public String getUuid() {
		return uuid;
	}

	public boolean getRegister() {
		return register;
	}

}
