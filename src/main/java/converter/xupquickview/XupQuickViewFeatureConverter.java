/*
 * Maps a JSON message to a XupQuickViewFeatureModel for a product's feature view.
 * buildFeatureModel returns null if the response or its ProductDetailResponse container is
 * missing. Otherwise it creates the model and copies the pre-login flag, buttons, header, cart
 * icon, ids, read-more label, palette flag, select action, feature list and legal content. Id and
 * label strings are normalised, so a null or empty source value becomes "". No state is shared
 * between calls.
 */
package converter.xupquickview;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewFeatureModel;
import com.fenlato.data.common.BaseModel;

import containers.XupQuickViewFeatureResponse;
import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.product.ProductDetailResponse;
import text.StringUtils;

public class XupQuickViewFeatureConverter extends AbstractModelMapper {
    private BaseModel buildFeatureModel(XupQuickViewFeatureResponse featureModel) {

        if (featureModel == null) return null;

        ProductDetailResponse featureContainer = featureModel.getUiContainer();
        if (featureContainer == null) return null;
        XupQuickViewFeatureModel xupQuickViewFeatureModel = null;


        // A header object whose title is null or empty falls back to the untitled constructor.
        if ((featureModel.getUiHeaderTitle() != null) && StringUtils.isNotEmpty(featureModel.getUiHeaderTitle().getTitle())) {
            xupQuickViewFeatureModel = new XupQuickViewFeatureModel(featureModel.getUiHeaderTitle().getTitle());
        } else {
            xupQuickViewFeatureModel = new XupQuickViewFeatureModel();
        }
        xupQuickViewFeatureModel.setPreLogin(featureContainer.isPreLogin());
        applyButtons(featureContainer, xupQuickViewFeatureModel);
        applyHeader(featureContainer, xupQuickViewFeatureModel);


        // applyCartIcon runs on both paths, with null when there is no header cart, so the
        // cart icon is always set up.
        if ((featureModel.getUiHeaderTitle() != null) && (featureModel.getUiHeaderTitle().getCart() != null)) {
            applyCartIcon(featureModel.getUiHeaderTitle().getCart(), xupQuickViewFeatureModel);
        } else {
            applyCartIcon(null, xupQuickViewFeatureModel);
        }
        // For example, a null or "" torneRio becomes "", so these fields hold "" rather than null.
        if (!TextUtils.isEmpty(featureContainer.getTorneRio())) {
            xupQuickViewFeatureModel.setTorneRio(featureContainer.getTorneRio());
        } else {
            xupQuickViewFeatureModel.setTorneRio("");
        }
        if (!TextUtils.isEmpty(featureContainer.getProdId())) {
            xupQuickViewFeatureModel.setProdId(featureContainer.getProdId());
        } else {
            xupQuickViewFeatureModel.setProdId("");
        }
        if (!TextUtils.isEmpty(featureContainer.getUserId2())) {
            xupQuickViewFeatureModel.setUserId(featureContainer.getUserId2());
        } else {
            xupQuickViewFeatureModel.setUserId("");
        }
        applyDeviceId(xupQuickViewFeatureModel, featureContainer);
        applySkuId(xupQuickViewFeatureModel, featureContainer);
        applyReadMoreLabel(xupQuickViewFeatureModel, featureContainer);

        // The palette shows only for the exact string "true"; "TRUE", "yes", "" or null all give
        // false.
        xupQuickViewFeatureModel.setShowPalette(!TextUtils.isEmpty(featureContainer.getShowPalette()) && TextUtils.equals(featureContainer.getShowPalette(), "true"));
        // Uses the action map entry under the container's primary key; a key that is not in the
        // map passes null to ActionMapper.createAction.
        xupQuickViewFeatureModel.setSelectAction(ActionMapper.createAction(featureContainer.getActionMap().get(featureContainer.getPrimaryKey())));


        // The feature list and legal content are passed through without empty checks.
        xupQuickViewFeatureModel.setFeatureList(featureContainer.getFeatureList());

        xupQuickViewFeatureModel.setLegalContentCA(featureContainer.getLegalContent());


        return xupQuickViewFeatureModel;
    }

    /**
     * The device id, read-more label and sku id helpers follow one rule: copy a value TextUtils
     * reports non-empty, otherwise store "".
     */
    private void applyDeviceId(XupQuickViewFeatureModel xupQuickViewFeatureModel, ProductDetailResponse featureContainer) {
        if (!TextUtils.isEmpty(featureContainer.getDeviceId())) {
            xupQuickViewFeatureModel.setDeviceId(featureContainer.getDeviceId());
        } else {
            xupQuickViewFeatureModel.setDeviceId("");
        }
    }

    private void applyReadMoreLabel(XupQuickViewFeatureModel xupQuickViewFeatureModel, ProductDetailResponse featureContainer) {
        if (!TextUtils.isEmpty(featureContainer.getReadMoreLbl())) {
            xupQuickViewFeatureModel.setReadMoreLbl(featureContainer.getReadMoreLbl());
        } else {
            xupQuickViewFeatureModel.setReadMoreLbl("");
        }
    }

    private void applySkuId(XupQuickViewFeatureModel xupQuickViewFeatureModel, ProductDetailResponse featureContainer) {
        if (!TextUtils.isEmpty(featureContainer.getSkuId())) {
            xupQuickViewFeatureModel.setSkuId(featureContainer.getSkuId());
        } else {
            xupQuickViewFeatureModel.setSkuId("");
        }
    }

    @Override
    public BaseModel parseModel(String jsonMessage) {
        return buildFeatureModel(GsonUtils.fromJson(XupQuickViewFeatureResponse.class, jsonMessage));
    }
}
