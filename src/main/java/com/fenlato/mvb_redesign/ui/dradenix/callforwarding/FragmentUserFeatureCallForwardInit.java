/*
 * Shows the call-forwarding options held in a UserFeatureForwardInitModel from the fragment
 * arguments, and sends the chosen option to the presenter. The arguments are read into params,
 * then initialiseView sets the header, layout manager, know-more link and adapter. Selecting an
 * item builds an Action and a FeatureInfo for presenter.submitSpecificCallForwarding. Between
 * onStart and onStop the fragment is registered on the event bus, and onResume shows the action
 * bar when it is hosted in a ContainerBaseActivity.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.data.common.Action;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;

import analytics.BaseLibUtil;
import app.callforwarding.model.UserFeatureForwardInitModel;
import app.callsettings.FeatureInfo;
import eventbus.EventBus;
import app.presenters.CallForwardingPresenter;
import resources.LayoutIds;
import resources.ViewIds;
import util.ListUtils;

public class FragmentUserFeatureCallForwardInit extends DradeNixAppHeaderFooterFragment {

  private static final String TAG = FragmentUserFeatureCallForwardInit.class.getSimpleName();

  /**
   * Stored under "extra_params", the key loadFragmentArguments reads back.
   */
  public static FragmentUserFeatureCallForwardInit newInstance(UserFeatureForwardInitModel params){
    FragmentUserFeatureCallForwardInit fragment=new FragmentUserFeatureCallForwardInit();
    Bundle bundle=new Bundle();
    bundle.putParcelable("extra_params",params);
    fragment.setArguments(bundle);
    return fragment;
  }

  @BindView(ViewIds.recycler_view_list) RecyclerView recyclerViewList;
  @BindView(ViewIds.link_text) MVBTextView linkText;

  @Override protected int getLayout() {
    return LayoutIds.fragment_dradenix_user_feature_call_forward;
  }

  /**
   * params can become null when the arguments hold no parcel under the key, so this getter checks.
   */
  @Override public String getTitle() {
    if (params != null) {
      return params.getScreenTitle();
    }
    return null;
  }

  @Override
  protected void injectForDI() {
    getApplicationComponent().injectFragmentUserFeatureCallForwardInit(this);
  }

  /**
   * Without arguments, params keeps its default empty model.
   */
  @Override protected void loadFragmentArguments() {
    if (getArguments() != null) {
      params = getArguments().getParcelable("extra_params");
    }
  }

  @Override protected void initialiseView(View rootView) {
    setDataOnUi();
    setListeners();
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  private void setDataOnUi() {
    Logger.d(TAG, "Set data on ui");
    setHeaderFooter(params);
    // The list has a fixed size and auto-measure is off, so the RecyclerView does not resize to
    // its content.
    recyclerViewList.setHasFixedSize(true);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    layoutManager.setAutoMeasureEnabled(false);
    recyclerViewList.setLayoutManager(layoutManager);

    setKnowMore();
    // The adapter is made only when items exist; otherwise the list has none and adapter stays
    // null.
    if (ListUtils.isNotEmpty(params.getItems())) {
      adapter = new CallForwardingInitListAdapter(params.getItems(), itemListener);
      recyclerViewList.setAdapter(adapter);
    }
  }

  /**
   * The link is set only when the model has a know-more screen; the event bus is passed to MVBUtil
   * with an empty string.
   */
  private void setKnowMore() {
    if (params.getKnowMoreScreen() != null) {
      MVBUtil.setKnowMore(params.getKnowMoreScreen(), eventBus, "", linkText, true);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // An instanceof test fails for null, so this branch runs only when hosted by a
    // ContainerBaseActivity.
    if (getActivity() instanceof ContainerBaseActivity) {
      ContainerBaseActivity act = (ContainerBaseActivity) getActivity();
      if (act != null) {
        act.getSupportActionBar().show();
      }
    }
  }

  RecyclerView.Adapter adapter;

  /**
   * The item's page link becomes the Action URL. The model's destination number is sent as the
   * group id, alongside the user id and the item's feature id.
   */
  private CallForwardingInitListAdapter.InitItemListener itemListener = item -> {
    Logger.d(TAG, "selected call forwarding option : " + item.getTitle());
    Action action = new Action();
    action.setResourceUrl(item.getPageLink());

    FeatureInfo info = new FeatureInfo();
    info.setUserId(this.params.getUserId());
    info.setGroupId(this.params.getDestinationNumber());
    info.setFeatureId(item.getFeatureId());

    this.presenter.submitSpecificCallForwarding(action, info);
  };

  @Override public void onStart() {
    super.onStart();
    // The check avoids a duplicate registration when the fragment restarts.
    if (! eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override public void onStop() {
    super.onStop();
    Logger.d(TAG, "on stop.");
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  CallForwardingPresenter presenter;
  EventBus eventBus;

  private UserFeatureForwardInitModel params = new UserFeatureForwardInitModel();
}
