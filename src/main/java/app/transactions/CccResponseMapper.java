/*
 * Builds the result screen model shown after a cost-center change request, from a JSON
 * ConfirmationPage. parseModel deserializes the text and buildModel rejects a null page.
 * mapResponse copies the header, buttons, title, message, and the confirmation number and email
 * with their labels, plus a separate feedback button.
 */
package app.transactions;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import costcenter.CostCenterConfirmation;
import ui.page.service.ConfirmationPage;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.CCCResponseScreenModel;

/**
 * CccResponseMapper  is used to create model by parsing json response of Cost Center Approval Response
 * Service
 */
public class CccResponseMapper extends AbstractModelMapper {

    private BaseModel buildModel(ConfirmationPage statusPage) {

        if (statusPage == null) {
            return null;
        }

        return mapResponse(statusPage);

    }


    @Override
    public BaseModel parseModel(String rawContext) {

        return buildModel(GsonUtils.fromJson(ConfirmationPage.class, rawContext));
    }

    /**
     * Returns null when the page has no ui container. Otherwise it returns a new model on each
     * call, since no field holds it.
     */
    public CCCResponseScreenModel mapResponse(ConfirmationPage pageData) {

        CCCResponseScreenModel responseScreenModel = new CCCResponseScreenModel();
        CostCenterConfirmation costCenterConfirmation = pageData.getUiContainer();

        if (costCenterConfirmation == null) {
            return null;
        }

        applyHeader(costCenterConfirmation, responseScreenModel);
        applyButtons(costCenterConfirmation, responseScreenModel);

        responseScreenModel.setPageTitle(costCenterConfirmation.getPageTitle());
        responseScreenModel.setMessage(costCenterConfirmation.getMessage());

        responseScreenModel.setConfirmationNumber(costCenterConfirmation.getConfirmationNumber());
        responseScreenModel.setConfirmationNumberLbl(costCenterConfirmation.getConfirmationNumberLbl());
        responseScreenModel.setConfirmationEmail(costCenterConfirmation.getConfirmEmail());
        responseScreenModel.setConfirmationEmailLbl(costCenterConfirmation.getConfirmEmailLbl());

        // The feedback action is looked up by the key "feedBackButton" through the inherited
        // findAction, separately from the buttons applied above.
        responseScreenModel.setFeedBackButton(findAction(costCenterConfirmation, "feedBackButton"));

        return responseScreenModel;
    }
}
