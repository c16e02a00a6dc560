/*
 * Shows the monitored lines held in a busy-lamp model passed in the fragment arguments. Users can
 * drag lines to reorder them and delete them, and the list is sent through the action handler
 * either to add more lines or to save. The model's monitored-line list is the one shared store:
 * the adapter wraps that same list, deletions remove items from it here, and a list of lines
 * delivered as a sticky event is appended to it. Events are received only between onStart and
 * onStop. A success event pops the busy-lamp screens off the back stack. hasChanges and the
 * right-hand save button track unsaved edits.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import normenia.ItemActionListener;
import normenia.MonitoredLinesTouchCallback;

import busylamp.BusylampLinesModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import app.devices.LineContact;

import app.dradenix.galderia.ItemTouchStartDragListener;

import app.dradenix.DradeNixActionHandler;

import resources.LayoutAndIdIds;
import resources.ViewIds;

import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * <h1>BlfMoniteredLinesScreenFragment class.</h1>
 * This class is responsible to show monitored lines
 */

public class BlfMoniteredLinesScreenFragment extends DradeNixAppHeaderFooterFragment
        implements ItemTouchStartDragListener, ItemActionListener {

    private static final String TAG = BlfMoniteredLinesScreenFragment.class.getSimpleName();
    /**
     * Lines removed since the last delivered line list. They are sent as deletedLinesList when
     * more lines are requested, and emptied whenever a new list arrives.
     */
    ArrayList<LineContact> deletedLines = new ArrayList<>();
    /**
     * Read from the arguments under extra_params. When it is null, view setup, the adapter and the
     * title are all skipped.
     */
    private BusylampLinesModel screenModel;
    @BindView(ViewIds.f2_header_right_button)
    CustomButtonNew rightButton;

    @BindView(ViewIds.f2_header_left_button)
    CustomButtonNew leftButton;

    @BindView(ViewIds.f2_header_button)
    CustomButtonNew headerButton;

    @BindView(ViewIds.f2_adapter_view)
    RecyclerView recyclerViewList;

    @BindView(ViewIds.f2_list_box_hedaer)
    MVBTextView subHeader;

    @Inject
    org.greenrobot.eventbus.EventBus eventBus;
    RecyclerView.Adapter adapter;
    ItemTouchHelper itemTouchHelper;
    @Inject
    DradeNixActionHandler monitorService;
    /**
     * Whether there are edits not yet saved. A delete or an appended list sets it, and sending a
     * save clears it. It is read when the view is set up and when a line list arrives.
     */
    private boolean hasChanges = false;


    @Override
    protected int getLayout() {
        return LayoutAndIdIds.blf_monitored_lines_screen;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectBlfMoniteredLinesScreenFragment(this);
    }

    @Override
    public String getTitle() {
        // The title is null until the arguments have been loaded, or when none were given.
        if (screenModel != null) {
            return screenModel.getScreenTitle();
        }
        return null;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // getParcelable returns null when the key is absent, which leaves screenModel null.
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }


    @Override
    protected void setListeners() {
    }

    /**
     * Needs the views bound and screenModel loaded. With no model, the screen keeps its layout
     * defaults and no adapter is made.
     */
    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");
        if (screenModel != null) {
            setHeaderFooter(screenModel);
            updateSubHeader();
            headerButton.setVisibility(View.VISIBLE);
            headerButton.setText(screenModel.getHeaderButton().getTitle());
            // A fresh fragment starts with hasChanges false, so the save button starts disabled.
            rightButton.setEnabled(hasChanges);
            leftButton.setSecondary(true);
            headerButton.setSecondary(true);
            //Section List set up on page
            setAdapter();
        }
    }

    /**
     * The model travels as a parcelable under extra_params, the same key loadFragmentArguments
     * reads, so the fragment can be rebuilt from its arguments.
     */
    public static BlfMoniteredLinesScreenFragment newInstance(BusylampLinesModel model) {
        BlfMoniteredLinesScreenFragment fragment = new BlfMoniteredLinesScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the adapter only when the model has at least one monitored line. The adapter wraps
     * the model's own list, so later removals and additions appear after a notify. The touch
     * helper that onStartDrag depends on is created here too. With no lines, adapter is set to
     * null, and onAvailableItemSelected calls this method again once lines exist.
     */
    public void setAdapter() {
        if (screenModel != null && ListUtils.isNotEmpty(screenModel.getMonitoredLines())) {
            recyclerViewList.setVisibility(View.VISIBLE);
            adapter = new BlfMoniteredLinesAdapter(screenModel.getMonitoredLines(), this, this);
            MonitoredLinesTouchCallback callback =
                    new MonitoredLinesTouchCallback((BlfMoniteredLinesAdapter) adapter);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recyclerViewList);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerViewList.setLayoutManager(layoutManager);
            recyclerViewList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            adapter = null;
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter's touch listener. The helper was created in setAdapter together
        // with that adapter, so it is already set.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemChanged(Object item, int position) {
        // Handles a delete tap: the item argument is ignored and position indexes the model's
        // list. Example: with [A,B,C] and position 1, B is added to deletedLines, the list becomes
        // [A,C], the save button is enabled and the sub-header count shows 2. A position of -1
        // changes nothing but still refreshes the sub-header.
        Logger.d(TAG, "delete event received - position :" + position);
        if (ListUtils.isNotEmpty(screenModel.getMonitoredLines())) {
            if (position > -1) {
                LineContact line = screenModel.getMonitoredLines().get(position);
                deletedLines.add(line);
                screenModel.getMonitoredLines().remove(position);
                // A full refresh is used because the adapter holds this same list, and every row
                // after the removed one changes position.
                adapter.notifyDataSetChanged();
                rightButton.setEnabled(true);
                hasChanges = true;
            }
        }
        updateSubHeader();
    }

    @Override
    public void onItemStateChanged(Object item, int position, boolean state) {
    }


    @OnClick(ViewIds.f2_header_left_button)
    public void cancelMonitoredLine() {
        // Leaves through the activity's back handling and sends nothing.
        getActivity().onBackPressed();
    }

    @OnClick(ViewIds.f2_header_button)
    public void selectAvailableLines() {
        // Sends the current list, plus the lines deleted so far, with the header button's action
        // through sendActionPlain. The timestamp is the current time in milliseconds, as a string.
        // hasChanges is left unchanged.
        Map<String, Object> data = new HashMap<>();
        data.put("timestamp", String.valueOf(System.currentTimeMillis()));
        data.put("userId", screenModel.getUserId());
        data.put("deletedLinesList", deletedLines);
        data.put("selectedLinesList", screenModel.getMonitoredLines());
        monitorService.sendActionPlain(screenModel.getHeaderButton(), data);
    }

    @OnClick(ViewIds.f2_header_right_button)
    public void saveMonitoredLines() {
        try {
            // Sends the whole current list as associatedLineList with the primary button's action
            // and a callback. hasChanges is cleared once the call returns, but the button stays
            // enabled. If building the map or the call throws, the exception is logged and
            // hasChanges keeps its value.
            Map<String, Object> data = new HashMap<>();
            data.put("timestamp", String.valueOf(System.currentTimeMillis()));
            data.put("userId", screenModel.getUserId());
            data.put("groupId", screenModel.getGroupId());
            data.put("lineNumber", screenModel.getLineNumber());
            data.put("associatedLineList", screenModel.getMonitoredLines());
            monitorService.sendActionWithCallback(screenModel.getPrimaryButton(), data);
            hasChanges = false;
        } catch (Exception ex) {
            Logger.i(TAG, "" + ex);
        }
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true)
    public void onAvailableItemSelected(List<LineContact> list) {
        // Removing the sticky event first stops the same list from being delivered again at the
        // next registration. deletedLines is emptied on every delivery, even an empty one.
        eventBus.removeStickyEvent(list);
        deletedLines.clear();
        if (!ListUtils.isEmpty(list)) {
            if (list != null && list.size() > 0) {
                //Here enable the button
                rightButton.setEnabled(true);
                hasChanges = true;
            } else {
                if (hasChanges) {
                    rightButton.setEnabled(true);
                }
            }
            // The model may hold no list yet, so one is created before appending.
            if (screenModel.getMonitoredLines() == null) {
                ArrayList<LineContact> newMonitiredLines = new ArrayList<>();
                screenModel.setMonitoredLines(newMonitiredLines);
            }

            for (LineContact contact : list) {
                screenModel.getMonitoredLines().add(contact);
            }
            // An existing adapter already wraps the model's list and only needs a refresh. If
            // there is none, because the list was empty or null at setup, setAdapter builds it now
            // that the list has items.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                setAdapter();
            }
            rightButton.setEnabled(true);
        }
        updateSubHeader();
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true)
    public void onFinalScreenSuccessResponse(DradeNixSuccessScreenModel successScreenModel) {
        // The sticky copy is removed by class so it is not delivered again. The screen-switcher
        // event built from the model is then posted.
        eventBus.removeStickyEvent(DradeNixSuccessScreenModel.class);
        eventBus.post(successScreenModel.buildScreenSwitcherEvent());
        // Flag 1 is POP_BACK_STACK_INCLUSIVE, so each named entry is removed together with
        // everything above it, in the order written.
        getFragmentManager().popBackStack("busylampMonitorLinesScreen", 1);
        getFragmentManager().popBackStack("busylampAssociatedDevicesScreen", 1);
        getFragmentManager().popBackStack("busylampLineListScreen", 1);
        // popBackStack only queues the pops, and this call applies them at once.
        getFragmentManager().executePendingTransactions();
    }

    @Override
    public void onStart() {
        super.onStart();
        // register runs only when isRegistered(this) is false, and unregister in onStop only when it is true, so the two
        // calls stay paired across repeated start and stop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        // Unregistering here means sticky events posted while the fragment is stopped are held and
        // delivered when onStart registers again.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Shows the list size followed by the model's sub-header text: with 3 lines and a sub-header
     * of Lines, it shows "3 Lines". Nothing changes when the model or its list is null. Any
     * exception, such as subHeader not yet bound, is logged.
     */
    public void updateSubHeader() {
        try {
            if (screenModel != null) {
                if (screenModel.getMonitoredLines() != null) {
                    subHeader.setText(screenModel.getMonitoredLines().size() + " " + screenModel.getSubHeader());
                }
            }
        } catch (Exception ex) {
            Logger.i(TAG, "" + ex);
        }
    }
}
