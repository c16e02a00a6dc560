/*
 * Lets the user pick one wireless number (MTN) from the account's lines during checkout, with
 * search and paging. The list starts from the screen model in the arguments; typing sends a filter
 * request through the presenter, scrolling near the end asks for the next page, and tapping a row
 * sends the chosen MTN. Results are taken in as sticky EventBus events only between onStart and
 * onStop, each handler removing its sticky event first. lineLists is shared with the adapter,
 * step, pagingAction and isLoading drive paging, and clickPosition ties the order-summary result
 * to the tapped row.
 */
package com.fenlato.ui.accessories.checkout.mtn_account_selection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutOrderSummaryModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutWirelessNoMTNFilterSearchModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutWirelessNoSearchModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutWirelessNoSearchPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import inventory.InventoryProperty;

import app.action2.FilterResultItem;

import app.accessories.presenter.CommerceActionPresenter;

import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCheckoutWirelessNoSearchFragment extends AppHeaderFooterFragment implements ShopCheckoutWirelessNoSearchAdapter.AdapterItemInterface, TextWatcher {

  /**
   * Set through the members injector; it must be non-null by onStart, which registers on it.
   */
  EventBus eventBus;

  CommerceActionPresenter presenter;

  @BindView(R.id.mvbErrorMessage)
  MVBTextView mvbErrorMessage;


  @Override
  protected int getLayout() {
    return R.layout.shop_checkout_choose_wireless_number_fragment;
  }

  @Override
  protected void loadFragmentArguments() {
    if (getArguments() != null) {
      // The key matches the one newInstance writes.
      screenModel = getArguments().getParcelable("extra_params");
    }
    if (screenModel != null) {
      // Copies the initial lines into the list the adapter will wrap, so later appends and
      // replacements go through this same list.
      lineLists.addAll(screenModel.getLineList());
    }
  }


  private ShopCheckoutWirelessNoSearchModel screenModel;

  @Override
  protected void initialiseView(View view) {

    if (lineLists != null) {
      setDataOnUi();
    }

    setListeners();

    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

  }

  private String step;
  /**
   * Shared with the adapter by reference: pagination results append to it, filter results clear
   * and refill it, and clickPosition indexes into it.
   */
  private List<FilterResultItem> lineLists = new ArrayList<FilterResultItem>();

  /**
   * Stays null when the first screen had no lines, until the first non-empty filter result creates
   * it.
   */
  RecyclerView.Adapter adapter;


  @BindView(R.id.recyclerList)
  RecyclerView recyclerList;
  /**
   * Blocks further page requests while one is pending; it is reset only when a non-empty page or
   * filter result arrives.
   */
  private boolean isLoading;


  @BindView(R.id.mtnListSearchEditText)
  EditText mtnListSearchEditText;


  /**
   * Applies header, footer and search hint from the screen model, then either attaches the adapter
   * and scroll listener or shows the no-results label when the model has no lines.
   */
  private void setDataOnUi() {

    setHeaderFooter(screenModel);
    if (screenModel.getSearchInfo() != null) {
      mtnListSearchEditText.setHint(screenModel.getSearchInfo().getSrchByTextLabel());
    }
    recyclerList.setHasFixedSize(true);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    layoutManager.setAutoMeasureEnabled(false);
    recyclerList.setLayoutManager(layoutManager);
    // Tests the model's own list; lineLists holds a copy of its items from loadFragmentArguments.
    if (ListUtils.isNotEmpty(screenModel.getLineList())) {
      showErrorMessage(false);
      adapter = new ShopCheckoutWirelessNoSearchAdapter(lineLists, this);
      recyclerList.setAdapter(adapter);
      recyclerList.setNestedScrollingEnabled(false);
      recyclerList.addOnScrollListener(onScrollListener);
    } else {
      showErrorMessage(true);
    }
    pagingAction = screenModel.getPaginationInfo();
    // The first step is taken only when orientationFlag is false and the model has paging info;
    // otherwise step keeps its current value, and an empty step stops paging.
    if (!orientationFlag && pagingAction != null) {
      step = pagingAction.getStep();
    }

  }

  /**
   * to Show error message for no item found in the list
   *
   * @param flag true to show the message and hide the list
   */
  private void showErrorMessage(boolean flag) {
    if (flag) {
      recyclerList.setVisibility(View.GONE);
      mvbErrorMessage.setVisibility(View.VISIBLE);
      mvbErrorMessage.setText(screenModel.getNoResultsLbl());
    } else {
      recyclerList.setVisibility(View.VISIBLE);
      mvbErrorMessage.setVisibility(View.GONE);
      mvbErrorMessage.setText("");
    }
  }

  /**
   * Request used for each next-page call; replaced whenever a filter result brings new paging
   * info.
   */
  private Action pagingAction;

  @Override
  protected void injectForDI() {
    getApplicationComponent().inject(this);
  }

  @Override
  public String getTitle() {
    return screenModel.getScreenTitle();
  }

  // holds previous value before it changes
  private String previousSearchedString = "";
  /**
   * Row index of the last tap, read when the order-summary event arrives to fetch that row's MTN.
   */
  private int clickPosition;

  // method to add text box listeners
  @Override
  protected void setListeners() {

    // adding the listeners for this view
    mtnListSearchEditText.addTextChangedListener(this);
  }

  public static ShopCheckoutWirelessNoSearchFragment newInstance(BaseModel screenModel) {
    ShopCheckoutWirelessNoSearchFragment shopCheckoutWirelessNoSearchFragment = new ShopCheckoutWirelessNoSearchFragment();
    Bundle extra = new Bundle();
    extra.putParcelable("extra_params", screenModel);
    shopCheckoutWirelessNoSearchFragment.setArguments(extra);
    return shopCheckoutWirelessNoSearchFragment;
  }

  /**
   * for doing the filter based on the characters in the edit test search box
   */
  private void wirelessNoMtnSearch() {
    // The request holds the timestamp, user id, account number, the trimmed search text when the
    // box is not empty, and one accountNo filter condition; with no search info in the model
    // nothing is sent.
    Map<String, Object> mtnSearchMap = new HashMap<>();
    mtnSearchMap.clear();
    mtnSearchMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
    mtnSearchMap.put("userId", screenModel.getUserId());
    mtnSearchMap.put("accountNo", screenModel.getAccountNo());
    // An empty box leaves out searchFieldValue, so only the account filter goes with the request.
    if (!TextUtils.isEmpty(mtnListSearchEditText.getText().toString())) {
      mtnSearchMap.put("searchFieldValue", mtnListSearchEditText.getText().toString().trim());
    }

    List<InventoryProperty> filterConditionsList = new ArrayList<InventoryProperty>();
    filterConditionsList.clear();
    InventoryProperty inventoryPropertyNoo = new InventoryProperty();
    inventoryPropertyNoo.setValue(screenModel.getAccountNo());
    inventoryPropertyNoo.setProperty("accountNo");
    filterConditionsList.add(inventoryPropertyNoo);
    mtnSearchMap.put("filterFieldValue", filterConditionsList);
    Action action = new Action();
    if (screenModel.getSearchInfo() != null) {
      action.setResourceUrl(screenModel.getSearchInfo().getPageLink());
      presenter.submitMapGenericH(action, mtnSearchMap);

    }
  }

  /**
   * loads the next page when the list is scrolled near its end
   */
  private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      // pastVisiblesItems holds the number of rows on screen, visibleItemCount the total item
      // count, and totalItemCount the first visible position.
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      int pastVisiblesItems = linearLayoutManager.getChildCount();
      int visibleItemCount = linearLayoutManager.getItemCount();
      int totalItemCount = linearLayoutManager.findFirstVisibleItemPosition();

      if (!isLoading) {
        // Example: with 20 items, 8 rows on screen and the first visible at 12, 8 + 12 = 20
        // reaches 20 and a page is requested; at first visible 11 it does not. A first position of
        // -1 (no rows laid out) or an empty step skips the request.
        if ((pastVisiblesItems + totalItemCount) >= visibleItemCount && totalItemCount >= 0 && !TextUtils.isEmpty(step)) {
          //Do pagination.. i.e. fetch new data
          isLoading = true;
          // isLoading is set first so scroll callbacks fired before a result arrives do not repeat
          // the request.
          presenter.submitAccountNo(pagingAction, step, screenModel.getUserId(), screenModel.getAccountNo());
        }
      }
    }
  };



  @Override
  public void itemClick(int position) {
    // Stores the position before sending so the order-summary handler can find the tapped row; the
    // request carries the row's MTN and, when the model has a text link, its page link as the
    // resource URL.
    clickPosition = position;
    HashMap<String, String> stringMap = new HashMap<>();
    stringMap.clear();
    stringMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
    stringMap.put("userId", screenModel.getUserId());
    stringMap.put("accountNo", screenModel.getAccountNo());
    if (ListUtils.isNotEmpty(lineLists)) {
      stringMap.put("mtn", lineLists.get(position).getMtn());
    }
    Action action = new Action();
    if (screenModel.getTextLink() != null) {
      action.setResourceUrl(screenModel.getTextLink().getPageLink());
    }
    presenter.submitMapConditional(action, stringMap, true);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

    // Only a change that differs beyond letter case triggers anything. Example: typing 5, 55, 555
    // searches once, at 555, since only a length over 2 counts; deleting back to 55 sends nothing,
    // and clearing the box sends a search with no search value.
    if (!previousSearchedString.equalsIgnoreCase(mtnListSearchEditText.getText().toString())) {

      previousSearchedString = mtnListSearchEditText.getText().toString();
      if (!TextUtils.isEmpty(mtnListSearchEditText.getText().toString())) {
        if (mtnListSearchEditText.getText().toString().length() > 2) {
          wirelessNoMtnSearch();
        }
      } else {
        wirelessNoMtnSearch();

      }
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    if (getActivity() instanceof ContainerActivity) {

      // Cart visibility follows Constants.showCart only when the model asks for the cart icon;
      // otherwise it is forced off.
      if (screenModel.isShowCartIcon()) {
        (((ContainerActivity) getActivity())).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
      } else {
        (((ContainerActivity) getActivity())).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
      }

    }

  }


  /***************************************************************************************************************************************
   * Implementing the EventBus Methods
   ***************************************************************************************************************************************/

  @Subscribe(sticky = true)
  public void onScreenModelReceived(ShopCheckoutWirelessNoSearchPaginationModel paginationModel) {
    // Removing the sticky event first keeps it from being delivered again on the next registration
    // in onStart.
    eventBus.removeStickyEvent(ShopCheckoutWirelessNoSearchPaginationModel.class);

    // A non-empty page is appended and its step replaces the old one; an empty page changes
    // nothing and leaves isLoading true.
    if (!ListUtils.isEmpty(paginationModel.getLineList())) {
      showErrorMessage(false);
      lineLists.addAll(paginationModel.getLineList());
      step = paginationModel.getStep();
      if (ListUtils.isNotEmpty(lineLists)) {
        adapter.notifyDataSetChanged();
      }

      isLoading = false;
    }

    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " Pagination:");

  }

  @Subscribe(sticky = true)
  public void onScreenModelReceived(ShopCheckoutOrderSummaryModel shopCheckoutOrderSummaryModel) {
    // Completes the summary with the account number and the MTN of the row stored in
    // clickPosition, then posts the event that switches to the next screen.
    eventBus.removeStickyEvent(ShopCheckoutOrderSummaryModel.class);
    shopCheckoutOrderSummaryModel.setAccountNo(screenModel.getAccountNo());
    shopCheckoutOrderSummaryModel.setMtn(lineLists.get(clickPosition).getMtn());
    // An empty text-link page link falls back to the shop checkout link held in
    // AccountsMaintCache.
    if (TextUtils.isEmpty(screenModel.getTextLink().getPageLink())) {
      shopCheckoutOrderSummaryModel.setPageLink(AccountsMaintCache.getAccountsMaintCacheInstance().getShopCheckoutPageLink());
    } else {
      shopCheckoutOrderSummaryModel.setPageLink(screenModel.getTextLink().getPageLink());
    }
    eventBus.post(shopCheckoutOrderSummaryModel.buildScreenSwitcherEvent());
  }

  @Subscribe(sticky = true)
  public void onScreenModelReceived(ShopCheckoutWirelessNoMTNFilterSearchModel shopCheckoutWirelessNoMTNFilterSearchModel) {
    // A non-empty filter result replaces the list and copies its text link, paging info, user id,
    // title and account number into screenModel, so later taps, page requests and searches use
    // them.
    eventBus.removeStickyEvent(ShopCheckoutWirelessNoMTNFilterSearchModel.class);
    if (!ListUtils.isEmpty(shopCheckoutWirelessNoMTNFilterSearchModel.getFilterResults()) && shopCheckoutWirelessNoMTNFilterSearchModel.getFilterResults().size() > 0) {
      showErrorMessage(false);
      lineLists.clear();
      lineLists.addAll(shopCheckoutWirelessNoMTNFilterSearchModel.getFilterResults());
      screenModel.setTextLink(shopCheckoutWirelessNoMTNFilterSearchModel.getTextLink());
      screenModel.setPaginationInfo(shopCheckoutWirelessNoMTNFilterSearchModel.getPaginationInfo());
      pagingAction = screenModel.getPaginationInfo();
      screenModel.setUserId(shopCheckoutWirelessNoMTNFilterSearchModel.getUserId());
      screenModel.setHeader(shopCheckoutWirelessNoMTNFilterSearchModel.getUiTitle());
      screenModel.setAccountNo(shopCheckoutWirelessNoMTNFilterSearchModel.getAccountNo());
      if (shopCheckoutWirelessNoMTNFilterSearchModel.getPaginationInfo() != null) {
        step = shopCheckoutWirelessNoMTNFilterSearchModel.getPaginationInfo().getStep();
      } else {
        // No paging info gives an empty step, which stops further page requests.
        step = "";
      }
      isLoading = false;
      // Creates the adapter here when the first screen had no lines and setDataOnUi skipped it.
      if (adapter == null) {
        adapter = new ShopCheckoutWirelessNoSearchAdapter(lineLists, this);
        recyclerList.setAdapter(adapter);
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.addOnScrollListener(onScrollListener);
      }
      if (ListUtils.isNotEmpty(lineLists)) {
        adapter.notifyDataSetChanged();
      }
    } else {
      // On an empty result lineLists keeps its old items but the list is hidden behind the
      // no-results label.
      showErrorMessage(true);
      Utility.hideSoftKeyboard(getActivity());
    }

    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " Partial Search:");
  }


  @Subscribe(sticky = true)
  public void onScreenModelReceived(ErrorModel errorModel) {
    // Only clears the sticky error; nothing is shown to the user here.
    eventBus.removeStickyEvent(ErrorModel.class);
  }


/***************************************************************************************************************************************
 * Implementing the EventBus interface End
 ***************************************************************************************************************************************/

  @Override
  public void onStart() {
    super.onStart();
    // Sticky events posted while the fragment was stopped are delivered on this registration, so
    // results that arrived in the background are still applied.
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

}
