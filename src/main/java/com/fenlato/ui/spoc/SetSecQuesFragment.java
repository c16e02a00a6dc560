/*
 * Screen for choosing up to three security questions from the model's three lists and answering
 * each one, then submitting the answered ones through DeliveryOptionsHandler. initialiseView hides
 * each question row whose list is empty, fills the other spinners with question text, and attaches
 * this fragment as text watcher to all three answer fields. Spinner selections store the chosen
 * SecQuestion in question1, question2 and question3. Each answer edit runs validateEntry again,
 * which enables primaryButton only when isValidSelection passes. onContinueClicked writes the
 * typed answers into the selected question objects and sends them with the session and the user
 * id.
 */
package com.fenlato.ui.spoc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.SecQuestion;
import com.fenlato.data.spoc.SetSecQuesModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import strings.StringUtils;

import spoc.DeliveryOptionsHandler;

public class SetSecQuesFragment extends AppHeaderFooterFragment implements TextWatcher {
    @BindView(R.id.squesOneSpinnerLbl3)
    MVBTextView squesOneSpinnerLbl3;
    @BindView(R.id.squesOneSpinnerLbl2)
    MVBTextView squesOneSpinnerLbl2;
    @BindView(R.id.squesOneSpinnerLbl1)
    MVBTextView squesOneSpinnerLbl1;
    @BindView(R.id.quesOneSpinner)
    Spinner quesOneSpinner;
    @BindView(R.id.etAnswerOne)
    CustomEditText etAnswerOne;
    @BindView(R.id.quesTwoSpinner)
    Spinner quesTwoSpinner;
    @BindView(R.id.etAnswerTwo)
    CustomEditText etAnswerTwo;
    @BindView(R.id.quesThreeSpinner)
    Spinner quesThreeSpinner;
    @BindView(R.id.etAnswerThree)
    CustomEditText etAnswerThree;

    private SetSecQuesModel screenModel;

    /**
     * Each stays null until its spinner reports a selection; onContinueClicked skips any that are
     * still null.
     */
    private SecQuestion question1, question2, question3;

    @Inject
    DeliveryOptionsHandler presenter;

    // Every shown question needs an answer of at least two characters; with no questions nothing is valid
    private boolean isValidSelection() {
        boolean isAns1 = false, isAns2 = false, isAns3 = false;
        // Each flag is true when its list is empty or its answer has at least two characters.
        // Example: lists one and two filled, list three empty, answers "ab" and "x": isAns1 is
        // true, isAns2 is false since 1 < 2, and isAns3 is true, so the result is false.
        if (ListUtils.isNotEmpty(screenModel.getQuestion1List()) || ListUtils.isNotEmpty(screenModel.getQuestion2List()) || ListUtils.isNotEmpty(screenModel.getQuestion3List())) {
            isAns1 = !(ListUtils.isNotEmpty(screenModel.getQuestion1List()) && etAnswerOne.getEditTextValue().length() < 2);
            isAns2 = !(ListUtils.isNotEmpty(screenModel.getQuestion2List()) && etAnswerTwo.getEditTextValue().length() < 2);
            isAns3 = !(ListUtils.isNotEmpty(screenModel.getQuestion3List()) && etAnswerThree.getEditTextValue().length() < 2);
        }
        if (isAns1 == false || isAns2 == false || isAns3 == false) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Maps each SecQuestion to its question text in the same order, so a spinner position points
     * to the same entry in the model's list, as the onQuestionNSelected handlers expect.
     */
    private List<String> getAdapterArrayList(List<SecQuestion> secQuestion) {
        List<String> question = new ArrayList<>();
        for (int i = 0; i < secQuestion.size(); i++) {
            question.add(secQuestion.get(i).getQuestion());
        }
        return question;
    }

    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads back.
     */
    public static SetSecQuesFragment newInstance(BaseModel screenModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        SetSecQuesFragment fragment = new SetSecQuesFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void loadFragmentArguments() {
        Bundle bundle = getArguments();
        screenModel = bundle.getParcelable("extra_params");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_set_sec_ques;
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        if (ListUtils.isNotEmpty(screenModel.getQuestion1List())) {
            List<String> questionOne = getAdapterArrayList(screenModel.getQuestion1List());
            SpinnerNewDesignWithoutHintText sectionSpinnerAdapter = new SpinnerNewDesignWithoutHintText(getActivity(), questionOne);
            quesOneSpinner.setAdapter(sectionSpinnerAdapter);

            // The first label gets a number suffix only when a second question exists; a single
            // question shows the plain label.
            if (ListUtils.isNotEmpty(screenModel.getQuestion2List()) && screenModel.getQuestion2List().size() > 0) {
                squesOneSpinnerLbl1.setText(screenModel.getQtnLbl() + getResources().getString(R.string.number_one));
            } else {
                squesOneSpinnerLbl1.setText(screenModel.getQtnLbl());
            }


        } else {
            squesOneSpinnerLbl1.setVisibility(View.GONE);
            quesOneSpinner.setVisibility(View.GONE);
            etAnswerOne.setVisibility(View.GONE);
        }
        if (ListUtils.isNotEmpty(screenModel.getQuestion2List())) {
            List<String> questionTwo = getAdapterArrayList(screenModel.getQuestion2List());
            SpinnerNewDesignWithoutHintText sectionSpinnerAdapterTwo = new SpinnerNewDesignWithoutHintText(getActivity(), questionTwo);
            quesTwoSpinner.setAdapter(sectionSpinnerAdapterTwo);
            squesOneSpinnerLbl2.setText(screenModel.getQtnLbl() + getResources().getString(R.string.number_two));
        } else {
            squesOneSpinnerLbl2.setVisibility(View.GONE);
            quesTwoSpinner.setVisibility(View.GONE);
            etAnswerTwo.setVisibility(View.GONE);
        }
        if (ListUtils.isNotEmpty(screenModel.getQuestion3List())) {
            List<String> questionThree = getAdapterArrayList(screenModel.getQuestion3List());
            SpinnerNewDesignWithoutHintText sectionSpinnerAdapterThree = new SpinnerNewDesignWithoutHintText(getActivity(), questionThree);
            quesThreeSpinner.setAdapter(sectionSpinnerAdapterThree);
            squesOneSpinnerLbl3.setText(screenModel.getQtnLbl() + getResources().getString(R.string.number_three));
        } else {
            squesOneSpinnerLbl3.setVisibility(View.GONE);
            quesThreeSpinner.setVisibility(View.GONE);
            etAnswerThree.setVisibility(View.GONE);
        }
        // All three fields get the same label, a 40-character cap, this watcher and the same named
        // input type, including fields hidden above.
        etAnswerOne.setValuestoLayout(screenModel.getLbl(), screenModel.getLbl());
        etAnswerTwo.setValuestoLayout(screenModel.getLbl(), screenModel.getLbl());
        etAnswerThree.setValuestoLayout(screenModel.getLbl(), screenModel.getLbl());

        etAnswerOne.setMaxLength(40);
        etAnswerTwo.setMaxLength(40);
        etAnswerThree.setMaxLength(40);

        etAnswerOne.addTextChangedListener(this);
        etAnswerOne.setInputTypetoEditText("passwordAlphaNumPeriodSpace");
        etAnswerTwo.addTextChangedListener(this);
        etAnswerTwo.setInputTypetoEditText("passwordAlphaNumPeriodSpace");
        etAnswerThree.addTextChangedListener(this);
        etAnswerThree.setInputTypetoEditText("passwordAlphaNumPeriodSpace");

        // Sets the button state from the current answers before any typing.
        validateEntry();
        analytics.BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @OnItemSelected(R.id.quesOneSpinner)
    public void onQuestion1Selected(int position) {
        // The position indexes the first list directly, which works because getAdapterArrayList
        // kept its order.
        question1 = screenModel.getQuestion1List().get(position);
    }

    @OnItemSelected(R.id.quesTwoSpinner)
    public void onQuestion2Selected(int position) {
        question2 = screenModel.getQuestion2List().get(position);
    }

    @OnItemSelected(R.id.quesThreeSpinner)
    public void onQuestion3Selected(int position) {
        question3 = screenModel.getQuestion3List().get(position);
    }

    @OnClick(R.id.rightButton)
    public void onContinueClicked() {
        // Only questions with both a selection and a non-empty answer are sent, so the list holds
        // zero to three entries; each answer is written into the model's SecQuestion object
        // itself.
        List<SecQuestion> secAnswerList = new ArrayList<>();
        if (!StringUtils.isEmpty(etAnswerOne.getEditTextValue()) && question1 != null) {
            question1.setAnswer(etAnswerOne.getEditTextValue());
            secAnswerList.add(question1);
        }
        if (!StringUtils.isEmpty(etAnswerTwo.getEditTextValue()) && question2 != null) {
            question2.setAnswer(etAnswerTwo.getEditTextValue());
            secAnswerList.add(question2);
        }
        if (!StringUtils.isEmpty(etAnswerThree.getEditTextValue()) && question3 != null) {
            question3.setAnswer(etAnswerThree.getEditTextValue());
            secAnswerList.add(question3);
        }

        presenter.submitSecQuestions(screenModel.getPrimaryButton(), secAnswerList, screenModel.getjSession(), screenModel.getUserId());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    public void validateEntry() {
        // The button follows isValidSelection on every call, so it can be disabled again after
        // being enabled.
        primaryButton.setEnabled(isValidSelection());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A change in any of the three answer fields checks all three again.
        validateEntry();
    }

}
