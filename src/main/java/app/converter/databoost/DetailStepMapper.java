package app.converter.databoost;

import account.model.MtnUsageItem;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.datahub.model.AccountSummaryItem;
import app.datahub.model.ActionCache;
import app.datahub.model.StepItemsModel;
import app.response.IndLineResultsResponse;
import com.fenlato.ui.util.Utility;
import java.util.List;
import util.ListUtils;

/**
 * Maps Details Step Response to {@lnk StepItemsModel}
 */
public class DetailStepMapper extends AbstractModelMapper {

    /**
     * Replaced on every mapStep call. addRows writes into it, so mapStep must assign it first.
     */
    private StepItemsModel stepModel;

    private StepItemsModel mapStep(IndLineResultsResponse response) {

        if (response == null) {
            return null;
        }
        stepModel = new StepItemsModel();
        stepModel.setStep(response.getStep());
        // A null or empty line list leaves a model that holds only the step.
        addRows(response.getLineResults());
        return stepModel;
    }

    private void addRows(List<MtnUsageItem> rows) {
        if (ListUtils.isEmpty(rows)) {
            return;
        }
        for (MtnUsageItem mtnUsageItem : rows) {
            AccountSummaryItem item = new AccountSummaryItem();
            item.setIndex(Utility.getDrawableId(mtnUsageItem.getIconId()));
            item.setName(mtnUsageItem.getMtn());
            // Plain concatenation, so a missing first or last name shows as the text "null" next
            // to the other name.
            item.setRegion(mtnUsageItem.getFirstName() + " " + mtnUsageItem.getLastName());
            item.setLabel(mtnUsageItem.getUsage());
            item.setNumber(mtnUsageItem.getUsagePercent());
            item.setNote(mtnUsageItem.getDataUnit());
            // The home action is read from the cache at parse time. AccountScreenMapper stores it
            // when it maps its screen.
            item.setAction(ActionCache.getInstance().getHomeAction());
            stepModel.addItem(item);
        }
    }

    @Override
    public StepItemsModel parseModel(String json) {
        return mapStep(GsonUtils.fromJson(IndLineResultsResponse.class, json));
    }
}
