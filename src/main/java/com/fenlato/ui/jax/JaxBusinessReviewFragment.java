/*
 * Shows a read-only review screen whose header, image, labels and values all come from the model
 * carried in the arguments under "extra_params". initialiseView registers the fragment on the
 * event bus and copies each model field into its view, and onDestroyView unregisters it. onClicked
 * handles three taps: the left button pops the back stack through the entry named "jaxLanding",
 * the right button submits through the presenter, and the terms label opens a dialog with the
 * model's terms info. The submit combines the account number and mtn held by
 * BusPlanReviewSubmitInfo with the effective date shown on this screen.
 */
package com.fenlato.ui.jax;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableMap;
import com.fenlato.R;
import com.fenlato.data.jax.BusPlanReviewSubmitInfo;
import com.fenlato.data.jax.JaxBusinessReviewModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.plan.FragmentXtraInfo;

import javax.inject.Inject;

import businessline.BusinessLineLoader;

import eventbus.EventBus;

public class JaxBusinessReviewFragment extends AppHeaderFooterFragment {

    @BindView(R.id.reviewHeaderText)
    public MVBTextView reviewHeaderText;

    @BindView(R.id.jaxBusStaticImage)
    public ImageView jaxBusStaticImage;

    @BindView(R.id.jaxBussMtnNumber)
    public MVBTextView jaxBussMtnNumber;

    @BindView(R.id.jaxBussUserName)
    public MVBTextView jaxBussUserName;

    @BindView(R.id.monthlyPlanCharges)
    public MVBTextView monthlyPlanCharges;

    @BindView(R.id.monthlyPlanChargeValue)
    public MVBTextView monthlyPlanChargeValue;

    @BindView(R.id.effectiveDateLabel)
    public MVBTextView effectiveDateLabel;

    @BindView(R.id.effectiveDateValue)
    public MVBTextView effectiveDateValue;

    @BindView(R.id.description)
    public MVBTextView description;

    @BindView(R.id.termsAndCondition)
    public MVBTextView termsAndCondition;

    @Inject
    public EventBus eventBus;

    @Inject
    BusinessLineLoader jaxPresenter;

    private JaxBusinessReviewModel screenModel;

    public static JaxBusinessReviewFragment newInstance(JaxBusinessReviewModel screenModel) {
        JaxBusinessReviewFragment jaxBReviewFragment = new JaxBusinessReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        jaxBReviewFragment.setArguments(bundle);
        return jaxBReviewFragment;
    }

    @Override
    public String getTitle() {
        // Returns the model's title as it is, with no fallback for a null or empty one.
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_jax_business_review;
    }

    @Override
    protected void initialiseView(View rootView) {
        setHeaderFooter(screenModel);
        // Guarded so that a repeated initialiseView registers only once.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        reviewHeaderText.setText(screenModel.getHeader());
        jaxBusStaticImage.setImageResource(screenModel.getJaxBImage());
        jaxBussMtnNumber.setText(screenModel.getMtnNumber());
        jaxBussUserName.setText(screenModel.getUserName());
        monthlyPlanCharges.setText(screenModel.getMonthlyPlanLabel());
        monthlyPlanChargeValue.setText(screenModel.getMonthlyPlanValue());
        effectiveDateLabel.setText(screenModel.getEffectiveDateLabel());
        effectiveDateValue.setText(screenModel.getEffectiveDateValue());
        description.setText(screenModel.getDescription());
        // The link label's text is fixed here and is not taken from the model.
        termsAndCondition.setText("Terms and Conditions");
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Must run before initialiseView, getTitle and any click, all of which read screenModel.
        screenModel = getArguments().getParcelable("extra_params");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @OnClick({R.id.leftButton, R.id.rightButton, R.id.termsAndCondition})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.leftButton: {
                // POP_BACK_STACK_INCLUSIVE removes the "jaxLanding" entry itself along with
                // everything added after it.
                getFragmentManager().popBackStack("jaxLanding", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            }
            case R.id.rightButton: {
                // ImmutableMap.of throws a NullPointerException on a null value, so the account
                // number, mtn and effective date must all be set before this tap.
                ImmutableMap map = ImmutableMap.of("accountNumber", BusPlanReviewSubmitInfo.getBusPlanReviewSubmitInfo().getAccountNumber(), "mtn", BusPlanReviewSubmitInfo.getBusPlanReviewSubmitInfo().getMtnNumber(), "effectiveDate", screenModel.getEffectiveDateValue());
                // The model's submit action and the map go to the presenter together.
                jaxPresenter.executeActionWithParams(screenModel.getSubmit(), map);
                break;
            }
            case R.id.termsAndCondition: {
                // Shown as a dialog tagged with the class's simple name, on this fragment's
                // fragment manager.
                FragmentXtraInfo.newInstance(screenModel.getTncInfo()).show(getFragmentManager(),
                        FragmentXtraInfo.class.getSimpleName());
                break;
            }
        }
    }

}
