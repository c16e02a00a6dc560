/*
 * Hosts the add-or-remove-features landing screen, which is a ViewPager of category tabs with a
 * TabLayout and a continue button. loadFragmentArguments reads the screen model that newInstance
 * stored under "extra_params", and initialiseView builds the pager from it and sets the header and
 * footer. On continue, the fragment gathers each tab page's updated feature list into one map
 * along with the account identifiers. It then hands that map to the presenter together with the
 * model's primary button.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.presenter.arf.CyraLinPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.ARFLandingScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;

import util.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import eventbus.EventBus;
import analytics.BaseLibUtil;

public class ARFLandingFragment extends AppHeaderFooterFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)

    TabLayout tabLayout;

    /**
     * Created once and reused, so the same page fragment instances, and any changes made in them,
     * survive a rebuild of the view.
     */
    ARFLandingPagerAdapter adapter;
    private ARFLandingScreenModel screenModel;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    @Inject
    EventBus eventBus;
    @Inject
    CyraLinPresenter cyraLinPresenter;


    public ARFLandingFragment() {
    }


    /**
     * Stores the model under "extra_params", the key that loadFragmentArguments reads back.
     */
    public static Fragment newInstance(BaseModel arfLandingModel) {
        Fragment internationalFeaturesLandingFragment = new ARFLandingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", arfLandingModel);
        internationalFeaturesLandingFragment.setArguments(bundle);
        return internationalFeaturesLandingFragment;
    }

    private void setupAdapter() {

        // An offscreen limit equal to the tab count keeps every page alive on both sides of the
        // current one; with 4 tabs, all 4 pages stay live, so every page can be read when continue
        // is pressed.
        if (!ListUtils.isEmpty(screenModel.getArfTabList())) {
            viewPager.setOffscreenPageLimit(screenModel.getArfTabList().size());
        }

        if (adapter == null) {
            adapter = new ARFLandingPagerAdapter(getChildFragmentManager(), screenModel);
        }
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

    }


    @Override
    public String getTitle() {

        // Reads screenModel, so the arguments must already have been loaded.
        return screenModel.getActionbarTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_landingfragment;
    }

    @Override
    protected void initialiseView(View view) {
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        setupAdapter();

        setHeaderFooter(screenModel);
        rightButton.setEnabled(true);

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            screenModel = bundle.getParcelable("extra_params");
        }

    }


    @OnClick({R.id.rightButton})
    public void onContinueClicked() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.clear();
        // The account identifiers come from the screen model, and the timestamp is the current
        // epoch time in milliseconds as a string.
        objectMap.put("mtn", screenModel.getMtn());
        objectMap.put("accountNo", screenModel.getAccountNo());
        objectMap.put("userId", screenModel.getUserId());
        objectMap.put("timestamp", String.valueOf(System.currentTimeMillis()));


        List<Fragment> fragmentList = adapter.getmFragmentList();
        if (fragmentList != null) {
            // Each page contributes its list under a key chosen by its class. Pages of any other
            // class add nothing, and a second page of the same class replaces the first page's
            // entry.
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof InternationalFeaturesLandingFragment) {
                    objectMap.put("internationalList", (((InternationalFeaturesLandingFragment) fragment).getUpdatedFeatureList()));
                } else if (fragment instanceof GeneralLandingFragment) {
                    objectMap.put("generalList", (((GeneralLandingFragment) fragment).getUpdatedFeatureList()));

                } else if (fragment instanceof EssentialLandingFragment) {
                    objectMap.put("essentialList", (((EssentialLandingFragment) fragment).getUpdatedFeatureList()));
                } else if (fragment instanceof ProductivityToolsLandingFragment) {
                    objectMap.put("productivityList", (((ProductivityToolsLandingFragment) fragment).getUpdatedFeatureList()));
                }

            }
        }


        // The whole map goes to the presenter together with the primary button taken from the
        // screen model.
        cyraLinPresenter.submitWithMap(screenModel.getPrimaryButton(), objectMap);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard stops a repeated onStart from registering twice. Paired with the unregister in
        // onStop, it means events arrive only while the fragment is started.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
