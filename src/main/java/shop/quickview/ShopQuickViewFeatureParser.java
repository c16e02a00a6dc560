/*
 * Turns a JSON response into a ShopQuickViewFeatureModel. parseModel deserializes it as
 * UiContainerWithPopup, and buildFeatureModel copies header, buttons, banner, product fields, the
 * add-to-cart action and an update-quantity popup into the model. The model lives in the
 * featureModel field because addUpdateCartPopup writes into it after buildFeatureModel creates it,
 * so those steps must keep that order. Each successful parse replaces the field, so an instance
 * holds only the model of its latest parse.
 */
package shop.quickview;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.legal.ProductDetail;
import app.legal.ProductSku;
import app.model.UiContainerWithPopup;
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.data.accessories.quickview.ShopQuickViewFeatureModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Utility;
import listutil.ListUtils;
import stringutil.StringUtils;

public class ShopQuickViewFeatureParser extends AbstractModelMapper {

	/**
	 * The model under construction, shared by buildFeatureModel and addUpdateCartPopup. An early
	 * null return leaves the previous value in place.
	 */
	private ShopQuickViewFeatureModel featureModel;

	/**
	 * Returns null when the wrapper or its ProductDetail container is missing; otherwise it
	 * creates a fresh model and fills it step by step.
	 */
	private BaseModel buildFeatureModel(UiContainerWithPopup uiContainerWithPopup) {
		if (uiContainerWithPopup == null) {
			return null;
		}

		ProductDetail productDetail = uiContainerWithPopup.getUiContainer();
		if (productDetail == null) {
			return null;
		}

		// Uses the header title only when a header exists and its title is non-empty; otherwise it
		// uses the untitled constructor.
		if (uiContainerWithPopup.getUiHeaderTitle() != null && StringUtils.isNotEmpty(uiContainerWithPopup.getUiHeaderTitle().getTitle())) {
			featureModel = new ShopQuickViewFeatureModel(uiContainerWithPopup.getUiHeaderTitle().getTitle());
		} else {
			featureModel = new ShopQuickViewFeatureModel();
		}

		featureModel.setResourceId(Utility.getValue(uiContainerWithPopup.getResourceId()));
		featureModel.setPreLogin(productDetail.isPreLogin());

		applyButtons(productDetail, featureModel);

		applyBanner(uiContainerWithPopup, featureModel);
		// A banner, when applyBanner produced one, is set not to show by default and is not marked
		// as shown once.
		if (featureModel.getBanner() != null) {
			featureModel.getBanner().setDefaultShow(false);
			featureModel.getBanner().setOneTimeShown(false);
		}

		// Must run after featureModel is assigned above, because addUpdateCartPopup sets the popup
		// on that field.
		addUpdateCartPopup(uiContainerWithPopup);

		featureModel.setUserId(productDetail.getUserId2());
		featureModel.setProdId(productDetail.getProdId());
		featureModel.setSkuId(productDetail.getSkuId());
		featureModel.setUnavailableLbl(productDetail.getUnavailableLbl());
		featureModel.setUnavailableLblColor(productDetail.getUnavailableLblColor());
		featureModel.setReadMoreLbl(productDetail.getReadMoreLbl());

		// The add-to-cart action is the actionMap entry stored under the container's primary key,
		// converted by ActionMapper.
		Action addToCartAction = ActionMapper.createAction((PromoAction) productDetail.getActionMap().get(productDetail.getPrimaryKey()));

		featureModel.setAddToCartAction(addToCartAction);
		featureModel.setFeatureList(productDetail.getFeatureList());

		// Normalize the first feature's color; an invalid code is cleared
		if (ListUtils.isNotEmpty(featureModel.getFeatureList()) && featureModel.getFeatureList().get(0) != null &&
				!TextUtils.isEmpty(((ProductSku) featureModel.getFeatureList().get(0)).getColorCssStyle())) {

			// isValidColorCode gives back an accepted code or null. Only the first feature entry
			// is normalized, and later entries keep their raw colorCssStyle.
			String color = Utility.isValidColorCode(((ProductSku) featureModel.getFeatureList().get(0)).getColorCssStyle());

			if (color != null) {
				((ProductSku) featureModel.getFeatureList().get(0)).setColorCssStyle(color);
			} else {
				((ProductSku) featureModel.getFeatureList().get(0)).setColorCssStyle("");
			}
		}

		// TextUtils.isEmpty covers null and "", so the quantity is never empty: "" becomes "0",
		// while "3" stays "3".
		if (TextUtils.isEmpty(productDetail.getUserQty())) {
			featureModel.setUserQty("0");
		} else {
			featureModel.setUserQty(productDetail.getUserQty());
		}

		featureModel.setQtyDetailsDesc(productDetail.getQtyDetailsDesc());
		featureModel.setMaxCartCount(Utility.getValue(productDetail.getMaxCartCount()));

		// An empty max device count falls back to "10"; for example "" gives "10" and "4" stays
		// "4".
		if (StringUtils.isNotEmpty(productDetail.getMaxDeviceCount())) {
			featureModel.setMaxDeviceCount(productDetail.getMaxDeviceCount());
		} else {
			featureModel.setMaxDeviceCount("10");
		}

		featureModel.setLegalContentCA(productDetail.getLegalContentCA());

		return featureModel;
	}

	/**
	 * Builds the popup only when the update-quantity popup and its container both exist; otherwise
	 * the model's popup is left untouched.
	 */
	private void addUpdateCartPopup(UiContainerWithPopup uiContainerWithPopup) {
		if (uiContainerWithPopup.getUpdateQtyPopup() != null &&
				uiContainerWithPopup.getUpdateQtyPopup().getUiContainer() != null) {

			Action primaryButton = new Action();
			Action possitiveButton = new Action();

			ShopPopUpScreenModel shopPopUpScreenModel = new ShopPopUpScreenModel();
			shopPopUpScreenModel.setHeader(uiContainerWithPopup.getUpdateQtyPopup().getUiContainer().getUiTitle());
			shopPopUpScreenModel.setSubHeader(uiContainerWithPopup.getUpdateQtyPopup().getUiContainer().getUiSubTitle());

			// Each button is added only when its key is non-empty and the action map has an entry
			// for it, so the popup can carry zero, one or two buttons.
			if (!TextUtils.isEmpty(uiContainerWithPopup.getUpdateQtyPopup().getUiContainer().getPrimaryKey())) {
				PromoAction addToCartPromoAction = (PromoAction) uiContainerWithPopup.getUpdateQtyPopup().getUiContainer().getActionMap().get(uiContainerWithPopup.getUpdateQtyPopup().getUiContainer().getPrimaryKey());
				if (addToCartPromoAction != null) {
					primaryButton.setTitle(addToCartPromoAction.getTitle());
					primaryButton.setResourceUrl(addToCartPromoAction.getPageLink());
					// Both buttons are built alike: INACTIVE type, JSON content type, not a root
					// action, with title, page link and request info copied from the PromoAction.
					primaryButton.setButtonType(Action.ButtonType.INACTIVE);
					primaryButton.setRequestInfo(addToCartPromoAction.getRequestInfo());
					primaryButton.setContentType("application/json");
					primaryButton.setIsRootAction(false);

					shopPopUpScreenModel.setPrimaryButton(primaryButton);
				}
			}

			// The secondary key feeds the popup's secondary button in the same way the primary key
			// feeds the primary one.
			if (!TextUtils.isEmpty(uiContainerWithPopup.getUpdateQtyPopup().getUiContainer().getSecondaryKey())) {
				PromoAction buyWithoutCartPromoAction = (PromoAction) uiContainerWithPopup.getUpdateQtyPopup().getUiContainer().getActionMap()
						.get(uiContainerWithPopup.getUpdateQtyPopup().getUiContainer().getSecondaryKey());
				if (buyWithoutCartPromoAction != null) {
					possitiveButton.setTitle(buyWithoutCartPromoAction.getTitle());
					possitiveButton.setResourceUrl(buyWithoutCartPromoAction.getPageLink());
					possitiveButton.setButtonType(Action.ButtonType.INACTIVE);
					possitiveButton.setRequestInfo(buyWithoutCartPromoAction.getRequestInfo());
					possitiveButton.setContentType("application/json");
					possitiveButton.setIsRootAction(false);

					shopPopUpScreenModel.setSecondaryButton(possitiveButton);
				}
			}

			// Set whenever the container exists, even if neither button was added.
			featureModel.setUpdateCartPopup(shopPopUpScreenModel);
		}
	}

	/**
	 * A null result from buildFeatureModel, for a missing wrapper or container, passes straight to
	 * the caller.
	 */
	@Override
	public BaseModel parseModel(String response) {

		return buildFeatureModel(GsonUtils.fromJson(UiContainerWithPopup.class, response));
	}

}
