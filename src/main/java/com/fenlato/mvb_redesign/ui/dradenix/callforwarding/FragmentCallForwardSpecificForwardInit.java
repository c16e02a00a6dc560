/*
 * Shows a searchable list of call-forwarding lines taken from the SpecificForwardInitModel in the
 * fragment arguments, and sends a line update to the presenter when a line is toggled. The
 * arguments are read into params, then initialiseView fills the labels, builds an adapter over
 * filteredLines and attaches this fragment as the search field's text watcher. Typing filters
 * filteredLines in place. Clearing the text rebuilds the full list. A sticky BannerListModel
 * event, received while registered between onStart and onStop, replaces the items and passes
 * handler and bannerRunnable to updateBanner. A toggle, onStop and onResume remove that runnable
 * from the handler.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.ArrayList;

import analytics.BaseLibUtil;
import app.callforward.model.CallForwardLine;
import app.callforwarding.model.BannerListModel;
import app.callforwarding.model.SpecificForwardInitModel;
import app.callsettings.PhoneLineInfo;
import eventbus.EventBus;
import eventbus.Subscribe;
import app.presenters.CallForwardingPresenter;
import resources.LayoutIds;
import resources.ViewIds;
import util.ListUtils;

public class FragmentCallForwardSpecificForwardInit extends DradeNixAppHeaderFooterFragment
    implements TextWatcher {


  private static final String TAG = FragmentCallForwardSpecificForwardInit.class.getSimpleName();

  /**
   * The parcel is stored under "extra_params", the same key loadFragmentArguments reads back.
   */
  public static FragmentCallForwardSpecificForwardInit newInstance(SpecificForwardInitModel params){
    FragmentCallForwardSpecificForwardInit fragment=new FragmentCallForwardSpecificForwardInit();
    Bundle bundle=new Bundle();
    bundle.putParcelable("extra_params", params);
    fragment.setArguments(bundle);
    return fragment;
  }

  @BindView(ViewIds.tv_lines_label) MVBTextView tvLinesLabel;
  @BindView(ViewIds.line_list_search_edit_text) EditText lineListSearchEditText;
  @BindView(ViewIds.close_search_image_view) ImageView closeSearchImageView;
  @BindView(ViewIds.recycler_view_list) RecyclerView recyclerViewList;
  @BindView(ViewIds.error_help_text_view) MVBTextView errorHelpTextView;

  @Override protected int getLayout() {
    return LayoutIds.fragment_dradenix_call_forward_specific_lines;
  }

  @Override
  protected void injectForDI() {
    getApplicationComponent().injectFragmentCallForwardSpecificForwardInit(this);
  }

  /**
   * Without arguments, params keeps its default empty model.
   */
  @Override protected void loadFragmentArguments() {
    if (getArguments() != null) {
      params = getArguments().getParcelable("extra_params");
    }
  }

  /**
   * Views are filled before the text watcher is attached, so nothing here triggers filtering.
   */
  @Override protected void initialiseView(View rootView) {
    setDataOnUi();
    setListeners();

    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  private void setDataOnUi() {
    Logger.d(TAG, "Set data on ui");
    setHeaderFooter(params);

    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    layoutManager.setAutoMeasureEnabled(true);
    recyclerViewList.setLayoutManager(layoutManager);

    // The source number labels the list and the destination number becomes the search hint.
    tvLinesLabel.setText(params.getSourceNumber());
    lineListSearchEditText.setHint(params.getDestinationNumber());
    // The close icon stays hidden until there is search text; onTextChanged toggles it.
    closeSearchImageView.setVisibility(View.GONE);
    setupAdapter();
  }

  /**
   * Clearing the text fires onTextChanged, which hides this icon and restores the full list.
   */
  @OnClick public void buttonClick(View view) {
    lineListSearchEditText.setText("");
  }

  /**
   * Appends to filteredLines without clearing it, so callers clear first. The title is matched
   * with dashes removed and case kept; the subtitle is matched ignoring case. For example, title
   * "12-34" matches search "234". An empty search matches any line whose title or subtitle is
   * non-empty.
   */
  private void addIfMatches(CallForwardLine line, String searchText) {
    String text = line.getTitle();
    if (!TextUtils.isEmpty(text) && text.contains("-")) {
      text = text.replaceAll("-", "");
    }
    if ((!TextUtils.isEmpty(text) && (text.contains(searchText)))
        || (!TextUtils.isEmpty(line.getSubTitle()) && (line.getSubTitle()
        .toLowerCase()
        .contains(searchText.toLowerCase())))) {
      filteredLines.add(line);
    }
  }

  /**
   * Does nothing when the model has no items, leaving filteredLines and the views unchanged.
   * Dashes are also stripped from the search, so "2-3" matches the title "12-34".
   */
  private void applySearchFilter() {
    if (ListUtils.isNotEmpty(params.getItems())) {
      filteredLines.clear();
      String searchValue = lineListSearchEditText.getText().toString().trim();
      if (searchValue.contains("-")) {
        searchValue = searchValue.replaceAll("-", "");
      }
      for (CallForwardLine line : params.getItems()) {
        addIfMatches(line, searchValue);
      }
      updateResultsVisibility();
    }
  }

  /**
   * With no matches the list is hidden and the model's extra info is shown. The fixed "No results
   * found" text is used only when that info is empty.
   */
  private void updateResultsVisibility() {
    if (filteredLines.size() > 0) {
      adapter.notifyDataSetChanged();
      recyclerViewList.setVisibility(View.VISIBLE);
      errorHelpTextView.setVisibility(View.GONE);
    } else {
      recyclerViewList.setVisibility(View.GONE);
      errorHelpTextView.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(params.getExtraInfo())) {
        errorHelpTextView.setText(params.getExtraInfo());
      } else {
        errorHelpTextView.setText("No results found");
      }
    }
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  /**
   * Reads the field's own text rather than s. Non-empty text filters the list; empty text rebuilds
   * a new adapter over all items.
   */
  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (lineListSearchEditText.getText().toString().length() > 0) {
      closeSearchImageView.setVisibility(View.VISIBLE);
      applySearchFilter();
    } else {
      closeSearchImageView.setVisibility(View.GONE);
      setupAdapter();
      // no adapter exists while the line list is empty
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override public void afterTextChanged(Editable s) {
  }

  @Override public String getTitle() {
    return params.getScreenTitle();
  }

  @Override
  protected void setListeners() {
    lineListSearchEditText.addTextChangedListener(this);
  }

  /**
   * The list the adapter displays. It is refilled in place by the filter, setupAdapter and
   * onUpdateLines, each followed by an adapter refresh or a new adapter.
   */
  ArrayList<CallForwardLine> filteredLines = new ArrayList<>();
  RecyclerView.Adapter adapter;

  /**
   * Each call makes a new adapter over filteredLines refilled with every item. With no items it is
   * skipped, so adapter stays as it was, null at first.
   */
  private void setupAdapter() {
    if (ListUtils.isNotEmpty(params.getItems())) {
      recyclerViewList.setVisibility(View.VISIBLE);
      errorHelpTextView.setVisibility(View.GONE);
      filteredLines.clear();
      filteredLines.addAll(params.getItems());
      adapter = new CallForwardingLineListAdapter(filteredLines, lineSelectListener, true);
      recyclerViewList.setAdapter(adapter);
    }
  }

  /**
   * Bound to the main looper, so bannerRunnable runs on the UI thread.
   */
  Handler handler = new Handler(Looper.getMainLooper());

  Runnable bannerRunnable = () -> showBannerInfo(this.params);

  /**
   * Cancels any pending banner, then calls updateBanner with a delay of 0. The Action carries the
   * model's status as its URL. PhoneLineInfo takes the model's ids and the line's title and active
   * flag. The resource id is set only when enabled is false.
   */
  private CallForwardingLineListAdapter.LineChangeListener lineSelectListener = (line, enabled) -> {
    Logger.d(TAG, "selected line enable/disable for call fwd->Specific forwarding option : " + line.getTitle());
    handler.removeCallbacks(bannerRunnable);
    updateBanner(this.params, true, 0, handler, bannerRunnable);
    Action action = new Action();
    action.setResourceUrl(this.params.getStatus());

    PhoneLineInfo lineInfo = new PhoneLineInfo();
    lineInfo.setUserId(this.params.getUserId());
    lineInfo.setGroupId(this.params.getForwardName());
    lineInfo.setFeatureId(this.params.getMode());
    lineInfo.setPhoneNumber(line.getTitle());
    lineInfo.setActive(String.valueOf(line.isActive()));

    if (!enabled) {
      action.setResourceId("CallForwardUpdateLines");
    }

    this.presenter.submitCallForwardingLineUpdate(action, lineInfo);
  };

  /**
   * Sticky, so an event posted before onStart registers the fragment is still delivered. It is
   * removed at once so the next registration does not receive it again. Items are replaced only
   * when the event has at least one. The banner is passed a delay value of 15000. Clearing the
   * search text fires onTextChanged, which rebuilds the adapter.
   */
  @Subscribe(sticky = true)
  public void onUpdateLines(final BannerListModel params) {
    eventBus.removeStickyEvent(BannerListModel.class);
    if (params != null) {
      if (params.getItems() != null && params.getItems().size() > 0) {
        filteredLines.clear();
        this.params.setItems(params.getItems());
        filteredLines.addAll(this.params.getItems());
        updateBanner(params, true, 15000, handler, bannerRunnable);
        lineListSearchEditText.setText("");
        adapter.notifyDataSetChanged();
      }
    }
    // Runs whether or not the event carried items.
    BaseLibUtil.resourceId = this.params.getResourceId();
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  @Override public void onStart() {
    super.onStart();
    // The check avoids registering twice when the fragment restarts.
    if (! eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override public void onStop() {
    super.onStop();
    Logger.d(TAG, "on stop.");
    // Cancels a pending banner so it cannot run after the fragment stops.
    handler.removeCallbacks(bannerRunnable);
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Any banner runnable still pending is removed straight after this call.
    updateBanner(params, false, 0, handler, bannerRunnable);
    handler.removeCallbacks(bannerRunnable);
  }

  CallForwardingPresenter presenter;
  EventBus eventBus;

  /**
   * The default model lets the getters run when there are no arguments; loadFragmentArguments
   * replaces it when arguments exist.
   */
  private SpecificForwardInitModel params = new SpecificForwardInitModel();
}
