/*
 * Shows a confirmation screen built from a JaxBConfirmationModel passed in the fragment arguments,
 * then sends the user either back toward a landing screen or on to a business-lines request.
 * newInstance stores the model under "extra_params", and loadFragmentArguments reads it back into
 * screenModel. getTitle and initialiseView both read screenModel, so loadFragmentArguments must
 * run before them. The two buttons share onClicked, which trims the back stack and hands the work
 * to the injected FeedActionHandler.
 */
package com.fenlato.ui.jax;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.feed2.FeedActionHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.jax.BusPlanReviewSubmitInfo;
import com.fenlato.data.jax.JaxBConfirmationModel;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.plan.FragmentJaxLanding;
import com.fenlato.ui.util.CustomButtonNew;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StringUtils;

public class FragmentJaxBConfirmation extends AppHeaderFooterFragment {

    @BindView
    ImageView icon;

    @BindView
    MVBTextView title;

    @BindView
    MVBTextView message;

    @BindView
    MVBTextView confirmationTitle;

    @BindView
    MVBTextView confirmationText;

    @BindView
    MVBTextView emailTitle;

    @BindView
    MVBTextView mailId;

    @BindView
    CustomButtonNew landingPage;

    @BindView
    CustomButtonNew linesPage;

    /**
     * Set through FragmentJaxBConfirmation_MembersInjector when injectForDI runs; onClicked uses
     * it with no null check.
     */
    FeedActionHandler plansPresenter;

    private JaxBConfirmationModel screenModel;

    /**
     * Stores params under the "extra_params" key that loadFragmentArguments reads. That read
     * assigns it to a JaxBConfirmationModel field, so passing another BaseModel subtype fails with
     * a cast error there.
     */
    public static FragmentJaxBConfirmation newInstance(BaseModel params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", params);

        FragmentJaxBConfirmation fragmentJaxBConfirmation = new FragmentJaxBConfirmation();
        fragmentJaxBConfirmation.setArguments(bundle);

        return fragmentJaxBConfirmation;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_jaxb_confirmation;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        icon.setImageResource(screenModel.getIconID());
        title.setText(screenModel.getTitle());
        message.setText(screenModel.getMessage());
        confirmationTitle.setText(screenModel.getConfirmationTitle());
        confirmationText.setText(screenModel.getConfirmation());
        emailTitle.setText(screenModel.getEmailTitle());
        mailId.setText(screenModel.getEmailValue());
        landingPage.setSecondary(true);
        linesPage.setEnabled(true);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }

    @OnClick
    protected void onClicked(View view) {
        switch (view.getId()) {
            case R.id.landingPage:
                plansPresenter.reloadFeed();
                // When no fragment tagged with FragmentJaxLanding's simple name is found, pops the
                // back stack down through the entry named "jaxLanding". The pop is queued rather
                // than immediate, and nothing is popped if no entry has that name.
                if (getFragmentManager().findFragmentByTag(FragmentJaxLanding.class.getSimpleName()) == null) {
                    getFragmentManager().popBackStack("jaxLanding", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                landToAccountDetails(getActivity().getSupportFragmentManager().getFragments());
                break;
            case R.id.linesPage:
                if (getFragmentManager().findFragmentByTag(JaxBusinessLinesFragment.class.getSimpleName()) == null) {
                    getFragmentManager().popBackStack("jaxLines", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                // Builds a fresh action pointing at the business-lines endpoint instead of taking
                // one from the screen model.
                final Action action = new Action();
                action.setResourceUrl("/mobilevec/rest/secured/accountcpc/getJaxBusinessLines");
                Map<String, String> extraParams = new HashMap<>();
                // accountNum is added only when the cached account number is non-empty; otherwise
                // handleAction receives an empty map.
                if(StringUtils.isNotEmpty(PlanCache.getPlanCacheInstance().getAccountNumber())) {
                    extraParams.put("accountNum", PlanCache.getPlanCacheInstance().getAccountNumber());
                }
                plansPresenter.handleAction(action, extraParams);
                break;
        }
    }

    private void landToAccountDetails(List<Fragment> fragments) {
        // Visits the fragments but takes no action on them
        for(Fragment fragment : fragments){

        }
    }
}
