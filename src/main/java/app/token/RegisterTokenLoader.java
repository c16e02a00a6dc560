/*
 * Parses a token-registration reply with Gson and copies its message, token response, failure
 * message and button title onto a new RegisterTokenModel. A null parse result yields null.
 */
package app.token;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.mybiz_web.RegisterTokenModel;

import token.TokenResponse;

public class RegisterTokenLoader extends AbstractModelMapper {

    private BaseModel toRegisterTokenModel(TokenResponse tokenResponse) {
        if (tokenResponse == null) {
            return null;
        }
        // RegisterTokenModel is one of the types that the feed request controller's token handler
        // posts as its own event.
        RegisterTokenModel model = new RegisterTokenModel();
        model.setMsg(tokenResponse.getMessage());
        model.setTokenResponse(tokenResponse.getTokenResponse());
        model.setFailureMsg(tokenResponse.getFailureMessage());
        model.setButtonTitle(tokenResponse.getButtonTitle());
        return model;
    }

    @Override
    public BaseModel parseModel(String json) {
        return toRegisterTokenModel(GsonUtils.fromJson(TokenResponse.class, json));
    }
}
