/*
 * Shows a plan landing screen built from an UnlimitedLanding model that travels in the fragment's
 * arguments bundle. newInstance stores the model under "extra_params", loadFragmentArguments reads
 * it back into screenModel, and initialiseView copies its image, description and charge values
 * into the bound views. getTitle, initialiseView and onClicked all dereference screenModel, so
 * they rely on the arguments having been loaded first. A tap on next passes PlanCache's plan and
 * account details to the injected handler with the model's next action, and a tap on the know-more
 * link opens a dialog.
 */
package com.fenlato.ui.plan;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.data.plan.UnlimitedLanding;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import util.StringUtils;

import app.feed2.FeedActionHandler;

/**
 * The view to show static content
 */

public class FragmentUnlimitedLanding extends AppHeaderFooterFragment {

    private UnlimitedLanding screenModel;
    @BindView(R.id.imageHeader)
    NetworkImageView headerImage;


    @BindView(R.id.description)
    MVBTextView desc;

    @BindView(R.id.acValue)
    MVBTextView acValue;
    @BindView(R.id.lineCharges)
    MVBTextView lineCharges ;
    @BindView(R.id.lineValue)
    MVBTextView lineValue ;
    @BindView(R.id.monthlyValue)
    MVBTextView monthlyValue ;

    @BindView(R.id.linkKnowMore)
    MVBTextView linkKnowMore ;

    @Inject
    FeedActionHandler plansPresenter;

    public FragmentUnlimitedLanding() {
        // Required empty public constructor
    }

    /**
     * Accepts any BaseModel, but loadFragmentArguments assigns the stored value to an
     * UnlimitedLanding field, so callers must pass an UnlimitedLanding.
     */
    public static FragmentUnlimitedLanding newInstance(BaseModel baseModel) {
        Bundle bundle = new Bundle();
        // The key must match the one read in loadFragmentArguments.
        bundle.putParcelable("extra_params", baseModel);
        FragmentUnlimitedLanding navigationDrawerBillingFragment = new FragmentUnlimitedLanding();
        navigationDrawerBillingFragment.setArguments(bundle);
        return navigationDrawerBillingFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_unlimited_landing;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        // Image loading is left to the injected handler, so injectForDI must have run before the
        // view is set up.
        plansPresenter.loadImage(headerImage,screenModel.getHeaderImageResource());
        desc.setText(screenModel.getDescription());
        acValue.setText(screenModel.getAcValue());
        lineCharges.setText(screenModel.getLineCharges());
        lineValue.setText(screenModel.getLineValue());
        monthlyValue.setText(screenModel.getMonthlyValue());
        linkKnowMore.setTag(screenModel.getKnowMoreAction());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");

    }

    @OnClick({R.id.linkKnowMore, R.id.next})
    void onClicked(View v){
        switch(v.getId()){
            case R.id.next:
                Map<String , String> params = new HashMap<>();
                // accountNum is added only when PlanCache holds a non-empty account number, while
                // planId is always added, so the map has one or two entries.
                if(StringUtils.isNotEmpty(PlanCache.getPlanCacheInstance().getAccountNumber())){
                    params.put("accountNum" , PlanCache.getPlanCacheInstance().getAccountNumber());
                }
                params.put("planId" , PlanCache.getPlanCacheInstance().getPlanId());
                // The handler receives the model's next action with these parameters, for example
                // planId alone when no account number is cached.
                plansPresenter.handleAction(screenModel.getNextAction(),params);
                break;

            case R.id.linkKnowMore:
                // With no know-more data the tap does nothing and no dialog opens.
                if(screenModel.getKnowMoreData() == null ){
                    return;
                }
                FragmentKnowMore.newInstance(screenModel.getKnowMoreData()).show(getFragmentManager(),FragmentXtraInfo.class.getSimpleName());
                break;
        }
    }
}
