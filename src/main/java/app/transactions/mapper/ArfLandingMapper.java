/*
 * Turns a JSON page response into an ARFLandingScreenModel. parseModel deserializes a
 * PageContainerResponse, and mapLanding returns null when that response, its inner container or
 * its tab list is missing. Otherwise buildLandingModel copies the account fields, the optional
 * header title and every tab into the model, and the inherited applyButtons then reads the same
 * inner container.
 */
package app.transactions.mapper;

import app.base3.AbstractModelMapper;
import app.container5.PageContainerResponse;
import app.converter.GsonUtils;
import app.feature.DeepDiveTab;
import app.feature.TabListResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.ARFLandingScreenModel;

import java.util.List;

import util.ListUtils;

public class ArfLandingMapper extends AbstractModelMapper {

    /**
     * The inner container supplies the account fields and tabs, while the action bar title comes
     * from the outer page response, so both are passed in. A missing header title leaves the
     * action bar title unset.
     */
    private ARFLandingScreenModel buildLandingModel(TabListResponse tabListResponse, PageContainerResponse pageContainerResponse) {
        ARFLandingScreenModel landingModel = new ARFLandingScreenModel("");
        landingModel.setAccountNo(tabListResponse.getAccountNo());
        landingModel.setMtn(tabListResponse.getMobileNumber());
        landingModel.setUserId(tabListResponse.getUserId());
        if(pageContainerResponse.getUiHeaderTitle() != null){
            String actionBarTitle = pageContainerResponse.getUiHeaderTitle().getTitle();
            landingModel.setActionbarTitle(actionBarTitle);
        }

        List<DeepDiveTab> deepDiveTabList = tabListResponse.getTabs();
        if(ListUtils.isNotEmpty(deepDiveTabList)){
            // Tabs are added one at a time in list order through addFeatureTab.
            for (DeepDiveTab deepDiveTab : deepDiveTabList) {
                addFeatureTab(landingModel, deepDiveTab);
            }
        }
        return landingModel;
    }

    private BaseModel mapLanding(PageContainerResponse pageContainerResponse) {
        if(pageContainerResponse == null || pageContainerResponse.getUiContainer() == null){
            return null;
        }

        // This check runs before anything is built, so a response with no tabs yields null rather
        // than an empty landing screen.
        if(ListUtils.isEmpty(pageContainerResponse.getUiContainer().getTabs())){
            return null;
        }

        ARFLandingScreenModel landingModel = buildLandingModel(pageContainerResponse.getUiContainer(), pageContainerResponse);

        applyButtons(pageContainerResponse.getUiContainer(), landingModel);

        return landingModel;
    }

    private void addFeatureTab(ARFLandingScreenModel landingModel, DeepDiveTab deepDiveTab) {
        landingModel.addFeaturesTab(deepDiveTab);
    }

    @Override
    public BaseModel parseModel(String json) {
        return mapLanding(GsonUtils.fromJson(PageContainerResponse.class, json));
    }
}
