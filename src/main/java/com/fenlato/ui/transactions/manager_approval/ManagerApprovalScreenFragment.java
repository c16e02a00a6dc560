/*
 * Shows a manager-approval screen where the user enters an email address. Its title and
 * header/footer come from a ManagerApprovalScreenModel passed in the fragment arguments. Both
 * email boxes report edits back to the fragment, which enables primaryButton only while the main
 * box holds a valid email. Tapping rightButton flags an invalid, non-empty main email, and
 * leftButton pops the back stack. The fragment stays registered with the EventBus from onStart to
 * onStop.
 */
package com.fenlato.ui.transactions.manager_approval;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.transactions.manager_approval.ManagerApprovalScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Validations;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

import javax.inject.Inject;

public class ManagerApprovalScreenFragment extends AppHeaderFooterFragment
        implements TextWatcher {

    @BindView(R.id.cwnApprovalEmailsTextView)
    MVBTextView cwnApprovalEmailsTextView;
    @BindView(R.id.textbox_Email)
    CustomEditText textBoxEmail;
    @BindView(R.id.domainLayout)
    LinearLayout domainLayout;
    @BindView(R.id.textbox_domainEmail)
    CustomEditText textBoxDomainEmail;
    @BindView(R.id.domainLabelSymbol)
    MVBTextView domainLabelSymbol;
    @BindView(R.id.domainEmailLbl)
    MVBTextView domainEmailLbl;

    @Inject
    TransactionResultPresenter transactionsPresenter;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    @Inject
    EventBus eventBus;

    /**
     * Stays null unless loadFragmentArguments finds arguments carrying it under "extra_params".
     * getTitle dereferences it, so those arguments are a precondition.
     */
    private ManagerApprovalScreenModel screenModel;
    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());
        setListeners();
        setLength();
    }

    private void setLength() {
        // Caps only the main email box at 60 characters; the domain box gets no limit here.
        textBoxEmail.setMaxLength(60);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setHeaderFooter(screenModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guards keep register and unregister paired. A repeated onStart does not
        // register twice, and an onStop without a prior registration does nothing.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) eventBus.unregister(this);
    }

    @Override
    protected void setListeners() {
        // rightButton starts enabled even while both boxes are empty. buttonClick copes with an
        // empty main email by doing nothing.
        rightButton.setEnabled(true);
        // The fragment itself is the TextWatcher for both boxes, so an edit in either box reaches
        // afterTextChanged, which reads only the main box.
        textBoxDomainEmail.addTextChangedListener(this);
        textBoxEmail.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in either email box enables primaryButton only while the main email is valid.
        primaryButton.setEnabled(Validations.isValidEmailText(textBoxEmail.getEditTextValue()));
    }

    @Override
    protected int getLayout() {
        return R.layout.change_wireless_number_manager_approval_fragment;
    }

    /**
     * The annotation names no ids; the view binding is what routes leftButton clicks here.
     */
    @OnClick
    public void onClickCancel() {
        // getActivity() must be non-null, meaning the fragment is attached, for the pop to reach
        // the activity's fragment back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * The view binding routes rightButton clicks here, through a debouncing listener.
     */
    @OnClick
    public void buttonClick() {

        // Example: an empty main box gives no message; "abc" gets setErrorInfo("Invalid email"); a
        // valid address passes both checks and nothing further happens in this method.
        if (!TextUtils.isEmpty(textBoxEmail.getEditTextValue())) {
            if (!Validations.isValidEmailText(textBoxEmail.getEditTextValue())) {
                textBoxEmail.setErrorInfo("Invalid email");
            }
        }
    }
}
