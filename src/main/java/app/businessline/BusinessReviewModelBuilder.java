/*
 * Builds the review-and-submit screen model for a business plan change out of fixed labels, values
 * held in the shared BusPlanReviewSubmitInfo singleton, and terms text from the PlanCache
 * singleton. getReviewModel hands straight off to buildReviewModel, which uses buildAction for the
 * submit link. The monthly charge is read from the singleton, so it shows whatever value was
 * stored there before this builder runs.
 */
package app.businessline;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.jax.BusPlanReviewSubmitInfo;
import com.fenlato.data.jax.JaxBusinessReviewModel;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.data.plan.XtraInfoModel;

/**
 * This class has methods to convert the required data into {@link JaxBusinessReviewModel}.
 */
public class BusinessReviewModelBuilder {
    /**
     * Build action for link in the screen.
     */
    private Action buildAction(String title, String url, String resourceId) {
        // Sets only title, resource id and URL on the Action; every other Action field keeps its
        // default until a caller changes it.
        Action tncAction = new Action();
        tncAction.setTitle(title);
        tncAction.setResourceId(resourceId);
        tncAction.setResourceUrl(url);
        return tncAction;
    }

    /**
     * Builds {@link JaxBusinessReviewModel} with required values.
     */
    private JaxBusinessReviewModel buildReviewModel(String effectiveDate) {
        JaxBusinessReviewModel jaxBusinessReviewModel = new JaxBusinessReviewModel("Change Plan");
        jaxBusinessReviewModel.setHeader("Review & Submit");
        jaxBusinessReviewModel.setJaxBImage(R.drawable.logo_review_business);
        jaxBusinessReviewModel.setMtnNumber(BusPlanReviewSubmitInfo.getBusPlanReviewSubmitInfo().getPrettyMdn());
        jaxBusinessReviewModel.setUserName(BusPlanReviewSubmitInfo.getBusPlanReviewSubmitInfo().getUserName());
        jaxBusinessReviewModel.setMonthlyPlanLabel("Monthly Plan Charges");
        // The stored charge gets a "$ " prefix, so a stored 45 is shown as "$ 45".
        jaxBusinessReviewModel.setMonthlyPlanValue("$ " + BusPlanReviewSubmitInfo.getBusPlanReviewSubmitInfo().getMonthlyCharge());
        jaxBusinessReviewModel.setEffectiveDateLabel("Effective date");
        jaxBusinessReviewModel.setEffectiveDateValue(effectiveDate);
        jaxBusinessReviewModel.setDescription("Not including taxes and other costs. Plan allowances\nto and from Mexico and Canada included on 4G World.");
        // The submit action carries the plan-change submit endpoint as its URL and the
        // confirmation screen name as its resource id.
        jaxBusinessReviewModel.setSubmit(buildAction("Submit", "/mobilevec/rest/secured/cpc/submitJaxBPlanChange", "UnlimtedBusconfirmationScreen"));
        // The footer's primary button (the view the screen's submit tap is bound to) shows only with an action.
        jaxBusinessReviewModel.getSubmit().setButtonType(Action.ButtonType.ACTIVE);
        // The submit and primary button are the same Action instance, so the ACTIVE type set just
        // above applies to the primary button too.
        jaxBusinessReviewModel.setPrimaryButton(jaxBusinessReviewModel.getSubmit());
        XtraInfoModel tncInfo = new XtraInfoModel();
        tncInfo.setHeader("Terms and Conditions");
        // Both the terms message and the discount alert come from the shared PlanCache, so they
        // reflect whatever that cache holds when the model is built.
        tncInfo.setMessage(PlanCache.getPlanCacheInstance().getTnC());
        tncInfo.setAlertMessage(PlanCache.getPlanCacheInstance().getDiscountText());
        jaxBusinessReviewModel.setTncInfo(tncInfo);
        return jaxBusinessReviewModel;
    }

    public JaxBusinessReviewModel getReviewModel(String effectiveDate) {
        return buildReviewModel(effectiveDate);
    }
}
