/*
 * Maps a JSON string, parsed by GsonUtils into a LinkedPageResponse, onto a flow model. The model
 * carries a page link, account number, user id, mtn, and the selected and old plan ids. The page
 * link is required. Each other setter receives an empty string in place of a null or empty value.
 */
package billing.mapping;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_individual_plan.CPCARFFlowModel;
import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import containerresponse.LinkedPageResponse;

public class CpArfFlowMapper extends AbstractModelMapper {

    CPCARFFlowModel flowModel;

    private CPCARFFlowModel toFlowModel(LinkedPageResponse response) {
        if (response == null) {
            return null;
        }
        flowModel = new CPCARFFlowModel();

        String pageLink = response.getPageLink();
        // A null or empty page link returns null, and the model created above is discarded.
        if (TextUtils.isEmpty(pageLink)) {
            return null;
        }
        flowModel.setPageLink(pageLink);

        // For example, an accountNo of null or "" both lead to setAccountNo(""), while "123" is
        // passed on as is. The four blocks below follow the same rule.
        if (!TextUtils.isEmpty(response.getAccountNo())) {
            flowModel.setAccountNo(response.getAccountNo());
        } else {
            flowModel.setAccountNo("");
        }

        if (!TextUtils.isEmpty(response.getUserId())) {
            flowModel.setUserId(response.getUserId());
        } else {
            flowModel.setUserId("");
        }

        if (!TextUtils.isEmpty(response.getMtn())) {
            flowModel.setMtn(response.getMtn());
        } else {
            flowModel.setMtn("");
        }

        if (!TextUtils.isEmpty(response.getSelectedPlanId())) {
            flowModel.setSelectedPlanId(response.getSelectedPlanId());
        } else {
            flowModel.setSelectedPlanId("");
        }

        if (!TextUtils.isEmpty(response.getOldPlanId())) {
            flowModel.setOldPlanId(response.getOldPlanId());
        } else {
            flowModel.setOldPlanId("");
        }

        return flowModel;
    }

    @Override
    public BaseModel parseModel(String strJson) {
        return toFlowModel(GsonUtils.fromJson(LinkedPageResponse.class, strJson));
    }
}
