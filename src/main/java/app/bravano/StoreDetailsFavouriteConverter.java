package app.bravano;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.bravano.StoreDetailsFavouriteModel;
import com.fenlato.net.tos.common.SystemMessage;

import app.ui.popup.ResponseInfoWrapper;
import app.converter.GsonUtils;

/**
 * 
 * The Class StoreDetailsFavouriteConverter.
 */
public class StoreDetailsFavouriteConverter extends
        app.base3.AbstractModelMapper {

    /**
     * To model.
     * 
     * @param responseInfo
     *            the response info
     * @return the base model
     */
    private BaseModel toModel(ResponseInfoWrapper responseInfo) {
        // A null parse result returns null here, because buildFavouriteModel reads from its
        // argument without checking it.
        if (responseInfo == null)
            return null;
        return buildFavouriteModel(responseInfo);
    }

    @Override
    public BaseModel parseModel(String json) {
        ResponseInfoWrapper obj = (ResponseInfoWrapper) GsonUtils.fromJson(
                ResponseInfoWrapper.class, json);
        return toModel(obj);
    }

    /**
     * Builds the favourite model.
     * 
     * @param responseInfoWrapper
     *            the response info wrapper
     * @return the store details favourite model
     */
    public StoreDetailsFavouriteModel buildFavouriteModel(
            ResponseInfoWrapper responseInfoWrapper) {
        StoreDetailsFavouriteModel model = new StoreDetailsFavouriteModel();

        SystemMessage systemMessage = responseInfoWrapper.getResponseInfo();
        // A response with no response info gives no model at all. The new model is dropped and
        // null is returned.
        if (systemMessage == null)
            return null;
        model.setResponseInfo(systemMessage);

        return model;
    }

}
