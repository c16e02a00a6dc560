/*
 * Turns a JSON change-plan payload into a CDALandingScreenModel. The model is built in the
 * landingModel field, so that addChangePlanOption can add one row for each ActionCard in the
 * change-plan list. Current-plan details, the "getMoreDataLinkButton" action and the pending-order
 * label are copied from the PlanChangeResponse. A missing container, header, title or ui container
 * gives null instead of a model.
 */
package galvono.view;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.CDALandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.CDALandingScreenRowItem;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;

import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.plan.ActionCard;
import app.plan.PlanChangeResponse;
import uicontainer.ChangePlanContainer;

public class GalvoNoLandingBuilder extends AbstractModelMapper {

    /**
     * Holds the model under construction, shared with addChangePlanOption. Each parse replaces it.
     */
    CDALandingScreenModel landingModel;

    private CDALandingScreenModel buildLandingModel(ChangePlanContainer uiContainerTwo) {
        if (uiContainerTwo == null) return null;

        // A null header, or an empty or null title, returns null before any model is created.
        if (uiContainerTwo.getHeader() == null || TextUtils.isEmpty(uiContainerTwo.getHeader().getTitle()))
            return null;

        landingModel = new CDALandingScreenModel(uiContainerTwo.getHeader().getTitle());

        PlanChangeResponse planChangeResponse = uiContainerTwo.getUiContainer();
        // The field already points to the new model here, but the caller still gets null when the
        // ui container is absent.
        if (planChangeResponse == null) return null;

        landingModel.setAccountNo(planChangeResponse.getAccountNo());
        landingModel.setUserId(planChangeResponse.getUserId2());
        // The current-plan fields are copied only when a current plan exists. Otherwise they keep
        // the model's defaults.
        if (planChangeResponse.getCurrentPlan() != null) {
            landingModel.setHeader(planChangeResponse.getCurrentPlan().getHeaderText());
            landingModel.setSharedGalvoNo(planChangeResponse.getCurrentPlan().getSharedGalvoNo());
            landingModel.setDataUnit(planChangeResponse.getCurrentPlan().getDataUnit());
            landingModel.setShortDescription(planChangeResponse.getCurrentPlan().getShortDescription());
            landingModel.setLineDescription(planChangeResponse.getCurrentPlan().getLineDescription());
            landingModel.setRetailPrice(planChangeResponse.getCurrentPlan().getRetailPrice());
            landingModel.setActualPrice(planChangeResponse.getCurrentPlan().getActualPrice());
            landingModel.setMaxLinesAllowed(planChangeResponse.getCurrentPlan().getMaxLinesAllowed());
            landingModel.setPlanName(planChangeResponse.getCurrentPlan().getPlanName());
            landingModel.setActiveMdnCount(planChangeResponse.getCurrentPlan().getActiveMdnCount());
        }

        // findAction is inherited and looks the button up by this key in the response.
        Action getMoreDataButton = findAction(planChangeResponse, "getMoreDataLinkButton");
        landingModel.setGetMoreDataLinkButton(getMoreDataButton);

        // An empty or null label is stored as "", so the model never holds null here.
        if (!TextUtils.isEmpty(planChangeResponse.getPendingOrdLbl()))
            landingModel.setPendingOrderTxt(planChangeResponse.getPendingOrdLbl());
        else landingModel.setPendingOrderTxt("");

        // A null or empty list adds no rows. Rows keep the list's order.
        if (planChangeResponse.getChangePlanList() != null && !planChangeResponse.getChangePlanList().isEmpty()) {
            for (ActionCard row : planChangeResponse.getChangePlanList()
            ) {
                addChangePlanOption(row);
            }
        }

        return landingModel;
    }

    private void addChangePlanOption(ActionCard row) {
        CDALandingScreenRowItem rowItem = new CDALandingScreenRowItem();
        rowItem.setTitle(row.getTitle());
        rowItem.setSubTitle(row.getSubTitle());
        // Each row's action map must be non-null. Its "cpcButton" entry is cast to PromoAction
        // before conversion, so an entry of another type throws.
        rowItem.setCpcButton(ActionMapper.convertToAction((PromoAction) row.getActionMap().get("cpcButton")));
        landingModel.addChangePlanListOption(rowItem);
    }

    @Override
    public BaseModel parseModel(String payloadAsString) {
        ChangePlanContainer response = GsonUtils.fromJson(ChangePlanContainer.class, payloadAsString);
        return buildLandingModel(response);
    }
}
