/*
 * Shows a pay-bill landing screen as tabs backed by a ViewPager. newInstance stores a model under
 * "extra_params", and loadFragmentArguments reads it back as tabsModel. initialiseView then builds
 * the pager adapter, opens the first tab marked as selected, and sets the title, header and footer
 * from that model. onStart and onStop pair the event bus registration with hiding and then
 * restoring the container activity's toolbar separator.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.ContainerActivity;

import analytics.BaseLibUtil;
import app.feature.DeepDiveTab;
import app.paybill.model.PayBillTabsModel;
import paybill.PayBillTabAdapter;

public class PayBillTabsListLandingFragment extends AppHeaderFooterFragment{
	
	PayBillTabAdapter pagerAdapter;
	/**
	 * Used in onStart and onStop, so it must be set before the fragment starts. No code in this
	 * class assigns it.
	 */
	org.greenrobot.eventbus.EventBus eventBus;
	
	private PayBillTabsModel tabsModel;
	
	@BindView
	ViewPager viewPager;

	@BindView
	TabLayout tabLayout;
	
	public static Fragment newInstance(BaseModel baseModel){
		Fragment fragment = new PayBillTabsListLandingFragment();
		Bundle fragmentArgs = new Bundle();
		fragmentArgs.putParcelable("extra_params", baseModel);
		fragment.setArguments(fragmentArgs);
		return fragment;
	}

	private void setupAdapter() {
		// Setting the offscreen limit to the tab count keeps every tab page alive instead of
		// destroying pages away from the current one.
		viewPager.setOffscreenPageLimit(tabsModel.getTabScreenMap().size());
		// An existing adapter is reused, so a repeated setup keeps the same child-fragment
		// adapter.
		if(pagerAdapter == null) {
			pagerAdapter = new PayBillTabAdapter(getChildFragmentManager(), tabsModel);
		}
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);
		// Open the tab that is marked as selected
		for(int i = 0; i < tabsModel.getTabScreenMap().size(); i++){
			DeepDiveTab model = (DeepDiveTab) tabsModel.getTabScreenMap().get(i);
			if(model.isSelectedTab()) {
				// Only the first tab marked selected is opened. If none is marked, the pager stays
				// on its default first page.
				viewPager.setCurrentItem(i);
				break;
			}
		}
	}
	
	@Override
	public String getTitle() {
		return tabsModel.getScreenTitle();
	}
	
	@Override
	protected int getLayout() {
		return R.layout.paybill_tabslist_landing_fragment;
	}
	
	/**
	 * Both calls read tabsModel, so loadFragmentArguments must have run first; otherwise tabsModel
	 * is null.
	 */
	@Override
	protected void initialiseView(View rootView) {
		BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
		setupAdapter();
		setHeaderFooter(tabsModel);

	}
	
	
	@Override
	protected void injectForDI() {
		getApplicationComponent().showPayBillTabsListLanding(this);
	}
	
	@Override
	protected void loadFragmentArguments() {
		// Without arguments, tabsModel stays null, and getTitle and setupAdapter would fail on it.
		if(getArguments() != null) {
			tabsModel = getArguments().getParcelable("extra_params");
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The guard keeps a repeated onStart from registering twice, which EventBus rejects with
		// an exception.
		if (!eventBus.isRegistered(this)) {
			eventBus.register(this);
		}
		// The separator is hidden while the fragment is started and shown again in onStop.
		if(getActivity() instanceof ContainerActivity){
			((ContainerActivity) getActivity()).hideToolbarSeparator(true);
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		if (eventBus.isRegistered(this)) {
			eventBus.unregister(this);
		}
		if(getActivity() instanceof ContainerActivity){
			((ContainerActivity) getActivity()).hideToolbarSeparator(false);
		}
	}
}
