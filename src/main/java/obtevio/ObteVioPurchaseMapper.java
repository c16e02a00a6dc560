/*
 * Builds the purchase-options model from a container JSON response whose ui container holds
 * payment options. buildModel creates the model in the instance field, then applies header,
 * buttons, banner and cart icon and sets session, user, SKU and device ids to "" when empty. It
 * then settles the payment code, adds one row per option and builds an optional saved-cart popup.
 * The payment code must be settled before rows are added, because applySelected reads it from the
 * shared model field.
 */
package obtevio;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.container2.ContainerResponse;
import app.payment.model.PaymentOption;
import app.payment.model.PaymentOptionsResponse;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options.ObteVioPurchaseOptionsModel;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.HashMap;
import java.util.List;

import textutil.StringUtils;
import util.ListUtils;

public class ObteVioPurchaseMapper extends AbstractModelMapper {
	/**
	 * Replaced on every buildModel call and read by addOptionRows and applySelected through this
	 * field, not through a parameter.
	 */
	private ObteVioPurchaseOptionsModel model;

	@Override
	public ObteVioPurchaseOptionsModel parseModel(String content) {
		ContainerResponse response = GsonUtils.fromJson(ContainerResponse.class, content);
		return buildModel(response);
	}

	private ObteVioPurchaseOptionsModel buildModel(ContainerResponse container) {
		if (container == null) return null;
		PaymentOptionsResponse uiContainer = container.getUiContainer();
		if (uiContainer == null) return null;
		model = new ObteVioPurchaseOptionsModel(container.getHeaderInfo().getTitle());
		applyHeader(uiContainer, model);
		applyButtons(uiContainer, model);
		applyBanner(container, model);
		// Any banner that applyBanner produced is turned into an ongoing banner that is neither
		// shown by default nor one-time.
		if(model.getBanner() != null) {
			model.getBanner().setDefaultShow(false);
			model.getBanner().setOneTimeShown(false);
			model.getBanner().setOnGoingBanner(true);
		}
		// applyCartIcon is called in both branches, with null when the header info or its cart is
		// absent.
		if (container.getHeaderInfo() != null && container.getHeaderInfo().getCart() != null)
			applyCartIcon(container.getHeaderInfo().getCart(), model);
		else
			applyCartIcon(null, model);
		applyPaymentCode(uiContainer, model);
		if (StringUtils.isNotEmpty(uiContainer.getJsessionId4()))
			model.setJSessionIdMobileApp(uiContainer.getJsessionId4());
		else
			model.setJSessionIdMobileApp("");
		if (StringUtils.isNotEmpty(uiContainer.getUserId()))
			model.setUserId(uiContainer.getUserId());
		else
			model.setUserId("");
		if (StringUtils.isNotEmpty(uiContainer.getSkuId()))
			model.setSkuId(uiContainer.getSkuId());
		else
			model.setSkuId("");
		if (StringUtils.isNotEmpty(uiContainer.getDeviceId()))
			model.setDeviceId(uiContainer.getDeviceId());
		else
			model.setDeviceId("");
		addOptionRows(uiContainer.getPaymentOptionsList());
		if ((uiContainer.getPopUpMap() != null))
			model.setSavedCartPopup(buildSavedCartPopup(uiContainer.getPopUpMap()));
		return model;
	}

	/**
	 * Copies only the description, using "" when the source row's description is empty.
	 */
	private void copyOptionId(PaymentOption option, List<PaymentOption> paymentOptionsList, int i) {
		if (StringUtils.isNotEmpty(paymentOptionsList.get(i).getDescription()))
			option.setDescription(paymentOptionsList.get(i).getDescription());
		else
			option.setDescription("");
	}

	// Keeps the response's payment code only if one of the listed options carries it.
	private void applyPaymentCode(PaymentOptionsResponse uiContainer, ObteVioPurchaseOptionsModel model) {
		// A response code "CC" with option codes "cc" and "pp" is kept as "CC", since the match
		// ignores case. A code of "XX", an empty code or an empty list all leave "".
		if (!StringUtils.isNotEmpty(uiContainer.getPaymentCode()) || !ListUtils.isNotEmpty(uiContainer.getPaymentOptionsList())) {
			model.setPaymentCode("");
			return;
		}
		boolean found = false;
		for (PaymentOption paymentOptions : uiContainer.getPaymentOptionsList()) {
			if (paymentOptions.getPaymentCode().equalsIgnoreCase(uiContainer.getPaymentCode())) {
				found = true;
				break;
			}
		}
		if (found)
			model.setPaymentCode(uiContainer.getPaymentCode());
		else
			model.setPaymentCode("");
	}

	// Without a payment code the first row is the selected one.
	private void applySelected(PaymentOption option, ObteVioPurchaseOptionsModel model, int i) {
		// With no kept code, row 0 is selected, and each later row is compared with the empty
		// code, so a row whose code was set to "" is marked selected as well. With a kept code,
		// only rows whose code matches it ignoring case are selected.
		if (TextUtils.isEmpty(model.getPaymentCode()) && i == 0)
			option.setSelected("true");
		else if (model.getPaymentCode().equalsIgnoreCase(option.getPaymentCode()))
			option.setSelected("true");
		else
			option.setSelected("false");
	}

	private CustomDialogModel buildSavedCartPopup(HashMap<String, com.fenlato.net.tos.common.PopupInfo> map) {
		// Only the "checkoutPopUp" entry is used, with its buttons looked up under "addCartButton"
		// and "cancelButton". Without that entry the popup is null.
		BasePageResponse popupMap = map.get("checkoutPopUp");
		if (popupMap != null) {
			CustomDialogModel savedCartPopup = new CustomDialogModel();
			savedCartPopup.setHeader(popupMap.getUiTitle());
			savedCartPopup.setMessage(popupMap.getUiSubTitle());
			savedCartPopup.setPrimaryButton(findAction(popupMap, "addCartButton"));
			savedCartPopup.setSecondaryButton(findAction(popupMap, "cancelButton"));
			return savedCartPopup;
		}
		return null;
	}

	private void addOptionRows(List<PaymentOption> paymentOptionsList) {
		// Each row is a new PaymentOption; the source options are only read, and each copied field
		// becomes "" when empty. The row's own code is set before applySelected runs, because that
		// method compares against it.
		if (ListUtils.isEmpty(paymentOptionsList)) return;
		for (int i = 0; i < paymentOptionsList.size(); i++) {
			PaymentOption paymentOption = new PaymentOption();
			copyOptionId(paymentOption, paymentOptionsList, i);
			if (StringUtils.isNotEmpty(paymentOptionsList.get(i).getName()))
				paymentOption.setName(paymentOptionsList.get(i).getName());
			else
				paymentOption.setName("");
			if (StringUtils.isNotEmpty(paymentOptionsList.get(i).getPaymentCode()))
				paymentOption.setPaymentCode(paymentOptionsList.get(i).getPaymentCode());
			else
				paymentOption.setPaymentCode("");
			if (StringUtils.isNotEmpty(paymentOptionsList.get(i).getDisable()))
				paymentOption.setDisable(paymentOptionsList.get(i).getDisable());
			else
				paymentOption.setDisable("");
			if (StringUtils.isNotEmpty(paymentOptionsList.get(i).getSecondaryDescription()))
				paymentOption.setSecondaryDescription(paymentOptionsList.get(i).getSecondaryDescription());
			else
				paymentOption.setSecondaryDescription("");
			applySelected(paymentOption, model, i);
			model.addRowItems(paymentOption);
		}
	}

}
