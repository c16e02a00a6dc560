/*
 * Parses a JSON screen response into a landing model. parseModel deserializes it with GsonUtils,
 * toModel turns a null result into null, and buildLandingModel copies the header, user id, data
 * list and back-button flag from the UI container. An optional "searchNearByButton" promo action
 * becomes an Action. An optional "locationServiceDisabledPopup" entry fills the popup header,
 * subheader and buttons through applyPopUp. The model being built is kept in the landingModel
 * field, and applyPopUp writes into that field, so it must only run after buildLandingModel has
 * assigned it.
 */
package app.bravano;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.bravano.BravaNoLandingModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.BasePageResponse;

import app.ui.popup.ExtendedPopupScreenResponse;
import app.store.ScreenListResponse;
import app.store.ScreenResponse;
import app.converter.GsonUtils;

/**
 * Converts an extended popup screen response into BravaNoLandingModel, with an optional
 * search-nearby button and location popup.
 */
public class BravaNoLandingConverter extends app.base3.AbstractModelMapper {

    /**
     * Holds the model from the latest buildLandingModel call; each successful call replaces it,
     * and applyPopUp writes into whichever instance is current.
     */
    private BravaNoLandingModel landingModel;

    /**
     * To model.
     * 
     * @param response
     *            the response
     * @return the base model
     */
    private BaseModel toModel(ExtendedPopupScreenResponse response) {
        // A null response is passed straight back as null rather than being turned into an empty
        // model.
        if (response == null)
            return null;
        return buildLandingModel(response);
    }

    /**
     * Copies the popup page's title and subtitle onto the current landingModel; a null page leaves
     * every popup field untouched.
     */
    private void applyPopUp(BasePageResponse screenResponse) {
        if (screenResponse == null)
            return;

        landingModel.setPopUpHeader(screenResponse.getUiTitle());
        landingModel.setPopUpSubHeader(screenResponse.getUiSubTitle());

        // Both buttons are looked up with the base mapper's findAction, using the page's own
        // primary and secondary keys; without an action map neither button is set.
        if (screenResponse.getActionMap() != null) {
            landingModel.setPopUpPrimaryButton(this.findAction(screenResponse,
                    screenResponse.getPrimaryKey()));
            landingModel.setPopUpSecondaryButton(this.findAction(
                    screenResponse, screenResponse.getSecondaryKey()));
        }
    }

    @Override
    public BaseModel parseModel(String json) {
        // The cast relies on GsonUtils.fromJson returning an instance of the class it is given.
        ExtendedPopupScreenResponse obj = (ExtendedPopupScreenResponse) GsonUtils
                .fromJson(ExtendedPopupScreenResponse.class, json);
        return toModel(obj);
    }

    /**
     * Builds the landing model.
     * 
     * @param response
     *            the response
     * @return the visit us landing model
     */
    public BravaNoLandingModel buildLandingModel(ExtendedPopupScreenResponse response) {

        ScreenListResponse listResponse = response.getUiContainer();
        // A response without a UI container yields null, and landingModel is not reassigned, so it
        // still refers to the previous call's model.
        if (listResponse == null)
            return null;

        // With a header, its title and the page type seed the model; otherwise the no-argument
        // constructor is used and neither is set here.
        if (response.getHeader() != null) {
            landingModel = new BravaNoLandingModel(response.getHeader().getTitle(),
                    response.getPageType());
        } else {
            landingModel = new BravaNoLandingModel();
        }
        this.applyHeader(listResponse, landingModel);
        landingModel.setUserId(listResponse.getUserId2());

        landingModel.setDataList(listResponse.getDataList());
        landingModel.setShowBackButton(listResponse.isShowBackButton());

        // Add search near by button
        if ((response.getUiContainer().getActionMap() != null)
                && (response.getUiContainer().getActionMap()
                        .get("searchNearByButton") != null)) {
            // The entry must be a PromoAction for this cast; only its title and page link are
            // carried over, and request info is set to null so the button sends no request body.
            PromoAction promoAction = (PromoAction) response.getUiContainer()
                    .getActionMap()
                    .get("searchNearByButton");
            Action action = new Action();
            action.setTitle(promoAction.getTitle());
            action.setResourceUrl(promoAction.getPageLink());
            action.setRequestInfo(null);
            landingModel.setSearchNearByButton(action);
        }

        // The popup entry is cast to ScreenResponse, and its own UI container, not the outer one,
        // supplies the popup text and buttons.
        if ((response.getPopupMap() != null)
                && (response.getPopupMap().get("locationServiceDisabledPopup") != null)) {
            ScreenResponse screenResponse = (ScreenResponse) response.getPopupMap().get(
                    "locationServiceDisabledPopup");
            applyPopUp(screenResponse.getUiContainer());
        }
        return landingModel;
    }
}
