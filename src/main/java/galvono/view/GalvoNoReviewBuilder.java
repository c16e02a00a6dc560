/*
 * Turns a JSON plan-review payload into a CDAReviewScreenModel. parseModel reads a
 * PlanReviewContainer with Gson, and buildReviewModel fills the model from the container's title,
 * an optional popup and the PlanChargesResponse. Current plan, selected plan, charges and UI title
 * are passed through unchanged.
 */
package galvono.view;

import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.CDAReviewScreenModel;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.net.tos.common.BasePageResponse;

import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import app.plan.PlanChargesResponse;
import uicontainer.PlanReviewContainer;

public class GalvoNoReviewBuilder extends AbstractModelMapper {

    private CDAReviewScreenModel buildReviewModel(PlanReviewContainer uiContainerThree) {
        if (uiContainerThree == null) return null;
        PlanChargesResponse pcResp = uiContainerThree.getUiContainer();
        // A non-null container must have a header, because its title is read without a check.
        CDAReviewScreenModel model = new CDAReviewScreenModel(uiContainerThree.getHeader().getTitle());

        // The popup is built from the outer container, while the header and buttons come from the
        // inner charges response.
        populatePopup(uiContainerThree, model);
        applyHeader(pcResp, model);
        applyButtons(pcResp, model);

        model.setCurrentPlan(pcResp.getCurrentPlan());
        model.setSelectedPlan(pcResp.getSelectedPlan());
        model.setChargeList(pcResp.getChargeList());
        model.setOtherCharges(pcResp.getOtherCharges());
        model.setUiTitle(pcResp.getUiTitle());

        return model;
    }

    @Override
    public CDAReviewScreenModel parseModel(String payloadAsString) {
        PlanReviewContainer response = GsonUtils.fromJson(PlanReviewContainer.class, payloadAsString);
        return buildReviewModel(response);
    }

    /**
     * Sets a popup model only when the container has a popup. Otherwise the model's popup stays
     * unset.
     */
    void populatePopup(PlanReviewContainer response, CDAReviewScreenModel model) {
        if (response.getPopup() != null) {
            BasePageResponse pageResponse = response.getPopup();

            CustomDialogModel popupModel = new CustomDialogModel();
            popupModel.setHeader(pageResponse.getUiTitle());
            popupModel.setMessage(pageResponse.getUiSubTitle());
            // Buttons are added only when an action map exists. "okButton" becomes the primary
            // button and "cancelButton" the secondary one, both through the inherited
            // createAction.
            if (pageResponse.getActionMap() != null) {
                popupModel.setPrimaryButton(createAction(pageResponse.getActionMap(), "okButton"));
                popupModel.setSecondaryButton(createAction(pageResponse.getActionMap(), "cancelButton"));
            }

            model.setPopupModel(popupModel);
        }
    }
}
