/*
 * Converts a JSON message into a XupQuickViewSpecificationsModel for a product's specifications
 * view. buildSpecificationsModel returns null when the response or its DetailedSpecsResponse
 * container is missing. Otherwise it builds the model, applies buttons, header and cart icon, and
 * copies the specs label, session id, product, user, sku and device ids, and the specification
 * list. Each of those ids and labels falls back to "" when the source is null or empty. No state
 * is kept between calls.
 */
package converter.xupquickview;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewSpecificationsModel;
import com.fenlato.data.common.BaseModel;

import containers.XupQuickViewSpecificationsResponse;
import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import shop.specs.DetailedSpecsResponse;
import text.StringUtils;

public class XupQuickViewSpecificationsConverter extends AbstractModelMapper {
    private BaseModel buildSpecificationsModel(XupQuickViewSpecificationsResponse specsModel) {

        if (specsModel == null) return null;

        DetailedSpecsResponse specsContainer = specsModel.getUiContainer();
        if (specsContainer == null) return null;

        XupQuickViewSpecificationsModel xupQuickViewSpecificationsModel;
        // A non-empty header title serves both as the model title and as the detailed spec header.
        if ((specsModel.getUiHeaderTitle() != null) && StringUtils.isNotEmpty(specsModel.getUiHeaderTitle().getTitle())) {
            xupQuickViewSpecificationsModel = new XupQuickViewSpecificationsModel(specsModel.getUiHeaderTitle().getTitle());
            xupQuickViewSpecificationsModel.setDetailedSpecHeader(specsModel.getUiHeaderTitle().getTitle());
        } else {
            // Without a usable title, the detailed spec header is left unset rather than set to
            // "".
            xupQuickViewSpecificationsModel = new XupQuickViewSpecificationsModel();
        }
        applyButtons(specsContainer, xupQuickViewSpecificationsModel);

        applyHeader(specsContainer, xupQuickViewSpecificationsModel);
        // applyCartIcon always runs, with null when the header has no cart.
        if ((specsModel.getUiHeaderTitle() != null) && (specsModel.getUiHeaderTitle().getCart() != null)) {
            applyCartIcon(specsModel.getUiHeaderTitle().getCart(), xupQuickViewSpecificationsModel);
        } else {
            applyCartIcon(null, xupQuickViewSpecificationsModel);
        }
        if (!TextUtils.isEmpty(specsContainer.getDetailedSpecsLbl())) {
            xupQuickViewSpecificationsModel.setDetailedSpecsLbl(specsContainer.getDetailedSpecsLbl());
        } else {
            xupQuickViewSpecificationsModel.setDetailedSpecsLbl("");
        }
        // The container's session id goes into the mobile-app session field, or "" when it is null
        // or empty.
        if (!TextUtils.isEmpty(specsContainer.getJsessionId())) {
            xupQuickViewSpecificationsModel.setJSessionIdMobileApp(specsContainer.getJsessionId());
        } else {
            xupQuickViewSpecificationsModel.setJSessionIdMobileApp("");
        }
        if (!TextUtils.isEmpty(specsContainer.getProdId())) {
            xupQuickViewSpecificationsModel.setProdId(specsContainer.getProdId());
        } else {
            xupQuickViewSpecificationsModel.setProdId("");
        }
        // These three helpers share one rule: copy the value when TextUtils reports it non-empty,
        // else store "". For example, a null sku id becomes "".
        applyUserId(xupQuickViewSpecificationsModel, specsContainer);
        applySkuId(xupQuickViewSpecificationsModel, specsContainer);
        applyDeviceId(xupQuickViewSpecificationsModel, specsContainer);
        // The specification list is passed through as is, without a null or empty check.
        xupQuickViewSpecificationsModel.setSpecificationList(specsContainer.getSpecificationList());


        return xupQuickViewSpecificationsModel;
    }

    private void applyDeviceId(XupQuickViewSpecificationsModel xupQuickViewSpecificationsModel, DetailedSpecsResponse specsContainer) {
        if (!TextUtils.isEmpty(specsContainer.getDeviceId())) {
            xupQuickViewSpecificationsModel.setDeviceId(specsContainer.getDeviceId());
        } else {
            xupQuickViewSpecificationsModel.setDeviceId("");
        }
    }

    private void applySkuId(XupQuickViewSpecificationsModel xupQuickViewSpecificationsModel, DetailedSpecsResponse specsContainer) {
        if (!TextUtils.isEmpty(specsContainer.getSkuId())) {
            xupQuickViewSpecificationsModel.setSkuId(specsContainer.getSkuId());
        } else {
            xupQuickViewSpecificationsModel.setSkuId("");
        }
    }

    /**
     * Reads the container's userId2 value, not a field named userId.
     */
    private void applyUserId(XupQuickViewSpecificationsModel xupQuickViewSpecificationsModel, DetailedSpecsResponse specsContainer) {
        if (!TextUtils.isEmpty(specsContainer.getUserId2())) {
            xupQuickViewSpecificationsModel.setUserId(specsContainer.getUserId2());
        } else {
            xupQuickViewSpecificationsModel.setUserId("");
        }
    }


    @Override
    public BaseModel parseModel(String jsonMessage) {
        return buildSpecificationsModel(GsonUtils.fromJson(XupQuickViewSpecificationsResponse.class, jsonMessage));
    }

}
