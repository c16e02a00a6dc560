/*
 * Maps a JSON payment-history step payload to a PayBillStepModel. parseModel deserializes a
 * PaymentHistoryResponse, buildStepListModel turns a null response into a null result, and
 * mapStepList copies the step and, when non-empty, the result list.
 */
package app.mapper;

import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.paybill.PaymentHistoryResponse;
import app.paybill.model.PayBillStepModel;

public class StepListMapper extends AbstractModelMapper {

    private PayBillStepModel model;

    private BaseModel buildStepListModel(PaymentHistoryResponse result) {
        if (result == null) {
            return null;
        }
        model = mapStepList(result);
        return model;
    }

    @Override
    public BaseModel parseModel(String value) {
        PaymentHistoryResponse result = GsonUtils.fromJson(PaymentHistoryResponse.class, value);
        return buildStepListModel(result);
    }

    /**
     * A null result list returns null. An empty list keeps the step but leaves the step records
     * unset. A non-empty list is passed on as is, not copied.
     */
    public PayBillStepModel mapStepList(PaymentHistoryResponse container) {
        model = new PayBillStepModel();
        if (container.getPaymentHistoryResults() == null) {
            return null;
        }
        model.setStep(container.getStep());

        if (container.getPaymentHistoryResults().size() > 0) {

            model.setStepRecords(container.getPaymentHistoryResults());
        }
        return model;
    }
}
