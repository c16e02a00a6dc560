/*
 * Converts a listing-screen JSON payload into the shared data allowance screen model. parseModel
 * deserializes with GsonUtils, and buildModel checks the header title and container before copying
 * the account, user, plan category, transaction type and page link. It then runs the inherited
 * applyHeader and applyButtons, stores the "seeAllLinesLinkButton" action found by findAction, and
 * appends one row per allowance item. The row helper writes into the model field, so it only runs
 * after buildModel has created that field.
 */
package app.allowance;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.plan.model.AllowanceItem;
import app.plan.model.AllowanceListResponse;
import app.ui.screen.ListingScreenResponse;

import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenRowItem;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;

import java.util.List;

import util.ListUtils;

// Shared Data Allowance List form screen model
public class CpcAllowanceScreenParser extends AbstractModelMapper {

	/**
	 * Model under construction, written by buildModel and addAllowanceRows during one parse.
	 */
	CPCAllowanceScreenModel model;

	/**
	 * Each item becomes one row in list order; the shared number goes through String.valueOf, and
	 * the learn-more link title comes from the item's UI properties.
	 */
	private void addAllowanceRows(List<AllowanceItem> allowanceList) {
		if (ListUtils.isEmpty(allowanceList)) {
			return;
		}
		for (AllowanceItem item : allowanceList) {
			CPCAllowanceScreenRowItem rowItem = new CPCAllowanceScreenRowItem();
			rowItem.setSharedGalvoNo(String.valueOf(item.getSharedGalvoNo()));

			rowItem.setDataUnit(item.getDataUnit());
			rowItem.setRetailPrice(item.getRetailPrice());
			rowItem.setActualPrice(item.getActualPrice());
			rowItem.setTwoYearBillingCode(item.getTwoYearBillingCode());
			rowItem.setShortDescription(item.getShortDescription());
			rowItem.setLineDescription(item.getLineDescription());
			rowItem.setPlanDesc(item.getPlanDesc());
			rowItem.setLinkTitleLearnMore(item.getUiProperties().getLinkTitle());

			model.addToItemsList(rowItem);
		}
	}

	private CPCAllowanceScreenModel buildModel(ListingScreenResponse payload) {
		if (payload == null) {
			return null;
		}
		if (payload.getUiHeaderTitle() == null || TextUtils.isEmpty(payload.getUiHeaderTitle().getTitle())) {
			return null;
		}

		// Set before the container check, so a null container returns null while the field still
		// holds this model.
		model = new CPCAllowanceScreenModel(payload.getUiHeaderTitle().getTitle());

		AllowanceListResponse container = payload.getUiContainer();
		if (container == null) {
			return null;
		}

		model.setAccountNo(container.getAccountNo());
		model.setUserId(container.getUserId2());
		model.setPlanCategoryId(container.getPlanCategoryId());
		model.setTransType(container.getTransType());
		model.setPageLink(container.getPageLink());
		applyHeader(container, model);
		applyButtons(container, model);

		// Whatever findAction returns for this key is stored as is, with no null check.
		Action action = findAction(container, "seeAllLinesLinkButton");
		model.setSeeAllLinesTxtAction(action);

		// Only a non-empty list reaches the row builder; otherwise the model has no rows.
		if (container.getAllowanceList() != null && container.getAllowanceList().size() > 0) {
			addAllowanceRows(container.getAllowanceList());
		}

		return model;
	}

	/**
	 * Entry point: JSON text in, allowance model out, or null when the header title or container
	 * is missing.
	 */
	@Override
	public BaseModel parseModel(String payload) {
		ListingScreenResponse response = GsonUtils.fromJson(ListingScreenResponse.class, payload);
		return buildModel(response);
	}

}
