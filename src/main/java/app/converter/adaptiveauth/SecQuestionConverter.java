/*
 * Turns a security-question JSON page into a SecQuestionView. parseModel deserializes the page,
 * convertResponse fills in the session id, labels, user id, header, buttons and a
 * switchToOtpButton action, and setSecQuestions converts the selected questions. The view lives in
 * a field that setSecQuestions writes to, so setSecQuestions must run after convertResponse has
 * assigned it.
 */
package app.converter.adaptiveauth;

import com.fenlato.data.spoc.SecQuestion;

import java.util.ArrayList;
import java.util.List;

import app.appointment.SecurityQuestionsModel;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.registration.SecurityAnswer;
import app.model.uicontainer.SecQuestionResponse;
import screen.prelogin.SecQuestionView;
import util.ListUtils;

public class SecQuestionConverter extends AbstractModelMapper {

	private SecQuestionView view;

	/**
	 * Makes one SecQuestion per entry, in list order, from the entry's question id, question and
	 * answer. The capacity of 3 is only an initial size, so longer lists still convert in full.
	 */
	private List<SecQuestion> toSecQuestions(List<SecurityAnswer> list) {
		List<SecQuestion> questions = new ArrayList<>(3);

		for (SecurityAnswer ans : list) {
			SecQuestion sq = new SecQuestion(ans.getQuestionId(),
					ans.getQuestion(), ans.getAnswer());
			questions.add(sq);
		}
		return questions;
	}

	private SecQuestionView convertResponse(SecQuestionResponse response) {
		SecurityQuestionsModel secQuestionModel = response.getPage();

		if (secQuestionModel == null) {
			return null;
		}

		view = new SecQuestionView();

		view.setjSession(secQuestionModel.getJsessionId());
		view.setQtnLbl(secQuestionModel.getQuestionLabel());
		view.setAnswerLbl(secQuestionModel.getAnswerLabel());
		view.setUserId(secQuestionModel.getUserId());

		applyHeader(secQuestionModel, view);
		applyButtons(secQuestionModel, view);

		setSecQuestions(secQuestionModel.getSelectedScQuestions());

		view.setSwitchToOtpButton(findAction(secQuestionModel, "switchToOtpButton"));

		return view;
	}

	private void setSecQuestions(List<SecurityAnswer> selectedScQuestions) {

		// An empty list leaves the view's questions unset.
		if (ListUtils.isNotEmpty(selectedScQuestions)) {
			List<SecQuestion> modelList = toSecQuestions(selectedScQuestions);
			view.setQuestions(modelList);
		}
	}

	@Override
	public SecQuestionView parseModel(String json) {
		SecQuestionResponse response = GsonUtils.fromJson(SecQuestionResponse.class, json);
		return convertResponse(response);
	}
}
