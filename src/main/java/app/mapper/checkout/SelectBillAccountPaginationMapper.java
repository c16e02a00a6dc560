/*
 * Maps a JSON reply holding a further page of bill accounts into a pagination model: parseModel
 * parses the text into a BillingResultsResponse, mapResponse returns null for a null parse, and
 * otherwise copies the step and the billing results.
 */
package app.mapper.checkout;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.BillingResultsResponse;
import com.fenlato.data.accessories.checkout.ShopCheckoutSelectBillAccountPaginationModel;
import com.fenlato.data.common.BaseModel;

public class SelectBillAccountPaginationMapper extends AbstractModelMapper {
    private BaseModel mapResponse(BillingResultsResponse response) {
        if (response == null)
            return null;
        ShopCheckoutSelectBillAccountPaginationModel model = new ShopCheckoutSelectBillAccountPaginationModel();
        model.setStep(response.getStep());
        // A null results list is not written, leaving the model's list as its constructor set it.
        if (response.getBillingResults() != null)
            model.setBillingAccountsList(response.getBillingResults());

        return model;
    }

    @Override
    public BaseModel parseModel(String jsonString) {
        BillingResultsResponse response = GsonUtils.fromJson(BillingResultsResponse.class, jsonString);
        return mapResponse(response);
    }

}
