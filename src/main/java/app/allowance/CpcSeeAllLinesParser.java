/*
 * Builds the see-all-lines model from a detail-screen JSON payload. buildModel checks the header
 * title and container, copies the account and user id, then runs the inherited applyHeader and
 * applyButtons. The "closeButton" action becomes the primary button, each line result becomes one
 * row, and ActionMapper turns the container's pagination info into the pagination action. The row
 * helper writes into the model field, so it runs only after that field is created.
 */
package app.allowance;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.plan.model.LineListResponse;
import app.plan.model.LineResult;
import app.ui.screen.DetailScreenResponse;

import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenSeeAllLinesModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenSeeAllLinesRowItem;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;

import java.util.List;

import util.ListUtils;

public class CpcSeeAllLinesParser extends AbstractModelMapper {

	/**
	 * Model under construction, shared by buildModel and addSeeAllLines.
	 */
	CPCAllowanceScreenSeeAllLinesModel model;

	/**
	 * The name is the first and last name joined by a space, so "Ana" and "Ruiz" become "Ana
	 * Ruiz"; Java concatenation turns a null part into the text "null".
	 */
	private void addSeeAllLines(List<LineResult> lineResults) {
		if (ListUtils.isEmpty(lineResults)) {
			return;
		}
		for (LineResult item : lineResults) {

			CPCAllowanceScreenSeeAllLinesRowItem rowItem = new CPCAllowanceScreenSeeAllLinesRowItem();
			rowItem.setMtn(String.valueOf(item.getMtn()));
			rowItem.setUserName(item.getFirstName() + " " + item.getLastName());

			model.addToItemsList(rowItem);
		}
	}

	private CPCAllowanceScreenSeeAllLinesModel buildModel(DetailScreenResponse payload) {
		if (payload == null) {
			return null;
		}
		if (payload.getUiHeaderTitle() == null || TextUtils.isEmpty(payload.getUiHeaderTitle().getTitle())) {
			return null;
		}

		// Set before the container check, so a null container returns null while the field still
		// holds this model.
		model = new CPCAllowanceScreenSeeAllLinesModel(payload.getUiHeaderTitle().getTitle());

		LineListResponse container = payload.getUiContainer();
		if (container == null) {
			return null;
		}

		model.setAccountNo(container.getAccountNo());
		model.setUserId(container.getUserId2());
		
		applyHeader(container, model);
		applyButtons(container, model);

		// The action found under this key is stored as the primary button without a null check.
		Action action = findAction(container, "closeButton");
		model.setPrimaryButton(action);

		if (container.getLineList() != null && container.getLineList().size() > 0) {
			addSeeAllLines(container.getLineList());
		}

		// The pagination action is built even when there are no lines.
		Action pagination = ActionMapper.createAction(container.getPaginationInfo());
		model.setPagination(pagination);
		return model;
	}

	/**
	 * Entry point: JSON text in, see-all-lines model out, or null on a missing title or container.
	 */
	@Override
	public BaseModel parseModel(String payload) {
		DetailScreenResponse response = GsonUtils.fromJson(DetailScreenResponse.class, payload);
		return buildModel(response);
	}

}
