/*
 * Builds an upgrade tab landing screen model from JSON. parseModel deserializes a UiContainerFive,
 * and toModel returns null for a null response, a null container or an empty tab list. Otherwise
 * createLandingModel fills the model, and applyButtons from the base mapper then runs on the
 * container and the finished model. createLandingModel copies the resource id and action bar title
 * only when they are non-empty, and defaults the page link and session id to empty strings. It
 * ends with addFeatureTabs, which appends every tab in order and records the index of the tab
 * whose category id matches the selected tab id.
 */
package app.orders.mapper2;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.feature.DeepDiveTab;
import app.order.detail.OrderTabInfo;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.UpgradeTabLandingScreenModel;
import ralvania.UiContainerFive;
import util.ListUtils;

import java.util.List;

public class UpgradeTabLandingMapper extends AbstractModelMapper {


    @Override
    public BaseModel parseModel(String jsonBaseModel) {

        return toModel(GsonUtils.fromJson(UiContainerFive.class, jsonBaseModel));
    }

    private BaseModel toModel(UiContainerFive uiUpgradeLanding) {

        if (uiUpgradeLanding == null || uiUpgradeLanding.getUiContainer() == null)
            return null;

        // An empty or missing tab list gives null, so a landing model is produced only when there
        // is at least one tab.
        if (ListUtils.isEmpty(uiUpgradeLanding.getUiContainer().getTabList()))
            return null;

        UpgradeTabLandingScreenModel upgradeLandingScreenModel = createLandingModel(uiUpgradeLanding.getUiContainer(), uiUpgradeLanding);

        applyButtons(uiUpgradeLanding.getUiContainer(), upgradeLandingScreenModel);

        return upgradeLandingScreenModel;

    }

    private UpgradeTabLandingScreenModel createLandingModel(OrderTabInfo upgradeLandingInfo, UiContainerFive uiUpgradeLanding) {

        // Starts with an empty title string; the real title, if any, is set below as the action
        // bar title.
        UpgradeTabLandingScreenModel upgradeLandingScreenModel = new UpgradeTabLandingScreenModel("");

        if (!TextUtils.isEmpty(uiUpgradeLanding.getResourceId())) {
            upgradeLandingScreenModel.setResourceId(uiUpgradeLanding.getResourceId());
        }

        if (uiUpgradeLanding.getUiHeaderTitle() != null && !TextUtils.isEmpty(uiUpgradeLanding.getUiHeaderTitle().getTitle())) {
            upgradeLandingScreenModel.setActionbarTitle(uiUpgradeLanding.getUiHeaderTitle().getTitle());
        }

        applyHeader(upgradeLandingInfo, upgradeLandingScreenModel);

        // The page link and session id fall back to empty strings instead of null, so both fields
        // are set to a non-null string on every path.
        if (!TextUtils.isEmpty(uiUpgradeLanding.getUiContainer().getPageLink())) {
            upgradeLandingScreenModel.setPageLink(uiUpgradeLanding.getUiContainer().getPageLink());
        } else {
            upgradeLandingScreenModel.setPageLink("");
        }

        if (!TextUtils.isEmpty(uiUpgradeLanding.getUiContainer().getJsessionId())) {
            upgradeLandingScreenModel.setJSessionIdMobileApp(uiUpgradeLanding.getUiContainer().getJsessionId());
        } else {
            upgradeLandingScreenModel.setJSessionIdMobileApp("");
        }

        // The account number, mtn and user id are set only when non-null, and otherwise keep the
        // model's own values. Order status, request info and selected tab id below are copied even
        // when null.
        if (upgradeLandingInfo.getAccountNo() != null) {
            upgradeLandingScreenModel.setAccountNo(upgradeLandingInfo.getAccountNo());
        }

        if (upgradeLandingInfo.getMtn() != null) {
            upgradeLandingScreenModel.setMtn(upgradeLandingInfo.getMtn());
        }

        if (upgradeLandingInfo.getUserId() != null) {
            upgradeLandingScreenModel.setUserId(upgradeLandingInfo.getUserId());
        }

        upgradeLandingScreenModel.setOrderStatus(upgradeLandingInfo.getOrderStatus());

        upgradeLandingScreenModel.setRequestInfo(upgradeLandingInfo.getRequestInfo());

        // The selected tab id is set before addFeatureTabs, which reads the same value from the
        // container to find its index.
        upgradeLandingScreenModel.setSelectedTabId(upgradeLandingInfo.getSelectedTabId());

        addFeatureTabs(upgradeLandingInfo, upgradeLandingScreenModel);

        return upgradeLandingScreenModel;
    }

    private void addFeatureTabs(OrderTabInfo upgradeLandingInfo, UpgradeTabLandingScreenModel model) {

        if (!ListUtils.isEmpty(upgradeLandingInfo.getTabList())) {

            List<DeepDiveTab> featuresTabList = upgradeLandingInfo.getTabList();

            if (ListUtils.isNotEmpty(featuresTabList)) {

                for (int i = 0; i < featuresTabList.size(); i++) {

                    // The match ignores case. Example: with tab category ids A, b and C and a
                    // selected id of B, index 1 is stored. If several tabs match, the last one
                    // wins because the index is overwritten each time. If none match, or the
                    // selected id is empty, setSelectedTabIdIndex is never called.
                    if(!TextUtils.isEmpty(upgradeLandingInfo.getSelectedTabId())
                            && !TextUtils.isEmpty(featuresTabList.get(i).categoryId)
                            && featuresTabList.get(i).categoryId.equalsIgnoreCase(upgradeLandingInfo.getSelectedTabId()))
                        model.setSelectedTabIdIndex(i);

                    // Every tab is added in list order, whether it matches or not, so the stored
                    // index is a position in the response's tab list.
                    addFeatureTab(model, featuresTabList.get(i));
                }
            }
        }
    }

    private void addFeatureTab(UpgradeTabLandingScreenModel model, DeepDiveTab featureTab) {

        model.addFeaturesTab(featureTab);
    }

}
