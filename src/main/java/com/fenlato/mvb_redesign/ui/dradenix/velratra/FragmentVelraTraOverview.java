/*
 * Shows an overview list built from a parcelable VelraTraOverview passed in at creation, and sends
 * an edit-details request through the injected presenter when the right button is tapped. The
 * params are restored from the arguments bundle, then drive the title, the header and footer, the
 * list contents and the action bar. The event bus is registered between onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import analytics.BaseLibUtil;
import app.velratra.VelraTraOverview;
import receptionist.VelraTraPresenter;
import app.model.request.SimpleUserRequest;
import resources.LayoutIds;
import resources.ViewIds;
import util.ListUtils;
import org.greenrobot.eventbus.EventBus;

public class FragmentVelraTraOverview extends DradeNixAppHeaderFooterFragment {

	private static final String logTag = FragmentVelraTraOverview.class
			.getSimpleName();

	/**
	 * This default is used only when the fragment has no arguments bundle; otherwise
	 * loadFragmentArguments replaces it.
	 */
	private VelraTraOverview params = new VelraTraOverview();

	public static FragmentVelraTraOverview newInstance(
			VelraTraOverview params) {
		FragmentVelraTraOverview fragment = new FragmentVelraTraOverview();
		Bundle args = new Bundle();
		// The key must match the one read back in loadFragmentArguments.
		args.putParcelable("extra_params", params);
		fragment.setArguments(args);
		return fragment;
	}

	@BindView(ViewIds.list) RecyclerView recyclerViewList;
	RecyclerView.Adapter adapter;
	@Inject EventBus eventBus;
	@Inject VelraTraPresenter navigator;
	@BindView(ViewIds.mvb_button_right) CustomButtonNew rightButton;

	@Override
	protected void loadFragmentArguments() {
		// If arguments exist but lack the key, getParcelable returns null and params becomes null,
		// so build this fragment through newInstance.
		if (getArguments() != null) {
			params = getArguments().getParcelable(
					"extra_params");
		}
	}

	@OnClick(ViewIds.mvb_button_right)
	public void buttonClick(){
		// The group id comes from the secondary text of params, and the primary button value is
		// passed to editDetails alongside the request.
		SimpleUserRequest request = new SimpleUserRequest();
		request.setGroupId(params.getSecondaryText());
		request.setPhoneNumber(params.getPhoneNumber());
		request.setUserId(params.getUserId());
		navigator.editDetails(params.getPrimaryButton(), request);

	}

	@Override
	public void onStart() {
		super.onStart();
		// register runs only when isRegistered(this) is false, and onStop calls unregister only when it is true. Change both
		// checks together.
		if(!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
	}

	@Override
	public void onStop() {
		super.onStop();
		Logger.d(logTag, "on stop.");
		if(eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
	}

	@Override
	protected void injectForDI() {
		getApplicationComponent().injectFragmentVelraTraOverview(this);
	}

	@Override
	public String getTitle() {
		return params.getScreenTitle();
	}

	@Override
	protected int getLayout() {
		return LayoutIds.fragment_receptionist_overview;
	}

	@Override
	protected void initialiseView(View root) {
		BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
		setDataOnUi();
		setListeners();
	}

	private void setDataOnUi() {
		Logger.d(logTag, "Set data on ui");
		setHeaderFooter(params);
		rightButton.setEnabled(true);
		// setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
		// skips relayout of itself for them.
		recyclerViewList.setHasFixedSize(true);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(),
				LinearLayoutManager.VERTICAL, false);
		layoutManager.setAutoMeasureEnabled(false);
		recyclerViewList.setLayoutManager(layoutManager);

		// When ListUtils reports the item list empty, no adapter is set and adapter stays null, so
		// the list shows nothing.
		if(ListUtils.isNotEmpty(params.getItems())){
			adapter = new VelraTraOverviewAdapter(getActivity(), params
					.getItems());
			recyclerViewList.setAdapter(adapter);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// The title, its status and the cart flags reach the action bar only when the host is a
		// ContainerBaseActivity; other hosts keep their own title.
		if(getActivity() instanceof ContainerBaseActivity) {
			((ContainerBaseActivity)getActivity()).setActionBarTitle(params.getScreenTitle(),
					params.getScreenTitleStatus(), Constants.showCart, Constants.cartCount);
		}
	}

}
