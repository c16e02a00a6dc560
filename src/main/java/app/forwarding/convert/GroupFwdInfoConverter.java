/*
 * Reads a JSON payload into a SummaryContainer and maps its CallForwardSettings onto a
 * UserSelectiveForwardDetailsModel. Unlike the other forwarding converters here, the model is a
 * local variable, so nothing is kept between calls. A null container or null settings gives null.
 * Otherwise the title, user id, three looked-up actions, the selected mode, the inherited header
 * and buttons and the remaining settings fields are copied across.
 */
package app.forwarding.convert;

import android.text.TextUtils;

import com.fenlato.ui.util.Logger;

import app.base3.AbstractModelMapper;
import app.callforward.model.CallForwardSettings;
import app.callforwarding.model.UserSelectiveForwardDetailsModel;
import app.converter.GsonUtils;
import ui.layout.SummaryContainer;

public class GroupFwdInfoConverter extends AbstractModelMapper {

    private static final String TAG = "f";

    private UserSelectiveForwardDetailsModel convertNullable(final SummaryContainer pUsage) {

        if (pUsage == null) {
            return null;
        }

        CallForwardSettings settings = pUsage.getUiContainer();
        if (settings == null) {
            return null;
        }

        String title = "";
        if (pUsage.getUiHeaderTitle() != null) {
            title = pUsage.getUiHeaderTitle().getTitle();
        }

        UserSelectiveForwardDetailsModel result = new UserSelectiveForwardDetailsModel(title);

        // A null or empty user id is skipped, leaving whatever the model starts with instead of
        // writing an empty string.
        if (!TextUtils.isEmpty(settings.getUserId2())) {
            result.setUserId(settings.getUserId2());
        }
        // Each action is fetched by key through the inherited findAction: add number, holiday
        // schedule preview and business schedule preview.
        result.setSelectAction(findAction(settings, "addNumberButton"));
        result.setHolidayAction(findAction(settings, "previewHolSchButton"));
        result.setBusAction(findAction(settings, "previewBusSchButton"));
        result.setForwardName(settings.getNoPhoneNoTxt());

        // The selected mode falls back to an empty string when the group id is null or empty.
        if (!TextUtils.isEmpty(settings.getGroupId())) {
            result.setSelectedMode(settings.getGroupId());
        } else {
            result.setSelectedMode("");
        }

        this.applyHeader(settings, result);
        this.applyButtons(settings, result);

        result.setSourceNumber(settings.getSelectedNoTxt());
        result.setStatus(settings.getHolSchTxt());
        // The lists go to the model exactly as the settings getters return them.
        result.setPrimaryItems(settings.getSelectedNoList());
        result.setPhoneNumber(settings.getPhoneNumber());
        result.setScheduleId(settings.getActive());
        result.setMode(settings.getBusSchTxt());
        result.setExtra(settings.getSelectiveCallFwdNoTxt());
        result.setSecondaryItems(settings.getServiceSchList());
        result.setLineId(settings.getFwdNoTxt());
        result.setLabel(settings.getFeatureId());
        result.setNote(settings.getSrchTxtLink());
        result.setMemo(settings.getServiceActiveTxt());

        result.setActionItems(settings.getSelectiveCallFwdNo());
        result.setDestination(settings.getMaxSelect());
        result.setScheduleNote(settings.getForwardToPhoneNumber());
        return result;
    }

    @Override
    public UserSelectiveForwardDetailsModel parseModel(String pPayload) {
        Logger.d(TAG, "Group Forwarding Info  model convert.");
        SummaryContainer response = GsonUtils.fromJson(SummaryContainer.class, pPayload);
        return convertNullable(response);
    }

}
