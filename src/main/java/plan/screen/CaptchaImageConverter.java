/*
 * Turns captcha JSON into a CaptchaImageModel. parseModel deserializes the text with Gson, decodes
 * the captcha details into the model's image through BaseLibUtil.decodeImage, and copies the
 * session id across unchanged.
 */
package plan.screen;

import analytics.BaseLibUtil;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import model.captcha.CaptchaResponse;
import com.fenlato.data.forgotusername.CaptchaImageModel;

public class CaptchaImageConverter extends AbstractModelMapper {

    private CaptchaImageModel buildCaptchaModel(CaptchaResponse captchaResponse) {
        CaptchaImageModel captchaImageModel = new CaptchaImageModel();
        captchaImageModel.setCatchaImage(BaseLibUtil.decodeImage(captchaResponse.getCaptchaDetails()));
        captchaImageModel.setjSessionId(captchaResponse.getJsessionId());
        return captchaImageModel;

    }
    @Override
    public CaptchaImageModel parseModel(String jsonText) {
        CaptchaResponse captchaResponse = GsonUtils.fromJson(CaptchaResponse.class, jsonText);
        return buildCaptchaModel(captchaResponse);
    }
}
