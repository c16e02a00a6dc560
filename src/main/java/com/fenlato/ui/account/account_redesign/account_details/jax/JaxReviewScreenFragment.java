/*
 * Shows a review screen from a JaxReviewScreenModel passed as the "extra_params" parcelable.
 * initialiseView fills the header, sub-header, plan text, a key-value charge list, an optional
 * underlined terms link and a logo chosen by the model's icon id. A single onClicked method serves
 * three views and tells them apart by view id. The left button pops the back stack through the
 * "jaxPlanDetailsScreen" entry, and the right button hands the primary button and its request map
 * to the injected ActionDispatcher. The terms link opens JaxTermsAndConditionsFragment with header
 * and message strings in its arguments.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.actions.ActionDispatcher;
import app.feed2.FeedActionHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxReviewScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import java.util.Map;

public class JaxReviewScreenFragment extends AppHeaderFooterFragment {
    
    /**
     * Set through injectForDI. presenter is read only in the right-button branch of onClicked.
     */
    ActionDispatcher presenter;
    FeedActionHandler plansPresenter;
    @BindView
    MVBTextView jaxBussMtnNumber;
    @BindView
    MVBTextView header;
    @BindView
    MVBTextView description;
    @BindView
    MVBTextView termsAndCondition;
    @BindView
    RecyclerView listRecyclerView;
    @BindView
    CustomButtonNew rightButton;
    @BindView
    NetworkImageView jaxBusStaticImage;
    
    /**
     * Stays null until loadFragmentArguments runs. getTitle, initialiseView and onClicked all use
     * it without a null check.
     */
    private JaxReviewScreenModel screenModel;
    
    public static JaxReviewScreenFragment newInstance(BaseModel screenModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        JaxReviewScreenFragment fragment = new JaxReviewScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }
    
    
    @Override
    protected void initialiseView(View rootView) {
        setHeaderFooter(screenModel);
        header.setText(screenModel.getHeader());
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so it can skip re-measuring itself.
        listRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        listRecyclerView.setLayoutManager(layoutManager);
        listRecyclerView.addItemDecoration(new LineDividerItemDecorator());

        // With no charge list, no adapter is set, and the list simply shows nothing.
        if (screenModel.getChargeList() != null) {
            JaxReviewScreenAdapter mAdapter = new JaxReviewScreenAdapter(screenModel.getChargeList());
            listRecyclerView.setAdapter(mAdapter);
        }
        jaxBussMtnNumber.setText(screenModel.getSubHeader());
        description.setText(screenModel.getPlanTxt());
        if(screenModel.getJaxTermsAndConditionModel() != null && !TextUtils.isEmpty(screenModel.getJaxTermsAndConditionModel().getLinkTitle())) {
            // The link title is wrapped in an underline tag so it reads as a link. Without a terms
            // model or link title, the text view keeps whatever its layout sets.
            termsAndCondition.setText(Html.fromHtml("<font><u>" + screenModel.getJaxTermsAndConditionModel().getLinkTitle() + "</u></font>"));
        }
        // The icon id is trimmed and compared ignoring case, so " jaxb " picks the business logo
        // and any other value picks the premium logo. A null icon id throws here.
        if (screenModel.getIconId().trim().equalsIgnoreCase("JAXB")) {
            jaxBusStaticImage.setDefaultImageResId(R.drawable.logo_review_business);
        } else {
            jaxBusStaticImage.setDefaultImageResId(R.drawable.logo_review_premium);
        }
        rightButton.setEnabled(true);
    }
    
    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }
    
    @Override
    protected void loadFragmentArguments() {
        // Unlike JaxResponseScreenFragment, this has no null check on getArguments, so a fragment
        // created without newInstance throws here.
        screenModel = getArguments().getParcelable("extra_params");
    }
    
    @Override
    protected int getLayout() {
        return R.layout.jaxreviewscreen_fragment;
    }
    
    @OnClick
    void onClicked(View view) {
        // JaxReviewScreenFragment_ViewBinding routes clicks on leftButton, rightButton and
        // termsAndCondition here, and the view id picks the branch.
        int id = view.getId();
        if (id == R.id.leftButton) {
                // POP_BACK_STACK_INCLUSIVE pops the entry named "jaxPlanDetailsScreen" together
                // with everything above it. If no entry has that name, nothing is popped.
                getFragmentManager().popBackStack("jaxPlanDetailsScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (id == R.id.rightButton) {
                Map<String, Object> requestInfo = screenModel.getPrimaryButton().getRequestInfo();
                presenter.submitMapOnly(screenModel.getPrimaryButton(), requestInfo);
        } else if (id == R.id.termsAndCondition) {
                // The "header" and "message" keys must match what JaxTermsAndConditionsFragment
                // reads in onCreateDialog. If there is no terms model, the click does nothing.
                if(screenModel.getJaxTermsAndConditionModel() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("header",
                            screenModel.getJaxTermsAndConditionModel().getUiTitle());
                    bundle.putString("message",
                            screenModel.getJaxTermsAndConditionModel().getTermsAndConditionsTxt());
                    JaxTermsAndConditionsFragment fragment = new JaxTermsAndConditionsFragment();
                    fragment.setArguments(bundle);
                    // Back presses and outside taps do not close the dialog, so its Close button
                    // is the way to leave it.
                    fragment.setCancelable(false);
                    fragment.show(getFragmentManager(), "TermsAndConditions");
                }
        }
        
    }
}
