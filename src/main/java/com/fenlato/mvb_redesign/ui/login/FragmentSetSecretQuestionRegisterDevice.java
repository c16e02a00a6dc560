/*
 * Screen where the user picks a security question from a spinner, types an answer and submits it,
 * or switches to a one-time-code path instead. The SecQuestionView model comes in through the
 * fragment arguments and drives all labels, the spinner items and the request targets. The verify
 * button is enabled only once a question is selected and the answer has at least 3 characters.
 * Results come back through the event bus. A sticky KnowMoreView moves the user to the next
 * screen, and errors arrive through setErrorMessage.
 */
package com.fenlato.mvb_redesign.ui.login;

import android.graphics.Paint;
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
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.spoc.SecQuestion;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;

import analytics.BaseLibUtil;
import screen.prelogin.KnowMoreView;
import screen.prelogin.SecQuestionView;
import app.service.AccountService;
import text.StringUtils;
import util.ListUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FragmentSetSecretQuestionRegisterDevice extends AppHeaderFooterFragment implements TextWatcher {

    @BindView
    Spinner quesOneSpinner;
    @BindView
    CustomEditText etAnswerOne;
    @BindView
    MVBTextView qtnLbl, switchToOTPButton;

    @Inject
    EventBus eventBus;
    @Inject
    AccountService questionPresenter;

    /**
     * Set from the spinner; stays null until the spinner reports a valid position, and while it is
     * null the verify button stays disabled.
     */
    private SecQuestion selectedQuestion;
    /**
     * Read from the arguments in loadFragmentArguments; initialiseView and every click handler
     * read it without a null check.
     */
    private SecQuestionView model;

    /**
     * Maps the questions to their display text in the same order, so a spinner position indexes
     * the same entry in model.getQuestions(). A null or empty input gives an empty list.
     */
    private List<String> getAdapterArrayList(List<SecQuestion> listOne) {
        List<String> list = new ArrayList<String>();
        if (ListUtils.isNotEmpty(listOne)) {
            for (int i = 0; i < listOne.size(); ++i) {
                list.add(listOne.get(i).getQuestion());

            }
        }

        return list;
    }

    private boolean isValidSelection() {
        // Requires at least 3 characters; for example "ab" returns false and "abc" returns true.
        if (etAnswerOne != null && etAnswerOne.getEditTextValue().length() >= 3) {
            return true;
        }
        return false;
    }


    /**
     * The model is passed through the arguments bundle under "extra_params", so it is restored
     * with the fragment rather than held in a field.
     */
    public static FragmentSetSecretQuestionRegisterDevice newInstance(BaseModel baseModel) {
        FragmentSetSecretQuestionRegisterDevice fragment = new FragmentSetSecretQuestionRegisterDevice();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        validateEntry();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(model);
        qtnLbl.setText(model.getQtnLbl());
        List<String> listOne = getAdapterArrayList(model.getQuestions());
        // With no questions no adapter is set, so the spinner never reports a selection and
        // selectedQuestion stays null.
        if (ListUtils.isNotEmpty(listOne)) {
            SpinnerNewDesignWithoutHintText adapterOne = new SpinnerNewDesignWithoutHintText(getActivity(), listOne);
            quesOneSpinner.setAdapter(adapterOne);
        }
        // Caps the answer at 40 characters and registers this fragment as the text watcher, so
        // every edit rechecks the verify button.
        etAnswerOne.setValuestoLayout(model.getAnswerHint(), model.getAnswerHint());
        etAnswerOne.setMaxLength(40);
        etAnswerOne.addTextChangedListener(this);
        etAnswerOne.setInputTypetoEditText("passwordAlphaNumPeriodSpace");


        // The switch link is shown underlined only when the model carries a target for it;
        // otherwise it is hidden, so onSwitchToOTPway can only be reached when that target exists.
        if (model.getSwitchToOtp() != null) {
            switchToOTPButton.setText(model.getSwitchToOtp().getTitle());
            switchToOTPButton.setPaintFlags(switchToOTPButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            switchToOTPButton.setVisibility(View.GONE);
        }


        // Cancel works at once, while verify starts disabled until validateEntry approves the
        // answer.
        secondaryButton.setEnabled(true);
        primaryButton.setEnabled(false);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showSetSecretQuestionRegisterDevice(this);
    }


    @Override
    protected void loadFragmentArguments() {
        // The cast assumes the caller passed a SecQuestionView to newInstance.
        model = (SecQuestionView) getArguments().getParcelable("extra_params");
    }

    @OnClick
    public void onCancelClicked() {
        getActivity().onBackPressed();
    }

    /**
     * EventBus hands a sticky subscriber the last sticky KnowMoreView again when it registers. The
     * event is therefore removed first, so reopening the screen does not repeat the navigation.
     * The fragment is then popped immediately and pending transactions are run, so the new screen
     * follows at once.
     */
    @Subscribe(sticky = true)
    public void onOTPResponseCallback(KnowMoreView model) {
        eventBus.removeStickyEvent(KnowMoreView.class);
        eventBus.post(model.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager().popBackStackImmediate();
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    @OnItemSelected
    public void onQuestionSelected(int position) {
        // AdapterView reports -1 when nothing is selected; any other position indexes the model's
        // question list directly.
        if (position != -1)
            selectedQuestion = model.getQuestions().get(position);
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, hence the check; registering in onStart
        // and unregistering in onStop limits event delivery to while the screen is started.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @OnClick
    public void onSwitchToOTPway() {
        // The request carries the current time in milliseconds, the user id and the session id,
        // and is sent to the link held by the model's switch-to-OTP entry.
        Map<String, String> params = new HashMap<String, String>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", model.getUserId());
        params.put("jsessionId", model.getjSession());
        questionPresenter.requestWithOtpListener(model.getSwitchToOtp(), params);
    }

    @OnClick
    public void onVerifyClicked() {
        // An empty answer returns without a request. The answer is stored on the selected
        // question, and the question text and its id (as a string) are sent with it.
        if (StringUtils.isEmpty(etAnswerOne.getEditTextValue()))
            return;
        selectedQuestion.setAnswer(etAnswerOne.getEditTextValue());
        questionPresenter.submitSecurityQuestionWithTimestamp(model.getPrimaryButton(), model.getUserId(), selectedQuestion.getAnswer(), selectedQuestion.getQuestion(),
                String.valueOf(selectedQuestion.getId()), model.getjSession());
    }


    @Override
    protected void setErrorMessage(Map<String, String> errorMsg) {
        // Clears the sticky error event so it is not handed back on the next register, empties the
        // answer and disables verify. An inline message is shown only when the map has an
        // "errorMsg" key.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        etAnswerOne.setEdiTTextValue(null);
        primaryButton.setEnabled(false);
        if (errorMsg.containsKey("errorMsg")) {
            etAnswerOne.setEdiTTextValue("");
            etAnswerOne.setErrorInfo(errorMsg.get("errorMsg"));
        }

    }


    public void validateEntry() {
        // Re-evaluated only on text changes; the button needs both a valid answer and a selected
        // question.
        if (primaryButton != null)
            primaryButton.setEnabled(isValidSelection() && selectedQuestion != null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_set_secret_question_register_device;
    }
}
