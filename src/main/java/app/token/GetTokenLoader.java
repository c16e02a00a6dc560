/*
 * Parses a token payload with Gson and copies the token, the register-token page link and the
 * error pop-up title, subtitle and button onto a new GetTokenModel. A null parse result yields
 * null.
 */
package app.token;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.mybiz_web.GetTokenModel;

import token.TokenErrorPopup;

public class GetTokenLoader extends AbstractModelMapper {

    private BaseModel toGetTokenModel(TokenErrorPopup tokenResponse) {
        if (tokenResponse == null) {
            return null;
        }
        // GetTokenModel is one of the types that the feed request controller's token handler posts
        // as its own event.
        GetTokenModel model = new GetTokenModel();
        model.setToken(tokenResponse.getToken());
        model.setRegisterTokenPageLink(tokenResponse.getRegisterTokenPageLink());
        model.setErrorPopUpUiTitle(tokenResponse.getErrorPopUpUiTitle());
        model.setErrorPopUpSubTitle(tokenResponse.getErrorPopUpSubTitle());
        model.setErrorPopUpButton(tokenResponse.getErrorPopUpButton());
        return model;
    }

    @Override
    public BaseModel parseModel(String json) {
        return toGetTokenModel(GsonUtils.fromJson(TokenErrorPopup.class, json));
    }
}
