/*
 * Shows the lines passed in through the fragment arguments as a searchable list under an
 * expandable sub-header. displayedLines is the adapter's backing list: setAdapter fills it with
 * every line, and filterLines refills it with the lines whose number matches the query.
 * updateResultVisibility then notifies the adapter and switches between the list and the no-result
 * view. Tapping an editable row arrives in onItemStateChanged, which sends an action carrying the
 * model's resource URL, plus an event map describing the tap, to the injected tracker. The event
 * bus registration is held only between onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.data.common.Action;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.devices.LineInfo;
import app.dradenix.DradeNixActionHandler;
import normenia.ItemActionListener;
import eventbus.AppEventBus;
import search.SearchUtils;
import models.LineListScreenModel;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

public class BlfLineListScreenFragment extends DradeNixAppHeaderFooterFragment implements TextWatcher, ItemActionListener {
    private static final String logTag = BlfLineListScreenFragment.class.getSimpleName();
    /**
     * Null until setAdapter finds lines, and reset to null when it finds none.
     */
    RecyclerView.Adapter adapter;
    /**
     * Shared with the adapter, so refilling it and notifying changes the rows shown.
     */
    ArrayList<LineInfo> displayedLines = new ArrayList<>();
    @Inject
    AppEventBus eventBus;
    @BindView(ViewIds.mtnListSearchEditText)
    EditText mtnListSearchEditText;
    @BindView(ViewIds.noresultfoundlayout)
    LinearLayout noresultfoundlayout;
    @BindView(ViewIds.noresultfoundtextview)
    MVBTextView noresultfoundtextview;
    /**
     * This default is replaced in loadFragmentArguments whenever arguments exist, and it becomes
     * null if the bundle has no "extra_params" entry; that is why params is null-checked
     * elsewhere.
     */
    private LineListScreenModel params = new LineListScreenModel();
    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;
    @Inject
    DradeNixActionHandler tracker;
    @BindView(ViewIds.subHeader)
    MVBTextView subHeader;

    /**
     * loadFragmentArguments reads the model back under the same "extra_params" key.
     */
    public static BlfLineListScreenFragment newInstance(LineListScreenModel params) {
        BlfLineListScreenFragment fragment = new BlfLineListScreenFragment();
        Bundle argument = new Bundle();
        argument.putParcelable("extra_params", params);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // Compares the line number without dashes, then through the search helper
    private void filterLine(LineInfo line, String filterText) {
        String number = line.getLineNumber();
        if (!TextUtils.isEmpty(number) && number.contains("-")) {
            number = number.replaceAll("-", "");
        }
        // A line is added when its dash-free number contains the query or SearchUtils.matchesQuery
        // accepts the raw number. For example, "555-123" becomes "555123", which contains the
        // query "5551".
        if ((!TextUtils.isEmpty(number) && number.contains(filterText)) || (!TextUtils.isEmpty(line.getLineNumber()) && SearchUtils.matchesQuery(line.getLineNumber(), filterText))) {
            displayedLines.add(line);
        }
    }

    @Override
    public void onItemChanged(Object item, int position) {
    }

    @Override
    public void onItemStateChanged(Object item, int position, boolean isSelected) {
        // The adapter calls this only for editable rows and always passes false; position and
        // isSelected are not used here.
        LineInfo line = (LineInfo) item;
        // The action carries only the model's resource URL; the details of the tapped line go in
        // the event map.
        Action wsAction = new Action();
        wsAction.setResourceUrl(params.getResourceUrl());
        Map<String, Object> eventMap = new HashMap<>();
        // The timestamp is the current epoch time in milliseconds, written as a decimal string.
        eventMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        eventMap.put("userId", params.getUserId());
        eventMap.put("groupId", params.getGroupId());
        eventMap.put("lineNumber", line.getLineNumber());
        tracker.sendActionCopy(wsAction, eventMap);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep repeated starts from registering twice and keep stops from
        // unregistering when not registered.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(logTag, "on stop.");
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mtnListSearchEditText != null) {
            // The length test uses the untrimmed text, so a query of only spaces trims to empty in
            // filterLines. An empty query is contained in every non-empty number, so every line
            // with a number is shown.
            if (mtnListSearchEditText.getText().toString().length() > 0) {
                filterLines();
                return;
            }
            if (noresultfoundlayout != null) {
                noresultfoundlayout.setVisibility(View.GONE);
            }
            // Clearing the query rebuilds the adapter from the full list instead of filtering.
            setAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void filterLines() {
        // With no lines at all, the no-result view is shown for any query.
        if (ListUtils.isNotEmpty(params.getLineList())) {
            displayedLines.clear();
            String search = mtnListSearchEditText.getText().toString().trim();
            // Dashes are removed from the query once here; filterLine removes them from each
            // number.
            if (search.contains("-")) {
                search = search.replaceAll("-", "");
            }
            for (LineInfo line : params.getLineList()) {
                filterLine(line, search);
            }
            updateResultVisibility();
            return;
        }
        recyclerViewList.setVisibility(View.GONE);
        noresultfoundlayout.setVisibility(View.VISIBLE);
    }

    public void bindSubHeader() {
        if (params != null) {
            // Sets the text, then hands the same text, the model's line limit and its expand and
            // collapse labels to MVBUtil.makeTextViewResizable.
            subHeader.setText(params.getSubHeader());
            MVBUtil.makeTextViewResizable(this.subHeader, this.params.getMaxLines(), true, this.params.getExpandLabel(), this.params.getSubHeader(), this.params.getMaxLines(), this.params.getCollapseLabel());
        }
    }

    public void setAdapter() {
        // With no model or no lines, the adapter is dropped and the list's visibility is left as
        // it was.
        if (params == null || !ListUtils.isNotEmpty(params.getLineList())) {
            adapter = null;
            return;
        }
        displayedLines.clear();
        recyclerViewList.setVisibility(View.VISIBLE);
        displayedLines.addAll(params.getLineList());
        // A new adapter is built on every call, over the same displayedLines list.
        adapter = new BlfLineListAdapter(displayedLines, this);
        recyclerViewList.setHasFixedSize(true);
        // 1 is the vertical orientation; false keeps it unreversed.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), 1, false);
        recyclerViewList.setLayoutManager(manager);
        recyclerViewList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getTitle() {
        if (params != null) {
            return params.getScreenTitle();
        }
        return null;
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.blfLineListScreen;
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectBlfLineListScreenFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            params = getArguments().getParcelable("extra_params");
        }
    }

    private void setDataOnUi() {
        Logger.d(logTag, "Set data on ui");
        // Nothing is bound when params is null, which happens when the arguments lacked the model.
        if (params != null) {
            setHeaderFooter(params);
            mtnListSearchEditText.setHint(params.getSearchHint());
            noresultfoundtextview.setText(params.getNoResultText());
            bindSubHeader();
            setAdapter();
        }
    }

    @Override
    protected void setListeners() {
        mtnListSearchEditText.addTextChangedListener(this);
    }

    private void updateResultVisibility() {
        // The adapter is notified only when there are results; with none, the list is hidden
        // behind the no-result view.
        if (displayedLines.size() > 0) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            recyclerViewList.setVisibility(View.VISIBLE);
            noresultfoundlayout.setVisibility(View.GONE);
            return;
        }
        recyclerViewList.setVisibility(View.GONE);
        noresultfoundlayout.setVisibility(View.VISIBLE);
    }
}
