/*
 * Turns the forgot-password landing JSON into a ForgotPasswordLandingModel. parseModel has
 * GsonUtils build a UiSectionTwoResponse, and buildLanding and buildLandingModel return null when
 * the response or its UI container is missing. Otherwise they copy the container's labels and
 * session id, apply its header and buttons through the inherited helpers, and decode the Base64
 * captcha text into a Bitmap.
 */
package app.converter.otp;

import android.graphics.Bitmap;
import android.util.Base64;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.data.forgotpassword.ForgotPasswordLandingModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.auth.CaptchaResponse;
import uicontainer2.UiSectionTwoResponse;

@Instrumented
public class ForgotPasswordLandingMapper extends AbstractModelMapper {

    /**
     * Takes the fully qualified CaptchaResponse because the imported CaptchaResponse is the
     * container type. Returns null when the details or the image text are absent. Base64.decode
     * throws IllegalArgumentException on malformed input, and decoding bytes that are not an image
     * yields a null Bitmap.
     */
    private Bitmap decodeCaptchaImage(com.fenlato.net.tos.common.CaptchaResponse captchaDetails) {

        if (captchaDetails == null) {
            return null;
        }

        if (captchaDetails.getCaptchaImage() == null) {
            return null;
        }

        byte[] bytes = Base64.decode(captchaDetails.getCaptchaImage(), Base64.DEFAULT);
        return BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);

    }

    private ForgotPasswordLandingModel buildLandingModel(UiSectionTwoResponse response) {
        CaptchaResponse captchaResponse = response.getUiContainer();

        if (captchaResponse == null) {
            return null;
        }

        // The first constructor argument is passed as "", with the response's page type second.
        ForgotPasswordLandingModel m = new ForgotPasswordLandingModel("", response.getPageType());
        applyHeader(captchaResponse, m);
        applyButtons(captchaResponse, m);

        m.setUserNameHint(captchaResponse.getUserIdLabel());
        m.setEmailIdHint(captchaResponse.getEmailIdLabel());
        m.setCaptchaHint(captchaResponse.getCaptchaLabel());
        m.setCaptchaImage(decodeCaptchaImage(captchaResponse.getCaptchaDetails()));
        m.setjSession(captchaResponse.getJsessionId());

        return m;
    }

    private ForgotPasswordLandingModel buildLanding(UiSectionTwoResponse response) {
        if (response == null) {
            return null;
        }
        return buildLandingModel(response);
    }

    @Override
    public ForgotPasswordLandingModel parseModel(String json) {
        return buildLanding(GsonUtils.fromJson(UiSectionTwoResponse.class, json));
    }
}
