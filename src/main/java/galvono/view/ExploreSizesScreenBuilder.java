/*
 * Turns a JSON explore-sizes payload into a CDAExploreSizesScreenModel. parseModel uses Gson to
 * read an ExploreSizesContainer, and buildModel fills the screen model from its header and plan
 * list response. Each available plan is copied into a new Plan by the private helpers, which put
 * an empty string in place of empty text fields. The two price formatters also rewrite the prices
 * on the parsed plans. applyHeader and applyButtons come from AbstractModelMapper and run before
 * the plans are added.
 */
package galvono.view;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.CDAExploreSizesScreenModel;
import com.fenlato.ui.util.Utility;

import java.util.List;

import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import app.plan.Plan;
import app.plan.PlanListResponse;
import uicontainer.ExploreSizesContainer;

public class ExploreSizesScreenBuilder extends AbstractModelMapper {

    /**
     * Returns the shared value, or "" when it is null or empty, so the copied plan never holds
     * null here.
     */
    private String getSharedGalvoNo(Plan plan) {
        if (!TextUtils.isEmpty(plan.getSharedGalvoNo())) {
            return plan.getSharedGalvoNo();
        } else return "";
    }

    private String getPlanSubtitle(Plan plan) {
        if (!TextUtils.isEmpty(plan.getPlanSubtitle())) {
            return plan.getPlanSubtitle();
        } else return "";
    }

    // Prefixes "$" and appends "/mo" on the source plan when missing
    private String formatPriceValue(Plan plan) {
        if (!TextUtils.isEmpty(plan.getPriceValue())) {
            // For example, "25" becomes "$25" and then "$25/mo". A value already holding both
            // markers, such as "$25/mo", is returned unchanged. Because the source plan is
            // updated, a second call returns the same text.
            if (!plan.getPriceValue().contains("$"))
                plan.setPriceValue("$" + plan.getPriceValue());
            if (!plan.getPriceValue().contains("/mo"))
                plan.setPriceValue(plan.getPriceValue() + "/mo");
            return plan.getPriceValue();
        } else return "";
    }

    /**
     * availablePlans must not be null, because iterating a null list throws. Copies are added to
     * the model in list order.
     */
    private void addAvailablePlans(CDAExploreSizesScreenModel model, List<Plan> availablePlans) {
        for (Plan plan : availablePlans
        ) {
            // A new Plan is filled instead of reusing the parsed one, so only the fields set below
            // reach the screen model.
            Plan child = new Plan();
            child.setPlanId(getPlanId(plan));
            child.setUserId(getUserId(plan));
            child.setPlanTitle(getPlanTitle(plan));
            // This call and formatPriceValue also overwrite the source plan's price fields with
            // their formatted text.
            child.setRecurringPrice(formatRecurringPrice(plan));
            child.setSortOrder(getSortOrder(plan));
            child.setPriceValue(formatPriceValue(plan));
            child.setPlanDescription(getPlanDescription(plan));
            child.setPlanSubtitle(getPlanSubtitle(plan));
            child.setSharedGalvoNo(getSharedGalvoNo(plan));
            child.setPlanName(getPlanName(plan));
            child.setPlanCount(getPlanCount(plan));
            // The billing code is copied as is, with no empty-string default, unlike the text
            // fields around it.
            child.setTwoYearBillingCode(plan.getTwoYearBillingCode());
            if (!TextUtils.isEmpty(plan.getDataUnit())) child.setDataUnit(plan.getDataUnit());
            else child.setDataUnit("");
            if (!TextUtils.isEmpty(plan.getLineDescription())) child.setLineDescription(plan.getLineDescription());
            else child.setLineDescription("");
            /*EPOD isPODFlag*/
            if (!TextUtils.isEmpty(String.valueOf(plan.isPodFlag()))) {
                child.setPodFlag(plan.isPodFlag());
                // podFlagText is set to "true" only when the flag is true. Otherwise it stays at
                // the new Plan's default.
                if (plan.isPodFlag()) {
                    child.setPodFlagText("true");
                }
            } else
                child.setPodFlag(false);

            model.addToAvalilablePlans(child);
        }
    }

    /**
     * A null container gives a null model. A non-null container is expected to carry both a header
     * and a ui container, since both are dereferenced directly.
     */
    private CDAExploreSizesScreenModel buildModel(ExploreSizesContainer responseOne) {
        if (responseOne == null) return null;
        PlanListResponse planListResponse = responseOne.getUiContainer();
        CDAExploreSizesScreenModel esModel = new CDAExploreSizesScreenModel(responseOne.getHeader().getTitle());
        // Header and buttons are applied before the plans, and the account, user and page-link
        // fields after them.
        applyHeader(planListResponse, esModel);
        applyButtons(planListResponse, esModel);
        addAvailablePlans(esModel, planListResponse.getAvailablePlans());
        esModel.setTransType(planListResponse.getTransType());
        esModel.setAccountNo(planListResponse.getAccountNo());
        esModel.setUserId(planListResponse.getUserId2());
        // The page link passes through Utility.getValue before it is stored.
        esModel.setPageLink(Utility.getValue((planListResponse.getPageLink())));
        return esModel;

    }

    private int getPlanCount(Plan plan) {
        if (!TextUtils.isEmpty(String.valueOf(plan.getPlanCount())))
            return plan.getPlanCount();
        else return 0;
    }

    private String getPlanName(Plan plan) {
        if (!TextUtils.isEmpty(plan.getPlanName())) {
            return plan.getPlanName();
        } else return "";
    }

    private String getPlanDescription(Plan plan) {
        if (!TextUtils.isEmpty(plan.getPlanDescription())) {
            return plan.getPlanDescription();
        } else return "";
    }

    private int getPlanId(Plan plan) {
        if (!TextUtils.isEmpty(String.valueOf(plan.getPlanId()))) {
            return plan.getPlanId();
        } else return -1;
    }

    private String getPlanTitle(Plan plan) {
        if (!TextUtils.isEmpty(plan.getPlanTitle())) {
            return plan.getPlanTitle();
        } else return "";
    }

    // Prefixes "$" and appends "/mo" on the source plan when missing
    private String formatRecurringPrice(Plan plan) {
        // Same formatting as formatPriceValue. For example, "10" gives "$10/mo", and the source
        // plan keeps that value.
        if (!TextUtils.isEmpty(plan.getRecurringPrice())) {
            if (!plan.getRecurringPrice().contains("$"))
                plan.setRecurringPrice("$" + plan.getRecurringPrice());
            if (!plan.getRecurringPrice().contains("/mo"))
                plan.setRecurringPrice(plan.getRecurringPrice() + "/mo");
            return plan.getRecurringPrice();
        } else return "";
    }

    private int getSortOrder(Plan plan) {
        if (!TextUtils.isEmpty(String.valueOf(plan.getSortOrder())))
            return plan.getSortOrder();
        else return 0;

    }

    private String getUserId(Plan plan) {
        if (!TextUtils.isEmpty(plan.getUserId())) return plan.getUserId();
        else return "";
    }

    @Override
    public CDAExploreSizesScreenModel parseModel(String payloadAsString) {
        ExploreSizesContainer response = GsonUtils.fromJson(ExploreSizesContainer.class, payloadAsString);
        return buildModel(response);
    }
}
