/*
 * Converts a JSON message into a MenuSettingModel for the settings menu. parseModel parses with
 * GsonUtils, and buildMenuSettingModel stores a new model in the menuSettingModel field. It then
 * fills the header, buttons, user id, an optional no-fingerprint popup, the list of setting items
 * and a fixed mToken value. applyNoFingerPrintPopup writes into that field, so it must run after
 * the model is created.
 */
package converter.menusetting;

import android.text.TextUtils;

import com.fenlato.data.launcher.FingerPrintPopup;
import com.fenlato.data.menu_setting.MenuSettingItemVO;
import com.fenlato.data.menu_setting.MenuSettingModel;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import app.model.settings.SettingsItem;
import app.model.settings.SettingsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.converter.GsonUtils;
import layouts.MenuSettingResponse;
import app.base3.AbstractModelMapper;
import util.ListUtils;
import util.MapUtils;

public class MenuSettingConverter extends AbstractModelMapper {

    private static final String TAG = "b";
    /**
     * Model being built by the current parseModel call, replaced on each call and read by
     * applyNoFingerPrintPopup.
     */
    private MenuSettingModel menuSettingModel;

    /**
     * Copies title, subtitle, page link, menu id and load type of each item into a new
     * MenuSettingItemVO in list order. An empty input gives an empty list, and the result is never
     * null.
     */
    private ArrayList<MenuSettingItemVO> buildSettingsList(List<SettingsItem> settingsList) {
        ArrayList<MenuSettingItemVO> settingItemVos = new ArrayList<>();
        MenuSettingItemVO settingItemVo;
        if (!ListUtils.isEmpty(settingsList)) {
            for (int i = 0; i < settingsList.size(); i++) {
                settingItemVo = new MenuSettingItemVO();
                settingItemVo.setTitle(settingsList.get(i).getTitle());
                settingItemVo.setSubTitle(settingsList.get(i).getSubTitle());
                settingItemVo.setPageLink(settingsList.get(i).getPageLink());
                settingItemVo.setMenuId(settingsList.get(i).getMenuId());
                settingItemVo.setLoadType(settingsList.get(i).getLoadType());
                settingItemVos.add(settingItemVo);
            }
        }
        return settingItemVos;
    }

    private MenuSettingModel buildMenuSettingModel(MenuSettingResponse settingModel) {
        // A missing response or UI container yields null.
        if(settingModel == null) return null;
        SettingsResponse settingsResponse = settingModel.getUiContainer();
        if (settingsResponse == null) return null;


        String header = "";

        if ((settingModel.getUiHeaderTitle() != null)) header = settingModel.getUiHeaderTitle().getTitle();
        // The header is "" when there is no title object; the resource id comes from the outer
        // response, not the container.
        menuSettingModel = new MenuSettingModel(header, settingModel.getResourceId());
        if (!TextUtils.isEmpty(settingsResponse.getUserId2())) {
            menuSettingModel.setUserId(settingsResponse.getUserId2());
        }
        applyHeader(settingsResponse, menuSettingModel);
        applyButtons(settingsResponse, menuSettingModel);
        applyNoFingerPrintPopup(settingsResponse);

        menuSettingModel.setSettingsList(buildSettingsList(settingsResponse.getSettingsList()));
        // mToken is set to "N" here whatever the response holds.
        menuSettingModel.setmToken("N");


        return menuSettingModel;
    }

    /**
     * Returns null when the key has no entry, unlike the auth converter's popup. The icon id
     * string is turned into a drawable id through Utility.getDrawableId, and both buttons are
     * built from the button list using the names the checkbox gives.
     */
    private FingerPrintPopup buildNoFingerPrintPopup(HashMap<String, TermsCheckbox> popUpMap, String noFingerPrintPopup) {
        TermsCheckbox termsCheckbox = popUpMap.get(noFingerPrintPopup);

        FingerPrintPopup fingerPrintPopup = null;

        if (termsCheckbox != null) {
            fingerPrintPopup = new FingerPrintPopup();
            fingerPrintPopup.setIconId(Utility.getDrawableId(termsCheckbox.getIconId()));
            fingerPrintPopup.setTitle(termsCheckbox.getTitle());
            fingerPrintPopup.setMessage(termsCheckbox.getMessage());
            fingerPrintPopup.setPrimaryButton(createAction(termsCheckbox.getButtons(), termsCheckbox.getPrimaryButton()));
            fingerPrintPopup.setSecondaryButton(createAction(termsCheckbox.getButtons(), termsCheckbox.getSecondaryButton()));
        }
        return fingerPrintPopup;
    }


    private void applyNoFingerPrintPopup(SettingsResponse settingsResponse) {
        HashMap<String, TermsCheckbox> popUpMap = settingsResponse.getPopUpMap();
        // An empty popup map leaves the popup unset; a map without "noFingerPrintPopup" sets it to
        // null.
        if (MapUtils.isEmpty(popUpMap)) return;

        menuSettingModel.setNoFingerPrintPopup(buildNoFingerPrintPopup(popUpMap, "noFingerPrintPopup"));

    }


    @Override
    public MenuSettingModel parseModel(String jsonMessage) {
        Logger.d(TAG, "Menu setting model convert.");
        return buildMenuSettingModel(GsonUtils.fromJson(MenuSettingResponse.class, jsonMessage));
    }
}
