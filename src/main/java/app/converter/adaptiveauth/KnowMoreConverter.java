/*
 * Turns a JSON page response into a KnowMoreView: parseModel deserializes it into a
 * KnowMoreResponse, and convertResponse fills a new view from the page model, its banner, the
 * "learnMore" promo details and a set of labels. The view is held in a field so that
 * setKnowMoreInfo, called from convertResponse, writes into the same view. Each convertResponse
 * call replaces that field, so one instance builds one view at a time.
 */
package app.converter.adaptiveauth;

import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.Map;

import app.appointment.DeliveryOptionsModel;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.uicontainer.KnowMoreResponse;
import screen.prelogin.KnowMoreView;
import util.MapUtils;

public class KnowMoreConverter extends AbstractModelMapper {

	private static final String TAG = "LoginSimpAddOTPOptionsConverter";

	/**
	 * The view being built by the current convertResponse call; setKnowMoreInfo writes into it, so
	 * it must be assigned before that method runs.
	 */
	private KnowMoreView view;

	private void setKnowMoreInfo(GuidedPromoDetails guidedPromoDetails) {
		// A missing "learnMore" entry leaves the view without a know-more screen instead of
		// failing.
		if (guidedPromoDetails == null) {
			return;
		}

		KnowMoreModel knowMore = buildKnowMoreModel(guidedPromoDetails);
		view.setKnowMoreScreen(knowMore);
	}

	private KnowMoreModel buildKnowMoreModel(GuidedPromoDetails guidedPromoDetails) {
		KnowMoreModel model = new KnowMoreModel();

		model.setHeader(guidedPromoDetails.getUiTitle());
		model.setLinkTitle(guidedPromoDetails.getLinkTitle());
		model.setScreenData(guidedPromoDetails.getScreenData());

		// The close action is set only when the promo carries an action map; otherwise the model's
		// action is left unset.
		if (guidedPromoDetails.getActionMap() != null) {
			model.setAction(createAction(guidedPromoDetails.getActionMap(), "closeButton"));
		}

		return model;
	}

	@Override
	public KnowMoreView parseModel(String json) {
		KnowMoreResponse response = GsonUtils.fromJson(KnowMoreResponse.class, json);
		Logger.d(TAG, "Converting the json response.");
		return convertResponse(response);
	}

	protected KnowMoreView convertResponse(KnowMoreResponse response) {
		DeliveryOptionsModel deliveryOptionModel = response.getPage();
		// Without a page model there is nothing to show, so the caller gets null instead of a
		// view.
		if (deliveryOptionModel == null) {
			return null;
		}
		Logger.d(TAG, "Processing the response and uicontainer.");
		view = new KnowMoreView("", response.getPageType());

		view.setjSession(deliveryOptionModel.getJsessionId());

		applyHeader(deliveryOptionModel, view);
		applyButtons(deliveryOptionModel, view);
		applyOnScreenBanner(deliveryOptionModel, view);

		// Marks the banner attached by the earlier apply calls as ongoing and not one-time. This
		// must follow those calls, because before them the view may have no banner.
		if (view.getBanner() != null) {
			view.getBanner().setOnGoingBanner(true);
			view.getBanner().setOneTimeShown(false);
		}

		Map<String, GuidedPromoDetails> guidedPromoDetailsMap = response.getGuidedPromoDetailsMap();

		// Only the "learnMore" key is read; an empty map skips the lookup.
		if (MapUtils.isNotEmpty(guidedPromoDetailsMap)) {
			GuidedPromoDetails guidedPromoDetails = guidedPromoDetailsMap.get("learnMore");
			setKnowMoreInfo(guidedPromoDetails);
		}

		view.setSecretQuestionButton(findAction(deliveryOptionModel, "secretQuestionButton"));
		view.setUserId(deliveryOptionModel.getUserId());
		view.setDeliveryLabel(deliveryOptionModel.getDeliveryLabel());
		view.setDeliveryOptions(deliveryOptionModel.getDeliveryOptions());
		view.setWirelessNbrLbl(Utility.getValue(deliveryOptionModel.getWirelessNbrLabel()));
		view.setVerifyMtnInfoText(Utility.getValue(deliveryOptionModel.getVerifyMtnInfoText()));

		return view;
	}

}
