/*
 * Parses a plan price JSON response into an UnlimitedLanding model. The model holds the account
 * and line access charges, the monthly total, and a Continue action that leads to the date picker.
 * The plan's account, id, charges, terms and discount text are also saved in the shared PlanCache
 * for the review screen builders. A missing response or data section gives null and leaves the
 * cache untouched. When line level price entries exist, they become a Line Access Charges
 * know-more section with one row per key and value pair.
 */
package plan.screen;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.net.response.DataApiResponse;
import app.plan3.KeyValuePair;
import app.plan3.PlanPriceDetails;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.datahub.UsageDetailsRowModel;
import com.fenlato.data.plan.KnowMoreXtra;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.data.plan.UnlimitedLanding;
import com.fenlato.ui.MVBApplication;
import strings.StringUtils;
import util.ListUtils;

public class UnlimitedLandingConverter extends AbstractModelMapper<UnlimitedLanding> {

    /**
     * Unlike the Jax variant, this stores the plan id exactly as received, including null, and
     * caches no image resource. An image cached by an earlier Jax parse therefore stays in place.
     */
    private void saveUnlimitedToCache(PlanPriceDetails details){
        PlanCache.getPlanCacheInstance().setAccountNumber(details.getAccountNum());
        PlanCache.getPlanCacheInstance().setPlanId(details.getPlanId());
        PlanCache.getPlanCacheInstance().setAccountLevelCharge(details.getAccountAccessCharge());
        PlanCache.getPlanCacheInstance().setLineLevelCharge(details.getTotalLineAccessCharge());
        PlanCache.getPlanCacheInstance().setTotalCharge(details.getTotalCharges());
        PlanCache.getPlanCacheInstance().setTnC(details.getTermsConditionsText());
        PlanCache.getPlanCacheInstance().setDiscountText(details.getDiscountText());
    }

    private Action createAction(String title, String url, String resourceId) {
        Action action = new Action();
        action.setTitle(title);
        action.setResourceId(resourceId);
        action.setResourceUrl(url);
        return action;
    }

    private void addLineAccessCharges(UnlimitedLanding unlimitedLanding, PlanPriceDetails details){
        if(ListUtils.isEmpty(details.getLineLevelPriceChanges())){
            return;
        }
        KnowMoreXtra accessCharges = new KnowMoreXtra();
        accessCharges.setHeader("Line Access Charges");
        accessCharges.setMessage("* Per line cost per month varies by device type:");
        for(KeyValuePair current : details.getLineLevelPriceChanges()){
            // Rows go to setKnowMoreList one at a time, in response order.
            accessCharges.setKnowMoreList(new UsageDetailsRowModel(current.getKey(), current.getValue()));
        }
        accessCharges.setDisclaimer("Plus taxes and fees");
        unlimitedLanding.setKnowMoreData(accessCharges);
    }

    private UnlimitedLanding buildUnlimitedLanding(DataApiResponse response){
        if(response == null){
            return null;
        }
        PlanPriceDetails details = response.getData();
        if(details == null){
            return null;
        }
        UnlimitedLanding unlimitedLanding = new UnlimitedLanding("Change Plan");
        unlimitedLanding.setHeaderImageResource("top_header_plan");
        unlimitedLanding.setDescription(details.getPlanDescription());
        unlimitedLanding.setAcValue(details.getAccountAccessCharge());
        // The label uses the localized line access charges string from the application context.
        // With 3 total lines, it becomes that string followed by " (3 Lines)".
        unlimitedLanding.setLineCharges(StringUtils.concat(new String[]{MVBApplication.getAppContext()
                .getResources().getString(R.string.line_access_charges), " (", details.getTotalLines(), " Lines)"}));
        unlimitedLanding.setLineValue(details.getTotalLineAccessCharge());
        unlimitedLanding.setMonthlyValue(details.getTotalCharges());
        // Pairs the datePicker screen id with the effective dates request path.
        unlimitedLanding.setNextAction(createAction("Continue","/mobilevec/rest/secured/accountcpc/plan/effectivedates",
                "datePicker"));
        // Caching happens only after the null checks, so a response that yields null leaves the
        // earlier cache values in place.
        saveUnlimitedToCache(details);
        addLineAccessCharges(unlimitedLanding,details);
        return unlimitedLanding;
    }

    @Override
    public UnlimitedLanding parseModel(String jsonText) {
        DataApiResponse response = GsonUtils.fromJson(DataApiResponse.class, jsonText);
        return buildUnlimitedLanding(response);
    }
}
