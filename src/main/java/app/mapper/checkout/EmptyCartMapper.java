/*
 * Turns a JSON reply into the model for the empty-cart checkout screen. parseModel parses the text
 * with GsonUtils into a HeaderContainerResponse, mapResponse stops on a null parse, and convert
 * builds the model from the header title and the page container. convert stores the new model in
 * the emptyCartModel field before it calls applyCartCount and applyOutOfStockPopup, which write
 * into that field, so those two helpers only work after convert has assigned it.
 */
package app.mapper.checkout;

import android.text.TextUtils;

import app.action2.PopUpMapResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.HeaderContainerResponse;
import com.fenlato.data.accessories.checkout.ShopCheckoutEmptyCartModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.net.tos.common.TermsCheckbox;
import util.MapUtils;

import java.util.Map;

public class EmptyCartMapper extends AbstractModelMapper {
    /**
     * Model being built by the current convert call; each call replaces it, and it keeps pointing
     * at the newest model even when convert then returns null for a missing container.
     */
    private ShopCheckoutEmptyCartModel emptyCartModel;

    private void applyCartCount(HeaderContainerResponse response) {
        // When either the header or its cart block is absent, the count set by the constructor and
        // applyCartIcon is left as it is.
        if (response.getUiHeaderTitle() == null || response.getUiHeaderTitle().getCart() == null)
            return;
        emptyCartModel.setCartCount(response.getUiHeaderTitle().getCart().getCount());

    }

    private void applyOutOfStockPopup(PopUpMapResponse popUpMapResponse) {
        Map<String ,TermsCheckbox> popupMap = popUpMapResponse.getPopUpMap();
        // A null or empty popup map leaves the out-of-stock dialog unset on the model.
        if(MapUtils.isEmpty(popupMap))
            return;

        emptyCartModel.setOutOfStockPopupModel(buildDialog(popupMap, "outOfStockPopUp"));
    }

    private BaseModel mapResponse(HeaderContainerResponse response) {
        // A null parse result gives null here instead of reaching convert, which would dereference
        // it.
        if (response == null)
            return null;
        return convert(response);
    }

    /**
     * Builds a dialog from the map entry for key: the entry's title becomes the header and its
     * subtitle the message; primary and secondary buttons are added only when their keys are
     * non-empty, and the cancel button is always looked up under "cancelOrderLink". Returns null
     * when the key has no entry.
     */
    private CustomDialogModel buildDialog(Map<String, TermsCheckbox> map, String key) {
        TermsCheckbox tlc = map.get(key);
        if (tlc != null) {
            CustomDialogModel model = new CustomDialogModel();
            model.setHeader(tlc.getUiTitle());
            model.setMessage(tlc.getUiSubTitle());
            if (!TextUtils.isEmpty(tlc.getPrimaryKey())) {
                model.setPrimaryButton(findAction(tlc, tlc.getPrimaryKey()));
            }

            if (!TextUtils.isEmpty(tlc.getSecondaryKey())) {
                model.setSecondaryButton(findAction(tlc, tlc.getSecondaryKey()));
            }

            model.setCancelButton(findAction(tlc, "cancelOrderLink"));

            return model;
        }

        return null;
    }

    @Override
    public BaseModel parseModel(String jsonString) {
        HeaderContainerResponse response = GsonUtils.fromJson(HeaderContainerResponse.class, jsonString);
        return mapResponse(response);
    }

    public ShopCheckoutEmptyCartModel convert(HeaderContainerResponse response) {
        if (response.getUiHeaderTitle() != null) {
            // Title and cart come from the header; with no header the title falls back to "" and
            // applyCartIcon receives a null cart, so a model is still created.
            emptyCartModel = new ShopCheckoutEmptyCartModel(response.getUiHeaderTitle().getTitle());
            applyCartIcon(response.getUiHeaderTitle().getCart(), emptyCartModel);
        } else {
            emptyCartModel = new ShopCheckoutEmptyCartModel("");
            applyCartIcon(null, emptyCartModel);
        }
        PopUpMapResponse popUpMapResponse = response.getUiContainer();
        // Without a page container the result is null, even though the field already holds the
        // partly filled model.
        if (popUpMapResponse == null)
            return null;
        applyHeader(popUpMapResponse, emptyCartModel);
        applyButtons(popUpMapResponse, emptyCartModel);
        emptyCartModel.setUserId(popUpMapResponse.getUserId());
        // Reads the header again, not the container, and only runs once the container check has
        // passed.
        applyCartCount(response);
        applyOutOfStockPopup(popUpMapResponse);
        return emptyCartModel;
    }
}
