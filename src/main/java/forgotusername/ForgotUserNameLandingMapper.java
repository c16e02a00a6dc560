/*
 * Maps a forgot-username landing response to a ForgotUserNameLandingModel for a form with first
 * name, last name, email and captcha fields. The CaptchaForm UI container supplies the field
 * hints, the captcha image data and the session value, and the base mapper adds the header and
 * buttons. A missing response or UI container gives null.
 */
package forgotusername;

import analytics.BaseLibUtil;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import registration.CaptchaForm;
import com.fenlato.data.forgotusername.ForgotUserNameLandingModel;
import model.captcha.ForgotUserNameLandingResponse;

public class ForgotUserNameLandingMapper extends AbstractModelMapper {

    /**
     * The return type narrows BaseModel to ForgotUserNameLandingModel, so callers of this class
     * get the concrete model without a cast.
     */
    @Override
    public ForgotUserNameLandingModel parseModel(final String content) {
        final ForgotUserNameLandingResponse container = GsonUtils.fromJson(ForgotUserNameLandingResponse.class, content);
        return toLandingModel(container);
    }

    private ForgotUserNameLandingModel toLandingModel(ForgotUserNameLandingResponse container) {
        if (container == null) {
            return null;
        }
        return buildLandingModel(container);
    }

    private ForgotUserNameLandingModel buildLandingModel(ForgotUserNameLandingResponse container) {
        CaptchaForm uiData = container.getUiContainer();
        if (uiData == null) {
            return null;
        }
        // The title is fixed as "", and the resource id is copied as is.
        ForgotUserNameLandingModel model = new ForgotUserNameLandingModel("", container.getResourceId());
        applyHeader(uiData, model);
        applyButtons(uiData, model);

        model.setFirstNameHInt(uiData.getFirstNameLbl());
        model.setLastNameHint(uiData.getLastNameLbl());
        model.setEmailAddressHint(uiData.getEmailIdLbl());
        model.setCaptchaHint(uiData.getCaptchaLbl());
        // The captcha arrives as encoded data and is turned into an image by
        // BaseLibUtil.decodeImage before it is stored.
        model.setCaptchaImage(BaseLibUtil.decodeImage(uiData.getCaptchaDetails()));
        model.setjSession(uiData.getJsession());
        return model;
    }
}
