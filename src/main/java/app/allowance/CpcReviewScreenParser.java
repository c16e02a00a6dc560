/*
 * Builds the plan-change review model from a summary-screen JSON payload. buildModel fills the
 * user and prices, then current and selected plan details, line access fees and estimates. It adds
 * the learn-more screen and the inherited header and buttons, then the feature and service titles,
 * the added and removed features, and the added and removed shared services. The two
 * shared-service lists are padded with blank rows to the same length so they line up. Many text
 * fields are normalized so that null or empty becomes "", and every helper writes into the model
 * field, so they may only run after buildModel creates it. Null comes back when the payload, its
 * header title or its container is missing.
 */
package app.allowance;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.plan.model.AddedSharedServices;
import app.plan.model.CurrentPlanDetails;
import app.plan.model.PlanAccessFee;
import app.plan.model.PlanChangeResponse;
import app.plan.model.PlanSelection;
import app.plan.model.RemovedSharedServices;
import app.plan.model.SelectedPlanDetails;
import app.plan.model.SharedServiceItem;
import app.ui.screen.SummaryScreenResponse;

import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCReviewScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CurrentPlanInfoPlanObject;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.SelectedPlanInfoPlanObject;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.List;
import java.util.Map;

import plan.AddedFeatureGroup;
import plan.AddedFeatureInfo;
import plan.RemovedFeatureGroup;
import plan.RemovedFeatureInfo;
import strings.StringUtils;
import util.MapUtils;

public class CpcReviewScreenParser extends AbstractModelMapper {

	/**
	 * Model under construction, shared by buildModel and every helper during one parse.
	 */
	CPCReviewScreenModel model;

	/**
	 * A null group, or a null or empty list, leaves both the title and the list untouched. Items
	 * keep only their title and retail price and are copied without the "" normalization.
	 */
	private void addRemovedFeaturesInfo(RemovedFeatureGroup removedFeatureInfo) {
		if (removedFeatureInfo == null || removedFeatureInfo.getRemovedFeatureInfoList() == null || !((removedFeatureInfo
				.getRemovedFeatureInfoList().size() > 0))) {
			return;
		}
		String title = removedFeatureInfo.getTitle();

		if (!TextUtils.isEmpty(title)) {
			model.setRemovedFeaturesInfoTitleTxt(title);
		} else {
			model.setRemovedFeaturesInfoTitleTxt("");
		}

		for (RemovedFeatureInfo rmfi : removedFeatureInfo.getRemovedFeatureInfoList()) {
			SharedServiceItem item = new SharedServiceItem();
			item.setTitle(rmfi.getTitle());
			item.setRetailPrice(rmfi.getRetailPrice());
			model.addRemovedFeaturesInList(item);
		}
	}

	/**
	 * maxRows is the longer of the two raw list sizes: with 3 added and 1 removed, maxRows is 3,
	 * so the removed column gets 2 blank rows. A null side counts as 0 and gets neither a title
	 * nor rows.
	 */
	private void addSharedServicesInfo(AddedSharedServices addedServicesInfo,
			RemovedSharedServices removedServicesInfo) {
		int maxRows = 0;
		// Find the maximum size, so we can pad the smaller one with empty rows
		if ((addedServicesInfo != null) && (addedServicesInfo.getAddedSharedServicesList() != null)
				&& (addedServicesInfo.getAddedSharedServicesList().size() > 0)) {
			maxRows = addedServicesInfo.getAddedSharedServicesList().size();
		}

		if ((removedServicesInfo != null) && (removedServicesInfo.getRemovedSharedServicesList() != null)
				&& (removedServicesInfo.getRemovedSharedServicesList().size() > maxRows)) {
			maxRows = removedServicesInfo.getRemovedSharedServicesList().size();
		}

		if (addedServicesInfo != null) {
			addAddedSharedServicesInfo(addedServicesInfo, maxRows);
		}
		if (removedServicesInfo != null) {
			addRemovedSharedServicesInfo(removedServicesInfo, maxRows);
		}
	}

	/**
	 * Each label is set only when non-empty per StringUtils; otherwise the model keeps whatever
	 * value it already had.
	 */
	private void setFeatureAndServiceTitles(PlanChangeResponse container) {
		if (!StringUtils.isEmpty(container.getFeatureTitleLbl())) {
			model.setFeatureTitleLbl(container.getFeatureTitleLbl());
		}

		if (!StringUtils.isEmpty(container.getServiceTitleLbl())) {
			model.setServiceTitleLbl(container.getServiceTitleLbl());
		}
	}

	/**
	 * All eight fields are copied with null or empty replaced by ""; the caller only passes a
	 * non-null plan.
	 */
	private void setCurrentPlanInfo(CurrentPlanDetails currentPlanInfo) {
		CurrentPlanInfoPlanObject objCurrentPlanInfo = new CurrentPlanInfoPlanObject();

		objCurrentPlanInfo.setPlanId(TextUtils.isEmpty(currentPlanInfo.getPlanId()) ? "" : currentPlanInfo.getPlanId());
		objCurrentPlanInfo
				.setShortDescription(TextUtils.isEmpty(currentPlanInfo.getShortDescription()) ? "" : currentPlanInfo
						.getShortDescription());
		objCurrentPlanInfo.setPlanName(TextUtils.isEmpty(currentPlanInfo.getPlanName()) ? "" : currentPlanInfo
				.getPlanName());
		objCurrentPlanInfo.setRetailPrice(TextUtils.isEmpty(currentPlanInfo.getRetailPrice()) ? "" : currentPlanInfo
				.getRetailPrice());
		objCurrentPlanInfo.setRetailPriceNum(TextUtils.isEmpty(currentPlanInfo.getRetailPriceNum()) ? "" : currentPlanInfo
				.getRetailPriceNum());
		objCurrentPlanInfo.setActualPrice(TextUtils.isEmpty(currentPlanInfo.getActualPrice()) ? "" : currentPlanInfo
				.getActualPrice());
		objCurrentPlanInfo
				.setMaxLinesAllowed(TextUtils.isEmpty(currentPlanInfo.getMaxLinesAllowed()) ? "" : currentPlanInfo
						.getMaxLinesAllowed());
		objCurrentPlanInfo
				.setTwoYearBillingCode(TextUtils.isEmpty(currentPlanInfo.getTwoYearBillingCode()) ? "" : currentPlanInfo
						.getTwoYearBillingCode());

		model.setCurrentPlanInfoPlanObject(objCurrentPlanInfo);
	}

	/**
	 * Null in gives null out, so setKnowMoreScreen can receive null; the conversion itself is the
	 * inherited toKnowMoreModel.
	 */
	private KnowMoreModel buildKnowMore(GuidedPromoDetails response) {

		if (response == null) {
			return null;
		}

		KnowMoreModel model = toKnowMoreModel(response);

		return model;
	}

	private CPCReviewScreenModel buildModel(SummaryScreenResponse payload) {
		if (payload == null) {
			return null;
		}
		if (payload.getUiHeaderTitle() == null || TextUtils.isEmpty(payload.getUiHeaderTitle().getTitle())) {
			return null;
		}

		// Created before the container check, so a null container returns null while the field
		// still holds this model.
		model = new CPCReviewScreenModel(payload.getUiHeaderTitle().getTitle());

		PlanChangeResponse container = payload.getUiContainer();
		if (container == null) {
			return null;
		}

		if (!TextUtils.isEmpty(container.getUserId2())) {
			model.setUserId(container.getUserId2());
		} else {
			model.setUserId("");
		}

		if (!TextUtils.isEmpty(container.getCurrPrice())) {
			model.setCurrPrice(container.getCurrPrice());
		} else {
			model.setCurrPrice("");
		}

		if (!TextUtils.isEmpty(container.getNewPrice())) {
			model.setNewPrice(container.getNewPrice());
		} else {
			model.setNewPrice("");
		}

		/*
		 * Add Plan Info values
		 */

		PlanSelection planSelection = container.getPlanInfo();
		// setPlanInfo accepts null and then leaves the plan fields unset; setLineChargesInfo below
		// does the same.
		setPlanInfo(planSelection);

		/*
		 * Add Line Charges Info values
		 */

		PlanAccessFee lineAccessFees = container.getLineChargesInfo();
		setLineChargesInfo(lineAccessFees);

		/*
		 * Estimate Values
		 */

		setEstimateValues(container);

		// Only the "learnMore" key is read. The know-more screen is set even when that entry is
		// absent, so it becomes null, while the learn-more text is set only when the entry exists.
		Map<String, GuidedPromoDetails> knowMoreMap = payload.getKnowMoreMap();
		if (knowMoreMap != null) {

			Map<String, GuidedPromoDetails> knowMoreHashMap = knowMoreMap;

			if (MapUtils.isNotEmpty(knowMoreHashMap)) {
				GuidedPromoDetails guidedPromoDetails = knowMoreHashMap.get("learnMore");
				model.setKnowMoreScreen(buildKnowMore(guidedPromoDetails));
				if (guidedPromoDetails != null) {
					model.setLearnMore(guidedPromoDetails.getLinkTitle());
				}
			}
		}

		applyHeader(container, model);

		applyButtons(container, model);

		setFeatureAndServiceTitles(container);

		// Features are added before shared services, and the shared services need both lists at
		// once to work out the padding.
		addAddedFeaturesInfo(container.getAddedFeatureInfo());

		addRemovedFeaturesInfo(container.getRemovedFeatureInfo());

		addSharedServicesInfo(container.getAddedSharedServicesInfo(), container.getRemovedSharedServicesInfo());

		// A null text leaves titleInfo unset, but an empty string is still stored.
		if (container.getTextAboveSubmitButton() != null) {

			model.setTitleInfo(container.getTextAboveSubmitButton());

		}

		return model;
	}

	/**
	 * Mirrors setCurrentPlanInfo for the selected plan: eight fields, with null or empty stored as
	 * "".
	 */
	private void setSelectedPlanInfo(SelectedPlanDetails selectedPlanInfo) {

		SelectedPlanInfoPlanObject objSelectedPlanInfo = new SelectedPlanInfoPlanObject();

		objSelectedPlanInfo.setPlanId(TextUtils.isEmpty(selectedPlanInfo.getPlanId()) ? "" : selectedPlanInfo
				.getPlanId());
		objSelectedPlanInfo.setShortDescription(TextUtils.isEmpty(selectedPlanInfo.getShortDescription()) ? ""
				: selectedPlanInfo.getShortDescription());
		objSelectedPlanInfo.setPlanName(TextUtils.isEmpty(selectedPlanInfo.getPlanName()) ? "" : selectedPlanInfo
				.getPlanName());
		objSelectedPlanInfo.setRetailPrice(TextUtils.isEmpty(selectedPlanInfo.getRetailPrice()) ? "" : selectedPlanInfo
				.getRetailPrice());
		objSelectedPlanInfo.setRetailPriceNum(TextUtils.isEmpty(selectedPlanInfo.getRetailPriceNum()) ? ""
				: selectedPlanInfo.getRetailPriceNum());
		objSelectedPlanInfo.setActualPrice(TextUtils.isEmpty(selectedPlanInfo.getActualPrice()) ? "" : selectedPlanInfo
				.getActualPrice());
		objSelectedPlanInfo.setMaxLinesAllowed(TextUtils.isEmpty(selectedPlanInfo.getMaxLinesAllowed()) ? ""
				: selectedPlanInfo.getMaxLinesAllowed());
		objSelectedPlanInfo.setTwoYearBillingCode(TextUtils.isEmpty(selectedPlanInfo.getTwoYearBillingCode()) ? ""
				: selectedPlanInfo.getTwoYearBillingCode());

		model.setSelectedPlanInfoPlanObject(objSelectedPlanInfo);
	}

	/**
	 * Null entries are skipped, so the model list can end up shorter than the source; the padding
	 * loop then tops it up. For example, [a, null, b] gives a, b and then one blank row when
	 * maxRows is 3.
	 */
	private void addAddedSharedServices(List<SharedServiceItem> addedSharedSerivcesList) {
		if (addedSharedSerivcesList == null) {
			return;
		}

		for (SharedServiceItem item : addedSharedSerivcesList) {
			if (item == null) {
				continue;
			}
			// Add to list
			model.addAddedSharedServicesList(copySharedService(item));
		}
	}

	/**
	 * Same as addAddedSharedServices, but for the removed list: null entries are skipped and the
	 * rest are copied.
	 */
	private void addRemovedSharedServices(List<SharedServiceItem> removedSharedServiceList) {
		if (removedSharedServiceList == null) {
			return;
		}
		for (SharedServiceItem item : removedSharedServiceList) {
			if (item == null) {
				continue;
			}
			// Add to list
			model.addRemovedSharedServicesList(copySharedService(item));

		}
	}

	/**
	 * Builds a new item rather than reusing the source. The padding loops also pass a fresh empty
	 * item here, which yields a row with "" for every field left empty.
	 */
	private SharedServiceItem copySharedService(SharedServiceItem source) {
		SharedServiceItem item = new SharedServiceItem();
		// If any of the below values are empty, replace with ""
		if (!TextUtils.isEmpty((source.getTitle()))) {
			item.setTitle(source.getTitle());
		} else {
			item.setTitle("");
		}
		if (!TextUtils.isEmpty(source.getDescription())) {

			item.setDescription(source.getDescription());
		} else {
			item.setDescription("");
		}
		if (!TextUtils.isEmpty(source.getRetailPrice())) {

			item.setRetailPrice(source.getRetailPrice());
		} else {
			item.setRetailPrice("");
		}

		return item;
	}

	/**
	 * Mirrors addRemovedFeaturesInfo: it skips a null group or an empty list, stores an empty
	 * title as "", and copies each item's title and price raw.
	 */
	private void addAddedFeaturesInfo(AddedFeatureGroup addedFeatureInfo) {
		if (addedFeatureInfo == null || addedFeatureInfo.getAddedFeatureInfoList() == null || !((addedFeatureInfo
				.getAddedFeatureInfoList().size() > 0))) {
			return;
		}
		String title = addedFeatureInfo.getTitle();

		if (!TextUtils.isEmpty(title)) {
			model.setAddedFeaturesInfoTitleTxt(title);
		} else {
			model.setAddedFeaturesInfoTitleTxt("");
		}

		for (AddedFeatureInfo afi : addedFeatureInfo.getAddedFeatureInfoList()) {
			SharedServiceItem item = new SharedServiceItem();
			item.setTitle(afi.getTitle());
			item.setRetailPrice(afi.getRetailPrice());
			model.addAddedFeaturesInList(item);
		}
	}

	/**
	 * The title is always set, "" when empty. Padding happens only when the source list is
	 * non-null, counting from the model's list, which holds just this parse's non-null copies.
	 */
	private void addAddedSharedServicesInfo(AddedSharedServices addedServicesInfo, int maxRows) {
		String title = addedServicesInfo.getTitle();

		if (!TextUtils.isEmpty(title)) {
			model.setAddedSharedServicesInfoTitleTxt(title);
		} else {
			model.setAddedSharedServicesInfoTitleTxt("");
		}

		if (addedServicesInfo.getAddedSharedServicesList() != null) {
			addAddedSharedServices(addedServicesInfo.getAddedSharedServicesList());
			int diff = model.getAddedSharedServicesList().size();
			while (diff < maxRows) {
				model.addAddedSharedServicesList(copySharedService(new SharedServiceItem()));
				diff++;
			}
		}
	}

	/**
	 * Each estimate field is stored as given, or as "" when null or empty.
	 */
	private void setEstimateValues(PlanChangeResponse container) {
		if (!TextUtils.isEmpty(container.getEstimCharges())) {
			model.setEstimCharges(container.getEstimCharges());
		} else {
			model.setEstimCharges("");
		}

		if (!TextUtils.isEmpty(container.getEstimLbl())) {
			model.setEstimLbl(container.getEstimLbl());
		} else {
			model.setEstimLbl("");
		}

		if (!TextUtils.isEmpty(container.getEstimDesc())) {
			model.setEstimDesc(container.getEstimDesc());
		} else {
			model.setEstimDesc("");
		}
	}

	/**
	 * Null fees leave all three fields unset; otherwise each is stored, or "" when empty.
	 */
	private void setLineChargesInfo(PlanAccessFee lineChargesInfo) {
		if (lineChargesInfo != null) {
			if (!TextUtils.isEmpty(lineChargesInfo.getTitle())) {

				model.setLineChargesInfoTitleTxt(lineChargesInfo.getTitle());
			} else {
				model.setLineChargesInfoTitleTxt("");
			}

			if (!TextUtils.isEmpty(lineChargesInfo.getCurrentPlantotalLineAccessFee())) {

				model.setCurrentPlanTotalLineAccessFee(lineChargesInfo.getCurrentPlantotalLineAccessFee());
			} else {
				model.setCurrentPlanTotalLineAccessFee("");
			}

			if (!TextUtils.isEmpty(lineChargesInfo.getSelectedPlantotalLineAccessFee())) {

				model.setSelectedPlanTotalLineAccessFee(lineChargesInfo.getSelectedPlantotalLineAccessFee());
			} else {
				model.setSelectedPlanTotalLineAccessFee("");
			}
		}

	}

	/**
	 * A null planInfo sets nothing. The current and selected plan objects are built only when
	 * present, so either may stay unset.
	 */
	private void setPlanInfo(PlanSelection planInfo) {
		if (planInfo != null) {
			if (!TextUtils.isEmpty(planInfo.getTitle())) {

				model.setPlanInfoTitleTxt(planInfo.getTitle());
			} else {
				model.setPlanInfoTitleTxt("");
			}
			// set current plan info
			if (planInfo.getCurrentPlan() != null) {
				setCurrentPlanInfo(planInfo.getCurrentPlan());
			}
			// set selected plan info
			if (planInfo.getSelectedPlan() != null) {
				setSelectedPlanInfo(planInfo.getSelectedPlan());
			}
		}
	}

	/**
	 * Same steps as addAddedSharedServicesInfo: set the title, copy the non-null items, then
	 * append blank rows up to maxRows.
	 */
	private void addRemovedSharedServicesInfo(RemovedSharedServices removedServicesInfo, int maxRows) {
		String title = removedServicesInfo.getTitle();

		if (!TextUtils.isEmpty(title)) {
			model.setRemovedSharedServicesInfoTitleTxt(title);
		} else {
			model.setRemovedSharedServicesInfoTitleTxt("");
		}

		if (removedServicesInfo.getRemovedSharedServicesList() != null) {
			addRemovedSharedServices(removedServicesInfo.getRemovedSharedServicesList());
			int diff = model.getRemovedSharedServicesList().size();
			while (diff < maxRows) {
				model.addRemovedSharedServicesList(copySharedService(new SharedServiceItem()));
				diff++;
			}
		}
	}

	/**
	 * Entry point: JSON text in, review model out, or null when the header title or container is
	 * missing.
	 */
	@Override
	public BaseModel parseModel(String payload) {
		SummaryScreenResponse response = GsonUtils.fromJson(SummaryScreenResponse.class, payload);
		return buildModel(response);
	}

}
