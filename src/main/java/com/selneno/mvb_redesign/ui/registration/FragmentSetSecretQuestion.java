/*
 * Lets the user pick one security question and type an answer, then submits both through
 * AccountService. The spinner is filled with the question texts in the same order as the model's
 * list, so a spinner position indexes getQuestions directly and onQuestionSelected stores that
 * entry in selectedQuestion. Each edit of the answer runs validateEntry, which enables the primary
 * button only for answers of at least three characters. On continue the answer is written into
 * selectedQuestion, then sent with the model's user id and session id.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Spinner;

import app.registration.model.SetSecretQuestionModel;
import app.service.AccountService;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.SecQuestion;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;

import java.util.ArrayList;
import java.util.List;

import text.StringUtils;

public class FragmentSetSecretQuestion extends AppHeaderFooterFragment implements TextWatcher {
    private static final String TAG = FragmentSetSecretQuestion.class.getSimpleName();
    private SetSecretQuestionModel screenModel;
    /**
     * Null until the spinner reports a selection; onContinueClicked dereferences it, so a
     * selection must come first.
     */
    private SecQuestion selectedQuestion;
    @BindView(R.id.qtnLbl)
    MVBTextView qtnLbl;
    @BindView(R.id.quesOneSpinner)
    Spinner quesOneSpinner;
    @BindView(R.id.et_answerOne)
    CustomEditText etAnswerOne;

    AccountService presenter;

    /**
     * Only length is checked: "ab" gives false, "abc" gives true, and initialiseView caps the
     * field at 40 characters.
     */
    private boolean isValidSelection() {
        if (etAnswerOne.getEditTextValue().length() < 3) {
            return false;
        }
        return true;
    }

    public static FragmentSetSecretQuestion newInstance(BaseModel model) {
        final Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        FragmentSetSecretQuestion fragment = new FragmentSetSecretQuestion();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        validateEntry();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    protected void initialiseView(final View view) {
        setHeaderFooter(screenModel);
        qtnLbl.setText(screenModel.getQtnLbl());
        // The texts keep the model's order, which lets a spinner position index
        // screenModel.getQuestions() unchanged.
        List<String> arrayList = getAdapterArrayList(screenModel.getQuestions());
        SpinnerNewDesignWithoutHintText adapterObj = new SpinnerNewDesignWithoutHintText
                (getActivity(), arrayList);
        quesOneSpinner.setAdapter(adapterObj);
        etAnswerOne.setValuestoLayout(screenModel.getAnswerHint(), screenModel.getAnswerHint());
        // With the three-character minimum in isValidSelection, a valid answer is 3 to 40
        // characters long.
        etAnswerOne.setMaxLength(40);
        etAnswerOne.addTextChangedListener(this);
        etAnswerOne.setInputTypetoEditText("passwordAlphaNumPeriodSpace");
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_set_secret_question;
    }

    @Override
    protected void loadFragmentArguments() {
        // Arguments must be present here; without them getArguments() throws a
        // NullPointerException.
        screenModel = getArguments().getParcelable("extra_params");
    }

    // Fetch list from list of security questions and add into array list.
    private List<String> getAdapterArrayList(List<SecQuestion> list) {
        // An empty question list gives an empty adapter.
        List<String> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(list.get(i).getQuestion());
        }
        return arrayList;
    }

    @OnClick(R.id.rightButton)
    public void onContinueClicked() {
        // Only an empty answer is stopped here, without feedback; the length rule is applied
        // through the button's enabled state.
        if (StringUtils.isEmptyText(etAnswerOne.getEditTextValue())) {
            return;
        }

        selectedQuestion.setAnswer(etAnswerOne.getEditTextValue());
        presenter.submitSecurityQuestion(screenModel.getPrimaryButton(), screenModel.getUserId(),
                selectedQuestion.getAnswer(), selectedQuestion.getQuestion(), screenModel.getjSession(), false);
    }

    @OnItemSelected(R.id.quesOneSpinner)
    public void onQuestionSelected(int position) {
        // -1 is AdapterView's invalid position, so no question is stored for it.
        if (position == -1) {
            return;
        }
        // Casts the model's entry at the same index the spinner reports, which relies on the
        // adapter keeping the list's order.
        selectedQuestion = (SecQuestion) screenModel.getQuestions().get(position);
        Logger.d(TAG, "Selected question :" + selectedQuestion.getQuestion());
    }

    public void validateEntry() {
        // Called after every edit of the answer, so the button follows the current length.
        primaryButton.setEnabled(isValidSelection());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }
}
