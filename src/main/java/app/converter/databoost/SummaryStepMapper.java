package app.converter.databoost;

import account.model.MtnUsageItem;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.datahub.model.AccountSummaryItem;
import app.datahub.model.ActionCache;
import app.datahub.model.StepItemsSecondaryModel;
import app.response.SharedLineResultsResponse;
import com.fenlato.ui.util.Utility;
import java.util.List;
import util.ListUtils;

/**
 * Maps Summary Step Response to {@lnk StepItemsSecondaryModel}
 */
public class SummaryStepMapper extends AbstractModelMapper {

    private StepItemsSecondaryModel stepModel;

    private StepItemsSecondaryModel mapStep(SharedLineResultsResponse response) {

        if (response == null) {
            return null;
        }
        // Replaced on every mapStep call. addRows writes into it, so it must be assigned before
        // addRows runs.
        stepModel = new StepItemsSecondaryModel();
        stepModel.setStep(response.getStep());
        // A null or empty shared line list leaves a model that holds only the step.
        addRows(response.getSharedLineResults());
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
            // Plain concatenation, so a missing first or last name shows as the text "null".
            item.setRegion(mtnUsageItem.getFirstName() + " " + mtnUsageItem.getLastName());
            item.setLabel(mtnUsageItem.getUsage());
            item.setNumber(mtnUsageItem.getUsagePercent());
            item.setNote(mtnUsageItem.getDataUnit());
            // The next action is read from the cache at parse time. DetailScreenMapper stores it
            // when it maps its screen.
            item.setAction(ActionCache.getInstance().getNextAction());
            stepModel.addItem(item);
        }
    }

    @Override
    public StepItemsSecondaryModel parseModel(String json) {
        return mapStep(GsonUtils.fromJson(SharedLineResultsResponse.class, json));
    }
}
