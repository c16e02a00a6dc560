/*
 * Builds a PushNotificationSettingModel from a UiContainerScreenResponse parsed out of JSON.
 * buildModel checks both the response and its SettingsResponse container for null, creates the
 * model with the header title when one exists, and then applies the base mapper's header and
 * buttons before copying the user, registration, settings list and session fields. The model is
 * kept in the settingModel field, and applyPopUp writes into that field, so buildModel must assign
 * the field before applyPopUp runs. parseModel narrows its return type to the concrete model.
 */
package app.notifysettings;

import com.fenlato.data.menu_setting.push_notification.PushNotificationSettingModel;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.HashMap;

import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import settings.model.SettingsResponse;
import app.uiscreen.UiContainerScreenResponse;

public class PushNotificationSettingLoader  extends AbstractModelMapper
{
    //push notificiation setting
    private PushNotificationSettingModel settingModel;

    /**
     * Returns null without touching the field when either the response or its container is
     * missing.
     */
    private PushNotificationSettingModel buildModel(UiContainerScreenResponse response)
    {
        if (response == null)
        {
            return null;
        }
        SettingsResponse settings = response.getUiContainer();
        if (settings == null)
        {
            return null;
        }
        // The title constructor is used only when a header title object exists; otherwise the
        // no-argument constructor is used.
        if (response.getUiHeaderTitle() != null) {
            settingModel = new PushNotificationSettingModel(response.getUiHeaderTitle().getTitle());
        } else {
            settingModel = new PushNotificationSettingModel();
        }
        applyHeader(settings, settingModel);
        applyButtons(settings, settingModel);
        settingModel.setUserId(settings.getUserId());
        settingModel.setUuid(settings.getUuid());
        settingModel.setToBeRegistered(settings.getRegister());
        settingModel.setNotificationsList(settings.getSettingsList());
        settingModel.setjSession(settings.getJsessionId());
        // Runs last because it fills popup fields on the model assigned above. The popup data is
        // the "pushNotifyTurnOn" entry of the map from getUserId2.
        applyPopUp(response.getUserId2(), "pushNotifyTurnOn");
        return settingModel;
    }

    private void applyPopUp(HashMap<String, TermsCheckbox> pupupMap, String popUpName) {
        // A null map or a missing entry leaves every popup field unset.
        BasePageResponse basePageResponse = pupupMap == null ? null : (BasePageResponse) pupupMap.get(popUpName);
        if (basePageResponse != null) {
            settingModel.setPopUpHeader(basePageResponse.getUiTitle());
            settingModel.setPopUpSubHeader(basePageResponse.getUiSubTitle());
            // Both popup buttons are looked up only when the entry has an action map. Otherwise
            // the header and subheader are set but the buttons are not.
            if (basePageResponse.getActionMap() != null) {
                settingModel.setPopUpPrimaryButton(findAction(basePageResponse, "settingsButton"));
                settingModel.setPopUpSecondaryButton(findAction(basePageResponse, "cancelButton"));
            }
        }
    }


    @Override
    public PushNotificationSettingModel parseModel(String jsonString)
    {
        UiContainerScreenResponse response = GsonUtils.fromJson(UiContainerScreenResponse.class, jsonString);

        return buildModel(response);
    }
}
