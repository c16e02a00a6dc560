/*
 * Shows the days of one holiday schedule in a list and lets the user open a time picker for a row,
 * delete a row, add another day, cancel or submit. The schedule model arrives as the
 * "extra_params" parcelable, is read in loadFragmentArguments and then drives the header, button
 * titles and list in initialiseView. Row clicks and the add link copy fields from it into new
 * screen models and post their screen-switch events on the injected event bus. Submit turns it
 * into a ScheduleListRequest for the presenter. Two flags on the model, editable and all-day, are
 * checked in onResume to reopen the add screen or to refresh the submit button.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.event.BaseModelHolder;
import eventbus.EventBus;
import eventbus.Subscribe;
import app.schedule.model.AddHolidayScheduleTimeModel;
import app.schedule.model.HolidayScheduleDetailsModel;
import app.schedule.model.HolidayScheduleTimePickerModel;
import app.schedule.model.ManageScheduleInitModel;
import app.schedule.request.ScheduleRequestPresenter;
import app.schedule.request2.ScheduleListRequest;
import resources.ComponentIds;
import resources.LayoutAndIdIds;

public class HolidayScheduleDetailsListFragment extends DradeNixAppHeaderFooterFragment implements HolidayScheduleDetailsListAdapter.ScheduleItemListener {

    /**
     * Set only from the fragment arguments. initialiseView, getTitle and updateSubmitButtonState
     * tolerate null; the other methods read it directly, so the arguments must carry a model.
     */
    public HolidayScheduleDetailsModel scheduleModel;
    /**
     * Created only when the model has at least one item at setup; onDeleteClicked calls it
     * directly.
     */
    RecyclerView.Adapter scheduleAdapter;
    @Inject
    EventBus eventBus;
    @Inject
    ScheduleRequestPresenter submitHandler;

    @BindView(ComponentIds.recycler_schedule_day_time)
    RecyclerView recyclerDayList;

    @BindView(ComponentIds.mvb_tv_addmoreholidaysText)
    MVBTextView mvbTvAddMoreHldys;
    @BindView(ComponentIds.button_right)
    CustomButtonNew rightButton;
    @BindView(ComponentIds.button_left)
    CustomButtonNew leftButton;

    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads back, so it is
     * restored from the arguments bundle when the fragment is recreated.
     */
    public static HolidayScheduleDetailsListFragment newInstance(BaseModel listModel) {

        HolidayScheduleDetailsListFragment screenFragment = new HolidayScheduleDetailsListFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", listModel);
        screenFragment.setArguments(args);
        return screenFragment;
    }

    /**
     * Enables Submit only for a non-empty item list; a null model, a null list or an empty list
     * all disable it. Example: deleting the last remaining row leaves an empty list and disables
     * Submit.
     */
    private void updateSubmitButtonState() {
        if (scheduleModel == null || scheduleModel.getItems() == null || scheduleModel.getItems().isEmpty()) {
            rightButton.setEnabled(false);
            rightButton.setClickable(false);
        } else {
            rightButton.setEnabled(true);
            rightButton.setClickable(true);
        }
    }

    private void setDataOnUi() {
        setHeaderFooter(scheduleModel);
        // Uses the primary button's title when both the button and its title exist, and "Submit"
        // otherwise.
        if (scheduleModel.getPrimaryButton() != null) {
            if (scheduleModel.getPrimaryButton().getTitle() != null) {
                rightButton.setText(scheduleModel.getPrimaryButton().getTitle());
            } else {
                rightButton.setText("Submit");
            }
        } else {
            rightButton.setText("Submit");
        }
        leftButton.setSecondary(true);
        recyclerDayList.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager scheduleLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        scheduleLayoutManager.setAutoMeasureEnabled(false);
        recyclerDayList.setNestedScrollingEnabled(false);
        recyclerDayList.setLayoutManager(scheduleLayoutManager);

        // The adapter and divider are attached only when there are items. In both branches Submit
        // starts disabled; it is re-enabled later through updateSubmitButtonState, from
        // onDeleteClicked or from onResume when the model's all-day flag is set.
        if (scheduleModel.getItems() != null && scheduleModel.getItems().size() > 0) {
            scheduleAdapter = new HolidayScheduleDetailsListAdapter(scheduleModel.getItems(), scheduleModel.getTimeSlot(), this);
            recyclerDayList.addItemDecoration(new LineDividerItemDecorator());
            recyclerDayList.setAdapter(scheduleAdapter);
            rightButton.setEnabled(false);
        } else {
            rightButton.setEnabled(false);
        }

        // The reminder text serves as the add-more link; the underline flag is OR-ed into the
        // existing paint flags so other flags stay set.
        mvbTvAddMoreHldys.setText(scheduleModel.getReminder());
        mvbTvAddMoreHldys.setPaintFlags(mvbTvAddMoreHldys.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Builds a time picker model for the tapped row. The row's day becomes the header, the
     * position becomes the count the picker uses to find the row, and this model is attached as
     * details so the picker can write its result back. Button titles are looked up in the time
     * slot's action map by its primary and secondary keys, so the time slot and both map entries
     * must exist.
     */
    @Override
    public void onRowClicked(int position) {
        // generate event for time picker

        HolidayScheduleTimePickerModel createScheduleModel = new HolidayScheduleTimePickerModel(scheduleModel.getScreenTitle());
        createScheduleModel.setHeader(scheduleModel.getItems().get(position).getDay());
        createScheduleModel.setSubtitle(scheduleModel.getDate());
        createScheduleModel.setTitle(scheduleModel.getTitle());
        createScheduleModel.setScheduleType(scheduleModel.getScheduleType());
        // The label goes into the picker's note, which the picker's cancel handler compares with
        // "modify" to choose where to pop back to.
        createScheduleModel.setNote(scheduleModel.getLabel());
        createScheduleModel.setReminder(scheduleModel.getNote());
        createScheduleModel.setTimeSlot(scheduleModel.getTimeSlot());
        createScheduleModel.setItems(scheduleModel.getItems());
        Action submit = new Action();

        submit.setButtonType(Action.ButtonType.ACTIVE);
        submit.setTitle(scheduleModel.getTimeSlot().getActionMap().get(scheduleModel.getTimeSlot().getPrimaryKey()).getTitle());

        Action cancel = new Action();

        cancel.setButtonType(Action.ButtonType.ACTIVE);
        cancel.setTitle(scheduleModel.getTimeSlot().getActionMap().get(scheduleModel.getTimeSlot().getSecondaryKey()).getTitle());
        createScheduleModel.setPrimaryButton(submit);
        createScheduleModel.setSecondaryButton(cancel);
        createScheduleModel.setCount(position);
        createScheduleModel.setUserId(scheduleModel.getUserId());
        createScheduleModel.setDetails(scheduleModel);

        eventBus.post(createScheduleModel.buildScreenSwitcherEvent());
    }

    @OnClick(ComponentIds.mvb_tv_addmoreholidaysText)
    public void addMoreSchedule() {
        openAddSchedule();
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_holiday_schedule_details_list;
    }

    @Override
    public String getTitle() {
        return (scheduleModel != null) ? scheduleModel.getScreenTitle() : null;
    }


    /**
     * Clears the banner on the model as well, so the model no longer carries it.
     */
    @Override
    public void hideUpdateBanner() {
        scheduleModel.setBanner(null);
        super.hideUpdateBanner();
    }

    /**
     * Removes the row from the item list, redraws the whole list and re-evaluates Submit, so
     * removing the last row disables it. The adapter must exist, which is only the case when the
     * list was non-empty at setup.
     */
    @Override
    public void onDeleteClicked(int position) {

        scheduleModel.getItems().remove(position);
        scheduleAdapter.notifyDataSetChanged();
        updateSubmitButtonState();

    }

    @Override
    protected void initialiseView(View view) {

        if (scheduleModel != null) {
            setDataOnUi();
        }
        // Reports a metric named after this class's simple name.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectHolidayScheduleDetailsListFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            scheduleModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Builds the add-day screen model from this schedule and posts its screen-switch event.
     * Several values move to differently named setters: the date becomes the end time, the title
     * the start time, the label the day name, and the primary button is passed as
     * secondaryButton2. Button titles are set only when the time slot and its action map exist.
     */
    public void openAddSchedule() {
        AddHolidayScheduleTimeModel addScheduleModel = new AddHolidayScheduleTimeModel(scheduleModel.getScreenTitle());
        addScheduleModel.setHeader(scheduleModel.getHeader());
        addScheduleModel.setSubHeader(scheduleModel.getSubHeader());
        addScheduleModel.setEndTime(scheduleModel.getDate());
        addScheduleModel.setStartTime(scheduleModel.getTitle());
        addScheduleModel.setScheduleType(scheduleModel.getScheduleType());
        addScheduleModel.setDayName(scheduleModel.getLabel());
        addScheduleModel.setSecondaryButton2(scheduleModel.getPrimaryButton());
        addScheduleModel.setNote(scheduleModel.getNote());
        addScheduleModel.setTimeSlot(scheduleModel.getTimeSlot());
        addScheduleModel.setItems(scheduleModel.getItems());
        addScheduleModel.setUserId(scheduleModel.getUserId());
        // Clears the all-day flag, so a later onResume does not refresh Submit until the time
        // picker sets the flag again.
        scheduleModel.setAllDay(false);

        addScheduleModel.setDescription(scheduleModel.getReminder());
        Action submit = new Action();
        submit.setButtonType(Action.ButtonType.ACTIVE);

        Action cancle = new Action();
        cancle.setButtonType(Action.ButtonType.ACTIVE);
        if (scheduleModel.getTimeSlot() != null && scheduleModel.getTimeSlot().getActionMap() != null) {
            submit.setTitle(scheduleModel.getTimeSlot().getActionMap().get(scheduleModel.getTimeSlot().getPrimaryKey()).getTitle());
            addScheduleModel.setPrimaryButton(submit);
            cancle.setTitle(scheduleModel.getTimeSlot().getActionMap().get(scheduleModel.getTimeSlot().getSecondaryKey()).getTitle());
            addScheduleModel.setSecondaryButton(cancle);
        }
        eventBus.post(addScheduleModel.buildScreenSwitcherEvent());
    }

    /**
     * A label of "init" pops back through the "createScheduleInitScreen" entry, inclusive.
     * Otherwise it pops the entry named after this class's simple name, also inclusive.
     */
    @OnClick(ComponentIds.button_left)
    void onCancel() {
        if (scheduleModel.getLabel().equalsIgnoreCase("init")) {
            getFragmentManager().popBackStack("createScheduleInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            getFragmentManager().popBackStack(HolidayScheduleDetailsListFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * The editable flag is a one-shot request: it is cleared before openAddSchedule, so coming
     * back to this screen does not open the add screen again. The all-day flag, set by the time
     * picker's Continue, triggers a Submit refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (scheduleModel.isEditable()) {
            scheduleModel.setEditable(false);
            openAddSchedule();
        }
        if (scheduleModel.isAllDay()) {
            updateSubmitButtonState();
        }
    }

    /**
     * Receives events only while started; the isRegistered checks keep register and unregister
     * from running twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
        // Also drops any banner each time the screen stops.
        hideUpdateBanner();
    }

    /**
     * Sticky event, removed at once so it is handled once and not redelivered on the next
     * registration. A non-null banner is stored on the model and passed to updateBanner with 15000
     * and the inherited handler and runnable.
     */
    @Subscribe(sticky = true)
    public void onUpdateSchedules(BannerModel updateBannerModel) {
        eventBus.removeStickyEvent(BannerModel.class);
        if (updateBannerModel != null) {
            scheduleModel.setBanner(updateBannerModel.getUpdateBanner());
            updateBanner(scheduleModel, true, 15000, successBannerHandler, run);
        }
    }

    /**
     * Also sticky and removed on receipt. It pops back to the "scheduleListScreen" entry, keeping
     * that entry (flag 0), and executes pending transactions so the pop has finished before the
     * wrapped model is posted for another handler.
     */
    @Subscribe(sticky = true)
    public void refreshScreen(ManageScheduleInitModel manageScheduleInitModel) {

        eventBus.removeStickyEvent(ManageScheduleInitModel.class);

        if (manageScheduleInitModel != null) {
            BaseModelHolder baseModelHolder = new BaseModelHolder(manageScheduleInitModel);
            getFragmentManager().popBackStack("scheduleListScreen", 0);
            getFragmentManager().executePendingTransactions();
            // posting this BaseModelHolder on the event bus to be handled.
            eventBus.post(baseModelHolder);
        }
    }

    /**
     * Maps the model into a ScheduleListRequest: the date is sent as the group id, the title as
     * the schedule name and the label as the operation type, with the current items as day
     * details. The presenter receives the request together with the primary button action.
     */
    @OnClick(ComponentIds.button_right)
    public void submitClicked() {

        ScheduleListRequest scheduleListRequest = new ScheduleListRequest();
        scheduleListRequest.setUserId(scheduleModel.getUserId());
        scheduleListRequest.setGroupId(scheduleModel.getDate());
        scheduleListRequest.setScheduleName(scheduleModel.getTitle());
        scheduleListRequest.setScheduleType(scheduleModel.getScheduleType());
        scheduleListRequest.setOperationType(scheduleModel.getLabel());
        scheduleListRequest.setDayDetailsList(scheduleModel.getItems());

        submitHandler.submitNewHolidaySchedule(scheduleModel.getPrimaryButton(), scheduleListRequest);
    }

}
