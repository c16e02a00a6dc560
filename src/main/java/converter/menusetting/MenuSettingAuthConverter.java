/*
 * Turns a JSON message into a MenuSettingAuthModel. parseModel parses the message with GsonUtils
 * and passes the result to buildAuthModel. buildAuthModel creates the model, stores it in the
 * authModel field and fills it from the UI container: header and buttons through the inherited
 * helpers, then user id, icon, label, and primary and secondary actions looked up by key. It also
 * adds an optional terms sub-model and an optional confirmation popup. applyTermsAndConditions and
 * applyConfirmationPopup write into that field, so they only work after buildAuthModel has
 * assigned it.
 */
package converter.menusetting;

import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.menu_setting.CustomPopupVO;
import com.fenlato.data.menu_setting.MenuSettingAuthModel;
import com.fenlato.data.menu_setting.MenuSettingmTokenTermsAndConditionsModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.util.Logger;

import java.util.HashMap;
import java.util.Map;

import app.converter.GsonUtils;
import layouts.MenuSettingAuthResponse;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.model.settings.TermsAndConditionsResponse;
import text.StringUtils;
import util.MapUtils;

public class MenuSettingAuthConverter extends AbstractModelMapper {
    private static final String TAG = "a";
    /**
     * Model under construction for the current parseModel call; each build reassigns it, and the
     * apply helpers read it, so calling them before it is set would hit a null model.
     */
    private MenuSettingAuthModel authModel;

    /**
     * Sets the terms sub-model's primary button to the action under "doneButton". It does nothing
     * when the action map is empty or there is no sub-model, and it leaves the button null when
     * the key is absent.
     */
    private void applyDoneButton(GuidedPromoDetails promoDetails, MenuSettingmTokenTermsAndConditionsModel settingmTokenTermsAndConditionsModel) {
        HashMap<String, PromoAction> actionMap = promoDetails.getActionMap();
        if (MapUtils.isEmpty(actionMap) || settingmTokenTermsAndConditionsModel == null) return;
        Logger.d(TAG, "set done button as primary button.");
        settingmTokenTermsAndConditionsModel.setPrimaryButton(findAction("doneButton", actionMap));
    }


    /**
     * Returns null when key is empty or not in the map; actionMap must be non-null because
     * containsKey is called on it.
     */
    private static Action findAction(String key, HashMap<String, PromoAction> actionMap) {

        Action action = null;
        if (StringUtils.isNotEmpty(key)) {
            if (actionMap.containsKey(key)) {
                action = ActionMapper.createAction(actionMap.get(key));
            }
        }

        return action;
    }

    /**
     * A missing response or UI container gives null rather than a half-filled model.
     */
    private MenuSettingAuthModel buildAuthModel(MenuSettingAuthResponse authModelContainer) {
        if (authModelContainer == null) return null;

        TermsAndConditionsResponse termsAndConditionsResponse = authModelContainer.getUiContainer();

        if (termsAndConditionsResponse == null) return null;

        // The header stays "" only when there is no title object; a present object passes its
        // title through unchanged, even null.
        String header = "";

        if ((authModelContainer.getUiHeaderTitle() != null)) header = authModelContainer.getUiHeaderTitle().getTitle();

        // Must be assigned before applyTermsAndConditions and applyConfirmationPopup run below,
        // since both write into this field.
        authModel = new MenuSettingAuthModel(header);
        Map<String, GuidedPromoDetails> uiSubTitle = authModelContainer.getUiSubTitle();


        if (MapUtils.isNotEmpty(uiSubTitle)) {
            // An absent "mTokenTermsandConditions" entry gives null, which applyTermsAndConditions
            // ignores.
            applyTermsAndConditions(uiSubTitle.get("mTokenTermsandConditions"));
        }

        if (!TextUtils.isEmpty(termsAndConditionsResponse.getUserId2())) {
            authModel.setUserId(termsAndConditionsResponse.getUserId2());
        }
        applyHeader(termsAndConditionsResponse, authModel);
        applyButtons(termsAndConditionsResponse, authModel);
        authModel.setIconId(termsAndConditionsResponse.getIconId());
        authModel.setTermsAndConditionsLbl(termsAndConditionsResponse.getTermsAndConditionsLbl());

        HashMap<String, PromoAction> actionMap = termsAndConditionsResponse.getActionMap();

        // Both keys resolve against the same map; an empty key or a key missing from the map
        // leaves that button null.
        authModel.setPrimaryButton(findAction(termsAndConditionsResponse.getPrimaryKey(), actionMap));
        authModel.setSecondaryButton(findAction(termsAndConditionsResponse.getSecondaryKey(), actionMap));


        applyConfirmationPopup(termsAndConditionsResponse);

        return authModel;
    }


    /**
     * Always returns a popup object. When key has no entry the popup stays empty; otherwise it
     * gets the icon, title and message, plus a primary button built under "continueButton".
     */
    private CustomPopupVO buildConfirmationPopup(HashMap<String, TermsCheckbox> popUpMap, String key) {
        TermsCheckbox termsCheckbox = popUpMap.get(key);

        CustomPopupVO customPopupVo = new CustomPopupVO();

        if (termsCheckbox != null) {
            customPopupVo.setIconId(termsCheckbox.getIconId());
            customPopupVo.setTitle(termsCheckbox.getTitle());
            customPopupVo.setMessage(termsCheckbox.getMessage());

            customPopupVo.setPrimaryButton(createAction(termsCheckbox.getButtons(), "continueButton"));


        }
        return customPopupVo;
    }

    private void applyTermsAndConditions(GuidedPromoDetails uiSubTitle) {
        if (uiSubTitle == null) return;

        MenuSettingmTokenTermsAndConditionsModel settingsMTokenTermsAndConditionsModel = buildTermsAndConditionsModel(uiSubTitle);
        authModel.setLinkedUiSettingTermsAndConditionsModel(settingsMTokenTermsAndConditionsModel);
    }

    private MenuSettingmTokenTermsAndConditionsModel buildTermsAndConditionsModel(GuidedPromoDetails uiSubTitle) {
        MenuSettingmTokenTermsAndConditionsModel settingsMTokenTermsAndConditionsModel = new MenuSettingmTokenTermsAndConditionsModel();
        settingsMTokenTermsAndConditionsModel.setHeader(uiSubTitle.getUiTitle());
        settingsMTokenTermsAndConditionsModel.setLinkTitle(uiSubTitle.getLinkTitle());
        settingsMTokenTermsAndConditionsModel.setScreenData(uiSubTitle.getScreenData());
        settingsMTokenTermsAndConditionsModel.setSubHeader(uiSubTitle.getUiSubTitle());
        applyDoneButton(uiSubTitle, settingsMTokenTermsAndConditionsModel);
        return settingsMTokenTermsAndConditionsModel;
    }

    /**
     * An empty popup map leaves the popup unset; a map without "confirmPopUp" still sets an empty
     * popup object.
     */
    private void applyConfirmationPopup(TermsAndConditionsResponse termsAndConditionsResponse) {
        HashMap<String, TermsCheckbox> popUpMap = termsAndConditionsResponse.getPopUpMap();
        if (MapUtils.isEmpty(popUpMap)) return;
        authModel.setConfirmationPopup(buildConfirmationPopup(popUpMap, "confirmPopUp"));
    }

    @Override
    public MenuSettingAuthModel parseModel(String jsonMessage) {
        Logger.d(TAG, "Menu setting auth model convert.");
        return buildAuthModel(GsonUtils.fromJson(MenuSettingAuthResponse.class, jsonMessage));
    }
}
