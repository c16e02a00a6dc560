/*
 * Converts a JSON response string into a SettingsOtpVerifyModel for the screen where a one-time
 * passcode is entered. parseModel deserializes the text with GsonUtils, and buildModel copies the
 * OtpLabels container's passcode, resend and error labels onto a new model. The validate and
 * cancel actions come from the primary and secondary keys of the container's action map. A resend
 * action is added only when the map has a resendButton entry. The UnableToReceive link becomes the
 * model's unable-to-receive link through the model field shared with applyUnableToReceive.
 */
package app.converter.resetcredentials;

import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.menu_setting.reset_user_credentials.SettingsOtpVerifyModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Logger;

import java.util.Map;

import app.account.settings.OtpLabels;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import esim.landing.OtpVerifyResponse;
import util.MapUtils;

public class OtpVerifyConverter extends AbstractModelMapper {
    private static final String LOG_TAG = "e";
    private SettingsOtpVerifyModel model;

    @Override
    public SettingsOtpVerifyModel parseModel(String response) {
        Logger.d(LOG_TAG, "Change password model converter..");
        return buildModel(GsonUtils.fromJson(OtpVerifyResponse.class, response));
    }


    private SettingsOtpVerifyModel buildModel(OtpVerifyResponse definition) {
        // Null is returned when parsing failed or the container is missing.
        if (definition == null) {
            return null;
        }
        OtpLabels container = definition.getContainer();
        if (container == null) {
            return null;
        }

        // The empty title applies only when there is no page block.
        String title = "";
        if (definition.getPage() != null) {
            title = definition.getPage().getTitle();
        }
        model = new SettingsOtpVerifyModel(title);

        if (!(TextUtils.isEmpty(container.getUserId2()))) {
            model.setUserId(container.getUserId2());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        model.setUiTitle(container.getUiTitle());
        model.setOneTimePasscodeLbl(container.getOneTimePasscodeLabel());
        model.setResendOtpLbl(container.getResendOtpLabel());
        model.setResendOtpPageLink(container.getResendOtpPageLink());
        model.setResendOtpErrorMsg(container.getResendOtpError());
        // Repeated without the empty check, so the container's id wins even when it is empty.
        model.setUserId(container.getUserId2());


        Map<String, GuidedPromoDetails> knowMore = definition.getLinkMap();
        if (MapUtils.isNotEmpty(knowMore)) {
            // Only the UnableToReceive key is read from the link map.
            applyUnableToReceive(knowMore.get("UnableToReceive"));
        }


        PromoAction validateProperty = container.getActionMap().get(container.getPrimaryKey());
        Action validateBtn = ActionMapper.createAction(validateProperty);
        model.setValidateButton(validateBtn);

        PromoAction cancelProperty = container.getActionMap().get(container.getSecondaryKey());
        Action cancelButton = ActionMapper.createAction(cancelProperty);
        model.setCancelButton(cancelButton);

        // The resend action is built by hand from the map entry instead of through ActionMapper.
        // Its page link becomes the action's resource URL, and its title and request info are
        // copied. Without the entry, no resend button is set.
        if (definition.getContainer().getActionMap() != null && definition.getContainer().getActionMap().get("resendButton") != null) {
            PromoAction resendButtonMap = definition.getContainer().getActionMap().get("resendButton");
            Action resendAction = new Action();
            resendAction.setTitle(resendButtonMap.getTitle());
            resendAction.setResourceUrl(resendButtonMap.getPageLink());
            resendAction.setRequestInfo(resendButtonMap.getRequestInfo());
            model.setResendButton(resendAction);
        }

        return model;
    }


    /**
     * Uses the same know-more conversion as the other screens but stores the result as the
     * unable-to-receive link.
     */
    private void applyUnableToReceive(GuidedPromoDetails guidedPromoDetails) {

        if (guidedPromoDetails == null) {
            return;
        }
        KnowMoreModel knowMoreModel = toKnowMoreModel(guidedPromoDetails);
        model.setUnableToReceiveLink(knowMoreModel);
    }



}
