/*
 * Builds the main menu screen model from a JSON payload deserialized into ListContainer.
 * buildMenuScreenModel returns null unless the response, its UI container and a non-empty menu
 * list are all present. It then resolves the primary and secondary buttons from the action map,
 * turns each menu entry into a drawer item and copies many flags and values across. The biometric
 * turn-on, no-biometric setup and marketing promo pop-ups come from the pop-up map, and the first
 * two share one know-more model. Along the way it also writes session, search, content-square,
 * account-type and test-profile values into static fields and singletons outside the model.
 */
package app.converter.launcher;

import android.text.TextUtils;

import com.newrelic.agent.android.NewRelic;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogModelWithLearnMore;
import com.fenlato.data.launcher.FingerPrintPopup;
import com.fenlato.data.launcher.MenuItems;
import com.fenlato.data.launcher.MenuScreenModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.BaseLibUtil;
import app.base3.ActionMapper;
import app.base3.AbstractModelMapper;
import app.config.AppConfig;
import app.converter.GsonUtils;
import app.response.ui.ListContainer;
import util.ListUtils;
import util.MapUtils;
import util.text.StringUtils;

public class MenuScreenConverter extends AbstractModelMapper {
	/**
	 * Holds the model built by the latest accepted response; on success parseModel returns this
	 * same object.
	 */
	MenuScreenModel menuScreenModel = null;
	
	private void addDrawerItems(
			List<PromoAction> menuListArray, 
			MenuScreenModel mainScreenModel, 
			String userId) {
		// Each entry becomes a drawer item, in list order, that starts unselected and carries the
		// same user ID. setDrawerItemsList is called once per item, so it receives the items one
		// by one.
		for (PromoAction menuObj : menuListArray) {
			MenuItems drawerObject = new MenuItems(menuObj.getTitle());
			Action actionModel = ActionMapper.createAction(menuObj);
			drawerObject.setStatus(menuObj.getStatus());
			drawerObject.setIconID(menuObj.getIconId());
			// The colour code is derived from the entry's resource ID through Utility rather than
			// read from the response.
			drawerObject.setColorCode(Utility.getColorCode(menuObj.getResourceId()));		
			drawerObject.setSelected(false);			
			drawerObject.setAction(actionModel);
			drawerObject.setUserId(userId);

			mainScreenModel.setDrawerItemsList(drawerObject);
		}
	}

	/**
	 * Returns null when the button key is empty or not in the action map; otherwise the stored
	 * PromoAction is turned into an Action by ActionMapper.
	 */
	private static Action lookupAction(String keyButton, HashMap<String, PromoAction> actionMap) {
		Action currentObj = null;
		if (StringUtils.isNotEmpty(keyButton) && actionMap.containsKey(keyButton)) {
        	PromoAction o = actionMap.get(keyButton);
			currentObj = ActionMapper.createAction(o);
		}
		return currentObj;
	}

	/**
	 * A missing promo gives null; otherwise the inherited helper builds the know-more model using
	 * doneButton as its action key.
	 */
	private KnowMoreModel buildKnowMore(GuidedPromoDetails promoObject) {
        if (promoObject == null) {
            return null;
        }
        return toKnowMoreModelWithAction(
            promoObject,
            "doneButton"
        );
    }

	private BaseModel buildMenuScreenModel(ListContainer parsedResponse) {
		if (parsedResponse == null) {
			return null;
		}
		AppConfig uiContainer = parsedResponse.getUiContainer();
		if (uiContainer == null) {
			return null;
		}
		if (ListUtils.isEmpty(uiContainer.getMenuList())) {
			return null;
		}
		// Past the early returns the response is accepted, and from here a model is always
		// returned.
		menuScreenModel = new MenuScreenModel(uiContainer.getTitle());

		HashMap<String, PromoAction> actionMap = uiContainer.getActionMap();
		// One variable holds the primary and then the secondary button ID; each lookup runs before
		// the value is overwritten.
		String obj = uiContainer.getPrimaryButtonId();

		menuScreenModel.setPrimaryButton(lookupAction(obj, actionMap));
		obj = uiContainer.getSecondaryButtonId();

		menuScreenModel.setSecondaryButton(lookupAction(obj, actionMap));
		menuScreenModel.setLncLogoutUrl(uiContainer.getLncLogoutUrl());
		addDrawerItems(uiContainer.getMenuList(), menuScreenModel, uiContainer.getUserId());
		menuScreenModel.setUserId(uiContainer.getUserId());
		menuScreenModel.setChatbotEnable(uiContainer.getChatbotEnabled());

		menuScreenModel.setMvbNewChatBotEnabled(
			Utility.getValue(
				uiContainer.getMvbNewChatbotEnabled()
			)
		);
		menuScreenModel.setBiometricPopupDuration(uiContainer.getBiometricPopupDuration());
		menuScreenModel.setNoBiometricPopupDuration(uiContainer.getNoBiometricPopupDuration());
		menuScreenModel.setDefaultMenuIconId(uiContainer.getDefaultMenuIconId());
		menuScreenModel.setUiAcceptLabel(uiContainer.getUiAcceptLabel());
		menuScreenModel.setProfileList(uiContainer.getProfileList());
		menuScreenModel.setProfilePageLink(uiContainer.getProfilePageLink());
		menuScreenModel.setUuid(uiContainer.getUuid());
		menuScreenModel.setRegisterEngage(uiContainer.getRegisterEngage());
		// The search placeholder goes to the VESMobile singleton rather than to the model.
		VESMobile.getInstance().setSrchTxtFldPlaceholder(uiContainer.getSearchPlaceholder());
		menuScreenModel.setJSessionIdMobileApp(uiContainer.getJsessionId5());
		// The session ID is also published to the static BaseLibUtil field and used as the
		// NewRelic user ID.
		BaseLibUtil.jsessionId = uiContainer.getJsessionId5();
		// An empty session ID still sets a NewRelic user ID, using the fixed ***Empty*** marker,
		// so each build replaces the previous ID.
		if (!TextUtils.isEmpty(uiContainer.getJsessionId5())) {
			NewRelic.setUserId(uiContainer.getJsessionId5());
		} else {
			NewRelic.setUserId("***Empty***");
		}
		// All three pop-ups depend on the pop-up map; without it none of their setters is called.
		if (uiContainer.getPopUpMap() != null) {
			menuScreenModel
				.setCustomDialogModelWithLearnMore(
					buildBiometricDialog(
						uiContainer.getPopUpMap(),
						"biometricTurnon"
					)
				);
			// This reads the accept label already stored on the model, so setUiAcceptLabel must
			// run before this call.
			menuScreenModel
				.setNoBiometricSetupPopup(
					buildNoBiometricPopup(
						uiContainer.getPopUpMap(),
						"noBiometricSetupPopup",
						menuScreenModel.getUiAcceptLabel()
					)
				);
			menuScreenModel
				.setMarketingPromoPopUp(
					buildMarketingPromoDialog(
						uiContainer.getPopUpMap(),
						"marketingPromoPopup"
					)
				);
		}
		Map<String, GuidedPromoDetails> promoMap = parsedResponse.getKnowMoreMap();
		// Know-more content is attached only when the promo map is non-empty and a biometric
		// dialog exists. The no-biometric popup then gets the same KnowMoreModel instance. If the
		// map lacks mTokenTermsandConditions, buildKnowMore receives null and both dialogs get
		// null.
		if (
			MapUtils.isNotEmpty(promoMap) &&
			menuScreenModel
				.getCustomDialogModelWithLearnMore() != null
		) {
			menuScreenModel
				.getCustomDialogModelWithLearnMore()
				.setKnowMoreModel(
					buildKnowMore(promoMap.get("mTokenTermsandConditions"))
				);
			if (menuScreenModel.getNoBiometricSetupPopup() != null) {
				menuScreenModel
					.getNoBiometricSetupPopup()
					.setKnowMoreModel(
						menuScreenModel
							.getCustomDialogModelWithLearnMore()
							.getKnowMoreModel()
					);
			}
		}
		menuScreenModel.setAccountType(uiContainer.getAccountType());
		
		// The account type and test profile are also written to static AdobeAnalyticsUtility
		// fields, falling back to NA and Y when the response value is empty.
		if(StringUtils.isNotEmpty(uiContainer.getAccountType()))
			AdobeAnalyticsUtility.acctTypeValue = uiContainer.getAccountType();
		 else
			AdobeAnalyticsUtility.acctTypeValue = "NA";
		menuScreenModel.setNewPromoObject(uiContainer.getNewPromoObject());
		menuScreenModel.setTestProfile(uiContainer.getTestProfile());
		menuScreenModel.setWifiAnalyzerMdn(Utility.getValue(uiContainer.getWifiAnalyzerMdn()));
		menuScreenModel.setSalesChatUrl(Utility.getValue(uiContainer.getSalesChatUrl()));
		// The content-square flag is written both to the VESMobile singleton and to the model.
		VESMobile.getInstance().setContentSquareEnabledAndroid(
				Utility.getValue(uiContainer.getContentSquareTrackingEnabled()));
		menuScreenModel.setContentSquareTrackingEnabledAndroid(
				Utility.getValue(uiContainer.getContentSquareTrackingEnabled()));
		menuScreenModel.setEcpdId(Utility.getValue(uiContainer.getEcpdId()));
		if(StringUtils.isNotEmpty(uiContainer.getTestProfile()))
			AdobeAnalyticsUtility.testProfileValue =uiContainer.getTestProfile();
		 else
			AdobeAnalyticsUtility.testProfileValue = "Y";

		
		
		return menuScreenModel;

	}

	private FingerPrintPopup buildNoBiometricPopup(
			Map<String, TermsCheckbox> inputMap,
			String keyString,
			String uiAcceptLabel
	) {
		// Returns null when the key has no entry; otherwise the icon, title, message and buttons
		// come from that entry.
		TermsCheckbox termsCheckbox = inputMap.get(keyString);
		if (termsCheckbox != null) {
			FingerPrintPopup noBiometricPopup = new FingerPrintPopup();
			noBiometricPopup.setIconId(
				Utility.getDrawableId(
					termsCheckbox.getIconId()
				)
			);
			noBiometricPopup.setTitle(termsCheckbox.getTitle());
			noBiometricPopup.setMessage(termsCheckbox.getMessage());
			noBiometricPopup.setMessage2(uiAcceptLabel);
			if (StringUtils.isEmpty(uiAcceptLabel)) {
				noBiometricPopup.setMessage2("I accept the ");
			}
			// The button keys come from the entry itself, unlike buildBiometricDialog, which uses
			// the fixed keys turnonButton and notNowButton.
			noBiometricPopup
				.setPrimaryButton(
					findAction(
						termsCheckbox,
						termsCheckbox.getPrimaryButtonKey()
					)
				);
			noBiometricPopup
				.setSecondaryButton(
					findAction(
						termsCheckbox,
						termsCheckbox.getSecondaryButtonKey()
					)
				);
			return noBiometricPopup;
		}
		return null;
	}

	private CustomDialogModelWithLearnMore buildBiometricDialog(
			Map<String, TermsCheckbox> resourceMap,
			String keyPopupMap
	) {
		TermsCheckbox termsObj = resourceMap.get(keyPopupMap);
		if (termsObj != null) {
			CustomDialogModelWithLearnMore dialogModel = new CustomDialogModelWithLearnMore();
			dialogModel.setHeader(termsObj.getTitle());
			dialogModel.setMessage(termsObj.getMessage());
			// Here the second line is the entry's sub-message, not a checkbox label.
			dialogModel.setMessage2(termsObj.getSubMessage());
			dialogModel
					.setPrimaryButton(
							findAction(
									termsObj,
									"turnonButton"
							)
					);
			dialogModel
					.setSecondaryButton(
							findAction(
									termsObj,
									"notNowButton"
							)
					);
			return dialogModel;
		}
		return null;
	}
	
	private CustomDialogModelWithLearnMore buildMarketingPromoDialog(
			Map<String, TermsCheckbox> resourceMap,
			String keyPopupMap
	) {
		TermsCheckbox termsObj = resourceMap.get(keyPopupMap);
		if (termsObj != null) {
			CustomDialogModelWithLearnMore dialogModel = new CustomDialogModelWithLearnMore();
			dialogModel.setHeader(termsObj.getTitle());
			dialogModel.setMessage(termsObj.getMessage());			
			// For the promo dialog the second line is the checkbox label, and the button keys come
			// from the entry, as in the no-biometric popup.
			dialogModel.setMessage2(termsObj.getCheckBoxLabel());
			dialogModel
					.setPrimaryButton(
							findAction(
									termsObj,
									termsObj.getPrimaryButtonKey()
							)
					);
			dialogModel
					.setSecondaryButton(
							findAction(
									termsObj,
									termsObj.getSecondaryButtonKey()
							)
					);
			return dialogModel;
		}
		return null;
	}


	@Override
	public BaseModel parseModel(String json) {
        // Deserializes into ListContainer and delegates; the result is either null or the object
        // now held in menuScreenModel.
        return buildMenuScreenModel(GsonUtils.fromJson(ListContainer.class, json));
    }

}
