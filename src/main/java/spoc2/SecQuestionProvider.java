/*
 * Builds a SetSecQuesModel from JSON parsed as a PopupUiResponse. The response's container holds
 * the labels, the user id and a list of question lists. buildSecQuestion creates the model in the
 * secQuestionModel field, and setQuestionLists then fills up to three question lists into it. Null
 * is returned when parsing yields null or the container is absent.
 */
package spoc2;

import com.fenlato.data.spoc.SecQuestion;
import com.fenlato.data.spoc.SetSecQuesModel;

import java.util.ArrayList;
import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.registration.SecurityAnswer;
import app.model.registration.SecurityQuestionsResponse;
import app.response.ui3.PopupUiResponse;

import util.ListUtils;

public class SecQuestionProvider extends AbstractModelMapper {

    private SetSecQuesModel secQuestionModel;

    /**
     * Each SecurityAnswer becomes a SecQuestion holding its id, question and answer. A null or
     * empty input gives an empty list, never null. The capacity of 3 only sizes the list at the
     * start; every input item is still added.
     */
    private List<SecQuestion> createQuestions(List<SecurityAnswer> securityAnswers) {

        List<SecQuestion> secQuestions = new ArrayList<SecQuestion>(3);

        if (ListUtils.isNotEmpty(securityAnswers)){

            for (SecurityAnswer answer : securityAnswers){
                secQuestions.add(new SecQuestion(answer.getQuestionId(),
                        answer.getQuestion(),answer.getAnswer()));
            }
        }
        return secQuestions;
    }

    private SetSecQuesModel buildSecQuestion(PopupUiResponse registration) {


        SecurityQuestionsResponse pageResponse = registration.getUiContainer();

        if (pageResponse == null){
            return null;
        }

        secQuestionModel = new SetSecQuesModel();

        secQuestionModel.setjSession(pageResponse.getJsessionId());
        secQuestionModel.setQtnLbl(pageResponse.getQuestionLabel());
        secQuestionModel.setLbl(pageResponse.getAnswerLabel());
        secQuestionModel.setUserId(pageResponse.getUserId2());

        applyHeader(pageResponse,secQuestionModel);
        applyButtons(pageResponse,secQuestionModel);

        setQuestionLists(pageResponse.getSelectedSecurityQuestions());

        return secQuestionModel;
    }

    /**
     * Only the first three inner lists are used: indexes 0, 1 and 2 go to question lists 1, 2 and
     * 3. With two inner lists, question list 3 stays unset, and any entries past the third are
     * ignored. A null or empty outer list sets nothing.
     */
    private void setQuestionLists(
            List<List<SecurityAnswer>> selectedSecurityQuestions) {

        if (ListUtils.isNotEmpty(selectedSecurityQuestions)) {

            if (!ListUtils.isEmpty(selectedSecurityQuestions)) {
                secQuestionModel.setQuestion1List(
                        createQuestions(selectedSecurityQuestions.get(0)));
            }

            if (selectedSecurityQuestions.size() > 1) {
                secQuestionModel.setQuestion2List(
                        createQuestions(selectedSecurityQuestions.get(1)));
            }
            if (selectedSecurityQuestions.size() > 2) {
                secQuestionModel.setQuestion3List(
                        createQuestions(selectedSecurityQuestions.get(2)));
            }
        }
    }

    @Override
    public SetSecQuesModel parseModel(String input) {
        PopupUiResponse response = GsonUtils.fromJson(PopupUiResponse.class,
                input);

        return response == null ? null : buildSecQuestion(response);
    }
}
