/*
 * Maps a JSON reply into the bill account selection model. parseModel parses the text into a
 * BillingContainerResponse, mapResponse returns null for a null parse, and map checks the
 * BillingAccountsResponse container before building anything. It then sets title, cart icon,
 * header, user id, text link, the billing accounts list and a pagination action built by
 * ActionMapper.createAction.
 */
package app.mapper.checkout;

import app.action2.BillingAccountsResponse;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.response6.BillingContainerResponse;
import com.fenlato.data.accessories.checkout.ShopCheckoutSelectBillAccountModel;
import com.fenlato.data.common.BaseModel;

public class SelectBillAccountMapper extends AbstractModelMapper {
    private BaseModel mapResponse(BillingContainerResponse response) {
        if (response == null)
            return null;
        return map(response);
    }

    @Override
    public BaseModel parseModel(String jsonString) {
        BillingContainerResponse response = GsonUtils.fromJson(BillingContainerResponse.class, jsonString);
        return mapResponse(response);
    }

    public ShopCheckoutSelectBillAccountModel map(BillingContainerResponse response) {
        BillingAccountsResponse tmpSelectBillAccount = response.getUiContainer();
        // The container is checked first, so no model or cart icon is built when it is missing.
        if (tmpSelectBillAccount == null)
            return null;

        ShopCheckoutSelectBillAccountModel model = null;

        if (response.getUiHeaderTitle() != null) {
            model = new ShopCheckoutSelectBillAccountModel(response.getUiHeaderTitle().getTitle());
            // No header: the title falls back to "" and applyCartIcon receives a null cart.
            applyCartIcon(response.getUiHeaderTitle().getCart(), model);
        } else {
            model = new ShopCheckoutSelectBillAccountModel("");
            applyCartIcon(null, model);
        }
        // Only the header is applied from the container; no applyButtons step runs in this mapper.
        applyHeader(tmpSelectBillAccount, model);
        model.setUserId(tmpSelectBillAccount.getUserId());
        model.setTextLink(tmpSelectBillAccount.getTextLink());
        model.setBillingAccountsList(tmpSelectBillAccount.getBillingAccounts());
        // The pagination info is turned into an Action by ActionMapper.createAction.
        model.setPaginationInfo(ActionMapper.createAction(tmpSelectBillAccount.getPaginationInfo()));

        return model;
    }
}
