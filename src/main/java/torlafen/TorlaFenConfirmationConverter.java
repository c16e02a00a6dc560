package torlafen;

import com.fenlato.data.account.device_pay_off.TorlaFenConfirmationModel;
import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import billingpayment.ConfirmationInfo;
import ui.page.account.AccountPage;

/**
 * Converts the device pay-off confirmation page (torlaFenConfirmationScreen): the title from
 * "HeaderInfo"; header, buttons, confirmation text and number, e-mail notice and the
 * "feedBackButton" action from "UIContainer". No container gives no model.
 */
public class TorlaFenConfirmationConverter extends AbstractModelMapper<TorlaFenConfirmationModel> {

    @Override
    public BaseModel parseModel(String json) {
        AccountPage response = GsonUtils.fromJson(AccountPage.class, json);
        if (response == null || response.getUiContainer() == null) {
            return null;
        }
        ConfirmationInfo page = response.getUiContainer();
        TorlaFenConfirmationModel model = new TorlaFenConfirmationModel(
                response.getHeaderInfo() != null ? response.getHeaderInfo().getTitle() : null,
                page.getConfirmationInfo(), page.getConfirmationNo(), page.getEmailNotice(),
                findAction(page, "feedBackButton"));
        applyHeader(page, model);
        applyButtons(page, model);
        return model;
    }
}
