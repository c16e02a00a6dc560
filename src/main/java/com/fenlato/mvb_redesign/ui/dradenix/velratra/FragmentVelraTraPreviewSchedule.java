/*
 * Displays a schedule preview from a parcelable VelraTraPreview: a day with start and end times,
 * plus a list of time slots. The right button only goes back, and the support action bar is hidden
 * while the screen is resumed and shown again on pause. Arguments are read from the extra_params
 * bundle key, and the event bus is registered between onStart and onStop.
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
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import analytics.BaseLibUtil;
import app.velratra.VelraTraPreview;
import resources.LayoutIds;
import resources.ViewIds;
import util.ListUtils;
import org.greenrobot.eventbus.EventBus;

public class FragmentVelraTraPreviewSchedule extends DradeNixAppHeaderFooterFragment {

	private static final String logTag = FragmentVelraTraPreviewSchedule
			.class.getSimpleName();

	/**
	 * Kept only when there is no arguments bundle; newInstance always sets one with the
	 * extra_params key.
	 */
	private VelraTraPreview params = new VelraTraPreview();

	public static FragmentVelraTraPreviewSchedule newInstance(
			VelraTraPreview params) {
		FragmentVelraTraPreviewSchedule fragment = new FragmentVelraTraPreviewSchedule();
		Bundle args = new Bundle();
		args.putParcelable("extra_params", params);
		fragment.setArguments(args);
		return fragment;
	}

	@BindView(ViewIds.list) RecyclerView recyclerViewList;
	RecyclerView.Adapter adapter;
	@Inject EventBus eventBus;
	@BindView(ViewIds.mvb_button_right) CustomButtonNew rightButton;

	@BindView(ViewIds.day) MVBTextView day;
	@BindView(ViewIds.start_time) MVBTextView startTime;
	@BindView(ViewIds.end_time) MVBTextView endTime;


	@Override
	protected void loadFragmentArguments() {
		if (getArguments() != null) {
			params = getArguments().getParcelable(
					"extra_params");
		}
	}

	@OnClick(ViewIds.mvb_button_right)
	public void buttonClick(){
		// Goes back through the activity's back handling rather than sending any request.
		getActivity().onBackPressed();
	}

	@Override
	public void onStart() {
		super.onStart();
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
		getApplicationComponent().injectFragmentVelraTraPreviewSchedule(this);
	}

	@Override
	public String getTitle() {
		return params.getScreenTitle();
	}

	@Override
	protected int getLayout() {
		return LayoutIds.fragment_receptionist_preview_schedule;
	}

	@Override
	protected void initialiseView(View root) {
		setDataOnUi();
		setListeners();
		BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
	}

	private void setDataOnUi() {
		Logger.d(logTag, "Set data on ui");
		setHeaderFooter(params);
		// subHeader comes from the base class and is hidden after setHeaderFooter runs, so any
		// visibility that call gives it is overridden for this screen.
		subHeader.setVisibility(View.GONE);
		rightButton.setEnabled(true);
		recyclerViewList.setHasFixedSize(true);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(),
				LinearLayoutManager.VERTICAL, false);
		layoutManager.setAutoMeasureEnabled(false);
		recyclerViewList.setLayoutManager(layoutManager);

		day.setText(params.getFooter());
		startTime.setText(params.getTitle());
		endTime.setText(params.getSubtitle());

		// Without time slots no adapter is attached, so the list stays empty while the day and
		// times above are still shown.
		if(ListUtils.isNotEmpty(params.getTimeSlots())){
			adapter = new VelraTraPreviewScheduleAdapter(params
					.getTimeSlots());
			recyclerViewList.setAdapter(adapter);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Hiding here is paired with showing in onPause, so other screens in the same activity get
		// their action bar back; change both together.
		if(getActivity() instanceof ContainerBaseActivity) {
			((ContainerBaseActivity)getActivity()).getSupportActionBar().hide();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if(getActivity() instanceof ContainerBaseActivity) {
			((ContainerBaseActivity)getActivity()).getSupportActionBar().show();
		}
	}
}
