/*
 * Lets the user replace the wireless user id for one line. The screen model comes from the
 * arguments under "extra_params". Its fields fill the labels and prefill the edit field. A text
 * watcher enables the continue button only while the entry is non-empty and differs from the
 * current id. Continue sends a WirelessUserUpdateRequest through the injected presenter, and the
 * left button pops the back stack. The event bus registration lasts from onStart to onStop.
 */
package com.fenlato.ui.transactions;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import analytics.BaseLibUtil;

import app.account.status.WirelessUserUpdateRequest;

import app.transactions.routing.TransactionResultPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.ChangeWirelessIdModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;

import strings.StringUtils;

public class ChangeWirelessIdFragment extends AppHeaderFooterFragment implements TextWatcher {
    TransactionResultPresenter presenter;
    EventBus eventBus;
    @BindView
    MVBTextView mtnNumber;
    @BindView
    MVBTextView currentUserIdLbl;
    @BindView
    MVBTextView currentUserId;
    @BindView
    CustomEditText changeWirelessUserIdValue;
    @BindView
    CustomButtonNew rightButton;
    @BindView
    MVBTextView filler;
    /**
     * Null until loadFragmentArguments runs with arguments set. setDataOnUi, submitButtonEnable
     * and onContinueClicked all read it without a null check.
     */
    private ChangeWirelessIdModel screenModel;

    public ChangeWirelessIdFragment() {
    }

    /**
     * Callers must pass a ChangeWirelessIdModel. loadFragmentArguments reads the "extra_params"
     * value back into a field of that type.
     */
    public static ChangeWirelessIdFragment newInstance(BaseModel baseModel) {
        ChangeWirelessIdFragment transactionsFragment = new ChangeWirelessIdFragment();
        Bundle bundle;
        (bundle = new Bundle()).putParcelable("extra_params", baseModel);
        transactionsFragment.setArguments(bundle);
        return transactionsFragment;
    }

    private void setDataOnUi() {
        this.setHeaderFooter(this.screenModel);
        this.mtnNumber.setText(this.screenModel.getMtn());
        this.currentUserIdLbl.setText(this.screenModel.getCurrentWirelessUserIdLbl());
        this.currentUserId.setText(this.screenModel.getSubHeadlineInfo());
        this.filler.setText(":");
        this.changeWirelessUserIdValue.setValuestoLayout(this.screenModel.getWirelessUserIdLbl(), this.screenModel.getWirelessUserIdLbl());
            // The edit field is prefilled only with a non-null, non-empty current id. Otherwise it
            // keeps whatever text it already had.
            if (this.screenModel.getCurrentWirelessUserId() != null && !this.screenModel.getCurrentWirelessUserId().isEmpty()) {
                this.changeWirelessUserIdValue.setEdiTTextValue(this.screenModel.getCurrentWirelessUserId());
            }
    }

    private void setLength() {
        this.changeWirelessUserIdValue.setInputTypeAndLength("alphaNumericNew", 36);
    }

    /**
     * Example: with current id "abc", an entry of "" or "abc" disables the button, and "abd"
     * enables it.
     */
    private void submitButtonEnable() {
        boolean buttonEnable = !StringUtils.isEmpty(this.changeWirelessUserIdValue.getEditTextValue()) && !StringUtils.isEqual(this.changeWirelessUserIdValue.getEditTextValue(), this.screenModel.getCurrentWirelessUserId());
        this.rightButton.setEnabled(buttonEnable);
    }

    public void afterTextChanged(Editable editable) {
        this.submitButtonEnable();
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public String getTitle() {
        return this.screenModel != null ? this.screenModel.getScreenTitle() : null;
    }

    protected int getLayout() {
        return R.layout.change_wireless_id;
    }

    /**
     * setDataOnUi runs before setListeners, so the current id is prefilled before this fragment is
     * registered as a watcher on the field.
     */
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(this.getActivity());
        this.setDataOnUi();
        this.setListeners();
        this.setLength();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    protected void injectForDI() {
        this.getApplicationComponent().inject(this);
    }

    protected void loadFragmentArguments() {
        if (this.getArguments() != null) {
            this.screenModel = this.getArguments().getParcelable("extra_params");
        }

    }

    /**
     * The view binding attaches this to the left button. It pops the top back-stack entry and
     * sends nothing.
     */
    @OnClick
    public void onClick() {
        this.getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick
    public void onContinueClicked() {
        // This comparison ignores case. Entering "ABC" when the current id is "abc" shows the
        // error text instead of sending a request.
        if (!this.changeWirelessUserIdValue.getEditTextValue().equalsIgnoreCase(this.screenModel.getCurrentWirelessUserId())) {
            WirelessUserUpdateRequest request = new WirelessUserUpdateRequest();
            request.setMtn(this.screenModel.getMtn());
            request.setAccountNo(this.screenModel.getAccountNumber());
            request.setUserId(this.screenModel.getLoggedInUserId());
            request.setNewWirelessUserId(this.changeWirelessUserIdValue.getEditTextValue());
            // The model's primary button goes along with the request. The request carries the mtn,
            // account number, logged-in user id and the new id.
            this.presenter.sendWirelessUserUpdate(this.screenModel.getPrimaryButton(), request);
        } else {
            this.changeWirelessUserIdValue.setErrorInfo(this.screenModel.getSameCostCenterError());
        }
    }

    public void onStart() {
        super.onStart();
        // Registering only when not already registered stops repeated onStart calls from
        // registering twice. onStop undoes the registration.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }

    }

    public void onStop() {
        super.onStop();
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }

    }

    protected void setListeners() {
        this.changeWirelessUserIdValue.addTextChangedListener(this);
    }

    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
