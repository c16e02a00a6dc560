/*
 * Builds a LoginResponseEvent for the login screen from a JSON page response. parseModel
 * deserializes the response, and convertResponse copies labels, named button actions, browser
 * links, fingerprint popups, ccpa data and the first new-customer link onto a new event. The event
 * is kept in the view field so that the helpers addBrowserLinks, setFingerPrintPopups and
 * addSecurityMessages can write into it, which means they run only after convertResponse assigns
 * it. A banner cached in AccountsMaintCache is moved onto the event and then cleared from the
 * cache, so it reaches just one built event.
 */
package app.converter.adaptiveauth;

import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.launcher.BrowserLinkAction;
import com.fenlato.data.launcher.FingerPrintPopup;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.util.Utility;

import java.util.List;
import java.util.Map;

import analytics.BaseLibUtil;
import app.appointment.LoginPageLabels;
import app.appointment.QuickLink;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.model.uicontainer.LoginResponse;
import screen.prelogin.LoginResponseEvent;
import util.ListUtils;
import util.MapUtils;

public class LoginConverter extends AbstractModelMapper {

	/**
	 * The event being filled by the current convertResponse call; the helper methods write into
	 * it.
	 */
	private LoginResponseEvent view;

	private LoginResponseEvent convertResponse(LoginResponse response) {
		LoginPageLabels labels = response.getPage();

		// A page without labels, or without any actions, yields null. The later lookups, including
		// the direct get on the action map, depend on that map being present.
		if (labels == null) {
			return null;
		}
		if (MapUtils.isEmpty(labels.getActionMap())) {
			return null;
		}
		view = new LoginResponseEvent("", response.getPageType());

		applyHeader(labels, view);
		applyButtons(labels, view);
        // Moves the cached banner onto the event, marks it ongoing, not one-time and dismissed on
        // close, and sets the static BaseLibUtil.resourceId to CLIN. It then clears the cache so
        // the next conversion does not show the banner again.
        if(AccountsMaintCache.getAccountsMaintCacheInstance().getClinBanner() != null){
            view.setBanner(AccountsMaintCache.getAccountsMaintCacheInstance().getClinBanner());
            view.getBanner().setOnGoingBanner(true);
            view.getBanner().setOneTimeShown(false);
			view.getBanner().setDismissOnClose(true);
            BaseLibUtil.resourceId = "CLIN";
            AccountsMaintCache.getAccountsMaintCacheInstance().setClinBanner(null);
        }
		view.setUsernameLabel(labels.getUsernameLabel());
		view.setPasswordLbl(labels.getPasswordLabel());
		view.setRememberMeLabel(labels.getRememberMeLabel());

		view.setForgotUserNameButton(findAction(labels, "forgotUserNameButton"));
		view.setForgotPasswordButton(findAction(labels, "forgotPasswordButton"));
		view.setContactUsButton(findAction(labels, "contactUsButton"));
		view.setFeedbackButton(findAction(labels, "feedbackButton"));
		view.setBravaNoButton(findAction(labels, "bravaNoButton"));
		// Unlike the other buttons, this one is built with ActionMapper.createAction straight from
		// its action map entry instead of through findAction.
		view.setPreLoginBillPayButton(ActionMapper.createAction(labels.getActionMap().get("preLoginBillPayButton")));
		// The close-chat and return-to-app buttons are looked up by keys that the page itself
		// supplies, not by fixed names.
		view.setCloseChatButton(findAction(labels, labels.getCloseChatKey()));
		view.setReturnToAppButton(findAction(labels, labels.getReturnToAppKey()));
		view.setSalesChatHeader(labels.getSalesChatHeader());

		view.setUsernamePasswordSeparator(labels.getUsernamePasswordSeparator());
		view.setQuickLinksLabel(labels.getQuickLinksLabel());
		view.setGeneralLabel(labels.getGeneralLabel());
		view.setUseridEmptyError(labels.getUseridEmptyError());

		addBrowserLinks(labels.getGeneralLinks());

		view.setSetupMobileTokenLogin(labels.getSetupMobileTokenLogin());
		view.setSetupMobileTokenLoginButton(findAction(labels, "setupMobileTokenLoginButton"));


		setFingerPrintPopups(labels);

		// The ccpa values are copied only when present, so the event's own values stay untouched
		// when the page omits them.
		if(labels.getCcpaLinkLabel()!= null){
			view.setCcpaLinkLabel(labels.getCcpaLinkLabel());
		}

		if(labels.getCcpaDetails() !=null ){
			view.setCcpaDetails(labels.getCcpaDetails());
		}

		addSecurityMessages(labels);

		return view;
	}

	/**
	 * Converts each promo link with ActionMapper.createBrowserLinkAction and adds it to the event,
	 * skipping any link for which that returns null; an empty list adds nothing.
	 */
	private void addBrowserLinks(List<PromoAction> generalLinks) {
		if (ListUtils.isEmpty(generalLinks)) {
			return;
		}
		for (PromoAction link : generalLinks) {
			BrowserLinkAction e = ActionMapper.createBrowserLinkAction(link);
			if(e!=null) {
				view.addBrowserLink(e);
			}
		}
	}

	/**
	 * Returns null when the key has no entry. Otherwise the icon name is resolved to a drawable id
	 * through Utility.getDrawableId, and the only button set is a primary one from the node's
	 * continueButton action; this builder is used for loginFailedPopUp.
	 */
	private FingerPrintPopup buildTouchIdPopup(Map<String, TermsCheckbox> popUpMap, String key) {
		TermsCheckbox node = popUpMap.get(key);
		if (node != null) {
			FingerPrintPopup popUp = new FingerPrintPopup();
			int iconId = Utility.getDrawableId(node.getIconId());
			popUp.setIconId(iconId);
			popUp.setTitle(node.getUiTitle());
			popUp.setMessage(node.getUiMessage());
			popUp.setPrimaryButton(findAction(node, "continueButton"));
			return popUp;
		}
		return null;
	}

	/**
	 * Built like the touch-id popup, but it sets only a secondary button from the node's
	 * cancelButton action; it is used for loginPopUp.
	 */
	private FingerPrintPopup buildLoginPopup(Map<String, TermsCheckbox> popUpMap, String key) {
		TermsCheckbox node = popUpMap.get(key);
		if (node != null) {
			FingerPrintPopup popUp = new FingerPrintPopup();
			int iconId = Utility.getDrawableId(node.getIconId());
			popUp.setIconId(iconId);
			popUp.setTitle(node.getUiTitle());
			popUp.setMessage(node.getUiMessage());
			popUp.setSecondaryButton(findAction(node, "cancelButton"));
			return popUp;
		}
		return null;
	}

	/**
	 * Only the first new-customer entry is used. Its string fields pass through Utility.getValue
	 * and are copied into a QuickLink set as the event's new-customer link; an empty list leaves
	 * that link unset.
	 */
	private void addSecurityMessages(LoginPageLabels response){

		if(ListUtils.isNotEmpty(response.getNewCustomers())){

			String pageLink = Utility.getValue(response.getNewCustomers().get(0).getPageLink());
			String title = Utility.getValue(response.getNewCustomers().get(0).getTitle());
			String subTitle = Utility.getValue(response.getNewCustomers().get(0).getSubTitle());
			String imageLink = Utility.getValue(response.getNewCustomers().get(0).getImageLink());
			String resourceId = Utility.getValue(response.getNewCustomers().get(0).getResourceId());
			boolean showShop = response.getNewCustomers().get(0).isShowShop();
			String label = Utility.getValue(response.getNewCustomers().get(0).getLabel());

			QuickLink quickLink = new QuickLink();
			quickLink.setPageLink(pageLink);
			quickLink.setTitle(title);
			quickLink.setSubTitle(subTitle);
			quickLink.setShowShop(showShop);
			quickLink.setLabel(label);
			quickLink.setImageLink(imageLink);
			quickLink.setResourceId(resourceId);

			view.setNewCustomerLink(quickLink);

		}
	}

	/**
	 * Cancel-only popup built from the entry under key, or null if absent; it serves both the
	 * no-fingerprint popup and the no-fingerprint-setup-found popup.
	 */
	private FingerPrintPopup buildNoFingerPrintPopup(Map<String, TermsCheckbox> popUpMap, String key) {
		TermsCheckbox node = popUpMap.get(key);
		if (node != null) {
			FingerPrintPopup popUp = new FingerPrintPopup();
			int iconId = Utility.getDrawableId(node.getIconId());
			popUp.setIconId(iconId);
			popUp.setTitle(node.getUiTitle());
			popUp.setMessage(node.getUiMessage());
			popUp.setSecondaryButton(findAction(node, "cancelButton"));
			return popUp;
		}
		return null;
	}

	/**
	 * Looks up five fixed keys. A key missing from a non-empty map sets that popup to null on the
	 * event, while an empty map returns before any setter runs.
	 */
	private void setFingerPrintPopups(LoginPageLabels response) {
		Map<String, TermsCheckbox> popUpMap = response.getPopUpMap();
		if (MapUtils.isEmpty(popUpMap)) {
			return;
		}

		FingerPrintPopup noFingerPrintPopUp = buildNoFingerPrintPopup(popUpMap, "noFingerPrintPopUp");
		view.setNoFingerPrintPopup(noFingerPrintPopUp);

		FingerPrintPopup noFingerPrintSpnFoundPopUp = buildNoFingerPrintPopup(popUpMap, "noFingerPrintSetupFoundPopUp");
		view.setNoFingerPrintSetupFoundPopup(noFingerPrintSpnFoundPopUp);

		FingerPrintPopup tryAgainPopUp = buildTryAgainPopup(popUpMap, "tryAgainPopUp");
		view.setTryAgainPopup(tryAgainPopUp);

		FingerPrintPopup touchIdLoginFailed = buildTouchIdPopup(popUpMap, "loginFailedPopUp");
		view.setLoginFailedPopup(touchIdLoginFailed);

		FingerPrintPopup loginPopUp = buildLoginPopup(popUpMap, "loginPopUp");
		view.setLoginPopup(loginPopUp);

	}

	/**
	 * Cancel-only popup for tryAgainPopUp, built the same way as the no-fingerprint popups.
	 */
	private FingerPrintPopup buildTryAgainPopup(Map<String, TermsCheckbox> popUpMap, String key) {
		TermsCheckbox node = popUpMap.get(key);
		if (node != null) {
			FingerPrintPopup popUp = new FingerPrintPopup();
			int iconId = Utility.getDrawableId(node.getIconId());
			popUp.setIconId(iconId);
			popUp.setTitle(node.getUiTitle());
			popUp.setMessage(node.getUiMessage());
			popUp.setSecondaryButton(findAction(node, "cancelButton"));
			return popUp;
		}
		return null;
	}

	/**
	 * Deserializes the JSON into a LoginResponse and passes it to convertResponse, which returns
	 * null for a page without labels or without actions.
	 */
	@Override
	public LoginResponseEvent parseModel(String json) {
		LoginResponse response = GsonUtils.fromJson(LoginResponse.class, json);
		return convertResponse(response);
	}

}
