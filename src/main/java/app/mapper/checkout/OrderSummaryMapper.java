/*
 * Maps a JSON reply into the order summary checkout model. parseModel parses the text into a
 * SummaryContainerResponse, mapResponse returns null for a null parse, and map sets the title and
 * cart icon from the header before filling the rest from the OrderEditPage container: header,
 * buttons, edit order details, product list, user id, transaction type and session id.
 */
package app.mapper.checkout;

import app.action2.OrderEditPage;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.SummaryContainerResponse;
import com.fenlato.data.accessories.checkout.ShopCheckoutOrderSummaryModel;
import com.fenlato.data.common.BaseModel;

public class OrderSummaryMapper extends AbstractModelMapper {
    private BaseModel mapResponse(SummaryContainerResponse response) {
        if (response == null)
            return null;
        return map(response);
    }

    @Override
    public BaseModel parseModel(String jsonString) {
        SummaryContainerResponse response = GsonUtils.fromJson(SummaryContainerResponse.class, jsonString);
        return mapResponse(response);
    }

    public ShopCheckoutOrderSummaryModel map(SummaryContainerResponse response) {
        ShopCheckoutOrderSummaryModel model = null;
        if (response.getUiHeaderTitle() != null) {
            model = new ShopCheckoutOrderSummaryModel(response.getUiHeaderTitle().getTitle());
            // The cart block is handed to applyCartIcon as it is, even when it is null.
            applyCartIcon(response.getUiHeaderTitle().getCart(), model);
        } else {
            model = new ShopCheckoutOrderSummaryModel("");
            // No header: the title is "" and applyCartIcon receives a null cart.
            applyCartIcon(null, model);
        }
        OrderEditPage orderEditPage = response.getUiContainer();
        // A missing container makes the whole result null, even though the title and cart icon
        // were already set.
        if (orderEditPage == null)
            return null;
        applyHeader(orderEditPage, model);
        applyButtons(orderEditPage, model);
        model.setEditOrderDetails(orderEditPage.getEditOrderDetails());
        model.setTitleInfo(orderEditPage.getTitleInfo());
        model.setProductList(orderEditPage.getProductList());
        model.setSafeTech(orderEditPage.getSafeTech());
        model.setUserId(orderEditPage.getUserId());
        // The edit-cart button is the container's action stored under "editCartButton".
        model.setEditCartAction(findAction(orderEditPage, "editCartButton"));
        model.setTransType(orderEditPage.getTransType());
        model.setjSession(orderEditPage.getJsessionid());
        return model;
    }
}
