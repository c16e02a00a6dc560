/*
 * Shows a terms-and-conditions step of registration. The model passed to newInstance supplies the
 * title, header, body and button data, and a checkbox gates the primary button. The continue
 * button sends acceptance through AccountService.acceptTerms. The event bus is registered while
 * the fragment is started and unregistered when it stops, and it is also handed to the know-more
 * link setup.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import app.registration.model.TermsAndConditionsModel;
import app.service.AccountService;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.MVBUtil;

public class RegistrationTermsAndConditionsFragment extends AppHeaderFooterFragment implements View.OnClickListener {

    private TermsAndConditionsModel termsConditionModel;
    @BindView(R.id.questionAnsLbl)
    MVBTextView questionAnsLbl;

    @BindView(R.id.terms_conditions_agreeLbl)
    MVBTextView termsConditionsAgreeLbl;

    @BindView(R.id.radiobtn_IAgree)
    CheckBox radioBtnAgree;

    @Inject
    AccountService presenter;

    @Inject
    org.greenrobot.eventbus.EventBus eventBus;

    /**
     * The model travels in the arguments bundle under "extra_params" and is read back in
     * loadFragmentArguments, so the framework restores it when the fragment is recreated.
     */
    public static RegistrationTermsAndConditionsFragment newInstance(BaseModel model) {
        RegistrationTermsAndConditionsFragment fragment = new RegistrationTermsAndConditionsFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-derives the button state from the checkbox on every resume. A checkbox that is not
        // bound yet counts as unchecked, which disables the button.
        primaryButton.setEnabled(radioBtnAgree != null && radioBtnAgree.isChecked());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showRegistrationTermsAndConditions(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.registration_terms_condition;
    }

    @Override
    protected void loadFragmentArguments() {
        // initialiseView, getTitle and onContinueClicked all read termsConditionModel, so they
        // depend on the arguments set by newInstance.
        if (getArguments() != null) {
            termsConditionModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(termsConditionModel);
        questionAnsLbl.setText(termsConditionModel.getHeaderText());
        termsConditionsAgreeLbl.setText(termsConditionModel.getBodyText());
        // ORs the underline flag into the existing paint flags, so the other flags are kept.
        termsConditionsAgreeLbl.setPaintFlags(termsConditionsAgreeLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Every view initialisation starts unchecked, so the user must tick the box again.
        radioBtnAgree.setChecked(false);
        setKnowMore();
        setListeners();

    }

    private void setKnowMore() {
        if(termsConditionModel.getKnowMoreModel() != null){
            MVBUtil.setKnowMore(termsConditionModel.getKnowMoreModel(), eventBus ,"", termsConditionsAgreeLbl,true);
        }
    }

    @Override
    public void setListeners() {
        radioBtnAgree.setOnClickListener(this);
        termsConditionsAgreeLbl.setOnClickListener(this);
    }

    @OnClick(R.id.rightButton)
    public void onContinueClicked() {
        // Bound to rightButton through the generated view binding. Sends the model's primary
        // button and session to the presenter.
        presenter.acceptTerms(termsConditionModel.getPrimaryButton(), termsConditionModel.getjSession());
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the checkbox changes state here. The button follows its new checked state, so
        // unticking disables it again.
        if (viewId == R.id.radiobtn_IAgree) {
            primaryButton.setEnabled(radioBtnAgree.isChecked());
        }

    }

    @Override
    public String getTitle() {
        return termsConditionModel.getScreenTitle();
    }

    @Override
    public void onStart() {
        super.onStart();
        // register is called only when isRegistered(this) is false, and unregister only when it is true, so repeated starts
        // or stops do not repeat either call.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart, so the fragment receives bus events only between start and stop.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }


}
