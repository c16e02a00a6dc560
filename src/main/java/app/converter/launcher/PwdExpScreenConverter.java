/*
 * Builds the password-expired screen model from a JSON payload deserialized into BannerResponse. A
 * missing response, a missing UI container or an empty action map gives null. Otherwise the
 * inherited helpers fill the header and buttons, and the icon is copied across.
 */
package app.converter.launcher;

import com.fenlato.data.launcher.PwdExpScreenModel;

import app.banner2.BannerResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.error.ErrorResponse;
import util.MapUtils;

public class PwdExpScreenConverter extends AbstractModelMapper {
    private PwdExpScreenModel buildPwdExpModel(BannerResponse parsedResponse) {
        if (parsedResponse == null) {
            return null;
        }
        ErrorResponse uiContainer = parsedResponse.getUiContainer();
        if (uiContainer == null) {
            return null;
        }
        // Unlike the change-password and locked-out converters, which test the label map, this one
        // requires a non-empty action map.
        if (MapUtils.isEmpty(uiContainer.getActionMap())) {
            return null;
        }
        PwdExpScreenModel pwdExpScreenModel = new PwdExpScreenModel();
        applyHeader(uiContainer, pwdExpScreenModel);
        applyButtons(uiContainer, pwdExpScreenModel);
        pwdExpScreenModel.setIcon(uiContainer.getIcon());
        return pwdExpScreenModel;
    }

    @Override
    public PwdExpScreenModel parseModel(String json) {
        return buildPwdExpModel(GsonUtils.fromJson(BannerResponse.class, json));
        
    }
}
