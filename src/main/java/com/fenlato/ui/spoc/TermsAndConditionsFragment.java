/*
 * Presents a terms-and-conditions screen whose title, HTML message and agreement label come from a
 * model passed in through newInstance. initialiseView renders the message with clickable links,
 * resets the agree checkbox to unchecked and registers this fragment as the checkbox's click
 * listener. Each checkbox click then enables or disables the primary button to match the box.
 * Continuing passes the model's primary button and session to the delivery options handler's
 * acceptTerms.
 */
package com.fenlato.ui.spoc;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.SPOCTermsAndConditionsModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Utility;

import spoc.DeliveryOptionsHandler;
import spoc.SpocVerificationHandler;

public class TermsAndConditionsFragment extends AppHeaderFooterFragment
        implements View.OnClickListener {

    /**
     * Set in initialiseView by casting the host activity, so the fragment must be hosted by a
     * LauncherActivity.
     */
    LauncherActivity activity;

    ///////////////////////////////////////////////////////////////////////////
    // Dependency Injection
    ///////////////////////////////////////////////////////////////////////////

    SpocVerificationHandler landingScreenPresenter;

    DeliveryOptionsHandler securityImgPresenter;

    ///////////////////////////////////////////////////////////////////////////
    // Init Data
    ///////////////////////////////////////////////////////////////////////////

    private SPOCTermsAndConditionsModel baseModel;

    ///////////////////////////////////////////////////////////////////////////
    // Init Views
    ///////////////////////////////////////////////////////////////////////////

    @BindView(R.id.mvbTextView_TermsAndConditions)
    MVBTextView mvbTextViewTermsAndConditions;

    @BindView(R.id.checkBoxIAgree)
    CheckBox checkBoxIAgree;

    ///////////////////////////////////////////////////////////////////////////
    // Other Methods
    ///////////////////////////////////////////////////////////////////////////

    public static TermsAndConditionsFragment newInstance(BaseModel baseModel) {
        final TermsAndConditionsFragment fragment = new TermsAndConditionsFragment();
        final Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return baseModel.getScreenTitle();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            baseModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View rootView) {
        activity = (LauncherActivity) getActivity();
        Utility.hideSoftKeyboard(activity);
        setHeaderFooter(baseModel);
        // Hides the sub-header and forces the header visible after setHeaderFooter, overriding
        // whatever it chose for them.
        subHeader.setVisibility(View.GONE);
        header.setVisibility(View.VISIBLE);
        mvbTextViewTermsAndConditions.setLinkTextColor(Color.BLUE);
        // Html.fromHtml turns the message markup into styled text. The movement method set next
        // makes its links respond to taps, and they show in the blue set above.
        mvbTextViewTermsAndConditions.setText(Html.fromHtml(baseModel.getMessage()));
        mvbTextViewTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        checkBoxIAgree.setText(baseModel.getAgreeLbl());
        // Starts unchecked each time the view is built, so agreement must be given again.
        checkBoxIAgree.setChecked(false);
        setListeners();
        // Reports a metric named after this class's simple name, TermsAndConditionsFragment.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void setListeners() {
        checkBoxIAgree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.checkBoxIAgree) {
            // The enabled state follows the box after the click: ticking it enables the primary
            // button and unticking disables it.
            primaryButton.setEnabled(checkBoxIAgree.isChecked());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.spocregistration_t_c_activity;
    }

    @OnClick
    public void onContinueClicked() {
        // Reached from the right button click wired in the view binding; passes the model's
        // primary button and session to acceptTerms.
        securityImgPresenter.acceptTerms(baseModel.getPrimaryButton(), baseModel.getjSession());
    }
}
