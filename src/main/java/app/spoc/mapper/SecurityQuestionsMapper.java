/*
 * Turns a set-secret-question JSON response into a SetSecretQuestionModel. parseModel deserializes
 * with GsonUtils. buildModel fills the model field with the session, question label, answer hint,
 * user id, header and buttons, then converts the page's security answers into SecQuestion objects.
 * setQuestions writes into that field, so it must run after buildModel assigns it.
 */
package app.spoc.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.registration.SecurityAnswer;
import app.registration.model.SetSecretQuestionModel;
import app.uicontainer5.SetSecretQuestionResponse;
import app.uicontainer5.payload.SetSecretQuestionPage;

import com.fenlato.data.spoc.SecQuestion;

import java.util.ArrayList;
import java.util.List;

public class SecurityQuestionsMapper extends AbstractModelMapper{



    private SetSecretQuestionModel model;



    /**
     * Builds one SecQuestion per answer, in the same order, from its question id, question text
     * and answer. The capacity of 3 only sizes the initial array, and longer lists still fit
     * because ArrayList grows.
     */
    private ArrayList<SecQuestion> toSecQuestions(List<SecurityAnswer> securityAnswers) {
        ArrayList<SecQuestion> secQuestions = new ArrayList<>(3);
        for (SecurityAnswer securityAnswer :securityAnswers) {
            SecQuestion secQuestion= new SecQuestion(securityAnswer.getQuestionId(),securityAnswer.getQuestion(),securityAnswer.getAnswer());
            secQuestions.add(secQuestion);
        }
        return secQuestions;
    }

    /**
     * Returns null when the container is missing and leaves the model field as it was.
     */
    private SetSecretQuestionModel buildModel(SetSecretQuestionResponse secretQuestionResponse) {
        SetSecretQuestionPage page = secretQuestionResponse.getUiContainer();
        if(page == null){
            return null;
        }
         model = new SetSecretQuestionModel();
        model.setjSession(page.getJsessionId());
        model.setQtnLbl(page.getQuestionLbl());
        model.setAnswerHint(page.getAnswerHint());
        model.setUserId(page.getUserId2());
        applyHeader(page,model);
        applyButtons(page,model);
        setQuestions(page.getSecurityAnswers());

        return model;
    }

    private void setQuestions(List<SecurityAnswer> securityAnswers) {
        model.setQuestions(toSecQuestions(securityAnswers));
    }


    @Override
    public SetSecretQuestionModel parseModel(String stringResponse) {
        SetSecretQuestionResponse secretQuestionResponse = GsonUtils.fromJson(SetSecretQuestionResponse.class, stringResponse);
        return buildModel(secretQuestionResponse);
    }
}
