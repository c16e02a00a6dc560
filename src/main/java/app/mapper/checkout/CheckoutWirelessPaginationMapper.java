/*
 * Maps a page of line results into the pagination model. parseModel reads the JSON with Gson and
 * copies the step, account number and line results; a null response gives null.
 */
package app.mapper.checkout;

import com.fenlato.data.accessories.checkout.ShopCheckoutWirelessNoSearchPaginationModel;
import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.LineResultsResponse;

public class CheckoutWirelessPaginationMapper extends AbstractModelMapper {

    private BaseModel toPaginationModel (LineResultsResponse lineResultsResponse) {
        if(lineResultsResponse == null)
            return null;

        ShopCheckoutWirelessNoSearchPaginationModel model = new ShopCheckoutWirelessNoSearchPaginationModel();
        model.setStep(lineResultsResponse.getStep());
        model.setAccountNo(lineResultsResponse.getAccountNo());
        // The line list is set only when results are present; otherwise the model keeps its
        // initial value.
        if (lineResultsResponse.getLineResults() != null)
            model.setLineList(lineResultsResponse.getLineResults());

        return model;
    }

    @Override
    public BaseModel parseModel(String json) {
        final LineResultsResponse lineResultsResponse = GsonUtils.fromJson(LineResultsResponse.class, json);
        return toPaginationModel(lineResultsResponse);
    }
}
