package app.converter.databoost;

import account.model.UsageSummary;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.datahub.model.ActionCache;
import app.datahub.model.HubTile;
import app.datahub.model.StepAltItemsModel;
import app.response.DataHubResultsResponse;
import com.fenlato.R;
import com.fenlato.ui.util.Utility;
import java.util.List;
import util.ListUtils;

/**
 * Maps Progress Step Response to {@lnk StepAltItemsModel}
 */
public class ProgressStepMapper extends AbstractModelMapper {

    /**
     * Replaced on every mapStep call. addItems writes into it, so it must be assigned before
     * addItems runs.
     */
    private StepAltItemsModel stepModel;

    private StepAltItemsModel mapStep(DataHubResultsResponse response) {

        if (response == null) {
            return null;
        }
        stepModel = new StepAltItemsModel();
        stepModel.setStep(response.getStep());
        addItems(response.getResults());
        return stepModel;
    }

    private void addItems(List<UsageSummary> rows) {
        if (ListUtils.isEmpty(rows)) {
            return;
        }

        HubTile item;

        for (UsageSummary usageListItem : rows) {
            item = new HubTile();
            item.setTitle(usageListItem.getAccountNum());
            item.setPosition(Utility.getDrawableId(usageListItem.getIconId()));

            // Only a usage indicator of "Y", in any case, fills the progress fields. Null or any
            // other value gives a disabled tile with no progress values.
            if ("Y".equalsIgnoreCase(usageListItem.getUsageIndicator())) {
                item.setEnabled(true);
                item.setDone(usageListItem.getUsedPercent());
                item.setLevel(usageListItem.getTotalPercent());
                item.setTotal(R.color.data_hub_progress);
                item.setSubtitle(usageListItem.getTotalUsage());
            } else {
                item.setEnabled(false);
            }
            // Reads the back action at parse time. SessionScreenMapper stores it there when it
            // maps its screen.
            item.setAction(ActionCache.getInstance().getBackAction());
            stepModel.addItem(item);
        }
    }

    @Override
    public StepAltItemsModel parseModel(String json) {
        return mapStep(GsonUtils.fromJson(DataHubResultsResponse.class, json));
    }
}
