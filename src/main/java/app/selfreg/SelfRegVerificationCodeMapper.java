/*
 * Turns the self-registration verification code screen JSON into a SelfRegVerificationCodeModel.
 * parseModel deserializes the input and nullSafeVerificationCode returns null for a null response.
 * buildVerificationCode then copies the header, buttons, message, hints, session id and a resend
 * action from the OTP labels container.
 */
package app.selfreg;

import com.fenlato.data.selfregistration.SelfRegVerificationCodeModel;

import accountdetails.container.SupportContainerResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import screen.labels.OtpLabels;

public class SelfRegVerificationCodeMapper extends AbstractModelMapper {

    private SelfRegVerificationCodeModel buildVerificationCode(SupportContainerResponse containerResponse) {
        SelfRegVerificationCodeModel verificationCodeModel = new SelfRegVerificationCodeModel();
        OtpLabels uiContainer = containerResponse.getUiContainer();
        // Without the labels container the new model is dropped and null is returned.
        if (uiContainer == null) return null;

        applyHeader(uiContainer, verificationCodeModel);
        applyButtons(uiContainer, verificationCodeModel);
        verificationCodeModel.setVerifyCodeMessage(uiContainer.getOtpScreenMessage());
        verificationCodeModel.setVerificationCodehint(uiContainer.getVerificationCodeLabel());
        verificationCodeModel.setMtnOrAccNumValue(uiContainer.getMtnOrAccountNumber());
        // The email id value, not a label, is stored as the email hint.
        verificationCodeModel.setEmailIdHint(uiContainer.getEmailId());
        verificationCodeModel.setjSession(uiContainer.getJsessionId());
        // The resend action is looked up in the container by the key "resendVerifyButton".
        verificationCodeModel.setResend(findAction(uiContainer, "resendVerifyButton"));
        return verificationCodeModel;
    }

    private SelfRegVerificationCodeModel nullSafeVerificationCode(SupportContainerResponse containerResponse) {
        if (containerResponse == null) return null;
        return buildVerificationCode(containerResponse);
    }

    @Override
    public SelfRegVerificationCodeModel parseModel(String modelJson) {
        SupportContainerResponse containerResponse = GsonUtils.fromJson(SupportContainerResponse.class, modelJson);
        return nullSafeVerificationCode(containerResponse);
    }
}
