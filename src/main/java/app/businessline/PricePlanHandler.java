package app.businessline;

import com.fenlato.data.common.Action;
import com.fenlato.data.jax.BusPlanReviewSubmitInfo;
import com.fenlato.data.jax.JaxPricePlanModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.account.PlanPricing;
import responses.ObjectResponse;

/**
 * This class is used for parsing price plan response.
 */
public class PricePlanHandler extends AbstractModelMapper {
    /**
     * Saves the monthly charge in session for using it in the next screen.
     */
    private void saveMonthlyCharge(PlanPricing planPricing) {
        // Stores the monthly fee. BusinessReviewModelBuilder later shows
        // this value as the monthly plan charge.
        BusPlanReviewSubmitInfo.getBusPlanReviewSubmitInfo().setMonthlyCharge(planPricing.getMonthlyFee());
    }

    /**
     * Build {@link Action} for the Continue button.
     */
    private Action buildAction(String title, String url, String resourceId) {
        Action tncAction = new Action();
        tncAction.setTitle(title);
        tncAction.setResourceId(resourceId);
        tncAction.setResourceUrl(url);
        return tncAction;
    }

    /**
     * Build the required {@link JaxPricePlanModel} from {@link PlanPricing}.
     */
    private JaxPricePlanModel buildPricePlanModel(ObjectResponse pricePlanResponse) {
        JaxPricePlanModel jaxPricePlanModel = new JaxPricePlanModel();
        // A null response or null data returns null before anything is saved to the session.
        if (pricePlanResponse == null) return null;
        PlanPricing planPricing = pricePlanResponse.getData();
        if (planPricing == null) return null;
        jaxPricePlanModel.setPlanId(planPricing.getTwoYearBillingCode());
        // A fee of "30" is shown as "$ 30".
        jaxPricePlanModel.setMtnLevelPrice("$ " + planPricing.getMonthlyFee());
        jaxPricePlanModel.setTotalCharges(planPricing.getTotalCharge());
        jaxPricePlanModel.setContinueaction(buildAction("effective dates", "hhhh", "hhgh"));
        // Runs only after both null checks, so a failed parse leaves the previously saved charge
        // unchanged.
        saveMonthlyCharge(planPricing);
        return jaxPricePlanModel;
    }

    @Override
    public JaxPricePlanModel parseModel(String json) {
        return buildPricePlanModel(GsonUtils.fromJson(ObjectResponse.class, json));
    }
}
