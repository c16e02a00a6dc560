/*
 * Converts the reset-password step's JSON, parsed into UiSectionFiveResponse, into an
 * FpResetPasswordModel. A missing response or container gives null. Otherwise header, buttons,
 * both password hints and the session id are copied.
 */
package app.converter.otp;

import com.fenlato.data.forgotpassword.FpResetPasswordModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.auth.NewPasswordResponse;
import uicontainer2.UiSectionFiveResponse;
import util.MapUtils;

public class FpResetPasswordMapper extends AbstractModelMapper {

    private FpResetPasswordModel buildResetPasswordModel(UiSectionFiveResponse response) {
        FpResetPasswordModel m = new FpResetPasswordModel();
        NewPasswordResponse newPasswordResponse = response.getUiContainer();

        if(newPasswordResponse == null) {
            return null;
        }
        applyHeader(newPasswordResponse, m);
        applyButtons(newPasswordResponse, m);

        // The know-more map sits on the outer response, not on the container. Only a non-null
        // "knowMore" entry marks the screen available and is converted with toKnowMoreModel. Other
        // keys are ignored, and without that entry the flag keeps the model's default.
        Map<String, GuidedPromoDetails> map = response.getKnowMoreMap();
        if(MapUtils.isNotEmpty(map)) {
            if(map.get("knowMore") != null) {
                m.setKnowMoreAvaialble(true);
                m.setKnowMoreScreen(toKnowMoreModel(map.get("knowMore")));
            }
        }

        m.setNewPasswordHint(newPasswordResponse.getNewPasswordLabel());
        m.setReEnterPasswordhInt(newPasswordResponse.getReenterPasswordLabel());
        m.setjSession(newPasswordResponse.getJsessionId());

        return m;
    }

    private FpResetPasswordModel buildResetPassword(UiSectionFiveResponse response) {
        if(response == null) {
            return null;
        }
        return buildResetPasswordModel(response);
    }

    @Override
    public FpResetPasswordModel parseModel(String json) {
        return buildResetPassword(GsonUtils.fromJson(UiSectionFiveResponse.class, json));
    }
}
