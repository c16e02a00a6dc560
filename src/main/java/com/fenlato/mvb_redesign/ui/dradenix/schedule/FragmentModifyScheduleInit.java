/*
 * Lets the user edit one schedule's day list from a ScheduleModifyModel. Tapping a day sends a
 * modify request for that day, rightButton submits every day through createSchedule, and the left
 * button pops back to a screen chosen by the model's description. Sticky bus events drive the
 * rest: a BannerModel shows a result banner, and a ManageScheduleInitModel pops back to
 * "scheduleListScreen" and re-posts the model in a BaseModelHolder for the list screen to redraw.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import analytics.BaseLibUtil;

import app.event.BaseModelHolder;
import app.schedule.model.ManageScheduleInitModel;
import app.schedule.model.ScheduleDay;
import app.schedule.model.ScheduleModifyModel;
import app.schedule.request.ScheduleRequestPresenter;
import app.schedule.request2.ScheduleRequest;

import eventbus.EventBus;
import eventbus.Subscribe;

import resources.LayoutAndIdIds;

import util.ListUtils;

public class FragmentModifyScheduleInit extends DradeNixAppHeaderFooterFragment {

    private static final String TAG = FragmentModifyScheduleInit.class.getSimpleName();

    ScheduleRequestPresenter presenter;

    @BindView
    RecyclerView recyclerViewList;

    @BindView
    CustomButtonNew rightButton;

    RecyclerView.Adapter adapter;

    /**
     * Replaced in loadFragmentArguments by the model stored under "extra_params".
     */
    private ScheduleModifyModel model = new ScheduleModifyModel();
    EventBus eventBus;

    public static FragmentModifyScheduleInit newInstance(ScheduleModifyModel model) {
        FragmentModifyScheduleInit fragmentModifyScheduleInit = new FragmentModifyScheduleInit();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragmentModifyScheduleInit.setArguments(args);
        return fragmentModifyScheduleInit;
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_modify_schedule_init;
    }

    @Override
    protected void initialiseView(View parentView) {
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public String getTitle() {
        if (model != null) {
            return model.getScreenTitle();
        }
        return null;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentModifyScheduleInit(this);
    }

    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");
        setHeaderFooter(model);
        // Fixed size tells the list its own dimensions do not depend on item content.
        recyclerViewList.setHasFixedSize(true);
        final RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(linearLayoutManager);

        // The adapter is created only for a non-empty day list.
        if (ListUtils.isNotEmpty(model.getItems())) {
            adapter = new ModifyDayDetailsScheduleInitListAdapter(model.getItems(), itemListener, getActivity());
            recyclerViewList.setAdapter(adapter);
        }
        enableRightButton();
    }

    private void enableRightButton() {
        // Enabled when the model says so or the description equals "create" ignoring case;
        // "CREATE" with isEnabled false still enables it. A null description throws here.
        rightButton.setEnabled(model.isEnabled() || model.getDescription().equalsIgnoreCase("create"));
    }

    /**
     * Request fields are mapped from the model: group id from scheduleId, name from startTime,
     * category from endTime, operation type from description, and the whole day list.
     */
    @OnClick
    void onClicked() {
        ScheduleRequest request = new ScheduleRequest();
        request.setUserId(model.getUserId());
        request.setGroupId(model.getScheduleId());
        Action action = new Action();
        action.setResourceUrl(model.getPrimaryButton().getResourceUrl());
        request.setScheduleName(model.getStartTime());
        request.setScheduleType(model.getScheduleType());
        request.setScheduleCategory(model.getEndTime());
        request.setOperationType(model.getDescription());
        request.setDayDetailsList(model.getItems());
        request.setAdditionalTimeSlot("Y");
        presenter.createSchedule(action, request);

    }

    /**
     * A field initializer, so it exists before setDataOnUi passes it to the adapter.
     */
    private ModifyDayDetailsScheduleInitListAdapter.DayActionListener itemListener = new ModifyDayDetailsScheduleInitListAdapter.DayActionListener() {
        @Override
        public void onDayClick(final ScheduleDay day) {
            hideUpdateBanner();
            Action action = new Action();
            ScheduleRequest request = new ScheduleRequest();
            request.setScheduleName(model.getStartTime());
            request.setUserId(model.getUserId());
            request.setGroupId(model.getScheduleId());
            request.setScheduleType(model.getScheduleType());
            request.setOperationType(model.getDescription());
            // The modify request for a day goes to the URL held in the model's recurrence field.
            action.setResourceUrl(model.getRecurrence());
            request.setDayDetails(day);
            presenter.modifySchedule(action, request);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        hideUpdateBanner();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void hideUpdateBanner() {
        model.setBanner(null);
        super.hideUpdateBanner();
    }

    @OnClick
    public void leftButtonClick() {
        // POP_BACK_STACK_INCLUSIVE removes the named entry as well; "modify" returns past
        // "getBusinessScheduleDetailsScreen", any other description past
        // "createScheduleInitScreen".
        if (model.getDescription().equalsIgnoreCase("modify")) {
            getFragmentManager().popBackStack("getBusinessScheduleDetailsScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            getFragmentManager().popBackStack("createScheduleInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Only shows the banner; unlike the list screen, no rows change here.
     */
    @Subscribe(sticky = true)
    @SuppressWarnings("unused")
    public void onUpdateSchedules(BannerModel event) {
        eventBus.removeStickyEvent(BannerModel.class);
        if (event != null) {
            model.setBanner(event.getUpdateBanner());
            updateBanner(model, true, 15000, successBannerHandler, run);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
        }
    }

    /**
     * Sticky, and removed at once so the submit result is handled once.
     */
    @Subscribe(sticky = true)
    @SuppressWarnings("unused")
    public void onSchedulesSubmit(ManageScheduleInitModel event) {
        eventBus.removeStickyEvent(ManageScheduleInitModel.class);
        if (event != null) {
            BaseModelHolder holder = new BaseModelHolder(event);
            // Flag 0 keeps "scheduleListScreen" itself on the stack, and
            // executePendingTransactions finishes the pop before the holder is posted.
            getFragmentManager().popBackStack("scheduleListScreen", 0);
            getFragmentManager().executePendingTransactions();
            // A plain post, not sticky, so only subscribers registered at this moment receive it.
            eventBus.post(holder);

        }
    }

}
