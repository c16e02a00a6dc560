/*
 * Maps a JSON action screen response into a store locator error screen model. parseModel
 * deserializes it via GsonUtils, toModel turns a null result into null, and buildErrorModel copies
 * the header, buttons, user id and search info from the search-info container.
 */
package app.bravano;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.bravano.StoreLocatorErrorScreenModel;

import app.ui.popup.ActionScreenResponse;
import app.store.SearchInfoResponse;
import app.converter.GsonUtils;

/**
 * 
 * The Class StoreLocatorErrorScreenConverter.
 */
public class StoreLocatorErrorScreenConverter extends
        app.base3.AbstractModelMapper {

    /**
     * To model.
     * 
     * @param screenResponse
     *            the screen response
     * @return the base model
     */
    private BaseModel toModel(ActionScreenResponse screenResponse) {
        // A null deserialized response short-circuits to null.
        if (screenResponse == null)
            return null;
        return buildErrorModel(screenResponse);
    }

    @Override
    public BaseModel parseModel(String json) {
        ActionScreenResponse obj = (ActionScreenResponse) GsonUtils.fromJson(
                ActionScreenResponse.class, json);
        return toModel(obj);
    }

    /**
     * Builds the error model.
     * 
     * @param response
     *            the response
     * @return the store locator error screen model
     */
    public StoreLocatorErrorScreenModel buildErrorModel(ActionScreenResponse response) {

        StoreLocatorErrorScreenModel screenModel = null;

        SearchInfoResponse infoResponse = response.getUiContainer();
        // A response with no container yields null rather than a model holding only a header.
        if (infoResponse == null)
            return null;

        // The header's title and the page type seed the model when a header exists; otherwise the
        // empty constructor is used.
        if (response.getHeader() != null) {
            screenModel = new StoreLocatorErrorScreenModel(response.getHeader()
                    .getTitle(), response.getPageType());
        } else {
            screenModel = new StoreLocatorErrorScreenModel();
        }

        // The base mapper fills the header and buttons from the container before the user id and
        // search info are copied.
        this.applyHeader(infoResponse, screenModel);
        this.applyButtons(infoResponse, screenModel);

        screenModel.setUserId(infoResponse.getUserId2());
        screenModel.setSearchInfo(infoResponse.getSearchInfo());

        return screenModel;
    }
}
