/*
 * Builds a XupQuickViewReviewsModel from a JSON message. parseModel parses with GsonUtils, and
 * toReviewsModel returns null for a null response and otherwise calls buildReviewsModel.
 * buildReviewsModel sets the title, buttons, review list and cart icon. It also copies the
 * product, sku and device ids and the read-more label, storing "" for any of these that is null or
 * empty.
 */
package converter.xupquickview;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewReviewsModel;
import com.fenlato.data.common.BaseModel;

import containers.XupQuickViewReviewsResponse;
import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import app.model.review.ProductReviewResponse;
import text.StringUtils;

public class XupQuickViewReviewsConverter extends AbstractModelMapper {
    /**
     * Guards against null before calling the public builder, which does not check its argument.
     */
    private BaseModel toReviewsModel(XupQuickViewReviewsResponse model) {
        if (model == null) return null;
        return buildReviewsModel(model);
    }


    @Override
    public BaseModel parseModel(String jsonMessage) {
        return toReviewsModel(GsonUtils.fromJson(XupQuickViewReviewsResponse.class, jsonMessage));
    }


    /**
     * Callers must pass a non-null response, since its header is read straight away. A header with
     * an empty title gives the untitled model.
     */
    public XupQuickViewReviewsModel buildReviewsModel(XupQuickViewReviewsResponse reviewsModel) {

        XupQuickViewReviewsModel xupQuickViewReviewsModel = null;


        if ((reviewsModel.getUiHeaderTitle() != null) && StringUtils.isNotEmpty(reviewsModel.getUiHeaderTitle().getTitle())) {
            xupQuickViewReviewsModel = new XupQuickViewReviewsModel(reviewsModel.getUiHeaderTitle().getTitle());
        } else {
            xupQuickViewReviewsModel = new XupQuickViewReviewsModel();
        }
        ProductReviewResponse reviewsResponse = reviewsModel.getUiContainer();
        // When the container is missing, null is returned even though the model above was already
        // created.
        if (reviewsResponse == null)
            return null;
        applyButtons(reviewsResponse, xupQuickViewReviewsModel);

        // The review list is passed through without a null or empty check.
        xupQuickViewReviewsModel.setReviewList(reviewsResponse.getReviewList());


        // applyCartIcon always runs, with null when the header has no cart.
        if ((reviewsModel.getUiHeaderTitle() != null) && (reviewsModel.getUiHeaderTitle().getCart() != null)) {
            applyCartIcon(reviewsModel.getUiHeaderTitle().getCart(), xupQuickViewReviewsModel);
        } else {
            applyCartIcon(null, xupQuickViewReviewsModel);
        }
        if (!TextUtils.isEmpty(reviewsResponse.getProdId())) {
            xupQuickViewReviewsModel.setProdId(reviewsResponse.getProdId());
        } else {
            xupQuickViewReviewsModel.setProdId("");
        }
        if (!TextUtils.isEmpty(reviewsResponse.getReadMoreLbl())) {
            xupQuickViewReviewsModel.setReadMoreLbl(reviewsResponse.getReadMoreLbl());
        } else {
            xupQuickViewReviewsModel.setReadMoreLbl("");
        }
        if (!TextUtils.isEmpty(reviewsResponse.getSkuId())) {
            xupQuickViewReviewsModel.setSkuId(reviewsResponse.getSkuId());
        } else {
            xupQuickViewReviewsModel.setSkuId("");
        }
        if (!TextUtils.isEmpty(reviewsResponse.getDeviceId())) {
            xupQuickViewReviewsModel.setDeviceId(reviewsResponse.getDeviceId());
        } else {
            xupQuickViewReviewsModel.setDeviceId("");
        }
        return xupQuickViewReviewsModel;
    }
}
