/*
 * Lists a group's phone lines, filters them by the typed search text, and submits an update
 * through the presenter when a line's switch changes. The shared list `lines` backs the adapter:
 * population, filtering and sticky update events all rewrite it in place and then notify the
 * adapter. A view-settings link submits a request, and a later sticky GroupForwardingInfoModel
 * event switches screens and pops the back stack. Event-bus delivery is limited to the time
 * between onStart and onStop, and any pending banner hide is cancelled on resume and on stop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callforward.model.CallForwardLine;
import app.callforwarding.model.BannerListModel;
import app.callforwarding.model.GroupForwardInitModel;
import app.callsettings.PhoneLineInfo;
import app.forwarding.model.GroupForwardingInfoModel;
import app.presenters.CallForwardingPresenter;
import analytics.BaseLibUtil;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;
import eventbus.EventBus;
import eventbus.Subscribe;

import com.fenlato.data.common.Action;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentCallForwardGroupForwardInit extends DradeNixAppHeaderFooterFragment implements TextWatcher {

    private static final String TAG = FragmentCallForwardGroupForwardInit.class.getSimpleName();
    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;
    @BindView(ViewIds.tvLinesLabel)
    MVBTextView tvLinesLabel;
    @BindView(ViewIds.lineListSearchEditText)
    EditText lineListSearchEditText;
    @BindView(ViewIds.closeSearchImageView)
    ImageView closeSearchImageView;
    @BindView(ViewIds.layoutLinesSearchLbl)
    LinearLayout layoutLinesSearchLbl;
    @BindView(ViewIds.errorHelpTextView)
    MVBTextView errorHelpTextView;
    @BindView(ViewIds.groupFwxTxt)
    MVBTextView groupFwxTxt;
    @BindView(ViewIds.tvViewSettings)
    MVBTextView tvViewSettings;
    EventBus eventBus;
    CallForwardingPresenter actionService;
    /**
     * This same list instance is handed to each new adapter, so later clear and add calls are
     * visible after notifyDataSetChanged without creating a new adapter.
     */
    ArrayList<CallForwardLine> lines = new ArrayList<CallForwardLine>();
    Handler uiHandler = new Handler(Looper.getMainLooper());
    RecyclerView.Adapter adapter;
    /**
     * Scheduled by updateBanner after a line update. It goes through the overridden
     * hideUpdateBanner, so the way it hides depends on whether a destination number is set.
     */
    Runnable hideBannerRunnable = new Runnable() {
        @Override
        public void run() {
            hideUpdateBanner();
        }
    };
    private GroupForwardInitModel screenData = new GroupForwardInitModel();
    /**
     * Any pending auto-hide is cancelled and the banner is hidden at once before the request is
     * sent. The action URL is taken from the model's mode, and the line is identified by its
     * title. The active flag is read from model.isActive() and sent as the string "true" or
     * "false".
     */
    private CallForwardingLineListAdapter.LineChangeListener lineClickListener = new CallForwardingLineListAdapter.LineChangeListener() {
        @Override
        public void onLineChanged(CallForwardLine model, boolean enable) {
            Logger.d(TAG, "selected line enable/disable for user feature ->callfwd->group forwarding option : " + model.getTitle());
            uiHandler.removeCallbacks(hideBannerRunnable);
            hideUpdateBanner();

            Action action = new Action();
            action.setResourceUrl(screenData.getMode());
            action.setResourceId("CallForwardUpdateLines");

            PhoneLineInfo phoneLineInfo = new PhoneLineInfo();
            phoneLineInfo.setUserId(screenData.getUserId());
            phoneLineInfo.setGroupName(screenData.getGroupName());
            phoneLineInfo.setTypeName(screenData.getTypeName());

            phoneLineInfo.setPhoneNumber(model.getTitle());
            phoneLineInfo.setActive(String.valueOf(model.isActive()));
            actionService.submitCallForwardingLineUpdate(action, phoneLineInfo);
        }
    };

    /**
     * Dashes are stripped from the title before matching, and the number match is a plain
     * substring test. For example, a title of 555-010-2000 becomes 5550102000, which matches the
     * query 0102. The subtitle is compared with both sides lowercased, so that match ignores case.
     */
    private void addMatchingLine(CallForwardLine line, String queryString) {
        String phoneNumber = line.getTitle();
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.contains("-")) {
            phoneNumber = phoneNumber.replaceAll("-", "");
        }
        if ((!TextUtils.isEmpty(phoneNumber) && phoneNumber.contains(queryString)) || (!TextUtils.isEmpty(line.getSubTitle()) && line.getSubTitle().toLowerCase().contains(queryString.toLowerCase()))) {
            lines.add(line);
        }
    }

    public static FragmentCallForwardGroupForwardInit newInstance(GroupForwardInitModel groupForwardInitModel) {

        FragmentCallForwardGroupForwardInit instance = new FragmentCallForwardGroupForwardInit();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", groupForwardInitModel);
        instance.setArguments(args);
        return instance;
    }

    /**
     * A filter made only of spaces trims to an empty string, and every line with a non-empty title
     * or subtitle then matches. When the model has no items, neither the list nor the visibility
     * changes.
     */
    private void applySearchFilter() {
        if (ListUtils.isNotEmpty(screenData.getItems())) {
            lines.clear();
            String submittedFilterString = lineListSearchEditText.getText().toString().trim();
            if (submittedFilterString.contains("-")) {
                submittedFilterString = submittedFilterString.replaceAll("-", "");
            }
            for (CallForwardLine line : screenData.getItems()) {
                addMatchingLine(line, submittedFilterString);
            }
            updateListVisibility();
        }
    }

    /**
     * When there are matches but no adapter yet, the views are left as they were. When there are
     * no matches, the list is hidden and the model's extra info is shown, or "No results found" if
     * that is empty.
     */
    private void updateListVisibility() {
        if (lines.size() > 0) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                recyclerViewList.setVisibility(View.VISIBLE);
                errorHelpTextView.setVisibility(View.GONE);
            }

        } else {
            recyclerViewList.setVisibility(View.GONE);
            errorHelpTextView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(screenData.getExtraInfo())) {
                errorHelpTextView.setText(screenData.getExtraInfo());
            } else {
                errorHelpTextView.setText("No results found");
            }
        }
    }

    /**
     * getSelectAction must be non-null here, since its title is read without a check. The search
     * area appears only when a destination number is present; it then shows that number as its
     * label and the model's status as the search hint.
     */
    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");
        setHeaderFooter(screenData);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lm.setAutoMeasureEnabled(true);
        recyclerViewList.setLayoutManager(lm);
        groupFwxTxt.setText(screenData.getSourceNumber());
        if (!TextUtils.isEmpty(screenData.getSelectAction().getTitle())) {
            tvViewSettings.setText(screenData.getSelectAction().getTitle());
            tvViewSettings.setPaintFlags(tvViewSettings.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvViewSettings.setVisibility(View.VISIBLE);
        } else {
            tvViewSettings.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(screenData.getDestinationNumber())) {
            layoutLinesSearchLbl.setVisibility(View.GONE);
        } else {
            layoutLinesSearchLbl.setVisibility(View.VISIBLE);
            tvLinesLabel.setText(screenData.getDestinationNumber());
            lineListSearchEditText.setHint(screenData.getStatus());
            closeSearchImageView.setVisibility(View.GONE);

        }

        populateLineList();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    /**
     * Typed text shows the clear icon and filters the list. Empty text hides the icon and restores
     * the full item list with a new adapter.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

        if (null != lineListSearchEditText && lineListSearchEditText.getText().toString().length() > 0) {
            closeSearchImageView.setVisibility(View.VISIBLE);
            applySearchFilter();
        } else {
            closeSearchImageView.setVisibility(View.GONE);
            populateLineList();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void setListeners() {
        lineListSearchEditText.addTextChangedListener(this);
    }

    /**
     * Each call creates a new adapter over `lines`. When the model has no items, nothing changes,
     * including the visibility of the list and the error text.
     */
    private void populateLineList() {
        if (ListUtils.isNotEmpty(screenData.getItems())) {
            recyclerViewList.setVisibility(View.VISIBLE);
            errorHelpTextView.setVisibility(View.GONE);
            lines.clear();
            lines.addAll(screenData.getItems());
            adapter = new CallForwardingLineListAdapter(lines, lineClickListener, false);
            recyclerViewList.setAdapter(adapter);
        }
    }

    @OnClick(ViewIds.closeSearchImageView)
    public void buttonClick(View view) {
        // Clearing the text goes through onTextChanged, which restores the full list and hides
        // this icon.
        lineListSearchEditText.setText("");

    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.groupForwardInitLayout;
    }

    @Override
    public String getTitle() {
        return screenData != null ? screenData.getScreenTitle() : null;
    }

    /**
     * With a destination number the base class hides the banner. Otherwise the banner layout is
     * hidden here.
     */
    @Override
    public void hideUpdateBanner() {
        if (!TextUtils.isEmpty(screenData.getDestinationNumber())) {
            super.hideUpdateBanner();
        } else if (getActivity().findViewById(ViewIds.updateBannerLayout) != null) {
            getActivity().findViewById(ViewIds.updateBannerLayout).setVisibility(View.GONE);
        }

    }

    @Override
    protected void initialiseView(View rootView) {
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentCallForwardGroupForwardInit(this);

    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenData = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any banner left from an earlier visit is hidden, and any pending hide is cancelled,
        // whenever the screen resumes.
        hideUpdateBanner();
        uiHandler.removeCallbacks(hideBannerRunnable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps repeated onStart calls from registering this fragment
        // twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        uiHandler.removeCallbacks(hideBannerRunnable);
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe(sticky = true)
    public void onUpdateLines(BannerListModel model) {
        // The model's resource id is written to the static BaseLibUtil.resourceId before the
        // metrics report. An event with a null or empty item list is consumed and dropped.
        BaseLibUtil.resourceId = screenData.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
        eventBus.removeStickyEvent(BannerListModel.class);
        if (model != null) {
            if (model.getItems() != null && model.getItems().size() > 0) {
                lines.clear();
                // The model's items are replaced before the search text is cleared, so the clear
                // reloads the new lines. adapter must already exist, which requires the model to
                // have had items when setDataOnUi ran.
                screenData.setItems(model.getItems());
                lines.addAll(screenData.getItems());
                updateBanner(model, true, 15000, uiHandler, hideBannerRunnable);
                lineListSearchEditText.setText("");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(sticky = true)
    public void onViewSettingsButton(GroupForwardingInfoModel groupForwardingInfoModel) {
        // The sticky event is consumed first, then a screen-switch event is posted. Flag 1 is
        // FragmentManager.POP_BACK_STACK_INCLUSIVE, so the userGroupFwdInitScreen entry is popped
        // too, and executePendingTransactions applies the pop immediately.
        eventBus.removeStickyEvent(GroupForwardingInfoModel.class);
        if (groupForwardingInfoModel != null) {
            eventBus.post(groupForwardingInfoModel.buildScreenSwitcherEvent());
            getFragmentManager()
                    .popBackStack("userGroupFwdInitScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @OnClick(ViewIds.tvViewSettings)
    public void onViewSettingsClick() {
        // The request carries the current time in milliseconds, the user id, the group name under
        // groupId, and the fixed feature name userCallFwd. The resource URL comes from the model's
        // select action.
        Action action = new Action();
        action.setResourceUrl(screenData.getSelectAction().getResourceUrl());
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        hashMap.put("userId", screenData.getUserId());
        hashMap.put("groupId", screenData.getGroupName());
        hashMap.put("featureName", "userCallFwd");
        actionService.submitCallForwardingLines(action, hashMap);
    }
}
