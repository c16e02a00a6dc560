/*
 * Maps a checkout line search response into the wireless checkout model. parseModel reads the JSON
 * with Gson. toCheckoutModel sets the header title and cart icon, then copies the container's
 * account, lines, search info, text link and pagination. The text link's page link is also stored
 * in AccountsMaintCache.
 */
package app.mapper.checkout;

import com.fenlato.data.accessories.checkout.ShopCheckoutWirelessNoSearchModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.BaseModel;

import app.action2.LineSearchResponse;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.response6.ConfirmContainerResponse;

public class CheckoutWirelessNoSearchMapper extends AbstractModelMapper {

    private BaseModel toModelOrNull(ConfirmContainerResponse response) {
        if(response == null)
            return null;
        return toCheckoutModel(response);
    }

    @Override
    public BaseModel parseModel(String json) {
        final ConfirmContainerResponse response = GsonUtils.fromJson(ConfirmContainerResponse.class, json);
        return toModelOrNull(response);
    }

    public ShopCheckoutWirelessNoSearchModel toCheckoutModel(ConfirmContainerResponse response) {
        ShopCheckoutWirelessNoSearchModel model;
        // Without a header title block, the model gets an empty title and applyCartIcon receives
        // null.
        if(response.getUiHeaderTitle() != null) {
            model = new ShopCheckoutWirelessNoSearchModel(response.getUiHeaderTitle().getTitle());
            applyCartIcon(response.getUiHeaderTitle().getCart(), model);
        } else {
            model = new ShopCheckoutWirelessNoSearchModel("");
            applyCartIcon(null, model);
        }

        LineSearchResponse uiContainer = response.getUiContainer();
        // When the response has no container, the model built above is discarded and null is
        // returned.
        if (uiContainer == null)
            return null;

        applyHeader(uiContainer, model);
        model.setAccountNo(uiContainer.getAccountNumber());
        model.setId(uiContainer.getId());
        model.setLineList(uiContainer.getLineList());
        model.setSearchInfo(uiContainer.getSearchInfo());
        model.setTextLink(uiContainer.getTextLink());
        // Written only when a text link exists; otherwise the cache keeps the page link it already
        // holds.
        if (uiContainer.getTextLink() != null)
            AccountsMaintCache.getAccountsMaintCacheInstance().setShopCheckoutPageLink(uiContainer.getTextLink().getPageLink());
        model.setUserId(uiContainer.getUserId());
        model.setNoResultsLbl(uiContainer.getNoResultsLabel());
        model.setPaginationInfo(ActionMapper.toPaginationInfo(uiContainer.getPaginationInfo()));
        return model;
    }
}
