/*
 * Shows a plan landing screen built from a JaxLandingModel passed in the fragment arguments: a
 * header image, description, plan name, an optional rate and sub-heading, and a divided list of
 * charge breakdown rows. newInstance stores the model under "extra_params", and
 * loadFragmentArguments reads it back into screenModel. getTitle and initialiseView both read
 * screenModel, so the arguments must be loaded before either runs. The know-more link opens a
 * FragmentPlanIncludes dialog when the model has know-more data. The next button builds a
 * parameter map from PlanCache and the model's next action and hands both to the injected
 * FeedActionHandler.
 */
package com.fenlato.ui.plan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.plan.JaxLandingModel;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.customcomponent.RateTag;

import java.util.HashMap;
import java.util.Map;

import util.StringUtils;

import app.feed2.FeedActionHandler;

public class FragmentJaxLanding extends AppHeaderFooterFragment {

    @BindView(R.id.imageHeader)
    NetworkImageView headerImage;

    @BindView(R.id.description)
    MVBTextView desc;

    @BindView(R.id.linkKnowMore)
    MVBTextView linkKnowMore;

    @BindView(R.id.breakupList)
    RecyclerView recyclerView;

    @BindView(R.id.rate)
    RateTag rate;

    @BindView(R.id.planName)
    MVBTextView planName;

    @BindView(R.id.jaxBMessageHolder)
    MVBTextView jaxBMessageHolder;

    /**
     * Package-private so FragmentJaxLanding_MembersInjector can assign it. It loads the header
     * image and runs the next action.
     */
    FeedActionHandler plansPresenter;

    private JaxLandingModel screenModel;

    /**
     * The model is stored as a Parcelable under "extra_params", the same key loadFragmentArguments
     * reads, so it comes back with the arguments when the fragment is recreated.
     */
    public static FragmentJaxLanding newInstance(BaseModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        FragmentJaxLanding f = new FragmentJaxLanding();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public String getTitle() {
        // screenModel stays null until loadFragmentArguments has run, so calling this earlier
        // throws a NullPointerException.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View inflatedView) {
        setHeaderFooter(screenModel);
        plansPresenter.loadImage(headerImage, screenModel.getHeaderImageResource());
        desc.setText(screenModel.getDescription());
        planName.setText(screenModel.getPlanName());
        // A null or empty total hides the rate tag with GONE, so it takes no layout space.
        // Otherwise the total string is shown as given.
        if (!TextUtils.isEmpty(screenModel.getTotal())) {
            rate.setRate(screenModel.getTotal());
        } else {
            rate.setVisibility(View.GONE);
        }
        // The sub-heading view is only ever made visible here. With an empty sub-heading, its
        // visibility stays whatever the layout declares.
        if (!TextUtils.isEmpty(screenModel.getSubHeading())) {
            jaxBMessageHolder.setText(screenModel.getSubHeading());
            jaxBMessageHolder.setVisibility(View.VISIBLE);
        }
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LineDividerItemDecorator());
        // The adapter is built from the model's breakup charges each time the view is initialised.
        BreakupAdapter adapter = new BreakupAdapter(screenModel.getBreakupCharges());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentJaxLanding(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Reads back the model that newInstance stored. If the fragment was created without that
        // argument, screenModel stays null.
        this.screenModel = getArguments().getParcelable("extra_params");
    }

    @OnClick({R.id.linkKnowMore, R.id.next})
    void onClicked(View v) {
        int viewId = v.getId();
        if (viewId == R.id.linkKnowMore) {
            // Without know-more data, a tap on the link does nothing.
            if (screenModel.getKnowMoreData() == null)
                return;
            FragmentPlanIncludes fragment = FragmentPlanIncludes.newInstance(screenModel.getKnowMoreData());
            fragment.show(getFragmentManager(), FragmentXtraInfo.class.getSimpleName());
        } else if (viewId == R.id.next) {
            Map<String, String> params = new HashMap<>();
            // accountNum is added only when the cached account number is non-empty, while planId
            // and resourceId are always put. For example, cached account "123", plan "P1" and
            // resource "R9" give {accountNum=123, planId=P1, resourceId=R9}.
            if (StringUtils.isNotEmpty(PlanCache.getPlanCacheInstance().getAccountNumber())) {
                params.put("accountNum", PlanCache.getPlanCacheInstance().getAccountNumber());
            }
            params.put("planId", PlanCache.getPlanCacheInstance().getPlanId());
            params.put("resourceId", screenModel.getNextAction().getResourceId());
            // The presenter receives the same next action whose resourceId was just copied into
            // params.
            plansPresenter.handleAction(screenModel.getNextAction(), params);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_jax_landing;
    }
}
