/*
 * Page response for the promotions screen that Gson fills from JSON. It holds shop categories, a
 * line package id, a PromotionPage with its cards, account search info, a list of PromoAction
 * entries and a selected index, plus a session id from the "jsessionid_mobileapp" key.
 */
package app.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

import app.account.search.AccountSearchInfo;

public class PromotionsResponse extends BasePageResponse {

	@Expose
	@SerializedName("categoriesList")
	private List<ShopCategoryItem> categoriesList;

	@Expose
	@SerializedName("linePackageId")
	private String linePackageId;

	@Expose
	@SerializedName("promotionInfo")
	private PromotionPage promotionInfo;

	@Expose
	@SerializedName("jsessionid_mobileapp")
	private String jsessionId;

	@Expose
	@SerializedName("searchInfo")
	private AccountSearchInfo searchInfo;

	@Expose
	@SerializedName("actionList")
	private List<PromoAction> actionList;

	/**
	 * This is a primitive int, so it reads as 0 when the JSON has no selectedIndex key.
	 */
	@Expose
	@SerializedName("selectedIndex")
	private int selectedIndex;

	public List<ShopCategoryItem> getCategoriesList() {
		return categoriesList;
	}

	public String getLinePackageId() {
		return linePackageId;
	}

	public PromotionPage getPromotionInfo() {
		return promotionInfo;
	}

	public AccountSearchInfo getSearchInfo() {
		return searchInfo;
	}

	public List<PromoAction> getActionList() {
		return actionList;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

}
