/*
 * Builds the plan change review screen with a fixed description, the chosen date, a Submit action
 * aimed at the confirmation screen, and a terms section. The terms text and discount alert are
 * read from PlanCache at build time. The result therefore shows whatever a landing converter last
 * stored there, which means a landing parse has to come first for these fields to belong to the
 * current plan.
 */
package plan.screen;

import com.fenlato.data.common.Action;
import com.fenlato.data.plan.JaxReviewScreenModel;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.data.plan.XtraInfoModel;

public class JaxReviewScreenBuilder  {

    /**
     * Only the title, resource id and url are set; every other Action field keeps its default.
     */
    private Action createAction(String title, String url, String resourceId) {
        Action action = new Action();
        action.setTitle(title);
        action.setResourceId(resourceId);
        action.setResourceUrl(url);
        return action;
    }

    private JaxReviewScreenModel buildReviewScreen(String date) {
        JaxReviewScreenModel reviewScreenModel = new JaxReviewScreenModel("Change Plan");

        reviewScreenModel.setDescription("Not including taxes and other costs. " +
                "Plan allowances to and from Mexico and Canada included on 4G World.");
        // The date is stored exactly as given, with no parsing or validation.
        reviewScreenModel.setDateSelected(date);
        reviewScreenModel.setSubmit(createAction("Submit","/mobilevec/rest/secured/accountcpc/submitalpchange","confirmationScreen1"));

        XtraInfoModel xtraInfoModel = new XtraInfoModel();
        xtraInfoModel.setHeader("Terms and Conditions");
        xtraInfoModel.setMessage(PlanCache.getPlanCacheInstance().getTnC());
        xtraInfoModel.setAlertMessage(PlanCache.getPlanCacheInstance().getDiscountText());
        reviewScreenModel.setTncInfo(xtraInfoModel);

        return reviewScreenModel;
    }

    public JaxReviewScreenModel build(String date) {
        return buildReviewScreen(date);
    }

}
