/*
 * Maps a JSON reply with account filter search results into its model. parseModel parses the text
 * into a FilterResultsResponse, mapResponse returns null for a null parse, and map copies the
 * fields straight from the response. There is no container step, so any non-null response yields a
 * model.
 */
package app.mapper.checkout;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.response6.FilterResultsResponse;
import com.fenlato.data.accessories.checkout.ShopCheckoutWirelessNoMTNFilterSearchModel;
import com.fenlato.data.common.BaseModel;

public class WirelessNoMtnFilterSearchMapper extends AbstractModelMapper {
    private BaseModel mapResponse(FilterResultsResponse response) {
        if (response == null)
            return null;
        return map(response);
    }

    @Override
    public BaseModel parseModel(String jsonString) {
        FilterResultsResponse response = GsonUtils.fromJson(FilterResultsResponse.class, jsonString);
        return mapResponse(response);
    }

    public ShopCheckoutWirelessNoMTNFilterSearchModel map(FilterResultsResponse response) {
        ShopCheckoutWirelessNoMTNFilterSearchModel model = null;
        if (response.getUiHeaderTitle() != null) {
            // With no header the title falls back to ""; no cart icon is applied in either branch.
            model = new ShopCheckoutWirelessNoMTNFilterSearchModel(response.getUiHeaderTitle().getTitle());
        } else {
            model = new ShopCheckoutWirelessNoMTNFilterSearchModel("");
        }
        model.setUserId(response.getUserId());
        model.setLnShLbl(response.getLnShLbl());
        model.setTextLink(response.getTextLink());
        model.setFilterResults(response.getFilterResults());
        model.setAccountNo(response.getAccountNo());
        // The model's uiTitle is taken from getUiTitle2 on the response.
        model.setUiTitle(response.getUiTitle2());
        // The pagination info is turned into an Action by ActionMapper.createAction.
        model.setPaginationInfo(ActionMapper.createAction(response.getPaginationInfo()));

        return model;
    }
}
