/*
 * Wraps the response of a declined market-notification JSON payload in a
 * MarketNotificationDeclinedScreenModel. parseModel deserializes the payload into ResponseWrapper,
 * and buildDeclinedModel returns null when that wrapper is null. Otherwise
 * createDeclinedScreenModel builds a fresh model, stores it in the field and returns it.
 */
package app.converter.launcher;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.launcher.MarketNotificationDeclinedScreenModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.ui.ResponseWrapper;

public class MarketNotificationDeclinedConverter extends AbstractModelMapper {
    private MarketNotificationDeclinedScreenModel marketNotificationDeclinedScreenModel;

    private BaseModel buildDeclinedModel(ResponseWrapper responseWrapper) {
        if (responseWrapper == null) {
            return null;
        }
        marketNotificationDeclinedScreenModel = createDeclinedScreenModel(responseWrapper);
        return marketNotificationDeclinedScreenModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return buildDeclinedModel(GsonUtils.fromJson(ResponseWrapper.class, json));
    }

    /**
     * Dereferences the wrapper directly, so outside callers of this public method must pass a
     * non-null wrapper; the null check exists only in buildDeclinedModel.
     */
    public MarketNotificationDeclinedScreenModel createDeclinedScreenModel(
        ResponseWrapper wrapper
    ) {
        marketNotificationDeclinedScreenModel = new MarketNotificationDeclinedScreenModel();
        marketNotificationDeclinedScreenModel.setResponse(wrapper.getResponse());
        return marketNotificationDeclinedScreenModel;
    }
}
