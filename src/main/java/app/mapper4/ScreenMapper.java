/*
 * Turns a JSON string into an EditGroupModel for the group settings screen. parseModel parses the
 * text into a UiContainerDetailResponse, and convert passes any non-null result to map. map
 * creates the model from the header title and resource id and fills header and buttons through the
 * base-class helpers. It copies the settings labels, lists, defaults and timer values into the
 * model. Finally it attaches a learn-more screen from the learnMore entry of the sub-title map.
 */
package app.mapper4;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.group.model.EditGroupModel;
import app.groups.GroupSettingsConfig;
import app.uicontainer3.UiContainerDetailResponse;
import util.MapUtils;

public class ScreenMapper extends AbstractModelMapper {
	/**
	 * map sets this before applyLearnMore runs, since applyLearnMore writes to this field instead
	 * of a parameter.
	 */
	private EditGroupModel model;

	private void applyLearnMore(GuidedPromoDetails learnMoreDetails) {
		if (learnMoreDetails == null)
			return;
		KnowMoreModel learnMoreModel = toKnowMoreModel(learnMoreDetails);
		model.setLearnMoreScreen(learnMoreModel);
	}

	private BaseModel convert(UiContainerDetailResponse response) {
		if (response == null) {
			return null;
		}
		return map(response);
	}

	@Override
	public BaseModel parseModel(String response) {
		// A null parse result returns null through convert without reaching map.
		return convert(GsonUtils.fromJson(UiContainerDetailResponse.class, response));
	}

	public EditGroupModel map(UiContainerDetailResponse uiContainerResponse) {
		EditGroupModel model;
		// A missing container returns null before any model is built.
		if (uiContainerResponse.getUiContainer() == null) {
			return null;
		}
		if (uiContainerResponse.getUiHeaderTitle() != null) {
			model = new EditGroupModel(uiContainerResponse.getUiHeaderTitle().getTitle(), uiContainerResponse.getResourceId());
		} else {
			// An absent header title becomes an empty string.
			model = new EditGroupModel("", uiContainerResponse.getResourceId());
		}
		GroupSettingsConfig uiContainer = uiContainerResponse.getUiContainer();
		// Must be assigned before applyLearnMore near the end of map reads it.
		this.model = model;
		applyHeader(uiContainer, model);
		applyButtons(uiContainer, model);

		model.setUserId(uiContainer.getUserId2());
		model.setGroupName(uiContainer.getGroupNameLbl());
		model.setMemberIds(uiContainer.getGroupNameList());
		model.setDescriptionText(uiContainer.getGroupNameErrorMsg());
		model.setOwnerId(uiContainer.getDefaultGroupName());
		model.setGroupId(uiContainer.getTimeZoneLbl());
		model.setContactEmail(uiContainer.getDefaultTimeZone());
		model.setAdminIds(uiContainer.getTimeZoneList());
		model.setCoverImageUrl(uiContainer.getDefaultExtensionLength());
		model.setDescription(uiContainer.getAlternateUserRecallTimer());
		model.setGroupCategory(uiContainer.getExtensionLbl());

		// The group category that leaves map is the dialing prefix when present, otherwise an
		// empty string, so it is never null.
		if (uiContainer.getDefaultGroupDialingPrefix() != null) {
			model.setGroupCategory(uiContainer.getDefaultGroupDialingPrefix());
		} else {
			model.setGroupCategory("");
		}
		model.setGroupPhone(uiContainer.getGroupDialingPrefixLbl());
		model.setGroupAddress(uiContainer.getDirectoryDownloadEnabledLbl());
		model.setGroupWebsite(uiContainer.getExtensionsLbl());
		model.setGroupLocation(uiContainer.getGroupId());
		model.setInviteeIds(uiContainer.getExtensionList());
		model.setColorTheme(uiContainer.getDefaultExtensionLength());
		// The only boolean taken from the container; it marks the group as private.
		model.setPrivateGroup(uiContainer.isDefaultDirectoryDownloadEnabled());
		model.setGroupNote(uiContainer.getRecallTimerLbl());
		model.setScheduleDate(uiContainer.getTimerTitle());
		model.setGroupStatus(uiContainer.getGaldeRiaTimerLbl());
		model.setGroupTimezone(uiContainer.getTimerDesc());
		model.setGroupSubject(uiContainer.getRecallTimer());
		model.setGroupAvatar(uiContainer.getMinDuration());
		model.setGroupCode(uiContainer.getMaxDuration());

		Map<String, GuidedPromoDetails> linkMap = uiContainerResponse.getUiSubTitle();
		// A missing learnMore key gives null, which applyLearnMore skips.
		if (MapUtils.isNotEmpty(linkMap)) {
			applyLearnMore(linkMap.get("learnMore"));
		}

		return model;
	}
}
