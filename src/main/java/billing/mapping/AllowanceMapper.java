/*
 * Turns a JSON string into the allowance screen model. parseModel has GsonUtils build an
 * AccountOverviewResponse. toAllowanceModel then checks its header title and ui container, copies
 * the plan identifiers and page link onto a new model, runs the inherited header and button steps,
 * and appends one row per PlanDetails. The model under construction lives in the screenModel
 * field, which addRowItems writes into, so rows can only be added after toAllowanceModel has
 * created it. Each parse replaces that field, so one instance should not build two models at once.
 */
package billing.mapping;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_individual_plan.CIPAllowanceScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_individual_plan.CIPAllowanceScreenRowItem;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Utility;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import containerresponse.AccountOverviewResponse;
import plan.AllowanceResponse;
import plan.PlanDetails;
import util.ListUtils;

public class AllowanceMapper extends AbstractModelMapper {

    /**
     * Model being built by the current parse. It is assigned only once the header title check
     * passes.
     */
    CIPAllowanceScreenModel screenModel;

    /**
     * Appends one row per plan, in list order: three PlanDetails give three rows. An empty list
     * adds nothing and leaves the model's item list unchanged.
     */
    private void addRowItems(List<PlanDetails> whole) {
        if (ListUtils.isEmpty(whole)) {
            return;
        }
        for (PlanDetails each : whole) {
            CIPAllowanceScreenRowItem rowItem = new CIPAllowanceScreenRowItem();

            rowItem.setShortDescription(each.getShortDescription());
            rowItem.setMonthlyFee(each.getMonthlyFee());
            rowItem.setTwoYearBillingCode(each.getTwoYearBillingCode());
            rowItem.setPlanName(each.getPlanName());
            rowItem.setLongDescription(each.getLongDescription());
            rowItem.setAdditionalMinuteFee(each.getAdditionalMinuteFee());
            // The learn-more link title is copied only when the plan has ui properties; otherwise
            // the row keeps its own default.
            if (each.getUiProperties() != null) {
                rowItem.setLinkTitleLearnMore(each.getUiProperties().getLinkTitle());
            }
            rowItem.setListPrice(each.getListPrice());

            rowItem.setFinalPrice(each.getFinalPrice());

            screenModel.addToItemsList(rowItem);
        }
    }

    private CIPAllowanceScreenModel toAllowanceModel(AccountOverviewResponse response) {
        if (response == null) {
            return null;
        }
        // A missing header or an empty title yields null, because the model's constructor takes
        // that title.
        if (response.getUiHeaderTitle() == null || TextUtils.isEmpty(response.getUiHeaderTitle().getTitle())) {
            return null;
        }
        screenModel = new CIPAllowanceScreenModel(response.getUiHeaderTitle().getTitle());
        AllowanceResponse allowanceResponse = response.getUiContainer();
        // If uiContainer is absent, the model just created is dropped and null is returned.
        if (allowanceResponse == null) {
            return null;
        }
        screenModel.setTransType(allowanceResponse.getTransType());
        screenModel.setMtn(allowanceResponse.getMtn());
        screenModel.setAccountNo(allowanceResponse.getAccountNo());
        screenModel.setUserId(allowanceResponse.getUserId2());
        screenModel.setPlanCategoryId(allowanceResponse.getPlanCategoryId());
        screenModel.setPageLink(Utility.getValue(allowanceResponse.getPageLink()));
        applyHeader(allowanceResponse, screenModel);
        applyButtons(allowanceResponse, screenModel);

        if (allowanceResponse.getAllowanceList() != null && allowanceResponse.getAllowanceList().size() > 0) {
            addRowItems(allowanceResponse.getAllowanceList());
        }
        // The flow type is set last, after the rows, so the model returned carries every copied
        // value.
        screenModel.setCurrentFlowType(Utility.getValue(allowanceResponse.getCurrentFlowType()));
        return screenModel;
    }

    @Override
    public BaseModel parseModel(String strJson) {
        return toAllowanceModel(GsonUtils.fromJson(AccountOverviewResponse.class, strJson));
    }
}
