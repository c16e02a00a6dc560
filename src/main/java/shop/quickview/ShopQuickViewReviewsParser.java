/*
 * Converts a JSON response into a ShopQuickViewReviewsModel by way of UiContainerResponse.
 * parseModel deserializes, toModel rejects a null wrapper, and buildReviewsModel fills the model
 * from its ProductReviewsResponse container.
 */
package shop.quickview;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.legal.ProductReviewsResponse;
import app.model.UiContainerResponse;
import com.fenlato.data.accessories.quickview.ShopQuickViewReviewsModel;
import com.fenlato.data.common.BaseModel;
import stringutil.StringUtils;

public class ShopQuickViewReviewsParser extends AbstractModelMapper {

	private BaseModel toModel(UiContainerResponse uiContainerResponse) {
		if (uiContainerResponse == null) {
			return null;
		}
		
		return buildReviewsModel(uiContainerResponse);
	}

	@Override
	public BaseModel parseModel(String response) {

		return toModel(GsonUtils.fromJson(UiContainerResponse.class, response));
	}

	/**
	 * Public, so callers can pass a response directly, but the argument must be non-null because
	 * it is read before any check. The header title is used only when it is non-empty.
	 */
	public ShopQuickViewReviewsModel buildReviewsModel(UiContainerResponse uiContainerResponse) {
		ShopQuickViewReviewsModel model;
		if(uiContainerResponse.getUiHeaderTitle() != null && StringUtils.isNotEmpty(uiContainerResponse.getUiHeaderTitle().getTitle())) {
			model = new ShopQuickViewReviewsModel(uiContainerResponse.getUiHeaderTitle().getTitle());
		} else {
			model = new ShopQuickViewReviewsModel();
		}

		ProductReviewsResponse reviewsBody = uiContainerResponse.getUiContainer();

		// The model is already built at this point, so a missing container discards it and yields
		// null.
		if (reviewsBody == null) {
			return null;
		}

		model.setReviewList(reviewsBody.getReviewList());
		model.setProdId(reviewsBody.getProdId());
		model.setQtyLbl(reviewsBody.getQtyLbl());
		model.setSkuId(reviewsBody.getSkuId());
		model.setReadMoreLbl(reviewsBody.getReadMoreLbl());

		return model;
	}
}
