package app.converter.databoost;

import account.model.TabsResponse;
import android.text.TextUtils;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.datahub.model.DataHubDetailsModel;
import app.feature.DeepDiveTab;
import app.response.DataHubLineContainerResponse;
import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.MVBUtil;
import java.util.List;
import util.ListUtils;

/**
 * Maps TabScreen Response to {@lnk DataHubDetailsModel}
 */
public class TabScreenMapper extends AbstractModelMapper {

    /**
     * Returns null when the response or its container is missing. A blank page title uses the
     * no-argument constructor.
     */
    private DataHubDetailsModel mapTabs(DataHubLineContainerResponse response) {

        if (response == null) {
            return null;
        }

        TabsResponse uiContainer = response.getUiContainer();
        if (uiContainer == null) {
            return null;
        }

        DataHubDetailsModel detailsModel;
        if (response.getPageDetails() != null && !TextUtils.isEmpty(response.getPageDetails().getTitle())) {
            detailsModel = new DataHubDetailsModel(response.getPageDetails().getTitle());
        } else {
            detailsModel = new DataHubDetailsModel();
        }
        detailsModel.setAccountNumber(uiContainer.getAccountNo());
        detailsModel.setUserId(uiContainer.getUserId2());
        List<DeepDiveTab> tabs = uiContainer.getTabList();
        if (ListUtils.isNotEmpty(tabs)) {
            for (int i = 0; i < tabs.size(); i++) {
                // A tab's position is its index in the tab list, so the third tab gets 2.
                addTab(detailsModel, tabs.get(i), i);
            }
        }

        // Runs on every successful map, after the tabs, with whatever value the container holds,
        // null included.
        MVBUtil.resetCampaignId(uiContainer.getResetCampaignId());
        return detailsModel;
    }

    private void addTab(DataHubDetailsModel detailsModel, DeepDiveTab item, int position) {
        TabList tab = new TabList();
        tab.setTabName(item.getTitle());

        // The action carries only the page link as its resource URL.
        Action action = new Action();
        action.setResourceUrl(item.getPageLink());
        tab.setAction(action);
        tab.setPosition(position);
        detailsModel.addToTabScreenMap(tab);
    }

    @Override
    public DataHubDetailsModel parseModel(String json) {

        return mapTabs(GsonUtils.fromJson(DataHubLineContainerResponse.class, json));
    }
}
