/*
 * Converts a JSON page into an ARFCategoryLandingScreenModel. parseModel deserializes a
 * DetailContainerHolder, and toCategoryModel rejects a missing container or an empty tab list.
 * buildCategoryModel then copies the ids, titles, account data and tabs, and applyButtons from the
 * base mapper adds the buttons last. The page link and session id fall back to "", while the
 * account, mobile number and user id are copied only when non-null.
 */
package cyralin;

import android.text.TextUtils;

import app.arf2.DetailContainerHolder;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.feature.DeepDiveTab;
import app.feature.selection.AccountPageResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCategoryLandingScreenModel;
import com.fenlato.ui.util.Utility;

import java.util.List;

import util.ListUtils;

public class ARFCategoryLandingMapper extends AbstractModelMapper {

    private BaseModel toCategoryModel(DetailContainerHolder container) {
        // Null is returned for a missing holder, a missing UI container or an empty tab list, so a
        // page without tabs yields no model at all.
        if (container == null || container.getUiContainer() == null) {
            return null;
        }
        if(ListUtils.isEmpty(container.getUiContainer().getTabList())){
            return null;
        }
        ARFCategoryLandingScreenModel categoryLandingModel = buildCategoryModel(container.getUiContainer(), container);
        applyButtons(container.getUiContainer(), categoryLandingModel);
        return categoryLandingModel;
    }


    /**
     * When called from toCategoryModel, uiContainer and container.getUiContainer() are the same
     * object, and the method reads from both.
     */
    private ARFCategoryLandingScreenModel buildCategoryModel(AccountPageResponse uiContainer, DetailContainerHolder container) {
        // The title passed here is "". The action bar title is set below only when the header has
        // a non-empty title, and the resource id only when it is non-empty.
        ARFCategoryLandingScreenModel categoryLandingModel = new ARFCategoryLandingScreenModel("");
        if(!TextUtils.isEmpty(container.getResourceId())){
            categoryLandingModel.setResourceId(container.getResourceId());
        }
        if(container.getUiHeaderTitle() != null && !TextUtils.isEmpty(container.getUiHeaderTitle().getTitle())){
            categoryLandingModel.setActionbarTitle(container.getUiHeaderTitle().getTitle());
        }
        if(!TextUtils.isEmpty(container.getUiContainer().getPageLink())){
            categoryLandingModel.setPageLink(container.getUiContainer().getPageLink());
        } else {
            categoryLandingModel.setPageLink("");
        }
        if (!TextUtils.isEmpty(container.getUiContainer().getSessionId())) {
            categoryLandingModel.setJSessionIdMobileApp(container.getUiContainer().getSessionId());
        } else {
            categoryLandingModel.setJSessionIdMobileApp("");
        }

        // These are only null checks, so an empty account number, mobile number or user id is
        // still copied as "".
        if (uiContainer.getAccountNumber() != null) {
            categoryLandingModel.setAccountNo(uiContainer.getAccountNumber());
        }
        if (uiContainer.getMobileNumber() != null) {
            categoryLandingModel.setMtn(uiContainer.getMobileNumber());
        }
        if (uiContainer.getUserId2() != null) {
            categoryLandingModel.setUserId(uiContainer.getUserId2());
        }
        addFeatureTabs(uiContainer, categoryLandingModel);
        categoryLandingModel.setCurrentFlowType(Utility.getValue(uiContainer.getCurrentFlowType()));

        return categoryLandingModel;
    }

    private void addFeatureTabs(AccountPageResponse uiContainer, ARFCategoryLandingScreenModel categoryLandingModel) {
        if(!ListUtils.isEmpty(uiContainer.getTabList())){
            List<DeepDiveTab> tabList = uiContainer.getTabList();
            if(ListUtils.isNotEmpty(tabList)){
                // Tabs are added one by one in list order, so the model's tab order follows the
                // response.
                for(final DeepDiveTab tab : tabList) {
                    addFeatureTab(categoryLandingModel, tab);
                }
            }
        }
    }

    private void addFeatureTab(final ARFCategoryLandingScreenModel model, final DeepDiveTab tab) {
        model.addFeaturesTab(tab);
    }



    @Override
    public BaseModel parseModel(String content) {
        final DetailContainerHolder container = GsonUtils.fromJson(DetailContainerHolder.class, content);
        return toCategoryModel(container);
    }
}
