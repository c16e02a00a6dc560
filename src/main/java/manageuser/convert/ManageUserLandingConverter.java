/*
 * Maps a JSON payload to the manage-user landing screen. GsonUtils reads a PageUiContainer, whose
 * inner GroupInfoResponse supplies the header, ids, lines summary list and search and no-results
 * labels for a new ManageUserLandingModel. A null container or inner response gives null.
 */
package manageuser.convert;

import com.fenlato.ui.util.Logger;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.line2.GroupInfoResponse;
import app.manageuser.screen.ManageUserLandingModel;
import app.uicontainer4.PageUiContainer;

public class ManageUserLandingConverter extends AbstractModelMapper {

    private static final String LOG_TAG = "a";

    private ManageUserLandingModel buildLandingModel(PageUiContainer response) {
        if (response == null) {
            return null;
        }

        final GroupInfoResponse groupInfo = response.getUiContainer();
        if (groupInfo == null) {
            return null;
        }

        String appBarTitle = "";

        if (response.getUiHeaderTitle() != null) {
            appBarTitle = response.getUiHeaderTitle().getTitle();
        }

        ManageUserLandingModel landingModel = new ManageUserLandingModel(appBarTitle);

        // Only the header helper runs here; no buttons are applied for the landing screen.
        applyHeader(groupInfo, landingModel);

        // The resource id comes from the outer container, not from the inner group info.
        landingModel.setResourceId(response.getResourceId());
        landingModel.setUserId(groupInfo.getUserId2());
        landingModel.setHeader9(groupInfo.getGroupId());
        landingModel.setUsers(groupInfo.getLinesSummaryList());
        landingModel.setSubtitle(groupInfo.getUserInfoPageLink());
        landingModel.setDescription(groupInfo.getSearchTextLabel());
        landingModel.setNoResultsLbl(groupInfo.getNoResultsLabel());


        return landingModel;
    }

    @Override
    public ManageUserLandingModel parseModel(String content) {
        Logger.d(LOG_TAG, "Manage user landing screen convert.");
        return buildLandingModel(GsonUtils.fromJson(PageUiContainer.class, content));
    }
}
