/*
 * Builds a JaxPlanScreenModel from a plan response. parseModel has GsonUtils read the JSON as a
 * UiContainerResponse. toPlanScreenModel copies the bill summary's buttons, plan, account, charge
 * and title fields onto a new model and takes the action bar title from the outer header. It adds
 * plan-includes data when the subtitle map has a planIncludes entry. No state is kept between
 * calls.
 */
package screen.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.servicepage.UiContainerResponse;
import billresponse.BillSummaryResponse;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxPlanScreenModel;
import com.fenlato.data.plan.PlanIncludesExtra;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import util.MapUtils;

import java.util.Map;

/**
 * converts plan response to plan screen model
 */

public class PlanScreenMapper extends AbstractModelMapper {
    /**
     * Returns null when the response or its container is missing. A missing header title leaves
     * the action bar title unset.
     */
    private JaxPlanScreenModel toPlanScreenModel(final UiContainerResponse container) {
        if (container == null) {
            return null;
        }

        final BillSummaryResponse billSummary = container.getUiContainer();

        if (billSummary == null) {
            return null;
        }

        final JaxPlanScreenModel model = new JaxPlanScreenModel();
        applyButtons(billSummary, model);
        model.setTransType(billSummary.getTransType());
        model.setDescription(billSummary.getUiTitle());
        model.setPlanId(billSummary.getPlanId());
        model.setAcNum(billSummary.getAccountNo());
        model.setTotal(billSummary.getTotlChr());
        model.setUserId(billSummary.getUserId());
        model.setTaxLbl(billSummary.getTaxLbl());
        // The same icon id feeds both the header image resource and the icon id.
        model.setHeaderImageResource(billSummary.getIconId());
        model.setIconId(billSummary.getIconId());
        // uiTitle was also stored as the description above, so both fields carry the same text.
        model.setUiTitle(billSummary.getUiTitle());
        model.setUiSubTitle(billSummary.getUiSubTitle());
        if (container.getUiHeaderTitle() != null) {
            model.setActionBarTitle(container.getUiHeaderTitle().getTitle());
        }
        final Map<String, GuidedPromoDetails> uiSubTitle = container.getUiSubTitle();
        // Plan-includes data is added only when the map is non-empty and the planIncludes key maps
        // to a non-null entry; otherwise the know-more data stays unset.
        if (MapUtils.isNotEmpty(uiSubTitle)) {
            if (uiSubTitle.get("planIncludes") != null) {
                addPlanIncludes(model, uiSubTitle);
            }
        }
        model.setBreakupCharges(billSummary.getChargeBreakUp());
        return model;
    }

    /**
     * Expects the planIncludes entry to be non-null, which its only caller checks first. Copies
     * the entry's title, link title and feature list into a PlanIncludesExtra stored as know-more
     * data.
     */
    private void addPlanIncludes(final JaxPlanScreenModel model, Map<String, GuidedPromoDetails> uiSubTitle) {
        GuidedPromoDetails planIncludes = uiSubTitle.get("planIncludes");
        PlanIncludesExtra featureIncludesItem = new PlanIncludesExtra();
        featureIncludesItem.setHeader(planIncludes.getUiTitle());
        featureIncludesItem.setLinkTitle(planIncludes.getLinkTitle());
        featureIncludesItem.setIncludedItems(planIncludes.getFeatureList());
        model.setKnowMoreData(featureIncludesItem);
    }


    @Override
    public JaxPlanScreenModel parseModel(final String response) {

        final UiContainerResponse summaryResponse = GsonUtils.fromJson(UiContainerResponse.class, response);
        return toPlanScreenModel(summaryResponse);
    }
}
