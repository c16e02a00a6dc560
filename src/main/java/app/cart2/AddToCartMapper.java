/*
 * Turns a JSON cart response into an AddToCartModel. parseModel deserializes the text into a
 * CartResponse with GsonUtils. buildModel then copies the cart count, the page link and the
 * per-SKU inventory levels, and applyCartHeader sets the cart icon from the header info.
 */
package app.cart2;

import app.base3.AbstractModelMapper;
import app.cart6.CartResponse;
import app.converter.GsonUtils;

import com.fenlato.data.accessories.AddToCartModel;
import com.fenlato.net.tos.accessories.InventoryLevel;
import com.fenlato.net.tos.accessories.SkuStockInfo;

import java.util.Map;

/**
 * AddToCartMapper is used for converting JSON to AddToCartModel
 */
public class AddToCartMapper extends AbstractModelMapper {
    /**
     * Returns null when either the response or its cart is missing. An empty or absent SKU map
     * still yields a model, just with no SKU entries added.
     */
    private AddToCartModel buildModel(CartResponse cartPage) {

        if (cartPage == null) {
            return null;
        }

        SkuStockInfo cart = cartPage.getCart();
        if (cart == null) {
            return null;
        }

        AddToCartModel model = new AddToCartModel();
        model.setCartCount(cart.getCount());
        model.setCartPageLink(cart.getPageLink());
        applyCartHeader(cartPage, model);
        Map<String, InventoryLevel> map = cart.getSkuMap();
        if (map != null && map.size() > 0) {
            // Each entry is put into the map the model already holds. The InventoryLevel values
            // are the same objects as in the response, not copies.
            for (Map.Entry<String, InventoryLevel> entry : map.entrySet()) {
                model.getSkuMap().put(entry.getKey(), entry.getValue());
            }
        }
        return model;
    }

    private void applyCartHeader(CartResponse page, AddToCartModel model) {
        // Without header info the cart icon is still applied, with null cart info.
        if (page.getHeaderInfo() != null) {
            applyCartIcon(page.getHeaderInfo().getCart(), model);
        } else {
            applyCartIcon(null, model);
        }
    }

    @Override
    public AddToCartModel parseModel(String rawContext) {
        return buildModel(GsonUtils.fromJson(CartResponse.class, rawContext));
    }
}
