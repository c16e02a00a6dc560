/*
 * Shows the trade-in brand choices as a list whose rows are maps from a column key (0 or 1) to a
 * BrandItem. Each tap flags the tapped item "Y", sets the other items under keys 0 and 1 to "N",
 * and records the tap in the model as position (row) and count (key). The right button then sends
 * the chosen item's brand type, the user id and a timestamp to executePrimaryAction, and the left
 * button goes back. While started, the fragment listens on the EventBus for a sticky ErrorModel
 * and turns it into a screen-switch event.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.mvb_redesign.ui.tradein.adapter.TradeInBrandNameListAdapter;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;

import analytics.BaseLibUtil;

import app.device.BrandItem;

import app.screen6.BrandSelectModel;

import app.store2.TradeInPresenter;

import eventbus.EventBus;

import eventbus.Subscribe;

import util.ListUtils;

public class TradeInBrandSelectScreenFragment extends AppHeaderFooterFragment implements TradeInBrandNameListAdapter.BrandSelectionListener {

  private static final String TAG = TradeInBrandSelectScreenFragment.class.getSimpleName();
  /**
   * Read from the arguments in loadFragmentArguments and null when there are none; its position
   * and count hold the last tapped row and map key.
   */
  private BrandSelectModel screenModel;
  TradeInPresenter tradeInService;
  EventBus eventBus;

  @BindView
  RecyclerView brandRecyclerList;
  @BindView
  CustomButtonNew leftButton, rightButton;
  @BindView
  MVBTextView linkText;
  /**
   * Kept so selectedBrandItem can redraw after changing flags; it stays null when the model has no
   * rows list.
   */
  RecyclerView.Adapter adapter;

  public static TradeInBrandSelectScreenFragment newInstance(final BrandSelectModel screenModel) {
    final Bundle args = new Bundle();
    args.putParcelable("extra_params", screenModel);
    final TradeInBrandSelectScreenFragment fragment = new TradeInBrandSelectScreenFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Preselects the first row's key-0 item when it has no flag yet, without writing that choice
   * into the model's position or count. With a null rows list nothing is set up; an empty list
   * gets an adapter but no preselection.
   */
  private void setupBrandList(){
    if(screenModel.getRowItem()!=null ){
      final HashMap<Integer, BrandItem> hashMap = screenModel.getRowItem().isEmpty() ? null : screenModel.getRowItem().get(0);
      if(hashMap != null && hashMap.get(0) != null ) {
        final BrandItem brandItem = hashMap.get(0);
        if(TextUtils.isEmpty(brandItem.getSelected())){
          brandItem.setSelected("Y");
        }
      }
      brandRecyclerList.setNestedScrollingEnabled(false);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      linearLayoutManager.setAutoMeasureEnabled(true);
      brandRecyclerList.setLayoutManager(linearLayoutManager);
      brandRecyclerList.setHasFixedSize(false);
      adapter = new TradeInBrandNameListAdapter(screenModel.getRowItem(), this);
      brandRecyclerList.setAdapter(adapter);
    }
  }

  /**
   * Clears keys 0 and 1 only; items under any other key keep their flag.
   */
  private void resetBrandItem(final int position){
    if(screenModel.getRowItem().get(position) != null){
      final HashMap<Integer, BrandItem> map = screenModel.getRowItem().get(position);
      if(map.get(0) != null ){
        final BrandItem brandItem = map.get(0);
        brandItem.setSelected("N");
      }
      if(map.get(1) != null ){
        final BrandItem brandItem = map.get(1);
        brandItem.setSelected("N");
      }
    }
  }

  /**
   * Clears both keys and then flags the given one: with key 1 the row ends as 0 = "N" and 1 = "Y".
   * A key absent from the map leaves the row with nothing flagged.
   */
  private void markBrandSelected(final int position, final int key){
    if(screenModel.getRowItem().get(position) != null){
      final HashMap<Integer, BrandItem> map = screenModel.getRowItem().get(position);
      if(map.get(0) != null ){
        final BrandItem brandItem = map.get(0);
        brandItem.setSelected("N");
      }
      if(map.get(1) != null ){
        final BrandItem brandItem = map.get(1);
        brandItem.setSelected("N");
      }
      if(map.get(key) != null ){
        final BrandItem brandItem = map.get(key);
        brandItem.setSelected("Y");
      }
    }
  }



  /**
   * The know-more link is shown only when the model carries one.
   */
  private void setDataOnUI() {
    if(screenModel.getKnowMoreModel() != null){
      linkText.setVisibility(View.VISIBLE);
      MVBUtil.setKnowMore(screenModel.getKnowMoreModel(), eventBus, "", linkText, true);
    }
    setupBrandList();
  }

  @Override
  public String getTitle() {
    if (screenModel != null && !TextUtils.isEmpty(screenModel.getScreenTitle())) {
      return screenModel.getScreenTitle();
    }
    return null;
  }

  @Override
  protected void initialiseView(View view) {
    setHeaderFooter(screenModel);
    setDataOnUI();
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  @Override
  protected void injectForDI() {
    getApplicationComponent().inject(this);
  }

  @Override
  protected void loadFragmentArguments() {
    if (getArguments() != null) {
      screenModel = getArguments().getParcelable("extra_params");
    }
  }

  /**
   * Bound to the left button; it hides the keyboard before going back.
   */
  @OnClick
  public void onClick() {
    Utility.hideSoftKeyboard(getActivity());
    getActivity().onBackPressed();
  }

  /**
   * Removing the sticky event first stops it from being delivered again on the next registration
   * in onStart; the error is then reposted as the event built by buildScreenSwitcherEvent.
   */
  @Subscribe(sticky = true)
  public void onScreenModelReceived(ErrorModel errorModel) {
    eventBus.removeStickyEvent(ErrorModel.class);
    eventBus.post(errorModel.buildScreenSwitcherEvent());
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName()+" ErrorModel:");
  }

  /**
   * Registration lasts from onStart to onStop; the isRegistered checks stop a repeated call from
   * registering twice or unregistering a subscriber that is not registered.
   */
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
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  /**
   * Example with three rows and a tap at position 1, key 1: position 1 and count 1 are stored,
   * rows 0 and 2 get both items set to "N", row 1 gets key 0 "N" and key 1 "Y", and the whole list
   * is redrawn. A negative position or a null rows list changes nothing.
   */
  @Override
  public void selectedBrandItem(final int position, final int key) {
    Logger.d(TAG, "Selected pos :"+position+"  hash map key :"+key);

    if( position >-1 && screenModel.getRowItem() != null){
      Logger.d(TAG, "selected value :"+String.valueOf(screenModel.getRowItem().get(position)));
      screenModel.setPosition(position);
      screenModel.setCount(key);

      for(int i =0; i < screenModel.getRowItem().size();i++ ){
        if(i == position){
          markBrandSelected(i, key);
        }
        else{
          resetBrandItem(i);
        }
      }
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Uses the stored position and count to find the chosen item; nothing is sent when the list is
   * empty or that row or key holds no item.
   */
  @OnClick
  public void rightButtonClicked(View view) {
    Logger.d(TAG,"Right button click.");
    if (ListUtils.isNotEmpty(screenModel.getRowItem()) && screenModel.getRowItem().get(screenModel.getPosition()) != null) {
      if (screenModel.getRowItem().get(screenModel.getPosition()).get(screenModel.getCount()) != null) {
       Logger.d(TAG,"Brand ID:"+screenModel.getRowItem().get(screenModel.getPosition()).get(screenModel.getCount()).getId());
        Logger.d(TAG,"Brand Type:"+screenModel.getRowItem().get(screenModel.getPosition()).get(screenModel.getCount()).getBrandType());
        HashMap<String, String> inputFields = new HashMap<>();
        inputFields.clear();
        inputFields.put("brand", screenModel.getRowItem().get(screenModel.getPosition()).get(screenModel.getCount()).getBrandType());
        inputFields.put("userId", screenModel.getUserId());
        // The timestamp is epoch milliseconds written as a decimal string.
        inputFields.put("timestamp", String.valueOf(System.currentTimeMillis()));
        tradeInService.executePrimaryAction(screenModel.getPrimaryButton(), inputFields);

      }
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.trade_in_brand_select_screen;
  }
}
