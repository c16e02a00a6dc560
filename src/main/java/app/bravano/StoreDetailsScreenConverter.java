/*
 * Turns a JSON popup screen response into a store details screen model. parseModel deserializes it
 * through GsonUtils, toModel returns null for a null result, and buildScreenModel reads the
 * favorite-store container. From it come the header and buttons via the base mapper, then the user
 * id, closed-now title, store details and show-favorite flag. A favorite request becomes an Action
 * with page link and request info. The optional action-map entries "backButton",
 * "openInMapsButton" and "shareDetailsButton" each become an Action with title, page link and
 * request info. The model lives in a local variable, so separate calls share no state.
 */
package app.bravano;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.bravano.StoreDetailsScreenModel;
import com.fenlato.net.tos.common.PromoAction;

import app.ui.popup.PopupScreenResponse;
import app.store.FavoriteStoreResponse;
import app.converter.GsonUtils;

/**
 * 
 * The Class StoreDetailsScreenConverter.
 */
public class StoreDetailsScreenConverter extends app.base3.AbstractModelMapper {

    /**
     * To model.
     * 
     * @param screenResponse
     *            the screen response
     * @return the base model
     */
    private BaseModel toModel(PopupScreenResponse screenResponse) {
        // A null screen response is returned as null instead of building a model.
        if (screenResponse == null)
            return null;
        return buildScreenModel(screenResponse);
    }

    @Override
    public BaseModel parseModel(String json) {
        // The cast relies on GsonUtils.fromJson returning an instance of the requested class.
        PopupScreenResponse obj = (PopupScreenResponse) GsonUtils.fromJson(
                PopupScreenResponse.class, json);
        return toModel(obj);
    }

    /**
     * Builds the screen model.
     * 
     * @param response
     *            the response
     * @return the store details screen model
     */
    public StoreDetailsScreenModel buildScreenModel(PopupScreenResponse response) {

        StoreDetailsScreenModel screenModel = null;

        FavoriteStoreResponse storeResponse = response.getUiContainer();
        // Without a favorite-store container there is nothing to map, so the caller gets null and
        // no model is created.
        if (storeResponse == null)
            return null;

        // A header supplies the title and page type to the constructor; without one the
        // no-argument constructor is used.
        if (response.getHeader() != null) {
            screenModel = new StoreDetailsScreenModel(response.getHeader().getTitle(),
                    response.getPageType());
        } else {
            screenModel = new StoreDetailsScreenModel();
        }

        // applyHeader and applyButtons come from the base mapper and fill the model from the
        // container before the screen-specific fields below are set.
        this.applyHeader(storeResponse, screenModel);
        this.applyButtons(storeResponse, screenModel);

        screenModel.setUserId(storeResponse.getUserId2());
        screenModel.setCloseNowTitle(storeResponse.getCloseNowTitle());

        screenModel.setStoresDetails(storeResponse.getStoreDetail());
        screenModel.setShowFavoriteStore(storeResponse.isShowFavoriteStore());

        // Only the favorite request's page link and request info are copied; its title is not, so
        // this Action has no title.
        if (storeResponse.getFavoriteRequest() != null) {
            Action favoriteRequest = new Action();
            favoriteRequest.setResourceUrl(storeResponse.getFavoriteRequest()
                    .getPageLink());
            favoriteRequest.setRequestInfo(storeResponse.getFavoriteRequest()
                    .getRequestInfo());
            screenModel.setFavoriteRequest(favoriteRequest);
        }

        // Add back button
        if ((response.getUiContainer().getActionMap() != null)
                && (response.getUiContainer().getActionMap()
                        .get("backButton") != null)) {
            // The value under "backButton" must be a PromoAction for this cast; unlike the landing
            // converter, its request info is kept on the Action.
            PromoAction promoAction = (PromoAction) response.getUiContainer()
                    .getActionMap().get("backButton");
            Action action = new Action();
            action.setTitle(promoAction.getTitle());
            action.setResourceUrl(promoAction.getPageLink());
            action.setRequestInfo(promoAction.getRequestInfo());
            screenModel.setBackButtonRequest(action);
        }

        // Add button to open directons on maps.
        if ((response.getUiContainer().getActionMap() != null)
                && (response.getUiContainer().getActionMap()
                        .get("openInMapsButton") != null)) {
            // Each of the three optional buttons is checked on its own, so a missing
            // "openInMapsButton" key leaves only the map button unset.
            PromoAction promoAction = (PromoAction) response.getUiContainer()
                    .getActionMap()
                    .get("openInMapsButton");
            Action action = new Action();
            action.setTitle(promoAction.getTitle());
            action.setResourceUrl(promoAction.getPageLink());
            action.setRequestInfo(promoAction.getRequestInfo());
            screenModel.setMapButtonRequest(action);
        }

        // Add share button details
        if ((response.getUiContainer().getActionMap() != null)
                && (response.getUiContainer().getActionMap()
                        .get("shareDetailsButton") != null)) {
            // Same mapping as the back and map buttons: title, page link and request info move
            // from the PromoAction to a new Action.
            PromoAction promoAction = (PromoAction) response.getUiContainer()
                    .getActionMap()
                    .get("shareDetailsButton");
            Action action = new Action();
            action.setTitle(promoAction.getTitle());
            action.setResourceUrl(promoAction.getPageLink());
            action.setRequestInfo(promoAction.getRequestInfo());
            screenModel.setShareButtonRequest(action);
        }

        // The model is returned even when none of the optional buttons were present in the action
        // map.
        return screenModel;
    }
}
