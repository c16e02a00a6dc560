/*
 * Builds the change-password screen model from a JSON payload deserialized into BannerContainer.
 * It returns null when the response or its UI container is missing, or when the label map is
 * empty. Otherwise the inherited helpers fill the header and buttons, and the session ID, user ID
 * and both password hints are copied across.
 */
package app.converter.launcher;

import com.fenlato.data.launcher.ChangePwdScreenModel;

import app.base3.AbstractModelMapper;
import app.config.PasswordLabels;
import app.converter.GsonUtils;
import app.response.ui.BannerContainer;
import util.MapUtils;

public class ChangePwdScreenConverter extends AbstractModelMapper {
    private ChangePwdScreenModel buildChangePwdModel(BannerContainer parsedResponse) {
        if (parsedResponse == null) {
            return null;
        }
        PasswordLabels uiContainer = parsedResponse.getUiContainer();
        if (uiContainer == null) {
            return null;
        }
        // An empty label map is treated like no screen data at all, so the screen never gets a
        // half-filled model.
        if (MapUtils.isEmpty(uiContainer.getLabelMap())) {
            return null;
        }
        ChangePwdScreenModel changePwdModel = new ChangePwdScreenModel();
        applyHeader(uiContainer, changePwdModel);
        applyButtons(uiContainer, changePwdModel);
        changePwdModel.setjSession(uiContainer.getJsessionId());
        changePwdModel.setUserId(uiContainer.getUserId());
        changePwdModel.setHintPwd(uiContainer.getNewPasswordLabel());
        changePwdModel.setHintConfirmPwd(uiContainer.getReenterPasswordLabel());
        return changePwdModel;
    }

    @Override
    public ChangePwdScreenModel parseModel(String json) {
        return buildChangePwdModel(GsonUtils.fromJson(BannerContainer.class, json));
    }
}
