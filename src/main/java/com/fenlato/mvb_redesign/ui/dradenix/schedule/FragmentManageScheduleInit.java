/*
 * Shows a ManageScheduleInitModel's time slots as a list and sends create, modify and delete
 * requests for them through the presenter. The model arrives in the arguments bundle, setDataOnUi
 * copies its time slots into scheduleItems, and the adapter renders that same list. Results come
 * back as sticky bus events: a BannerModel with error code "0" removes the row whose index was
 * stored with model.setCount before the delete, and a BaseModelHolder carrying a new
 * ManageScheduleInitModel replaces the model and redraws the screen. The fragment listens to the
 * bus only between onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import app.event.BaseModelHolder;
import app.schedule.model.ManageScheduleInitModel;
import app.schedule.model.ScheduleSummary;
import app.schedule.request.ScheduleRequestPresenter;
import app.schedule.request2.ScheduleRequest;

import eventbus.EventBus;
import eventbus.Subscribe;

import resources.LayoutAndIdIds;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentManageScheduleInit extends DradeNixAppHeaderFooterFragment {

    private static final String TAG = FragmentManageScheduleInit.class.getSimpleName();

    /**
     * Receives every request this screen sends: create from onClicked, modify from onItemClick and
     * delete from the dialog's primary button; nothing in this class assigns it.
     */
    ScheduleRequestPresenter presenter;

    @BindView
    RecyclerView recyclerViewList;

    @BindView
    MVBTextView linkText;

    @BindView
    MVBTextView scheduletext;

    @BindView
    MVBTextView scheduleslbl;

    @BindView
    MVBTextView schedulecountlbl;

    @BindView
    CustomButtonNew rightButton;

    /**
     * Created only when the model has time slots, and onUpdateSchedules calls notifyDataSetChanged
     * on it after a delete.
     */
    RecyclerView.Adapter adapter;

    /**
     * Replaced by the argument model in loadFragmentArguments and again by refreshScreenFull.
     */
    private ManageScheduleInitModel model = new ManageScheduleInitModel();
    EventBus eventBus;
    /**
     * The adapter is handed this exact list, so it is cleared and refilled in place;
     * notifyDataSetChanged then shows the new rows without a new adapter.
     */
    private List<ScheduleSummary> scheduleItems = new ArrayList<>();

    /**
     * The model is stored under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static FragmentManageScheduleInit newInstance(ManageScheduleInitModel model) {
        FragmentManageScheduleInit fragmentManageScheduleInit = new FragmentManageScheduleInit();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragmentManageScheduleInit.setArguments(args);
        return fragmentManageScheduleInit;
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_manage_schedule_init;
    }

    @Override
    protected void initialiseView(View parentView) {
        setDataOnUi();
        setListeners();
        // Reports a metric named after this class's simple name.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public String getTitle() {
        // Guards against a null model, which the arguments bundle can leave here.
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
        getApplicationComponent().injectFragmentManageScheduleInit(this);
    }

    /**
     * Label text is the row count, a space, then the model's end-time text; three rows give "3 "
     * followed by that text.
     */
    private void updateScheduleCount() {
        int count = scheduleItems.size();
        schedulecountlbl.setText(count + " " + model.getEndTime());
    }

    /**
     * Runs from initialiseView and again from refreshScreenFull, so it builds a fresh layout
     * manager each call; with no time slots the old rows, adapter and count label are left as they
     * were.
     */
    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");
        setHeaderFooter(model);
        final RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(linearLayoutManager);
        setKnowMore();
        scheduleslbl.setText(model.getStartTime());
        scheduletext.setText(model.getDate());
        if (ListUtils.isNotEmpty(model.getTimeSlots())) {
            scheduleItems.clear();
            scheduleItems.addAll(model.getTimeSlots());
            adapter = new ManageScheduleInitListAdapter(scheduleItems, itemListener);
            recyclerViewList.setAdapter(adapter);
            updateScheduleCount();
        }
        rightButton.setEnabled(true);
    }

    private void setKnowMore() {
        if (model.getKnowMoreScreen() != null) {
            MVBUtil.setKnowMore(model.getKnowMoreScreen(), eventBus, "", linkText, true);
        }
    }

    /**
     * Bound to rightButton by the view binding; the group id comes from the model title and the
     * resource URL from the model's primary button.
     */
    @OnClick
    void onClicked() {
        hideUpdateBanner();
        ScheduleRequest request = new ScheduleRequest();
        request.setUserId(model.getUserId());
        request.setGroupId(model.getTitle());
        Action action = new Action();
        action.setResourceUrl(model.getPrimaryButton().getResourceUrl());
        presenter.createSchedule(action, request);

    }

    /**
     * A field initializer, so it exists before setDataOnUi hands it to the adapter.
     */
    private ManageScheduleInitListAdapter.ItemActionListener itemListener = new ManageScheduleInitListAdapter.ItemActionListener() {
        @Override
        public void onItemClick(final ScheduleSummary item) {
            hideUpdateBanner();
            ScheduleRequest request = new ScheduleRequest();
            request.setUserId(model.getUserId());
            request.setGroupId(model.getTitle());
            request.setScheduleType(item.getScheduleType());
            request.setScheduleName(item.getScheduleName());
            request.setOperationType(model.getTag());
            // Remembers which row was opened; onUpdateSchedules clears it again after a delete.
            model.setSelectedItem(item);
            Action action = new Action();
            action.setResourceUrl(item.getPageLink());
            presenter.modifySchedule(action, request);
        }

        @Override
        public void onDeleteClick(final ScheduleSummary item, int position) {
            // Without model detail no dialog is shown and the click does nothing beyond hiding the
            // banner.
            hideUpdateBanner();
            if (model.getDetail() != null) {
                showDeleteDialog(item, position);
            }
        }

        private void showDeleteDialog(final ScheduleSummary item, final int position) {
            if (model.getDetail().getPrimaryButton() != null) {
                final CustomDialogModel modal = new CustomDialogModel();
                modal.setHeader(model.getDetail().getHeader());
                // Message is detail message, a space, the schedule name and "?"; "Delete" and
                // "Morning" give "Delete Morning?".
                modal.setMessage(model.getDetail().getMessage() + " " + item.getScheduleName() + "?");
                modal.setPrimaryButton(model.getDetail().getPrimaryButton());
                modal.setSecondaryButton(model.getDetail().getSecondaryButton());

                Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), modal, new CustomDialogInterface() {
                    @Override
                    public void primaryButtonClick() {
                        Action action = new Action();
                        action.setResourceUrl(model.getDetail().getPrimaryButton().getResourceUrl());
                        ScheduleRequest request = new ScheduleRequest();
                        request.setUserId(model.getUserId());
                        request.setGroupId(model.getTitle());
                        request.setScheduleName(item.getScheduleName());
                        request.setScheduleType(item.getScheduleType());
                        action.setResourceId("SchedulesUpdate");
                        // Stores the row index so onUpdateSchedules can remove that same row from
                        // the model's time slots when the delete reports success.
                        model.setCount(position);
                        presenter.deleteSchedule(action, request);
                    }

                    @Override
                    public void secondaryButtonClick() {

                    }

                    @Override
                    public void closeButtonClick() {

                    }
                });
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The action bar is shown only when the host is a ContainerBaseActivity.
        if (getActivity() instanceof ContainerBaseActivity) {
            if ((ContainerBaseActivity) getActivity() != null) {
                ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a second register call out when onStart runs again without an onStop in
        // between.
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

    /**
     * Clears the banner kept in the model as well as the one the base class shows.
     */
    @Override
    public void hideUpdateBanner() {
        model.setBanner(null);
        super.hideUpdateBanner();
    }

    /**
     * Sticky, so a result posted while the fragment was stopped still arrives on register;
     * removing it at once stops it being handled a second time.
     */
    @Subscribe(sticky = true)
    @SuppressWarnings("unused")
    public void onUpdateSchedules(BannerModel event) {
        eventBus.removeStickyEvent(BannerModel.class);
        if (event != null) {
            // error code "0" means the selected schedule was deleted
            if (event.getUpdateBanner().getErrorCode() != null && event.getUpdateBanner().getErrorCode().equals("0")) {

                // Removes by the index saved in model.getCount, then rebuilds scheduleItems from
                // the shortened list.
                model.getTimeSlots().remove(model.getCount());
                scheduleItems.clear();
                model.setSelectedItem(null);
                // Both branches update the count, so emptying the list shows a count of 0.
                if (ListUtils.isNotEmpty(model.getTimeSlots())) {
                    scheduleItems.addAll(model.getTimeSlots());
                    updateScheduleCount();
                } else {
                    updateScheduleCount();
                }
                model.setBanner(event.getUpdateBanner());
                updateBanner(model, true, 15000, successBannerHandler, run);
                adapter.notifyDataSetChanged();

            } else {
                model.setBanner(event.getUpdateBanner());
                // Resets the stored index to -1 when the result is not a deletion.
                model.setCount(-1);
                updateBanner(model, true, 15000, successBannerHandler, run);
            }

            // Copies the model's resource id into the analytics state before reporting.
            BaseLibUtil.resourceId = model.getResourceId();
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

        }
    }

    /**
     * FragmentModifyScheduleInit posts a BaseModelHolder wrapping a ManageScheduleInitModel after
     * popping back to "scheduleListScreen"; holders carrying other model types are ignored.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void refreshScreenFull(BaseModelHolder event) {
        if (event != null && event.getModel() != null && event.getModel() instanceof ManageScheduleInitModel) {
            model = (ManageScheduleInitModel) event.getModel();
            setDataOnUi();
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        }
    }
}
