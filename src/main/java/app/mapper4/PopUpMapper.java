/*
 * Turns a JSON string into a ManageGroupLandingModel for the group list page. map builds the model
 * from the header title and resource id and fills header and buttons through the base-class
 * helpers. It copies the page fields and the group list. When a delete-group pop-up is present,
 * applyPopUp adds that pop-up's header, sub-header and two buttons. The buttons come from the
 * pop-up's action map under the keys deleteButton and cancelButton.
 */
package app.mapper4;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;

import app.payment.PayBillPopup;

import java.util.HashMap;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.group.model.ManageGroupLandingModel;
import app.groups.GroupListPage;
import app.uicontainer3.UiContainerListResponse;
import util.MapUtils;

public class PopUpMapper extends AbstractModelMapper {
	/**
	 * map assigns this before applyPopUp runs, because applyPopUp writes to this field rather than
	 * to a parameter.
	 */
	private ManageGroupLandingModel model;

	private void applyPopUp(PayBillPopup popUp) {
		model.setPopUpHeader(popUp.getUiTitle());
		model.setPopUpSubHeader(popUp.getUiSubTitle());
		// With no action map, neither pop-up button is set here; the header and sub-header are
		// still copied.
		if (popUp.getActionMap() != null) {
			model.setPopUpPrimaryButton(getButtonAction(popUp, "deleteButton"));
			model.setPopUpSecondaryButton(getButtonAction(popUp, "cancelButton"));
		}

	}

	private BaseModel convert(UiContainerListResponse response) {
		if (response == null) {
			return null;
		}
		return map(response);
	}

	@Override
	public BaseModel parseModel(String response) {
		// A null parse result becomes a null model through convert.
		return convert(GsonUtils.fromJson(UiContainerListResponse.class, response));
	}

	public ManageGroupLandingModel map(UiContainerListResponse uiContainerResponse) {
		ManageGroupLandingModel model;


		// No container means no model, even if a header title exists.
		if (uiContainerResponse.getUiContainer() == null) {
			return null;
		}
		if (uiContainerResponse.getUiHeaderTitle() != null) {
			model = new ManageGroupLandingModel(uiContainerResponse.getUiHeaderTitle().getTitle(), uiContainerResponse.getResourceId());
		} else {
			model = new ManageGroupLandingModel("", uiContainerResponse.getResourceId());
		}
		GroupListPage uiContainer = uiContainerResponse.getUiContainer();
		// Must precede the applyPopUp call below, which reads this field.
		this.model = model;
		applyHeader(uiContainer, model);
		applyButtons(uiContainer, model);
		model.setUserId(uiContainer.getUserId2());
		model.setGroupId(uiContainer.getSearchText());
		model.setGroupName(uiContainer.getEditPageLink());
		model.setGroupType(uiContainer.getEditLbl());
		model.setGroupDescription(uiContainer.getDeleteLbl());
		model.setGroupList(uiContainer.getGroupsList());
		// Both the pop-up map and its delete-group entry must be non-null; otherwise no pop-up
		// data is set.
		if (uiContainer.getPopUpMap() != null && uiContainer.getPopUpMap().getDeleteGroupPopUp() != null) {
			applyPopUp(uiContainer.getPopUpMap().getDeleteGroupPopUp());
		}

		return model;
	}

	/**
	 * Returns null when the action map is empty. Otherwise it hands ActionMapper the entry stored
	 * under buttonId, for example the one under deleteButton for the primary button.
	 */
	protected Action getButtonAction(PayBillPopup popUp, String buttonId) {

		final HashMap<String, PromoAction> buttonActionMap = popUp.getActionMap();
		if (MapUtils.isEmpty(buttonActionMap)) {
			return null;
		}
		return ActionMapper.convertToAction(buttonActionMap.get(buttonId));
	}
}
