/*
 * Holds page text read by Gson: a title, subtitle and header title, an action map, and a primary
 * and secondary key, each bound to a fixed JSON name through @SerializedName. Getters are
 * read-only and there are no setters.
 */
package app.notifysettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.Map;

public class UiPageText {

	@Expose
	@SerializedName("uiTitle")
	private String title;

	/**
	 * A no-argument constructor that Gson can use to create instances.
	 */
	public UiPageText() {

	}

	@Expose
	@SerializedName("uiSubTitle")
	private String subTitle;

	@Expose
	@SerializedName("uiHeaderTitle")
	private String headerTitle;

	/**
	 * The JSON key is capitalized as "ActionMap", and it must match that exactly to be filled.
	 */
	@Expose
	@SerializedName("ActionMap")
	private Map<String, PromoAction> actionMap;

	@Expose
	@SerializedName("primaryKey")
	private String primaryKey;

	@Expose
	@SerializedName("secondaryKey")
	private String secondaryKey;

	public Map<String, PromoAction> getActionMap() {
		return actionMap;
	}

	public String getPrimaryKey() {
		return primaryKey;
	}

	public String getSecondaryKey() {
		return secondaryKey;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {

		return title;
	}
}
