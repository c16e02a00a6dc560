/*
 * Turns an alert-screen JSON string into an OrderPaymentSummaryScreenModel, or null when the
 * response has no UI container. The model takes its title from the header title, or "" without
 * one, and its resource id from the outer response. The inherited applyHeader and applyButtons
 * fill it from the inner payment summary, and the totals, request info and summary list are then
 * copied across.
 */
package app.orders.mapper;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.OrderPaymentSummaryScreenModel;

import app.response.payment.AlertScreenResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import paymentsummary.PaymentSummaryResponse;

public class OrderPaymentSummaryMapper extends AbstractModelMapper {

    /**
     * Holds the model from the latest parse; each call to buildSummary replaces it.
     */
    OrderPaymentSummaryScreenModel orderPaymentSummaryScreenModel;

    @Override
    public BaseModel parseModel(String jsonString) {
        AlertScreenResponse response = GsonUtils.fromJson(AlertScreenResponse.class, jsonString);
        return toSummaryModel(response);
    }

    private BaseModel toSummaryModel(AlertScreenResponse response) {
        if (response.getUiContainer() == null) {
            return null;
        }
        PaymentSummaryResponse paymentSummaryResponse = response.getUiContainer();
        orderPaymentSummaryScreenModel = buildSummary(paymentSummaryResponse, response);
        return orderPaymentSummaryScreenModel;
    }

    private OrderPaymentSummaryScreenModel buildSummary(PaymentSummaryResponse response, AlertScreenResponse containerResponse) {

        // Only the header-title object is checked, so a present header with a null title passes
        // that null to the constructor.
        if (containerResponse.getUiHeaderTitle() != null) {
            orderPaymentSummaryScreenModel = new OrderPaymentSummaryScreenModel(containerResponse.getUiHeaderTitle().getTitle(), containerResponse.getResourceId());
        } else {
            orderPaymentSummaryScreenModel = new OrderPaymentSummaryScreenModel("", containerResponse.getResourceId());
        }
        applyHeader(response, orderPaymentSummaryScreenModel);
        applyButtons(response, orderPaymentSummaryScreenModel);
        orderPaymentSummaryScreenModel.setTotalChargesAmt(response.getTotalChargesAmt());
        orderPaymentSummaryScreenModel.setTotalChargesLbl(response.getTotalChargesLbl());
        orderPaymentSummaryScreenModel.setRequestInfo(response.getRequestInfo());
        orderPaymentSummaryScreenModel.setPaymentSummaryList(response.getPaymentSummaryList());
        return orderPaymentSummaryScreenModel;
    }
}
