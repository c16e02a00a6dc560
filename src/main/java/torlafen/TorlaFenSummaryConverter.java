package torlafen;

import com.fenlato.data.account.device_pay_off.TorlaFenSummaryModel;
import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import billingpayment.PaymentDetails;
import ui.page.account.BillingPage;

/**
 * Converts the device pay-off summary page (torlaFenSummaryScreen): the title from "HeaderInfo",
 * the header, sub-header and buttons from "UIContainer". No container gives no model.
 */
public class TorlaFenSummaryConverter extends AbstractModelMapper<TorlaFenSummaryModel> {

    @Override
    public BaseModel parseModel(String json) {
        BillingPage response = GsonUtils.fromJson(BillingPage.class, json);
        if (response == null || response.getUiContainer() == null) {
            return null;
        }
        PaymentDetails page = response.getUiContainer();
        TorlaFenSummaryModel model = new TorlaFenSummaryModel(
                response.getHeaderInfo() != null ? response.getHeaderInfo().getTitle() : null);
        applyHeader(page, model);
        applyButtons(page, model);
        return model;
    }
}
