/*
 * Turns the hunt group settings JSON into a GaldeRiaSettingsModel. parseModel has GsonUtils read
 * the text into a GaldeRiaSettingsWrapper, and buildModel copies the header title, status, user id
 * and the ui container's fields into a new model. The inherited applyHeader and applyButtons run
 * before the field-by-field copies. A missing page or ui container yields null.
 */
package app.galderia.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.galderia.GaldeRiaSettingsResponse;
import app.miberel.GaldeRiaSettingsModel;
import uicontainer.GaldeRiaSettingsWrapper;

/**
 * Maps the hunt group settings page into a GaldeRiaSettingsModel for GaldeRiaSettingsFragment.
 */
public class GaldeRiaSettingsMapper extends AbstractModelMapper {

    /**
     * Holds the last model built; each buildModel call that passes the null check replaces it with
     * a new instance.
     */
    private GaldeRiaSettingsModel model;

    @Override
    public GaldeRiaSettingsModel parseModel(String json) {
        return buildModel(GsonUtils.fromJson(GaldeRiaSettingsWrapper.class, json));
    }

    /**
     * Returns null when the page or its ui container is missing.
     */
    private GaldeRiaSettingsModel buildModel(GaldeRiaSettingsWrapper page) {
        if (page == null || page.getUiContainer() == null) {
            return null;
        }
        GaldeRiaSettingsResponse container = page.getUiContainer();

        // A missing header title gives an empty title, and the status step below is then skipped.
        String title = page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "";
        model = new GaldeRiaSettingsModel(title);
        if (page.getUiHeaderTitle() != null) {
            model.setStatus(page.getUiHeaderTitle().getStatus());
        }
        // TextUtils.isEmpty is true for both null and an empty id, so the model only receives a
        // user id that has text.
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        // Advance to the next number after so many rings.
        model.setGroupName(container.getAdvNextNoLabel());
        // Like the seconds block below, this setting arrives as a label, an option list and a
        // selected value, passed to the three setters in that order.
        model.setMemberIds(container.getAdvNextNoList());
        model.setPilotNumber(container.getAdvNextNo());
        // Seconds before forwarding.
        model.setQueueName(container.getEnterSecondsLabel());
        model.setLineNumbers(container.getSecondsList());
        model.setHgId(container.getSeconds());
        // Call waiting and call forwarding.
        model.setMainNumber(container.getCallWaitMsg());
        model.setEnabled(container.isCallWait());
        model.setExtensionPrefix(container.getCallFwdMsg());
        model.setCallFwdLbl(container.getCallFwdLabel());
        model.setSharedGroupName(container.getCallFwdNo());
        model.setVoicemailEnabled(container.isCallFwd());
        // Send to voicemail.
        model.setSearchText(container.getVoiceMailTxt());
        model.setLineFilter(container.getSendToVoiceMail());
        model.setSelectedNumbers(container.getAvailableLinesList());

        model.setOwnerId(container.getGroupId());
        model.setRingGroup(container.getCallSeq());
        model.setLineList(container.getSelectedLinesList());
        model.setSearchInfo(container.getSearchInfo());
        return model;
    }
}
