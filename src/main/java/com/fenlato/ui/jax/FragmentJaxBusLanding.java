/*
 * Displays a business plan landing screen from a JaxBusLandingModel carried in the fragment
 * arguments: a header image, a description, the plan name and a list of breakup charges.
 * loadFragmentArguments must fill screenModel before getTitle or initialiseView read it. A click
 * on the know-more link opens a plan-includes dialog. A click on the next button attaches an
 * account filter, serialised as JSON, to the model's next action.
 */
package com.fenlato.ui.jax;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed2.FeedActionHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.google.common.collect.ImmutableMap;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.jax.JaxBusLandingModel;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.customcomponent.RateTag;
import com.fenlato.ui.plan.BreakupAdapter;
import com.fenlato.ui.plan.FragmentPlanIncludes;
import com.fenlato.ui.plan.FragmentXtraInfo;
import com.fenlato.ui.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class FragmentJaxBusLanding extends AppHeaderFooterFragment {

    @BindView
    NetworkImageView headerImage;

    @BindView
    MVBTextView desc;

    @BindView
    MVBTextView linkKnowMore;

    @BindView
    RecyclerView recyclerView;

    @BindView
    RateTag rate;

    @BindView
    MVBTextView planName;

    /**
     * Injected through FragmentJaxBusLanding_MembersInjector; used here only to load the header
     * image.
     */
    FeedActionHandler plansPresenter;

    private JaxBusLandingModel screenModel;

    public static FragmentJaxBusLanding newInstance(BaseModel params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", params);

        FragmentJaxBusLanding fragmentFragmentJaxBusLanding = new FragmentJaxBusLanding();
        fragmentFragmentJaxBusLanding.setArguments(bundle);

        return fragmentFragmentJaxBusLanding;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_jax_landing;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        plansPresenter.loadImage(headerImage, screenModel.getHeaderImageResource());
        desc.setText(screenModel.getDescription());
        planName.setText(screenModel.getPlanName());
        // The rate tag is hidden each time the view is initialised, and nothing in this class
        // shows it again.
        rate.setVisibility(View.GONE);
        // Tells RecyclerView that adapter changes will not alter its own size, so it can skip
        // relaying out its parent when items change.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new LineDividerItemDecorator());

        BreakupAdapter breakupAdapter = new BreakupAdapter(screenModel.getBreakupCharges());
        recyclerView.setAdapter(breakupAdapter);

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
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.linkKnowMore:
                // Without know-more data the click is ignored, so no empty dialog is opened.
                if(screenModel.getKnowMoreData() == null) {
                    return;
                }
                FragmentPlanIncludes fragment = FragmentPlanIncludes.newInstance(screenModel.getKnowMoreData());
                // Shown as a dialog whose tag is FragmentXtraInfo's simple name, so any lookup by
                // that tag finds this instance.
                fragment.show(getFragmentManager(), FragmentXtraInfo.class.getSimpleName());
                break;
            case R.id.next :
                // Builds a one-element array such as [{"property":"accountNo","value":"123"}] for
                // a cached account number of 123. If that number is null, put removes the value
                // key and leaves only property.
                JSONObject object = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                try {
                    object.put("property", "accountNo");
                    object.put("value", PlanCache.getPlanCacheInstance().getAccountNumber());
                    jsonArray.put(object);
                } catch (JSONException e) {
                    // The catch logs at info level and carries on with whatever the array holds at
                    // that point.
                    Logger.i("FragmentJaxBusLanding", "" + e);
                }
                ImmutableMap<String, String> extraParams = ImmutableMap.of(
                        "filter", JSONArrayInstrumentation.toString(jsonArray));
                // Stores the map under key "filter" on the model's next action; this branch makes
                // no further call after that.
                screenModel.getNextAction().setExtraParams(extraParams);
                break;
        }
    }

}
