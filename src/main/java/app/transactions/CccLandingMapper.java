/*
 * Builds the landing screen model for a cost-center change from a JSON PaymentPage. parseModel
 * deserializes the text, buildModel rejects a null page, and mapLanding copies the header and
 * buttons along with the selection data. That data covers the current cost center name and text,
 * the drop-down list of cost centers, the requester and subscriber details, a timestamp and the
 * same-cost-center error text.
 */
package app.transactions;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import costcenter.CostCenterSelection;
import ui.page.service.PaymentPage;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.CCCLandingScreenModel;

/**
 * CccLandingMapper  is used to create model by parsing json response of Cost Center Landing
 * Service
 */
public class CccLandingMapper extends AbstractModelMapper {

    /**
     * Replaced on each mapping. buildModel then stores mapLanding's result, which is null when the
     * page has no ui container.
     */
    private CCCLandingScreenModel cccLandingModel;

    private BaseModel buildModel(PaymentPage landingPage) {

        if (landingPage == null) {
            return null;
        }

        cccLandingModel = mapLanding(landingPage);
        return cccLandingModel;
    }


    @Override
    public BaseModel parseModel(String rawContext) {
        return buildModel(GsonUtils.fromJson(PaymentPage.class, rawContext));
    }


    /**
     * The model is created and assigned to the field before the null check. A direct call with a
     * page lacking its container therefore leaves the field holding an empty model while returning
     * null.
     */
    public CCCLandingScreenModel mapLanding(PaymentPage pageData) {
        cccLandingModel = new CCCLandingScreenModel();
        CostCenterSelection landingResponse = pageData.getUiContainer();

        if (landingResponse == null) {
            return null;
        }

        applyHeader(landingResponse, cccLandingModel);
        applyButtons(landingResponse, cccLandingModel);

        cccLandingModel.setRequesterEmail(landingResponse.getRequesterEmail());
        cccLandingModel.setPageTitle(landingResponse.getPageTitle());
        cccLandingModel.setMtn(landingResponse.getMtn());
        cccLandingModel.setCurrentCostCenterName(landingResponse.getCurrentCostCenterName());
        cccLandingModel.setAccountNumber(landingResponse.getAccountNumber());

        cccLandingModel.setCostCenterLbl(landingResponse.getCostCenterLbl());

        cccLandingModel.setEcpdId(landingResponse.getEcpdId());
        cccLandingModel.setSubscriberLastName(landingResponse.getSubscriberLastName());
        cccLandingModel.setRequesterName(landingResponse.getRequesterName());
        cccLandingModel.setCurrentCostCenterText(landingResponse.getCurrentCostCenterText());
        // The drop-down list goes straight from the container to the model; nothing here filters
        // or reorders it.
        cccLandingModel.setCostCenterDropDownList(landingResponse.getCostCenterDropDownList());
        cccLandingModel.setTimestamp(landingResponse.getTimestamp());
        cccLandingModel.setSubscriberFirstName(landingResponse.getSubscriberFirstName());
        cccLandingModel.setLoggedInUserId(landingResponse.getLoggedInUserId());
        cccLandingModel.setSubHeadlineInfo(landingResponse.getSubHeadlineInfo());
        cccLandingModel.setSameCostCenterError(landingResponse.getSameCostCenterError());

        return cccLandingModel;

    }


}
