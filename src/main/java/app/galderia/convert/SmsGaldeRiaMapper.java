/*
 * Converts the SMS hunt group edit JSON into an SmsHuntModel, returning null when GsonUtils yields
 * no page or the page has no ui container. After the shared header, button and user id steps,
 * buildModel copies the question, disclaimer, seconds and forward-number choices, custom texts and
 * selected lines. It then looks up two named actions and finishes with the group id and phone
 * number.
 */
package app.galderia.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.galderia.VelraTraSettings;
import app.miberel.SmsHuntModel;
import uicontainer.VelraTraSettingsWrapper;

/**
 * Maps the SMS hunt group edit page into an SmsHuntModel for GaldeRiaSMSHuntScreenFragment.
 */
public class SmsGaldeRiaMapper extends AbstractModelMapper {

    private SmsHuntModel model;

    @Override
    public SmsHuntModel parseModel(String json) {
        return buildModel(GsonUtils.fromJson(VelraTraSettingsWrapper.class, json));
    }

    /**
     * Returns null when the page or its ui container is missing.
     */
    private SmsHuntModel buildModel(VelraTraSettingsWrapper page) {
        if (page == null || page.getUiContainer() == null) {
            return null;
        }
        VelraTraSettings container = page.getUiContainer();

        String title = page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "";
        model = new SmsHuntModel(title);
        if (page.getUiHeaderTitle() != null) {
            model.setStatus(page.getUiHeaderTitle().getStatus());
        }
        // Only a user id with text is copied; null and empty both leave the model's own value.
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        model.setIvrPrompt(container.getQuestion());
        model.setInstructions(container.getDisclaimer());
        // Seconds before forwarding.
        model.setSenderName(container.getEnterSecondsLbl());
        model.setMessageNumbers(container.getEnterSecondsList());
        model.setSummary(container.getDefaultSeconds());
        // Forward number.
        model.setReplyTo(container.getForwardNumberLbl());
        model.setNumbers(container.getForwardNumberList());
        model.setSubject(container.getDefaultForwardNumber());
        // Custom texts.
        model.setConfirmation(container.getCustomTextlbl());
        model.setHuntMembers(container.getCustomTextList());
        // Selected lines.
        model.setCallerId(container.getSelectedLinesLbl());
        model.setLines(container.getSelectedLinesList());
        model.setCallRouting(container.getSearchInfo());

        // findAction is asked for the actions under the keys selectAvalLinesButton and
        // copyLinesButton; what comes back for a key the container lacks is decided in the base
        // mapper.
        model.setPrimaryAction(findAction(container, "selectAvalLinesButton"));
        model.setSecondaryAction(findAction(container, "copyLinesButton"));
        // Reads the model's primary button as it stands after the steps above, so this line must
        // stay after applyButtons and the two action lookups.
        model.setTertiaryAction(model.getPrimaryButton());

        // The group id and phone number go back with every request.
        model.setGreeting(container.getGroupId());
        model.setPhoneNumber(container.getPhoneNumber());
        return model;
    }
}
