/*
 * Shows a searchable, paged list of business accounts built from the BussAccountListModel passed
 * in the arguments. Text typed in the search field is debounced through a main-thread Handler and
 * sent as a search request through the presenter. Results come back as a sticky
 * BussAccountSearchListDataModel on the EventBus and replace the list contents. Scrolling to the
 * end while not searching requests the next page using the pagination step; the
 * BussAccountListPaginationModel reply appends rows and advances or clears that step. Tapping a
 * row submits a request for that row's account number, and the EventBus subscription exists only
 * between onStart and onStop.
 */
package com.fenlato.ui.buss;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.buss.BussAccountListModel;
import com.fenlato.data.buss.BussAccountListPaginationModel;
import com.fenlato.data.buss.BussAccountRowItem;
import com.fenlato.data.buss.BussAccountSearchListDataModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import app.action.handlers.AccountActionHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

import text.StringUtils;

import util.ListUtils;

public class BussAccountListFragment extends AppHeaderFooterFragment implements ScreenRefresher,
    TextWatcher, BussAccountsListAdapter.ListItemClickedListener {

  private BussAccountsListAdapter adapter;
  private BussAccountListModel screenModel;

  public static final String TAG = BussAccountListFragment.class.getSimpleName();

  @BindView(R.id.edtSearchText) EditText edtSearchText;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  /**
   * Same list as the screen model's items at load time and handed to the adapter, so rows appended
   * here by pagination appear once notifyDataSetChanged runs.
   */
  private List<BussAccountRowItem> accountRowItems;

  public EventBus eventBus;
  AccountActionHandler presenter;
  SharedPreferences sharedPreferences;

  /**
   * True while the search field holds text, set when the debounced search fires; it blocks scroll
   * pagination so search results are not extended with normal pages.
   */
  private boolean isSearching;

  /**
   * Last text actually sent as a search. It is compared with the current text ignoring case, so an
   * edit that only changes case schedules no new search.
   */
  private String previousSearchedString = "";
  private String searchedString = "";
  /**
   * Stops a second page request while one is pending; the scroll listener sets it and only a
   * received pagination model clears it.
   */
  private boolean isLoading;

  /**
   * Stores the model under "extra_params", the key loadFragmentArguments reads back.
   */
  public static BussAccountListFragment newInstance(BaseModel modelItem) {
    Bundle args = new Bundle();
    BussAccountListFragment view = new BussAccountListFragment();
    args.putParcelable("extra_params", modelItem);
    view.setArguments(args);
    return view;
  }

  @Override protected int getLayout() {
    return R.layout.buss_account_list_fragment;
  }

  @Override public String getTitle() {
    if (screenModel != null && !TextUtils.isEmpty(screenModel.getScreenTitle())) {
      return screenModel.getScreenTitle();
    }
    return null;
  }

  /**
   * Dereferences screenModel and hands accountRowItems to the new adapter, so
   * loadFragmentArguments must already have run.
   */
  @Override protected void initialiseView(View view) {
    setHeaderFooter(screenModel);
    edtSearchText.setHint(screenModel.getSearchHint());
    setListeners();
    edtSearchText.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        Utility.hideSoftKeyboard(getActivity());
      }
      // Returning false lets the field keep its default handling of the action after the keyboard
      // is hidden.
      return false;
    });

    // A tap on the right-hand close icon clears the field. An ACTION_UP whose X in the field is within
    // the icon width plus 20dp of the field's right edge counts as a hit. Example: width 1000px,
    // icon 48px, 20dp = 60px at 3x density, so taps at X 892 or more clear the text.
    edtSearchText.setOnTouchListener((v, event) -> {
      final int DRAWABLE_RIGHT = 2;
      EditText edtText = (EditText) v;

      if (event.getAction() == MotionEvent.ACTION_UP) {
        // Index 2 of getCompoundDrawables is the right drawable. When no close icon is shown, as
        // with an empty field, the tap is ignored.
        if (edtText.getCompoundDrawables()[DRAWABLE_RIGHT] == null) {
          return false;
        }
        if (event.getX() >= (edtSearchText.getWidth() - (Utility.dpToPx(20,
            getActivity()) + edtSearchText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds()
            .width()))) {
          Logger.d(TAG, "Right drawable is clicked.");
          if (edtText.getText().toString().length() > 0) {
            // Clearing fires onTextChanged, which schedules an empty search that restores normal
            // paging.
            edtText.setText("");
          }
        }
      }
      // Returning false lets the EditText still handle the touch, for example placing the cursor.
      return false;
    });
    adapter = new BussAccountsListAdapter(accountRowItems, presenter, this);
    recyclerView.setHasFixedSize(true);
    LinearLayoutManager mLayoutManager =
        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(onScrollListener);
    showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences);
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  @Override protected void injectForDI() {
    getApplicationComponent().inject(this);
  }

  @Override protected void loadFragmentArguments() {
    screenModel = getArguments().getParcelable("extra_params");
    accountRowItems = screenModel.getAccountItems();
  }

  @Override protected void setListeners() {
    edtSearchText.addTextChangedListener(this);
  }

  @Override public void refreshScreen(BaseModel model) {

  }

  @Subscribe(sticky = true) public void bussAccountSearchListDataModelReceived(
      BussAccountSearchListDataModel model) {
    // Removed before handling so the same sticky event is not delivered again when the fragment
    // re-registers in a later onStart.
    eventBus.removeStickyEvent(BussAccountSearchListDataModel.class);
    Logger.d(TAG, "search account model received.");
    reloadAccountList(model.getAccountItems());
    String newMetricsPageName = getClass().getSimpleName() + " SearchResult:";
    BaseLibUtil.reportNewRelicMetrics(newMetricsPageName);
  }

  /**
   * Replaces the screen model's items in place; the adapter sees the change only if
   * getAccountItems returns the list the adapter was built with. Nothing happens when screenModel
   * is null, and the refresh is skipped if the adapter is not yet created.
   */
  private void reloadAccountList(List<BussAccountRowItem> accountItems) {
    if (screenModel != null){
      screenModel.getAccountItems().clear();
      screenModel.getAccountItems().addAll(accountItems);
      if (adapter!=null)
        adapter.notifyDataSetChanged();
    }
  }

  @Subscribe(sticky = true) public void errorModelReceived(ErrorModel model) {
    Logger.d(TAG, "error model received.");
    eventBus.removeStickyEvent(ErrorModel.class);
    // Passes the error on as the screen switch event that the error model builds.
    eventBus.post(model.buildScreenSwitcherEvent());
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    searchedString = edtSearchText.getText().toString();
    // Debounce: the search call is made one second after the text stops changing.
    if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
      handler.removeMessages(1);
      handler.sendEmptyMessageDelayed(1, 1000);
    }
    // The close icon is shown on the right only when there is text, and the touch listener checks
    // for that icon before clearing.
    if (TextUtils.isEmpty(searchedString)) {
      edtSearchText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, 0, 0);
    } else {
      edtSearchText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0,
          R.drawable.icon_close_black, 0);
    }
  }

  private Handler handler = new Handler(Looper.getMainLooper()) {
    @Override public void handleMessage(Message msg) {
      // Message 1 is the debounced search that onTextChanged posts.
      if (msg.what == 1) {
        if (TextUtils.isEmpty(searchedString)) {
          // An empty search returns to the full list, so the step saved in the pagination backup
          // is put back and paging resumes from it.
          if (screenModel.getPagination() != null && screenModel.getPaginationBackup() != null
              && !TextUtils.isEmpty(screenModel.getPaginationBackup().getStep())) {
            screenModel.getPagination().setStep(screenModel.getPaginationBackup().getStep());
          }
          isSearching = false;
        } else {
          isSearching = true;
        }
        Utility.hideSoftKeyboard(getActivity());
        Logger.d(TAG, "On search text changed.. making api call");
        HashMap<String, String> params = new HashMap<>();
        params.clear();
        params.put("userId", screenModel.getUserId());
        params.put("searchFieldValue", searchedString);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // An empty searchFieldValue is still sent; its reply arrives as a search list model and
        // replaces the rows.
        presenter.submitAccountExport(screenModel.getSearchLink(), params);
        // Recorded after the request, so editing back to the same text (ignoring case) schedules
        // nothing.
        previousSearchedString = searchedString;
      }
    }
  };

  @Override public void onStart() {
    super.onStart();
    // Sticky events posted while the fragment was stopped are delivered once it registers here.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override public void onStop() {
    super.onStop();
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      int visibleItemCount = mLayoutManager.getChildCount();
      int totalItemCount = mLayoutManager.getItemCount();
      int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
      if (!isSearching) {
        // Fires when the last row is on screen. Example: 10 visible rows starting at position 40
        // of 50 gives 10 + 40 = 50, which is at least 50, so the next page is requested.
        // findFirstVisibleItemPosition gives -1 with no rows, and that case is excluded.
        if (!isLoading && (visibleItemCount + firstVisibleItem >= totalItemCount)
            && firstVisibleItem >= 0 && screenModel.getPagination() != null
            && !TextUtils.isEmpty(screenModel.getPagination().getStep())) {
          String step = screenModel.getPagination().getStep();
          // Set before the request so repeated scroll callbacks do not send duplicate page
          // requests.
          isLoading = true;
          if (StringUtils.isNotBlank(step)) {
            HashMap<String, String> paginationparams = new HashMap<>();
            paginationparams.clear();
            paginationparams.put("step", step);
            paginationparams.put("userId", screenModel.getUserId());
            paginationparams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            Logger.d(TAG, "making pagination call");
            presenter.submitAccountSettings(screenModel.getPagination(), paginationparams);
          }
        }
      }
    }
  };

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void afterTextChanged(Editable s) {

  }

  /**
   * Called by the adapter with the tapped row; the request sends the row's account number to the
   * screen's list item link.
   */
  @Override public void onAccountListItemClicked(int position, BussAccountRowItem accountRowItems) {
    if (accountRowItems != null) {
      HashMap<String, String> params = new HashMap<>();
      params.clear();
      params.put("timestamp", String.valueOf(System.currentTimeMillis()));
      params.put("accountNo", accountRowItems.getAccountNumber());
      params.put("userId", screenModel.getUserId());
      presenter.submitAccountRequest(screenModel.getListItemLink(), params);
    }
  }

  @Subscribe(sticky = true) public void onPaginationScreenModelReceived(
      BussAccountListPaginationModel paginationModel) {
    eventBus.removeStickyEvent(BussAccountListPaginationModel.class);
    Logger.d(TAG, "Pagination model received.");
    // An empty page leaves the rows and the step unchanged but still clears isLoading below.
    if (ListUtils.isNotEmpty(paginationModel.getAccountItems())) {
      if (accountRowItems != null) {
        accountRowItems.addAll(paginationModel.getAccountItems());
        // A reply with a step moves paging forward. A reply without one sets the step to null,
        // which stops the scroll listener from requesting more.
        if (screenModel.getPagination() != null && !TextUtils.isEmpty(
            paginationModel.getStep())){
            screenModel.getPagination().setStep(paginationModel.getStep());
        } else if (screenModel.getPagination() != null) {
            screenModel.getPagination().setStep(null);
        }
        adapter.notifyDataSetChanged();
      }
  }
    String newMetricsPageName = getClass().getSimpleName() + " Pagination:";
    BaseLibUtil.reportNewRelicMetrics(newMetricsPageName);
    // Cleared last so the scroll listener may ask for the following page.
    isLoading = false;
  }
}
