/*
 * Builds a store locator landing model from a JSON popup-map screen response. parseModel
 * deserializes it via GsonUtils, toModel maps null to null, and buildLandingModel copies from the
 * store list container. It takes the header, user id, closed-now title, list label, page link,
 * search info and stores list. An optional "locationServiceDisabledPopup" entry fills the popup
 * fields through applyPopUp. applyPopUp writes into the landingModel field, so it depends on
 * buildLandingModel having assigned that field first.
 */
package app.bravano;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.bravano.StoreLocatorLandingModel;
import com.fenlato.net.tos.common.BasePageResponse;

import app.ui.popup.PopupMapScreenResponse;
import app.store.ScreenResponse;
import app.store.StoreListResponse;
import app.converter.GsonUtils;

public class StoreLocatorLandingConverter extends app.base3.AbstractModelMapper {

    /**
     * Holds the model from the most recent successful buildLandingModel call and is replaced on
     * each one.
     */
    private StoreLocatorLandingModel landingModel;

    /**
     * To model.
     * 
     * @param response
     *            the response
     * @return the base model
     */
    private BaseModel toModel(PopupMapScreenResponse response) {
        // A null response yields null without touching landingModel.
        if (response == null)
            return null;
        return buildLandingModel(response);
    }

    /**
     * Copies the popup page's title and subtitle onto landingModel, and uses findAction with the
     * page's primary and secondary keys for the buttons, but only when an action map exists.
     */
    private void applyPopUp(BasePageResponse screenResponse) {
        if (screenResponse == null)
            return;

        landingModel.setPopUpHeader(screenResponse.getUiTitle());
        landingModel.setPopUpSubHeader(screenResponse.getUiSubTitle());

        if (screenResponse.getActionMap() != null) {
            landingModel.setPopUpPrimaryButton(this.findAction(screenResponse,
                    screenResponse.getPrimaryKey()));
            landingModel.setPopUpSecondaryButton(this.findAction(
                    screenResponse, screenResponse.getSecondaryKey()));
        }
    }

    @Override
    public BaseModel parseModel(String json) {
        PopupMapScreenResponse obj = (PopupMapScreenResponse) GsonUtils
                .fromJson(PopupMapScreenResponse.class, json);
        return toModel(obj);
    }

    /**
     * Builds the landing model.
     * 
     * @param response
     *            the response
     * @return the store locator landing model
     */
    public StoreLocatorLandingModel buildLandingModel(PopupMapScreenResponse response) {

        StoreListResponse listResponse = response.getUiContainer();
        // A missing container returns null before landingModel is reassigned, so the field keeps
        // the earlier model.
        if (listResponse == null)
            return null;

        if (response.getHeader() != null) {
            landingModel = new StoreLocatorLandingModel(response.getHeader().getTitle(),
                    response.getPageType());
        } else {
            landingModel = new StoreLocatorLandingModel();
        }
        this.applyHeader(listResponse, landingModel);
        landingModel.setUserId(listResponse.getUserId2());

        landingModel.setCloseNowTitle(listResponse.getCloseNowTitle());
        landingModel.setListResultsLbl(listResponse.getListResultsLabel());
        landingModel.setPageLink(listResponse.getPageLink());
        landingModel.setSearchInfo(listResponse.getSearchInfo());
        landingModel.setStoresList(listResponse.getStoresList());

        // The popup entry must be a ScreenResponse; its inner UI container, not the outer
        // response, supplies the popup content.
        if ((response.getPopupMap() != null)
                && (response.getPopupMap().get("locationServiceDisabledPopup") != null)) {
            ScreenResponse screenResponse = (ScreenResponse) response.getPopupMap().get(
                    "locationServiceDisabledPopup");
            applyPopUp(screenResponse.getUiContainer());
        }
        return landingModel;
    }
}
