package app.converter.databoost;

import account.model.DataUsageResponse;
import account.model.UsageSummary;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.datahub.model.ActionCache;
import app.datahub.model.DataHubLandingModel;
import app.datahub.model.HubTile;
import app.response.LineResultContainerResponse;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.Utility;
import java.util.List;
import util.ListUtils;

/**
 * Maps Session Screen Response to {@lnk DataHubLandingModel}
 */
public class SessionScreenMapper extends AbstractModelMapper {

    private DataHubLandingModel sessionModel;

    /**
     * Returns null when the response or its ui container is missing. A missing page only gives an
     * empty title.
     */
    private DataHubLandingModel mapSession(LineResultContainerResponse response) {

        if (response == null) {
            return null;
        }

        DataUsageResponse uiContainer = response.getUiContainer();

        if (uiContainer == null) {
            return null;
        }

        if (response.getPageDetails() != null) {
            sessionModel = new DataHubLandingModel(response.getPageDetails().getTitle(), response.getPageType());
        } else {
            sessionModel = new DataHubLandingModel("", response.getPageType());
        }

        sessionModel.setjSession(uiContainer.getJsessionId());
        // applyHeader runs after the model is created, because it fills that model.
        applyHeader(uiContainer, sessionModel);
        sessionModel.setUserId(uiContainer.getUserId2());

        // Cached before the rows are built so ProgressStepMapper can attach the same back action
        // to its tiles. The same instance also goes on every tile here.
        Action back = ActionMapper.createAction(uiContainer.getTextLink());
        ActionCache.getInstance().setBackAction(back);

        Action pagination = ActionMapper.createAction(uiContainer.getPaginationInfo());
        sessionModel.setPagination(pagination);
        addItems(back, uiContainer.getDataUsageList());
        return sessionModel;
    }

    private void addItems(Action back, List<UsageSummary> rows) {
        if (ListUtils.isEmpty(rows)) {
            return;
        }

        HubTile item;

        for (UsageSummary usageListItem : rows) {
            item = new HubTile();
            item.setTitle(usageListItem.getAccountNum());
            item.setPosition(Utility.getDrawableId(usageListItem.getIconId()));

            // Only "Y", in any case, enables a tile and fills its progress. Anything else, null
            // included, gives a disabled tile.
            if ("Y".equalsIgnoreCase(usageListItem.getUsageIndicator())) {
                item.setEnabled(true);
                item.setDone(usageListItem.getUsedPercent());
                item.setLevel(usageListItem.getTotalPercent());
                item.setTotal(R.color.data_hub_progress);
                item.setSubtitle(usageListItem.getTotalUsage());
            } else {
                item.setEnabled(false);
            }
            item.setAction(back);
            sessionModel.addItem(item);
        }
    }

    @Override
    public DataHubLandingModel parseModel(String json) {
        return mapSession(GsonUtils.fromJson(LineResultContainerResponse.class, json));
    }
}
