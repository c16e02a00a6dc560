/*
 * Turns the JSON for a checkout add-bank-account screen into a ShopCheckoutAddBankAccountModel.
 * The path is parseModel, then a ContainerResponse from GsonUtils, then the null check in
 * mapOrNull, then map. map takes the title from the header, runs the inherited applyHeader and
 * applyButtons on the page, and copies the page fields. Unlike the card mappers, it applies no
 * cart icon. The model is kept in bankAccountModel, which each call overwrites, and which becomes
 * null when map returns null.
 */
package app.mapper.checkout;

import app.model.container.ContainerResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.payment.BankPaymentPage;

import com.fenlato.data.accessories.checkout.ShopCheckoutAddBankAccountModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Utility;

public class ShopAddBankAccountMapper extends AbstractModelMapper {

    private ShopCheckoutAddBankAccountModel bankAccountModel;

    private BaseModel mapOrNull(ContainerResponse response) {
        if(response == null){
            return null;
        }
        bankAccountModel = map(response);
        return bankAccountModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return  mapOrNull(GsonUtils.fromJson(ContainerResponse.class, json));
    }

    public ShopCheckoutAddBankAccountModel map(ContainerResponse source) {
        // The title comes from the header when one is present; otherwise the no-argument
        // constructor is used.
        if(source.getUiHeaderTitle() != null){
            bankAccountModel = new ShopCheckoutAddBankAccountModel(source.getUiHeaderTitle().getTitle());
        } else {
            bankAccountModel = new ShopCheckoutAddBankAccountModel();
        }

        BankPaymentPage page = source.getUiContainer();
        // Without a UI container the partly built model is dropped and null is returned through
        // parseModel.
        if (page == null) {
            return null;
        }

        applyHeader(page, bankAccountModel);
        applyButtons(page, bankAccountModel);

        bankAccountModel.setUserId(page.getUserId2());
        bankAccountModel.setAccountNo(page.getAccountNo());

        // The search flag, routing-number search link and icon id are copied exactly as the page
        // returns them.
        bankAccountModel.setElasticSearchEnabled(page.getElasticSearchEnabled());
        bankAccountModel.setRtgNumberSearchLink(page.getRtgNumberSearchLink());
        bankAccountModel.setIconId(page.getIconId());

        bankAccountModel.setPaymentMethodLbl(page.getPaymentMethodLbl());
        bankAccountModel.setAccountNumberLbl(page.getAccountNumberLbl());
        bankAccountModel.setRoutingNumberLbl(page.getRoutingNumberLbl());
        bankAccountModel.setBankNameLbl(page.getBankNameLbl());

        bankAccountModel.setFuturePaymentEnabledFlag(page.getFuturePaymentEnabledFlag());
        bankAccountModel.setPaymentAccountsList(page.getPaymentAccountsList());

        // These three text values go through Utility.getValue, while every other page field above
        // is set straight from its getter.
        bankAccountModel.setSavePaymentAgreeTerms(Utility.getValue(page.getSavePaymentAgreeTerms()) );
        bankAccountModel.setDefaultPaymentMethodLbl(Utility.getValue(page.getDefaultPaymentMethodLbl()) );
        bankAccountModel.setSetDefaultPaymentMethod(Utility.getValue(page.getSetDefaultPaymentMethod()) );

        // Consent is read through the boolean-style accessor isConsentMandatory.
        bankAccountModel.setConsentMandatory(page.isConsentMandatory());
        return bankAccountModel;
    }
}
