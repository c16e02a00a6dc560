/*
 * Hosts tabbed detail pages: the model from the fragment arguments feeds the header and a
 * TabPagerAdapter behind a ViewPager, and the TabLayout mirrors the pager's pages. While started,
 * the fragment listens on the EventBus for ValueHolder events, each of which moves the pager to
 * the given page. It also hides the container activity's toolbar separator on start and shows it
 * again on stop.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.ContainerActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import analytics.BaseLibUtil;
import app.event.ValueHolder;
import app.datahub.model.DataHubDetailsModel;
import datahub.pager.TabPagerAdapter;

public class FragmentDataHubDetails extends AppHeaderFooterFragment {

    @BindView(R.id.dataHubViewPager)
    ViewPager dataHubViewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Inject
    EventBus eventBus;

    /**
     * Set by loadFragmentArguments only when arguments exist; getTitle and initialiseView read it
     * without a check, so it must be set before they run.
     */
    private DataHubDetailsModel model;

    public static FragmentDataHubDetails newInstance(BaseModel model) {
        FragmentDataHubDetails fragment = new FragmentDataHubDetails();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return model.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(model);
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), model);
        dataHubViewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are created from the pages just set.
        tabLayout.setupWithViewPager(dataHubViewPager);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showDataHubDetails(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null)
            model = getArguments().getParcelable("extra_params");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice, which EventBus
        // rejects with an exception.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).hideToolbarSeparator(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).hideToolbarSeparator(false);
        }
    }

    @Subscribe
    public void onTabSwitched(ValueHolder holder) {
        // The value is used directly as a page index; for example, 1 selects the second tab.
        int setItem = holder.getValue();
        dataHubViewPager.setCurrentItem(setItem);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_data_hub_tab_mvb;
    }
}
