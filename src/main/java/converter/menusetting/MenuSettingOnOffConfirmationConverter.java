/*
 * Builds a MenuSettingOnOffConfirmationModel from a JSON message. parseModel parses with
 * GsonUtils, and buildOnOffConfirmationModel fills a new local model from the MTokenSettings
 * container. It sets the header and buttons through inherited helpers, then titles, labels, the
 * mToken and delete-mToken values, icon, label status and color, primary and secondary actions,
 * and the user id. No state is kept between calls.
 */
package converter.menusetting;

import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.menu_setting.MenuSettingOnOffConfirmationModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Logger;

import java.util.HashMap;

import app.converter.GsonUtils;
import layouts.MenuSettingOnOffConfirmationResponse;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.model.settings.MTokenSettings;
import text.StringUtils;
import util.MapUtils;

public class MenuSettingOnOffConfirmationConverter extends AbstractModelMapper {
    private static final String TAG = "c";


    /**
     * Returns null for an empty key or a key not in the map; the caller only passes a non-empty
     * map.
     */
    private static Action findAction(String key, HashMap<String, PromoAction> actionMap) {


        if (StringUtils.isNotEmpty(key) && actionMap.containsKey(key)) {

            return ActionMapper.createAction(actionMap.get(key));

        }
        return null;
    }

    private MenuSettingOnOffConfirmationModel buildOnOffConfirmationModel(MenuSettingOnOffConfirmationResponse ajaxContainer) {
        // A missing response or container yields null.
        if (ajaxContainer == null) return null;

        MTokenSettings mTokenSettingsResponse = ajaxContainer.getUiContainer();

        if (mTokenSettingsResponse == null) return null;

        String header = "";


        if ((ajaxContainer.getUiHeaderTitle() != null)) header = ajaxContainer.getUiHeaderTitle().getTitle();


        MenuSettingOnOffConfirmationModel menuSettingOnOffConfirmationModel = new MenuSettingOnOffConfirmationModel(header);


        applyHeader(mTokenSettingsResponse, menuSettingOnOffConfirmationModel);
        applyButtons(mTokenSettingsResponse, menuSettingOnOffConfirmationModel);


        // The header-bar title goes to uiTitle, while the container's uiTitle goes to header.
        menuSettingOnOffConfirmationModel.setUiTitle(header);
        menuSettingOnOffConfirmationModel.setHeader(mTokenSettingsResponse.getUiTitle());
        menuSettingOnOffConfirmationModel.setSubHeader(mTokenSettingsResponse.getUiSubTitle());
        menuSettingOnOffConfirmationModel.setAuthLbl(mTokenSettingsResponse.getAuthLbl());
        menuSettingOnOffConfirmationModel.setmToken(mTokenSettingsResponse.getMToken());
        menuSettingOnOffConfirmationModel.setDeleteMToken(mTokenSettingsResponse.getDeleteMToken());
        menuSettingOnOffConfirmationModel.setIconId(mTokenSettingsResponse.getIconId());
        menuSettingOnOffConfirmationModel.setAuthLblStatus(mTokenSettingsResponse.getAuthLblStatus());
        menuSettingOnOffConfirmationModel.setAuthLblColor(mTokenSettingsResponse.getAuthLblColor());


        HashMap<String, PromoAction> actionMap = mTokenSettingsResponse.getActionMap();

        // Buttons are looked up only for a non-empty map, so an empty map leaves both buttons at
        // the model's default.
        if (!MapUtils.isEmpty(actionMap)) {
            menuSettingOnOffConfirmationModel.setPrimaryButton(findAction(mTokenSettingsResponse.getPrimaryKey(), actionMap));
            menuSettingOnOffConfirmationModel.setSecondaryButton(findAction(mTokenSettingsResponse.getSecondaryKey(), actionMap));
        }

        // The user id is copied only when non-empty.
        if (!TextUtils.isEmpty(mTokenSettingsResponse.getUserId2())) {
            menuSettingOnOffConfirmationModel.setUserId(mTokenSettingsResponse.getUserId2());
        }
        return menuSettingOnOffConfirmationModel;
    }


    @Override
    public MenuSettingOnOffConfirmationModel parseModel(String jsonMessage) {
        Logger.d(TAG, "Menu setting turn on off confirmation model convert.");
        return buildOnOffConfirmationModel(GsonUtils.fromJson(MenuSettingOnOffConfirmationResponse.class, jsonMessage));
    }

}
