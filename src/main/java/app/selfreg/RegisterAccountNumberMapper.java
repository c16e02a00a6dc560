/*
 * Deserializes the register-by-account-number screen JSON into a RegisterAccountNumberModel.
 * parseModel passes the response to nullSafeRegisterAccount, which returns null for a null
 * response. buildRegisterAccountModel then copies the header, buttons, session id, completion
 * message, field hints and the prefilled email and account number from the payment labels
 * container.
 */
package app.selfreg;

import com.fenlato.data.selfregistration.RegisterAccountNumberModel;

import accountdetails.container.OverviewContainerResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import screen.labels.PaymentLabels;

public class RegisterAccountNumberMapper extends AbstractModelMapper {

    private RegisterAccountNumberModel buildRegisterAccountModel(OverviewContainerResponse overviewContainerResponse) {
        RegisterAccountNumberModel registerAccountModel = new RegisterAccountNumberModel();
        PaymentLabels uiContainer = overviewContainerResponse.getUiContainer();
        // With no labels container there is no screen: the new model is dropped and null is
        // returned.
        if (uiContainer == null) return null;

        applyHeader(uiContainer, registerAccountModel);
        applyButtons(uiContainer, registerAccountModel);
        registerAccountModel.setjSession(uiContainer.getJsessionId());
        registerAccountModel.setCompleteMsg(uiContainer.getCompleteMessage());
        // The three hint setters take label text, and the last two setters below take values to
        // prefill.
        registerAccountModel.setAccountPasswordHint(uiContainer.getAccountPasswordLabel());
        registerAccountModel.setAccountBalanceHint(uiContainer.getAccountBalanceLabel());
        registerAccountModel.setLastPaymentAmountHint(uiContainer.getLastPaymentAmountLabel());
        registerAccountModel.setEmailIdValue(uiContainer.getEmailId());
        registerAccountModel.setAccountNumberValue(uiContainer.getAccountNumber());
        return registerAccountModel;
    }

    private RegisterAccountNumberModel nullSafeRegisterAccount(OverviewContainerResponse overviewContainerResponse) {
        if (overviewContainerResponse == null) return null;
        return buildRegisterAccountModel(overviewContainerResponse);
    }

    @Override
    public RegisterAccountNumberModel parseModel(String modelJson) {
        OverviewContainerResponse overviewContainerResponse = GsonUtils.fromJson(OverviewContainerResponse.class, modelJson);
        return nullSafeRegisterAccount(overviewContainerResponse);
    }

}
