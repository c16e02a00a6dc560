/*
 * Converts a JSON response string into an ISPUStoreInfoModel. parseModel deserializes a
 * ContainerDetailResponse, convert skips a null response, and buildStoreInfo copies the store
 * search labels, store list, radius, links, session and user id from the StorePickupSearch
 * container, then applies the banner. The result is also stored in the model field.
 */
package app.ispu;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.container.ContainerDetailResponse;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.ispu.ISPUStoreInfoModel;
import store.StorePickupSearch;

public class ISPUStoreInfoConverter extends AbstractModelMapper {

    private ISPUStoreInfoModel model;

    private BaseModel convert(ContainerDetailResponse aResponse) {
        BaseModel model = null;

        if (aResponse != null) {
            model = this.model = buildStoreInfo(aResponse);
        }

        return model;
    }

    private ISPUStoreInfoModel buildStoreInfo(ContainerDetailResponse aResponse) {
        StorePickupSearch storeInfo = aResponse.getContainer();

        // A missing container yields null, which convert also stores in the model field.
        if (storeInfo == null) {
            return null;
        }

        if (aResponse.getPageDetails() != null) {
            model = new ISPUStoreInfoModel(aResponse.getPageDetails().getTitle(), aResponse.getPageType());
        } else {
            model = new ISPUStoreInfoModel("", aResponse.getPageType());
        }

        model.setChooseRadiusLbl(storeInfo.getChooseRadiusLabel());
        model.setPickupStoreTitle(storeInfo.getPickupStoreTitle());
        model.setPickupStoreLbl(storeInfo.getPickupStoreLabel());
        model.setListResultsLbl(storeInfo.getListResultsLabel());
        model.setStoresList(storeInfo.getStoresList());
        model.setSearchInfo(storeInfo.getSearchInfo());
        model.setjSession(storeInfo.getJsessionId());
        model.setStoreRadius(storeInfo.getStoreRadius());
        model.setCancelInickupStoreLbl(storeInfo.getCancelPickupStoreLabel());
        model.setCancelStorePageLink(storeInfo.getCancelStorePageLink());
        model.setPageLink(storeInfo.getPageLink());
        model.setUserId(storeInfo.getUserId2());

        // applyBanner reads from the whole response, not the container. When it leaves a banner on
        // the model, that banner is set to not show by default and is marked as already shown
        // once.
        applyBanner(aResponse, model);
        if(model.getBanner() != null){
            model.getBanner().setDefaultShow(false);
            model.getBanner().setOneTimeShown(true);
        }

        return model;
    }

    @Override
    public BaseModel parseModel(String aResponse) {
        return convert(GsonUtils.fromJson(ContainerDetailResponse.class, aResponse));
    }

}
