/*
 * Maps a JSON payment-history payload to a PayBillHistoryModel. parseModel deserializes a
 * PaybillNoticeContainer, buildHistoryModel turns a null container into a null result, and
 * mapHistory applies the header and buttons. It then copies the account number, user id and
 * history list from the inner PaymentHistoryDetailsResponse, and adds a pagination action when one
 * is provided.
 */
package app.mapper;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentHistoryDetailsResponse;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillNoticeContainer;
import app.paybill.model.PayBillHistoryModel;

public class HistoryMapper extends AbstractModelMapper {

    /**
     * Model being built by the current mapHistory call.
     */
    private PayBillHistoryModel model;

    private BaseModel buildHistoryModel(PaybillNoticeContainer container) {
        if (container == null) {
            return null;
        }

        model = mapHistory(container);
        return model;
    }


    @Override
    public BaseModel parseModel(String value) {
        PaybillNoticeContainer container = GsonUtils.fromJson(PaybillNoticeContainer.class, value);
        return buildHistoryModel(container);
    }

    /**
     * The container must be non-null; the optional header title selects the constructor, and a
     * null inner container returns null.
     */
    public PayBillHistoryModel mapHistory(PaybillNoticeContainer container) {

        if (container.getUiHeaderTitle() != null) {
            model = new PayBillHistoryModel(container.getUiHeaderTitle().getTitle());
        } else {
            model = new PayBillHistoryModel();
        }

        PaymentHistoryDetailsResponse phContainer = container.getUiContainer();
        if (phContainer == null) {
            return null;
        }
        applyHeader(phContainer, model);
        applyButtons(phContainer, model);
        model.setAccountNo(phContainer.getAccountNo());
        model.setUserId(phContainer.getUserId2());
        model.setPaymentRecords(phContainer.getPaymentHistoryList());
        // The pagination action is created only when pagination info is present; otherwise the
        // model keeps its default.
        if (phContainer.getPaginationInfo() != null) {
            Action pAction = ActionMapper.createAction(phContainer.getPaginationInfo());
            model.setPaginationInfo(pAction);
        }
        return model;
    }
}
