/*
 * Offers a choice between bank account and credit card as the new payment method, and on continue
 * hands an action and a small request body to the presenter. The screen model comes from the
 * fragment arguments and supplies every label, the title and both page links. The code keeps the
 * two radio buttons mutually exclusive itself, and the continue button stays disabled until one of
 * them is checked. The event bus is registered only while the fragment is started.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutNewPaymentMethodModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public class ShopCheckoutNewPaymentMethodFragment extends AppHeaderFooterFragment implements View.OnClickListener {
    @BindView(R.id.leftSubHeaderText)
    MVBTextView leftSubHeaderText;
    @BindView(R.id.mvbPaymentMethod)
    MVBTextView mvbPaymentMethod;
    @BindView(R.id.rdBankAccount)
    RadioButton rdBankAccount;
    @BindView(R.id.rdCreditCard)
    RadioButton rdCreditCard;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    @BindView(R.id.rightSubHeaderText)
    MVBTextView rightSubHeaderText;
    private ShopCheckoutNewPaymentMethodModel screenModel;
    @Inject
    CommerceActionPresenter presenter;
    @Inject
    EventBus eventBus;

    /**
     * Stores the model under the key extra_params, and loadFragmentArguments reads the same key,
     * so the two must match or screenModel stays null.
     */
    public static ShopCheckoutNewPaymentMethodFragment newInstance(BaseModel screenModel) {
        ShopCheckoutNewPaymentMethodFragment accountPreferencesFragment = new ShopCheckoutNewPaymentMethodFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        accountPreferencesFragment.setArguments(args);
        return accountPreferencesFragment;
    }

    /**
     * Requires screenModel to be set. The continue button starts disabled, and the right
     * sub-header receives its text but is then hidden.
     */
    private void setDataOnUi() {
        setHeaderFooter(this.screenModel);
        this.rightButton.setEnabled(false);
        this.leftSubHeaderText.setText(this.screenModel.getBillDue());
        this.rightSubHeaderText.setText(this.screenModel.getBillDueDesc());
        this.rightSubHeaderText.setVisibility(View.GONE);
        this.mvbPaymentMethod.setText(this.screenModel.getPaymentMethodLbl());
        this.rdBankAccount.setText(this.screenModel.getBankAccountLbl());
        this.rdCreditCard.setText(this.screenModel.getCardLbl());
    }

    @Override
    public String getTitle() {
        return this.screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // With no arguments, screenModel stays null, and setDataOnUi and getTitle both dereference
        // it, so arguments from newInstance are a precondition.
        if (getArguments() != null) {
            this.screenModel = (ShopCheckoutNewPaymentMethodModel) getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch acts only when the tapped button ends up checked. It then unchecks the other
        // button, so at most one stays selected, and enables continue. For example, tapping credit
        // card after bank account clears bank account and leaves continue enabled.
        switch (view.getId()) {
            case R.id.rdBankAccount:
                if (this.rdBankAccount.isChecked()) {
                    this.rdCreditCard.setChecked(false);
                    this.rightButton.setEnabled(true);
                    return;
                }
                return;
            case R.id.rdCreditCard:
                if (this.rdCreditCard.isChecked()) {
                    this.rdBankAccount.setChecked(false);
                    this.rightButton.setEnabled(true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @OnClick({R.id.rightButton})
    public void onContinueClick() {
        HashMap<String, String> postBodyData = new HashMap<>();
        postBodyData.clear();
        // The body carries the current time in milliseconds as a string and the user id from the
        // model.
        postBodyData.put("timestamp", String.valueOf(System.currentTimeMillis()));
        postBodyData.put("userId", this.screenModel.getUserId());
        Action action = new Action();
        // Continue is enabled only from onClick after a button is checked, so one of these
        // branches sets the resource URL before the presenter call.
        if (this.rdBankAccount.isChecked()) {
            action.setResourceUrl(this.screenModel.getBankAccountPageLink());
        } else if (this.rdCreditCard.isChecked()) {
            action.setResourceUrl(this.screenModel.getCardPageLink());
        }
        this.presenter.submitStringMapGeneric(action, postBodyData);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard is needed because EventBus.register throws if the subscriber is already
        // registered. onStop removes the registration, so events reach this fragment only between
        // start and stop.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
    }

    @Override
    protected void setListeners() {
        this.rdCreditCard.setOnClickListener(this);
        this.rdBankAccount.setOnClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_checkout_new_paymentmethod;
    }
}
