/*
 * Builds the plan change review screen the same way as JaxReviewScreenBuilder and adds a sub
 * header showing the effective date. The terms and discount text come from PlanCache, so they
 * reflect whatever a landing converter last stored there.
 */
package plan.screen;

import com.fenlato.data.common.Action;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.data.plan.ReviewScreenModel;
import com.fenlato.data.plan.XtraInfoModel;
import strings.StringUtils;

public class ReviewScreenBuilder  {

    private Action createAction(String title, String url, String resourceId) {
        Action action = new Action();
        action.setTitle(title);
        action.setResourceId(resourceId);
        action.setResourceUrl(url);
        return action;
    }

    private ReviewScreenModel buildReviewScreen(String date) {
        ReviewScreenModel reviewScreenModel = new ReviewScreenModel("Change Plan");

        // For a date value d, the sub header reads "Effective date: d".
        reviewScreenModel.setSubHeader(StringUtils.concat(new String[]{"Effective date: ", date}));

        reviewScreenModel.setDescription("Not including taxes and other costs. " +
                "Plan allowances to and from Mexico and Canada included on 4G World.");
        reviewScreenModel.setDateSelected(date);
        // Submit targets resource id confirmationScreen1, the same target the Jax variant uses.
        reviewScreenModel.setSubmit(createAction("Submit","/mobilevec/rest/secured/accountcpc/submitalpchange","confirmationScreen1"));

        XtraInfoModel xtraInfoModel = new XtraInfoModel();
        xtraInfoModel.setHeader("Terms and Conditions");
        xtraInfoModel.setMessage(PlanCache.getPlanCacheInstance().getTnC());
        xtraInfoModel.setAlertMessage(PlanCache.getPlanCacheInstance().getDiscountText());
        reviewScreenModel.setTncInfo(xtraInfoModel);

        return reviewScreenModel;
    }

    public ReviewScreenModel build(String date) {
        return buildReviewScreen(date);
    }

}
