/*
 * Parses a plan details JSON response into a JaxLandingModel. As a side effect it stores the
 * plan's account, id, charges, terms text, discount text and image in the shared PlanCache
 * singleton, which the review screen builders read later. The build returns null when the
 * response, its data, the image info or the text link is missing. The cache is written only after
 * all of these checks pass. Included features, when present, become a Plan includes section, and
 * charge breakup items are attached only when that list is non-empty.
 */
package plan.screen;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.net.response.ResourceApiResponse;
import app.plan3.PlanDetails;
import com.fenlato.data.common.Action;
import com.fenlato.data.plan.JaxLandingModel;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.data.plan.PlanIncludesExtra;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Utility;
import util.ListUtils;

import java.util.ArrayList;

public class JaxLandingConverter extends AbstractModelMapper<JaxLandingModel> {

    /**
     * Every call overwrites the cache fields, and a null or empty plan id is stored as an empty
     * string.
     */
    private void saveplanToCache(PlanDetails details){
        PlanCache.getPlanCacheInstance().setAccountNumber(details.getAccountNum());
        if(!TextUtils.isEmpty(details.getPlanId())){
            PlanCache.getPlanCacheInstance().setPlanId(details.getPlanId());
        }else{
            PlanCache.getPlanCacheInstance().setPlanId("");
        }
        PlanCache.getPlanCacheInstance().setAccountLevelCharge(details.getAccountAccessCharge());
        PlanCache.getPlanCacheInstance().setLineLevelCharge(details.getTotalLineAccessCharge());
        PlanCache.getPlanCacheInstance().setTotalCharge(details.getTotalCharges());
        PlanCache.getPlanCacheInstance().setTnC(details.getTermsConditionsText());
        PlanCache.getPlanCacheInstance().setDiscountText(details.getDiscountText());
        PlanCache.getPlanCacheInstance().setImageResource(Utility.getImageResource(
                details.getImageInfo()));
    }

    private Action toAction(PromoAction promoAction){
        return ActionMapper.createAction(promoAction);
    }

    private JaxLandingModel buildJaxLanding(ResourceApiResponse response) {
        if (response == null) {
            return null;
        }
        PlanDetails details = response.getData();
        if (details == null) {
            return null;
        }
        // The model is created before the image check, but returning null there drops it and
        // leaves the cache untouched.
        JaxLandingModel landingModel = new JaxLandingModel("Change Plan");
        if (details.getImageInfo() == null) {
            return null;
        }
        landingModel.setHeaderImageResource(Utility.getImageResource(
                details.getImageInfo()));
        landingModel.setDescription(details.getPlanDescription());
        landingModel.setPlanName(details.getPlanName());
        landingModel.setAcNum(details.getAccountNum());
        landingModel.setTotal(details.getTotalChargeNum());
        landingModel.setSubHeading(details.getSubHeading());
        // A missing text link returns null after several model fields were set but before the
        // cache write, so the cache keeps values from any earlier response.
        if (details.getTextLink() == null) {
            return null;
        }
        landingModel.setNextAction(toAction(details.getTextLink()));
        // The cache write comes after both null checks, so only a response that produces a model
        // updates PlanCache.
        saveplanToCache(details);
        addPlanIncludes(landingModel, details);
        if(ListUtils.isNotEmpty(details.getChargeBreakupItems())){
            landingModel.setBreakupCharges((ArrayList) details
                    .getChargeBreakupItems());
        }
        return landingModel;
    }

    private void addPlanIncludes(JaxLandingModel jaxLandingModel, PlanDetails details){
        // With no features, no know-more data is set at all, rather than an empty section.
        if(ListUtils.isEmpty(details.getIncludedFeatures())){
            return;
        }
        PlanIncludesExtra planIncludesExtra = new PlanIncludesExtra();
        planIncludesExtra.setHeader("Plan includes");
        planIncludesExtra.setIncludedItems((ArrayList) details.getIncludedFeatures());
        jaxLandingModel.setKnowMoreData(planIncludesExtra);
    }

    @Override
    public JaxLandingModel parseModel(String jsonText) {
        ResourceApiResponse response = GsonUtils.fromJson(ResourceApiResponse.class, jsonText);
        return buildJaxLanding(response);
    }
}
