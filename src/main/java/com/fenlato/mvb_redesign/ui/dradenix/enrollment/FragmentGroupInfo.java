/*
 * Shows a user's group details: one selector for the user's groups and a list of item rows, plus a
 * header button and a manage-user button. The GroupSpinnerModel comes in through the arguments or
 * refreshScreen. Nearly every method reads it without a null check, so it must be set before the
 * views are set up or the fragment starts. On start the fragment registers on the event bus and
 * may request data for the first group. Results come back as sticky events: an ItemListModel
 * updates the group id, the manage-user flag and the rows, and an ErrorModel is turned into a
 * screen-switch event. A spinner choice arrives as an ItemHolder and requests that group's data.
 * The header button sets a shared flag, and onResume checks that flag to send a help-text request
 * once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.enrollment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import analytics.BaseLibUtil;

import app.model.selection.GroupOption;
import app.model.selection.GroupSpinnerModel;
import app.model.selection.ItemListModel;
import app.model.selection.SelectableItem;
import app.event.ItemHolder;
import app.group.UserGroupInfo;
import app.selravan.DradeNixActionDispatcher;
import app.ui.adapter.DropDownAdapter;

import util.ListUtils;

import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;

import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FragmentGroupInfo extends DradeNixAppHeaderFooterFragment implements ScreenRefresher {
    /**
     * The screen model. refreshScreen replaces it, while the ItemListModel handler changes its
     * subtitle and group id in place.
     */
    public GroupSpinnerModel groupSpinnerModel;

    /**
     * The tag used for this class's log lines.
     */
    private static String TAG = FragmentGroupInfo.class.getSimpleName();
    @BindView(ViewIds.groupInforecyclerView)
    RecyclerView groupInforecyclerView;
    @BindView(ViewIds.headerButton)
    CustomButtonNew headerButton;
    @BindView(ViewIds.groupInfoMainLayout)
    LinearLayout groupInfoMainLayout;
    @BindView(ViewIds.groupNameLbl)
    MVBTextView groupNameLbl;
    @BindView(ViewIds.manageuserBtn)
    CustomButtonNew manageuserBtn;
    @BindView(ViewIds.groupListSpinner)
    Spinner groupListSpinner;
    @BindView(ViewIds.edtGroupList)
    CustomEditText edtGroupList;
    @Inject
    EventBus eventBus;
    @Inject
    SharedPreferences preferences;
    /**
     * Stays null until some model brings a non-empty item list, so the code checks for null before
     * notifying it.
     */
    private GroupInfoRowAdapter rowAdapter;
    /**
     * The same list instance is handed to the row adapter. It is therefore cleared and refilled in
     * place, not replaced, before the adapter is notified.
     */
    private List<SelectableItem> groupItems = new ArrayList<>();
    @Inject
    DradeNixActionDispatcher actionDispatcher;

    public FragmentGroupInfo() {
    }

    /**
     * This will be passed by  previous fragment and contains group list details.
     *
     * @param baseModel
     * @return FragmentGroupInfo
     */
    public static FragmentGroupInfo newInstance(BaseModel baseModel) {

        // The model is stored under "extra_params", which is the key loadFragmentArguments reads
        // it back from.
        FragmentGroupInfo fragmentGroupInfo = new FragmentGroupInfo();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragmentGroupInfo.setArguments(args);
        return fragmentGroupInfo;
    }


    private void bindGroupSpinner() {
        // With no groups the whole group section is hidden. With exactly one group, its name is
        // shown in a read-only field. With more than one, a labelled spinner is shown, set to the
        // model's stored index.
        if (ListUtils.isNotEmpty(groupSpinnerModel.getGroupSpinnerList())) {
            groupInfoMainLayout.setVisibility(View.VISIBLE);
            if (groupSpinnerModel.getGroupSpinnerList().size() == 1) {
                edtGroupList.setVisibility(View.VISIBLE);
                // Entries in the group list are expected to be GroupOption; another type would
                // fail this cast.
                edtGroupList.setEdiTTextValue(((GroupOption) groupSpinnerModel.getGroupSpinnerList().get(0)).getName());
                edtGroupList.setValuestoLayout(groupSpinnerModel.getGroupLabel(), groupSpinnerModel.getGroupLabel());
                edtGroupList.setEditTextNonEditable(true);
                groupNameLbl.setVisibility(View.GONE);
                groupListSpinner.setVisibility(View.GONE);
            } else {
                edtGroupList.setVisibility(View.GONE);
                groupNameLbl.setVisibility(View.VISIBLE);
                groupNameLbl.setText(groupSpinnerModel.getGroupLabel());
                groupListSpinner.setVisibility(View.VISIBLE);
                DropDownAdapter adapter = new DropDownAdapter(getActivity(), groupSpinnerModel.getGroupSpinnerList(), eventBus);
                groupListSpinner.setAdapter(adapter);
                groupListSpinner.setSelection(groupSpinnerModel.getSpinnerIndex());
            }
        } else {
            groupInfoMainLayout.setVisibility(View.GONE);
        }
    }

    private void updateButtons() {
        // Without a primary button neither button is touched, so both keep the visibility they
        // already had.
        if (groupSpinnerModel.getPrimaryButton() != null) {
            if (!TextUtils.isEmpty(groupSpinnerModel.getPrimaryButton().getTitle())) {
                headerButton.setVisibility(View.VISIBLE);
                headerButton.setText(groupSpinnerModel.getPrimaryButton().getTitle());
                headerButton.setEnabled(true);
            }

            // A subtitle of exactly "true" acts as the flag for the manage-user button. In that
            // case the secondary button must be non-null, and it is shown only if its title is not
            // empty.
            if ((groupSpinnerModel.getSubtitle() != null) && (groupSpinnerModel.getSubtitle().compareTo("true") == 0)) {
                if (!TextUtils.isEmpty(groupSpinnerModel.getSecondaryButton().getTitle())) {
                    manageuserBtn.setVisibility(View.VISIBLE);
                    manageuserBtn.setSecondary(true);
                    manageuserBtn.setText(groupSpinnerModel.getSecondaryButton().getTitle());
                }
            } else {
                manageuserBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called both when the views are set up and from refreshScreen, so every step here has to work
     * when run again on views that are already filled.
     */
    private void setDataOnUi() {
        setHeaderFooter(groupSpinnerModel);
        updateButtons();
        bindGroupSpinner();
        /**
         * Bind data
         */
        groupInforecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // A new vertical layout manager is set on every call.
        groupInforecyclerView.setLayoutManager(linearLayoutManager);

        // Rows are attached only when items exist; with an empty list the recycler keeps whatever
        // adapter it had, or none.
        if (ListUtils.isNotEmpty(groupItems)) {
            // Each call with items creates a new adapter, which replaces any earlier one on the
            // recycler.
            rowAdapter = new GroupInfoRowAdapter(getActivity().getSupportFragmentManager(), groupItems, groupSpinnerModel,actionDispatcher);
            groupInforecyclerView.setAdapter(rowAdapter);
        }

        showCustomerEngagementDialog(true, groupSpinnerModel.getResourceId(), preferences);
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_group_info;
    }

    @Override
    public String getTitle() {
        // Requires the model to be set already, because the title comes from it.
        return groupSpinnerModel.getScreenTitle();
    }

    @OnClick(ViewIds.headerButton)
    public void headerButtonClicked() {
        // This shared flag makes the next onResume of this fragment send the help-text request;
        // the flag is set even when no primary button exists.
        BaseLibUtil.isMonitoringEnabled = true;

        HashMap<String, String> params = new HashMap<>();
        params.clear();
        // The timestamp is sent in milliseconds since the epoch, along with the user id, as query
        // values for the primary action.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", groupSpinnerModel.getUserId());
        if (groupSpinnerModel.getPrimaryButton() != null) {
            actionDispatcher.submitWithQuery(groupSpinnerModel.getPrimaryButton(), params);
        }
    }


    @Override
    protected void initialiseView(View view) {

        // The view setup is done here and relies on the model loaded from the arguments.
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentGroupInfo(this);
    }

    @Override
    protected void loadFragmentArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If there are no arguments or no model, groupSpinnerModel stays null and groupItems
            // stays empty.
            groupSpinnerModel = bundle.getParcelable("extra_params");
            if (groupSpinnerModel != null) {
                // The model's items are added to the existing list, not assigned, so the adapter
                // built later shares this same list.
                groupItems.addAll(groupSpinnerModel.getItems());
            }
        }
    }

    @OnClick(ViewIds.manageuserBtn)
    public void manageUserBtnClick() {
        HashMap<String, String> params = new HashMap<>();
        params.clear();
        // The group id sent here is the latest one, which ItemListModel events may have changed
        // since the screen opened.
        params.put("userId", groupSpinnerModel.getUserId());
        params.put("groupId", groupSpinnerModel.getGroupId());
        actionDispatcher.submitWithHeaders(groupSpinnerModel.getSecondaryButton(), params);
    }

    @Subscribe
    public void onPackageChangeEventReceived(ItemHolder model) {
        // Removes any sticky copy of the selection so it is not delivered again when the fragment
        // re-registers.
        eventBus.removeStickyEvent(ItemHolder.class);
        GroupOption groupOption = model.getItem();
        // The spinner is set to the chosen position, and that group's value is submitted together
        // with the user id through the model's action.
        groupListSpinner.setSelection(model.getPosition());
        UserGroupInfo userGroupInfo = new UserGroupInfo();
        userGroupInfo.setUserId(groupSpinnerModel.getUserId());
        userGroupInfo.setGroupId(groupOption.getValue());
        actionDispatcher.submitWithRequest(groupSpinnerModel.getAction(), userGroupInfo);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs only after a header button click, and only when help text is present. The flag is
        // cleared first, so one click leads to at most one help request.
        if (BaseLibUtil.isMonitoringEnabled && !TextUtils.isEmpty(groupSpinnerModel.getHelpText())) {
            BaseLibUtil.isMonitoringEnabled = false;

            Map<String, Object> params = new HashMap<>();
            params.clear();
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("userId", groupSpinnerModel.getUserId());
            Action action = new Action();
            // The help text is used as the resource URL of a new, otherwise empty action.
            action.setResourceUrl(groupSpinnerModel.getHelpText());
            actionDispatcher.submitWithOptions(action, params);
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ItemListModel listModel) {
        // Removing the sticky event stops it from being delivered again on the next onStart
        // registration.
        eventBus.removeStickyEvent(ItemListModel.class);

        // The list event reuses its fields: the description carries the group id, and the heading
        // carries the "true" flag for the manage-user button.
        String hunGroupID = listModel.getDescription();
        groupSpinnerModel.setSubtitle(listModel.getHeading());
        groupSpinnerModel.setGroupId(hunGroupID);
        // An event with no items leaves the current rows unchanged but still updates the group id
        // and the button.
        if (ListUtils.isNotEmpty(listModel.getItems())) {
            if (groupItems == null) {
                groupItems = new ArrayList<>();
            }
            groupItems.clear();
            groupItems.addAll(listModel.getItems());
            // The first event that brings items creates the adapter; later ones only refresh the
            // shared list.
            if (rowAdapter == null) {
                // the adapter is only created once there are items to show
                rowAdapter = new GroupInfoRowAdapter(getActivity().getSupportFragmentManager(), groupItems, groupSpinnerModel,actionDispatcher);
                groupInforecyclerView.setAdapter(rowAdapter);
            } else {
                rowAdapter.notifyDataSetChanged();
            }
            Logger.d(TAG, "refreshed group info.");
        }
        // The same visibility rule as updateButtons, applied again because the subtitle flag may
        // have just changed.
        if ((groupSpinnerModel.getSubtitle() != null) && (groupSpinnerModel.getSubtitle().compareTo("true") == 0)) {
            if (!TextUtils.isEmpty(groupSpinnerModel.getSecondaryButton().getTitle())) {
                manageuserBtn.setVisibility(View.VISIBLE);
                manageuserBtn.setSecondary(true);
                manageuserBtn.setText(groupSpinnerModel.getSecondaryButton().getTitle());
            }
        } else {
            manageuserBtn.setVisibility(View.GONE);
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice when onStart runs again without a matching onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // This runs on every start, so the default group may be requested again each time the
        // fragment becomes visible.
        selectDefaultGroup();
    }

    @Override
    public void onStop() {
        super.onStop();
        // While the fragment is stopped, events are not delivered to it. Sticky ones stay posted,
        // which is why the handlers remove them once received.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }


    @Override
    public void refreshScreen(BaseModel model) {
        // Models of any other type are ignored.
        if (model instanceof GroupSpinnerModel) {
            groupSpinnerModel = (GroupSpinnerModel) model;
            groupItems.clear();
            groupItems.addAll(groupSpinnerModel.getItems());
            // Notifying before setDataOnUi lets an existing adapter redraw from the refilled list,
            // even if setDataOnUi then creates a new one.
            if (rowAdapter != null) {
                rowAdapter.notifyDataSetChanged();
            }
            setDataOnUi();
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        }
    }

    /**
     * Intent: get selected group
     *
     */
    private void selectDefaultGroup() {
        // Runs only when the header text is empty and at least one group exists. It resets the
        // selection to the first group and requests that group's data with the user id. For
        // example, a first group with value "g1" submits group id "g1".
        if (TextUtils.isEmpty(groupSpinnerModel.getHeaderText()) && ListUtils.isNotEmpty(groupSpinnerModel.getGroupSpinnerList())) {
            UserGroupInfo userGroupInfo = new UserGroupInfo();
            userGroupInfo.setUserId(groupSpinnerModel.getUserId());
            groupSpinnerModel.setSpinnerIndex(0);
            groupListSpinner.setSelection(0);
            // A null first entry or one with an empty value is only logged, so no request is sent,
            // although the spinner index has already been reset to 0.
            if (groupSpinnerModel.getGroupSpinnerList().get(0) != null && !TextUtils.isEmpty(((GroupOption) groupSpinnerModel.getGroupSpinnerList().get(0)).getValue())) {
                userGroupInfo.setGroupId(((GroupOption) groupSpinnerModel.getGroupSpinnerList().get(0)).getValue());
                actionDispatcher.submitWithRequest(groupSpinnerModel.getAction(), userGroupInfo);
            } else {
                Logger.d(TAG, " Error as default group name is empty, group id of first element in group list is empty.");
            }
        }
    }

    /**
     * error model - shows error screen
     *
     * @param model
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel model) {
        // The error is turned into a screen-switch event and posted on the same bus, after its
        // sticky copy is removed.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(model.buildScreenSwitcherEvent());
    }
}
