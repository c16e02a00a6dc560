/*
 * Maps the secret-question step's JSON, parsed into UiSectionThreeResponse, onto a
 * ForgotPasswordSecretQuestionModel. A null response or container yields null instead of a model.
 * Otherwise the subtitle, labels and session id are copied, and header and buttons are applied
 * through the inherited helpers.
 */
package app.converter.otp;

import com.fenlato.data.forgotpassword.ForgotPasswordSecretQuestionModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.auth.SecurityQuestionResponse;
import uicontainer2.UiSectionThreeResponse;

public class ForgotPasswordSecretQuestionMapper extends AbstractModelMapper {

    private ForgotPasswordSecretQuestionModel buildSecretQuestionModel(UiSectionThreeResponse response) {
        ForgotPasswordSecretQuestionModel m = new ForgotPasswordSecretQuestionModel();
        SecurityQuestionResponse sq = response.getUiContainer();
        if(sq == null) {
            return null;
        }
        applyHeader(sq, m);
        applyButtons(sq, m);

        m.setUiSubTitle1(sq.getSubTitle());
        m.setSecQuestionHint(sq.getSecQuestionLabel());
        m.setAnswerHint(sq.getAnswerLabel());
        m.setjSession(sq.getJsessionId());

        // The question label feeds both the hint above and this label. The question text and its
        // id stay unset when the response carries no security question.
        m.setSecQuestionLbl(sq.getSecQuestionLabel());
        if(sq.getSecurityQuestion() != null) {
            m.setSecurityQuestion(sq.getSecurityQuestion().getQuestion());
            m.setSecurityQuestionId(sq.getSecurityQuestion().getQuestionId());
        }


        return m;
    }

    private ForgotPasswordSecretQuestionModel buildSecretQuestion(UiSectionThreeResponse three) {
        if(three == null) return null;
        return buildSecretQuestionModel(three);
    }

    @Override
    public ForgotPasswordSecretQuestionModel parseModel(String json) {
        return buildSecretQuestion(GsonUtils.fromJson(UiSectionThreeResponse.class, json));
    }
}
