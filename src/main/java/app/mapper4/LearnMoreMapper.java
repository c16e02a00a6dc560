/*
 * Turns a JSON string into a CreateGroupModel. parseModel parses the text into a
 * UiContainerResponse, and convert passes any non-null result to map. map builds the model from
 * the header title and resource id, fills header and buttons through the base-class helpers, and
 * copies the form fields. It then attaches a learn-more screen when the sub-title map holds a
 * learnMore entry.
 */
package app.mapper4;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.group.model.CreateGroupModel;
import app.groups.GroupFormLabels;
import app.uicontainer3.UiContainerResponse;
import util.MapUtils;

public class LearnMoreMapper extends AbstractModelMapper {
	/**
	 * map assigns this before calling applyLearnMore, which writes to this field instead of taking
	 * the model as an argument.
	 */
	private CreateGroupModel model;

	private void applyLearnMore(GuidedPromoDetails learnMoreDetails) {
		if (learnMoreDetails == null)
			return;
		KnowMoreModel learnMoreModel = toKnowMoreModel(learnMoreDetails);
		model.setLearnMoreScreen(learnMoreModel);
	}

	private BaseModel convert(UiContainerResponse response) {
		if (response == null) {
			return null;
		}
		return map(response);
	}

	@Override
	public BaseModel parseModel(String response) {
		// If parsing yields null, convert returns null instead of calling map.
		return convert(GsonUtils.fromJson(UiContainerResponse.class, response));
	}

	public CreateGroupModel map(UiContainerResponse uiContainerResponse) {
		CreateGroupModel model;
		// Without a container there is nothing to map, so the result is null even when a header
		// exists.
		if (uiContainerResponse.getUiContainer() == null) {
			return null;
		}
		if (uiContainerResponse.getUiHeaderTitle() != null) {
			model = new CreateGroupModel(uiContainerResponse.getUiHeaderTitle().getTitle(), uiContainerResponse.getResourceId());
		} else {
			// A missing header gives an empty title, not null.
			model = new CreateGroupModel("", uiContainerResponse.getResourceId());
		}
		GroupFormLabels uiContainer = uiContainerResponse.getUiContainer();
		// Must happen before applyLearnMore below, which reads this field.
		this.model = model;
		applyHeader(uiContainer, model);
		applyButtons(uiContainer, model);
		model.setUserId(uiContainer.getUserId2());
		model.setGroupName(uiContainer.getGroupNameLbl());
		model.setGroupId(uiContainer.getGroupNameErrorMsg());
		model.setMemberIds(uiContainer.getGroupNameList());
		model.setOwnerId(uiContainer.getTimeZoneLbl());
		model.setAdminIds(uiContainer.getTimeZoneList());


		Map<String, GuidedPromoDetails> linkMap = uiContainerResponse.getUiSubTitle();

		if (MapUtils.isNotEmpty(linkMap)) {
			// A missing learnMore key yields null from get, and applyLearnMore ignores null.
			applyLearnMore(linkMap.get("learnMore"));
		}

		return model;
	}
}
