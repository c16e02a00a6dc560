/*
 * Maps a JSON plan charges response into an account-level order details model. parseModel
 * deserializes a UiContainerSix, and toModel returns null when its container is missing.
 * createAccountLevelModel then builds the model with the header title and copies the plan and
 * monthly labels and values.
 */
package app.orders.mapper2;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.order.detail.PlanChargeInfo;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.WFMOrderDetailsAccountLevelModel;
import ralvania.UiContainerSix;

public class WFMAccountLevelMapper extends AbstractModelMapper {

    /**
     * Reassigned on each call to createAccountLevelModel and returned from it.
     */
    WFMOrderDetailsAccountLevelModel accountLevelModel;

    @Override
    public BaseModel parseModel(String jsonBaseModel) {

        return toModel(GsonUtils.fromJson(UiContainerSix.class, jsonBaseModel));
    }

    private BaseModel toModel(UiContainerSix uiPlanCharges) {

        if (uiPlanCharges.getUiContainer() == null)
            return null;

        return createAccountLevelModel(uiPlanCharges.getUiContainer(), uiPlanCharges);

    }

    private WFMOrderDetailsAccountLevelModel createAccountLevelModel(PlanChargeInfo uiPlanCharge, UiContainerSix uiPlanCharges) {

        // A present header object supplies its title as it is, even when empty; only a missing
        // header falls back to an empty string.
        if (uiPlanCharges.getUiHeaderTitle() != null) {
            accountLevelModel = new WFMOrderDetailsAccountLevelModel(uiPlanCharges.getUiHeaderTitle().getTitle());
        } else {
            accountLevelModel = new WFMOrderDetailsAccountLevelModel("");
        }

        accountLevelModel.setPlanLbl(uiPlanCharge.getPlanLbl());

        accountLevelModel.setPlanStr(uiPlanCharge.getPlanStr());

        accountLevelModel.setMonthlyLbl(uiPlanCharge.getMonthlyLbl());

        accountLevelModel.setMonthlyCharges(uiPlanCharge.getMonthlyCharges());

        return accountLevelModel;
    }
}
