/*
 * Shows the review list built from a parcelable VelraTraReview and, on the right button, sends an
 * edit-details request built from its fields to the injected presenter. A sticky VelraTraSuccess
 * event received while registered on the event bus ends the flow: the event is consumed, a screen
 * switch event is posted, and the back stack is popped through the named overview entry.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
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
import app.velratra.VelraTraReview;
import app.velratra.VelraTraSuccess;
import receptionist.VelraTraPresenter;
import app.model.request.SimpleUserRequest;
import resources.LayoutIds;
import resources.ViewIds;
import util.ListUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Final review screen of the flow. It reuses the overview layout and
 * VelraTraOverviewAdapter, and it leaves the flow once the success result arrives.
 */
public class FragmentVelraTraReview extends DradeNixAppHeaderFooterFragment {

	private static final String logTag = FragmentVelraTraReview.class
			.getSimpleName();

	/**
	 * Stays in use only when the fragment has no arguments bundle.
	 */
	private VelraTraReview params = new VelraTraReview();

	public static FragmentVelraTraReview newInstance(
			VelraTraReview params) {
		FragmentVelraTraReview fragment = new FragmentVelraTraReview();
		Bundle args = new Bundle();
		args.putParcelable("extra_params", params);
		fragment.setArguments(args);
		return fragment;
	}

	@BindView(ViewIds.list) RecyclerView recyclerViewList;
	@BindView(ViewIds.mvb_button_right) CustomButtonNew rightButton;
	RecyclerView.Adapter adapter;
	@Inject
	EventBus eventBus;
	@Inject
	VelraTraPresenter navigator;
	@Override
	protected void loadFragmentArguments() {
		if (getArguments() != null) {
			// With arguments present but no extra_params entry, params becomes null; newInstance
			// avoids this by always writing the key.
			params = getArguments().getParcelable(
					"extra_params");
		}
	}
	@OnClick(ViewIds.mvb_button_right)
	public void buttonClick(){
		// The secondary text becomes the group id, and the phone number and user id are copied
		// across before editDetails is called.
		SimpleUserRequest request = new SimpleUserRequest();
		request.setGroupId(params.getSecondaryText());
		request.setPhoneNumber(params.getPhoneNumber());
		request.setUserId(params.getUserId());
		navigator.editDetails(params.getPrimaryButton(), request);

	}
	@Override
	public void onStart() {
		super.onStart();
		// register runs only when isRegistered(this) is false, and onStop calls unregister only when it is true. The success
		// handler below depends on this pairing being kept.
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
		getApplicationComponent().injectFragmentVelraTraReview(this);
	}

	@Override
	public String getTitle() {
		return params.getScreenTitle();
	}

	@Override
	protected int getLayout() {
		// Uses the same layout as FragmentVelraTraOverview, so the list and
		// mvb_button_right ids must exist in it for both screens.
		return LayoutIds.fragment_receptionist_overview;
	}

	@Override
	protected void initialiseView(View root) {
		setDataOnUi();
		setListeners();
		BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
	}

	/**
	 * The empty body means whatever the base setListeners does is skipped here; the right button
	 * still works because its click comes from the view binding.
	 */
	@Override
	protected void setListeners() {}

	private void setDataOnUi() {
		Logger.d(logTag, "Set data on ui");
		setHeaderFooter(params);
		rightButton.setEnabled(true);
		recyclerViewList.setHasFixedSize(true);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(),
				LinearLayoutManager.VERTICAL, false);
		layoutManager.setAutoMeasureEnabled(false);
		recyclerViewList.setLayoutManager(layoutManager);

		if(ListUtils.isNotEmpty(params.getItems())){
			adapter = new VelraTraOverviewAdapter(getActivity(), params
					.getItems());
			recyclerViewList.setAdapter(adapter);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if(getActivity() instanceof ContainerBaseActivity) {
			((ContainerBaseActivity)getActivity()).setActionBarTitle(params.getScreenTitle(),
					params.getScreenTitleStatus(), Constants.showCart, Constants.cartCount);
		}
	}

	/**
	 * Because the subscription is sticky, this also fires as soon as onStart registers the
	 * fragment if a VelraTraSuccess was posted as sticky earlier, not only for events posted while
	 * registered.
	 */
	@Subscribe(sticky = true)
	public void onFinalScreenSuccessResponse(VelraTraSuccess successData) {
		// Removing the sticky event first keeps a later registration of this or another subscriber
		// from receiving the same success again.
		eventBus.removeStickyEvent(VelraTraSuccess.class);
		eventBus.post(successData.buildScreenSwitcherEvent());
		// Pops every entry above and including the one named autoReceptionOverviewScreen;
		// executePendingTransactions then runs that pop at once instead of leaving it queued.
		getFragmentManager().popBackStack("autoReceptionOverviewScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
		getFragmentManager().executePendingTransactions();
	}

}
