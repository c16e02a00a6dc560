/*
 * Turns a JSON list response into an EffectiveDatesModel that holds a billing cycle's date bounds
 * and its list of effective dates. parseModel deserializes a ListContainerResponse, and
 * mapEffectiveDates copies the fields from its inner BillingCycleResponse.
 */
package app.transactions.mapper;

import app.base3.AbstractModelMapper;
import app.container5.ListContainerResponse;
import app.converter.GsonUtils;
import app.feature.BillingCycleResponse;

import com.fenlato.data.transactions.add_or_remove_features.EffectiveDatesModel;
import com.fenlato.ui.util.Utility;

public class EffectiveDatesMapper extends AbstractModelMapper {

    /**
     * Returns null when the inner container is missing. Otherwise the outer header title is read
     * with no null check, so callers must pass a non-null response that carries a header title.
     */
    private EffectiveDatesModel mapEffectiveDates(ListContainerResponse listContainerResponse) {
        BillingCycleResponse billingCycleResponse = listContainerResponse.getUiContainer();
        if(billingCycleResponse == null){
            return null;
        }

        EffectiveDatesModel effectiveDatesModel = new EffectiveDatesModel(
                listContainerResponse.getUiHeaderTitle().getTitle());

        applyHeader(billingCycleResponse, effectiveDatesModel);
        applyButtons(billingCycleResponse, effectiveDatesModel);

        // Both bounds arrive as date strings and are stored as millisecond values produced by
        // Utility.getMillisecFromDtString.
        effectiveDatesModel.setUpperBoundDateDay(Utility.getMillisecFromDtString(billingCycleResponse.getUpperBoundDateDay()));
        effectiveDatesModel.setLowerBoundDateDay(Utility.getMillisecFromDtString(billingCycleResponse.getLowerBoundDateDay()));
        effectiveDatesModel.setMtn(billingCycleResponse.getMobileNumber());
        effectiveDatesModel.setUserId(billingCycleResponse.getUserId());
        effectiveDatesModel.setAccountNo(billingCycleResponse.getAccountNo());
        effectiveDatesModel.setEffectiveDatesList(billingCycleResponse.getEffectiveDates());

        return effectiveDatesModel;
    }

    @Override
    public EffectiveDatesModel parseModel(String json) {
        return mapEffectiveDates(GsonUtils.fromJson(ListContainerResponse.class, json));
    }
}
