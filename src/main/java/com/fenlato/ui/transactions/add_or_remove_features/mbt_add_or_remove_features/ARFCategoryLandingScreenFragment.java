/*
 * Shows a tab bar over a view pager whose pages come from ARFCategoryLandingPagerAdapter, one
 * features page per titled tab of the screen model. The model arrives as the "extra_params"
 * parcelable and is stored by loadFragmentArguments. initialiseView, getTitle and
 * onContinueClicked all read it from there. On Continue, the account fields, a timestamp, the flow
 * type and every page's updated features are packed into one map and passed with the primary
 * button to the presenter. The event bus registration follows onStart and onStop.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.presenter.arf.CyraLinPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import analytics.BaseLibUtil;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCategoryLandingScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;
import collections.ListUtils;

import eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ARFCategoryLandingScreenFragment extends AppHeaderFooterFragment  {

    /**
     * Stays null when the fragment has no arguments.
     */
    private ARFCategoryLandingScreenModel screenModel;


    /**
     * Written by ARFCategoryLandingScreenFragment_MembersInjector through field access, so it
     * cannot be private; the same holds for cyraLinPresenter.
     */
    EventBus eventBus;

    CyraLinPresenter cyraLinPresenter;

    /**
     * Built once and kept across view recreation, so the page fragments and their edits survive.
     */
    ARFCategoryLandingPagerAdapter adapter;

    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.rightButton) CustomButtonNew rightButton;

    

    /**
     * The key must match the one read in loadFragmentArguments. Callers should pass an
     * ARFCategoryLandingScreenModel, because the argument is read back as that type.
     */
    public static Fragment newInstance(BaseModel screenModel) {
        // 统一写法，外部传入参数，由它传入一个model给fragment
        // 这里model的类型也可以是子类，因为super是BaseModel类型
        Fragment fragment = new ARFCategoryLandingScreenFragment();
        Bundle b = new Bundle();
        b.putParcelable("extra_params", screenModel);
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.arf_landingfragment;
    }


    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }


    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void initialiseView(View view) {
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        setupAdapter();
        setHeaderFooter(screenModel);
        rightButton.setEnabled(true);
    }

    public String getTitle() {
        return screenModel.getActionbarTitle();
    }

    private void setupAdapter() {
        if(!ListUtils.isEmpty(screenModel.getArfTabList())) {
            // Keeps every tab's page alive rather than recreating it as the user swipes. For
            // example, 3 tabs give a limit of 3.
            viewPager.setOffscreenPageLimit(screenModel.getArfTabList().size());
        }
        if (adapter == null) {
            adapter = new ARFCategoryLandingPagerAdapter(getChildFragmentManager(), screenModel);
        }

        viewPager.setAdapter(adapter);
        // The tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard keeps the fragment from registering twice.
        if(!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

    }

    /**
     * No id is given here; the view binding attaches this handler to rightButton.
     */
    @OnClick
    public void onContinueClicked() {
        // 继续后续流程

        Map<String, Object> featureMap = new HashMap<>();
        featureMap.clear();
        featureMap.put("mtn", screenModel.getMtn());
        featureMap.put("accountNo", screenModel.getAccountNo());
        featureMap.put("userId", screenModel.getUserId());
        featureMap.put("timestamp", String.valueOf(System.currentTimeMillis()));


        featureMap.put("currentFlowType", screenModel.getCurrentFlowType());


        // Changes are gathered page by page in tab display order. For example, pages holding 2 and
        // 1 changed features give a changedList of 3 entries. The cast holds because the pager
        // adapter only creates ARFRetrieveFeaturesScreenFragment pages.
        List<Fragment> fragmentList = adapter.getmFragmentList();
        if (fragmentList != null) {
            List updateFeatureLists = new ArrayList<>();
            for (Fragment fragment : fragmentList) {
                updateFeatureLists.addAll(((ARFRetrieveFeaturesScreenFragment) fragment).getUpdatedFeatureList());
            }
            featureMap.put("changedList", updateFeatureLists);
        }

        // The primary button decides what the presenter does with the map.
        cyraLinPresenter.performAction(screenModel.getPrimaryButton(), featureMap);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Mirrors onStart, so events are only received while the fragment is started.
        if(eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
