/*
 * Builds the verification landing model from JSON parsed as a CardUiResponse, whose container is a
 * RegistrationResponse. The model is created in the verificationLandingModel field and filled in
 * order. First come banner, header and buttons via inherited helpers and the banner info from the
 * action map. Then the contact and id fields, an optional know-more screen, the input hints, the
 * session id and the "resendVerifyButton" action. parseModel returns null when parsing yields
 * null, and buildVerificationLanding returns null when the container is missing.
 */
package spoc2;

import android.text.TextUtils;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.spoc.SPOCVerificationLandingModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.registration.RegistrationResponse;
import app.response.ui3.CardUiResponse;

import util.MapUtils;

public class VerificationLandingProvider extends AbstractModelMapper {

    /**
     * Written by buildVerificationLanding and read by setKnowMore, so setKnowMore works only after
     * the model has been created.
     */
    private SPOCVerificationLandingModel verificationLandingModel;

    private void setKnowMore(GuidedPromoDetails promoDetails) {

        if (promoDetails == null){
            return;
        }
        KnowMoreModel knowMoreModel = toKnowMoreModel(promoDetails);
        verificationLandingModel.setKnowMoreScreen(knowMoreModel);
    }

    private BaseModel assignVerificationLanding(CardUiResponse registration) {

        if (registration == null){
            return null;
        }

        verificationLandingModel = buildVerificationLanding(registration);
        return verificationLandingModel;
    }

    @Override
    public BaseModel parseModel(String input) {

        CardUiResponse response = GsonUtils.fromJson(CardUiResponse.class,
                input);
        return assignVerificationLanding(response);
    }

    /**
     * Public, and takes an already parsed response. It does not check its argument for null
     * itself.
     */
    public SPOCVerificationLandingModel buildVerificationLanding(CardUiResponse registration) {

        verificationLandingModel = new SPOCVerificationLandingModel();

        RegistrationResponse pageResponse = registration.getUiContainer();

        if (pageResponse == null){
            return null;
        }

        applyBanner(registration,verificationLandingModel);
        applyHeader(pageResponse,verificationLandingModel);
        applyButtons(pageResponse,verificationLandingModel);

        if(registration.getActionMap() != null){

            verificationLandingModel.setBannerInfoTitle(
                    registration.getActionMap().getTitle());

            verificationLandingModel.setBannerInfoSubTitle(
                    registration.getActionMap().getSubTitle());

            // The icon_info drawable is set only when the status equals "warning", ignoring case.
            // For other statuses the title and subtitle are still copied, but no icon is set.
            if (!TextUtils.isEmpty(registration.getActionMap().getStatus())
                    && registration.getActionMap().getStatus()
                    .equalsIgnoreCase("warning")){

                verificationLandingModel.setBannerInfoIconInfo(R.drawable.icon_info);
            }
        }

        verificationLandingModel.setWirelessNumber(pageResponse.getWirelessNumber());
        verificationLandingModel.setEmailId(pageResponse.getEmailId());
        verificationLandingModel.setEcpdId(pageResponse.getEcpdId());
        verificationLandingModel.setTempUserId(pageResponse.getTempUserId());

        // The know-more entry is read under "knowMore" only when the subtitle map is non-empty; a
        // missing entry leaves the screen unset.
        Map<String,GuidedPromoDetails> details = registration.getUiSubTitle();

        if (MapUtils.isNotEmpty(details)){
            setKnowMore(details.get("knowMore"));
        }

        verificationLandingModel.setVerificationCodeHint(pageResponse.getVerifyCodeLabel());
        verificationLandingModel.setUserIdHint(pageResponse.getUserIdLabel());
        verificationLandingModel.setPasswordHint(pageResponse.getPasswordLabel());
        verificationLandingModel.setConfirmPasswordHint(pageResponse.getConfirmPasswordLabel());
        verificationLandingModel.setJsessionId(pageResponse.getJsessionId());

        // The resend action is looked up among the container's actions under the key
        // "resendVerifyButton".
        Action action = findAction(pageResponse,"resendVerifyButton");
        verificationLandingModel.setResendVerificqationCodeActionMap(action);

        return  verificationLandingModel;
    }

}
