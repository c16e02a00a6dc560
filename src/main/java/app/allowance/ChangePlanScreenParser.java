/*
 * Turns a JSON form-screen payload into the change-plan screen model. parseModel deserializes the
 * payload with GsonUtils and passes it to buildModel. buildModel checks for a header title and a
 * container, then copies account and plan fields and hands the model to the inherited applyHeader
 * and applyButtons. It then attaches a know-more screen from the "planInformation" entry and
 * appends one row per plan summary. The private helpers write into the shared model field, so
 * buildModel must create that field before any helper runs; null comes back when the payload, its
 * title or its container is missing.
 */
package app.allowance;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.plan.model.PlanListResponse;
import app.plan.model.PlanSummary;
import app.ui.screen.FormScreenResponse;

import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.ChangePlanScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.ChangePlanScreenRowItem;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Utility;

import java.util.List;
import java.util.Map;

import util.ListUtils;
import util.MapUtils;

/**
 * Change plan form screen model
 */
public class ChangePlanScreenParser extends AbstractModelMapper {

	/**
	 * Model under construction, shared by buildModel and the private helpers; each parse that
	 * passes the title check replaces it.
	 */
	ChangePlanScreenModel model;

	/**
	 * A null entry leaves the model's know-more screen unset rather than set to null.
	 */
	private void setKnowMoreScreen(GuidedPromoDetails guidedPromoDetails) {
		if (guidedPromoDetails == null) {
			return;
		}
		KnowMoreModel knowMoreModel = buildKnowMore(guidedPromoDetails);
		model.setKnowMoreScreen(knowMoreModel);
	}

	/**
	 * The local named model shadows the field; only the header, link title and screen data are
	 * carried over.
	 */
	private KnowMoreModel buildKnowMore(GuidedPromoDetails response) {
		KnowMoreModel model = new KnowMoreModel();
		model.setHeader(response.getHeader());

		model.setLinkTitle(response.getLinkTitle());
		model.setScreenData(response.getScreenData());
		return model;
	}

	/**
	 * A null or empty list adds nothing; otherwise rows are appended in list order, with the plan
	 * id turned into text by String.valueOf, so 42 becomes "42".
	 */
	private void addPlanItems(List<PlanSummary> planList) {
		if (ListUtils.isEmpty(planList)) {
			return;
		}

		for (PlanSummary item : planList) {
			ChangePlanScreenRowItem rowItem = new ChangePlanScreenRowItem();
			rowItem.setPlanId(String.valueOf(item.getPlanId()));
			rowItem.setPlanName(item.getPlanName());
			rowItem.setPlanName(item.getPlanName());

			model.addToItemsList(rowItem);
		}
	}

	private ChangePlanScreenModel buildModel(FormScreenResponse payload) {
		if (payload == null) {
			return null;
		}
		if (payload.getUiHeaderTitle() == null || TextUtils.isEmpty(payload.getUiHeaderTitle().getTitle())) {
			return null;
		}

		// Created before the container check, so a missing container returns null while the field
		// still points at this new model.
		model = new ChangePlanScreenModel(payload.getUiHeaderTitle().getTitle());

		PlanListResponse container = payload.getUiContainer();
		if (container == null) {
			return null;
		}

		model.setAccountNo(container.getAccountNo());
		model.setUserId(container.getUserId2());
		model.setTransType(container.getTransType());
		model.setMtn(container.getMtn());
		model.setCurrentPlanMonthlyCharge(container.getCurrentPlanMonthlyCharge());
		model.setCurrentPlanId(container.getCurrentPlanId());
		model.setPriceLbl(container.getPriceLbl());
		
		applyHeader(container, model);
		applyButtons(container, model);

		model.setPageLink(Utility.getValue(container.getPageLink()));

		Map<String, GuidedPromoDetails> map = payload.getKnowMoreMap();
		if (map != null) {
			Map<String, GuidedPromoDetails> knowMoreHashMap = map;

			if (MapUtils.isNotEmpty(knowMoreHashMap)) {

				// Only the "planInformation" key is read and any other keys are ignored; its link
				// title is reused as the terms-and-conditions text.
				if (knowMoreHashMap.get("planInformation") != null) {
					setKnowMoreScreen(knowMoreHashMap.get("planInformation"));
					model.setTermsAndConditionTxt(knowMoreHashMap.get("planInformation").getLinkTitle());
				}
			}
		}

		if (ListUtils.isNotEmpty(container.getPlanList())) {
			addPlanItems(container.getPlanList());
		}
		
		model.setCurrentFlowType(Utility.getValue(container.getCurrentFlowType()));
		return model;
	}

	/**
	 * Entry point: JSON text in, model out, or null when buildModel rejects the response.
	 */
	@Override
	public BaseModel parseModel(String payload) {
		FormScreenResponse response = GsonUtils.fromJson(FormScreenResponse.class, payload);
		return buildModel(response);
	}

}
