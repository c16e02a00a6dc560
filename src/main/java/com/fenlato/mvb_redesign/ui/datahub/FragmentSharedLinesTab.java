/*
 * Shows the lines of an account as a paged list, with a usage summary header and an error panel
 * that replaces the list on failure. The arguments carry an AccountOverviewModel whose account
 * list becomes the adapter's backing list, and the event handlers change that one list in place.
 * When the tab is visible, onResume asks the presenter for the screen, and replies come back as
 * sticky events while the fragment is registered between onStart and onStop: a new overview
 * replaces the rows, a StepItemsSecondaryModel appends a page, and an ErrorModel shows the error
 * panel. A scroll listener requests the next page once the last row is on screen, and the
 * loadingNextPage flag keeps it to one request at a time.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;

import analytics.BaseLibUtil;
import app.boost.AlertsTracker;
import app.datahub.model.AccountOverviewModel;
import app.datahub.model.AccountSummaryItem;
import app.datahub.model.StepItemsSecondaryModel;
import app.model.alert.AccountRequest;
import datahub.pager.TabItemInfo;
import eventbus.EventBus;
import eventbus.Subscribe;
import text.StringUtils;
import util.ListUtils;

import java.util.List;

public class FragmentSharedLinesTab extends AppHeaderFooterFragment {

  @BindView(R.id.sharedLinesSuccessLayout) LinearLayout sharedLinesSuccessLayout;
  @BindView(R.id.viewTotalDataMargin) View viewTotalDataMargin;
  @BindView(R.id.headerDeviderLine) View headerDeviderLine;
  @BindView(R.id.totalUsedTitle) public MVBTextView totalUsedTitle;
  @BindView(R.id.usageInfo) public MVBTextView usageInfo;
  @BindView(R.id.sharedLinesList) public RecyclerView recyclerView;
  @BindView(R.id.errorMessageSharedLinesLayout) View errorMessageSharedLinesLayout;
  @BindView(R.id.errorHeader) MVBTextView errorHeader;
  @BindView(R.id.errorSubHeader) MVBTextView errorSubHeader;
  @BindView(R.id.errorOkButton) CustomButtonNew errorOkButton;

  /**
   * Looked up in the host activity's layout, not in this fragment's views.
   */
  View bannerView;

  /**
   * Neither field is assigned in this class; both are used only after injectForDI has passed the
   * fragment to the application component.
   */
  AlertsTracker presenter;
  EventBus eventBus;

  /**
   * Starts as the same list object as the arguments model's accounts and is handed to the adapter,
   * so every clear or addAll here must be followed by notifyDataSetChanged.
   */
  private List<AccountSummaryItem> lines;
  private AccountOverviewModel screenModel;
  private DhLinesRowAdapter adapter;
  private Action action;
  private String userId, accountNo;

  /**
   * Token for the next page: taken from the model's pagination action, then replaced by each page
   * reply; a null or blank value stops further requests.
   */
  private String pageStep;
  private Action paginationAction;
  /**
   * Set when a page request is sent and reset only when a reply brings at least one item, so an
   * empty page reply leaves further page requests blocked.
   */
  private boolean loadingNextPage;

  private RecyclerView.OnScrollListener paginationListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);

      // The cast relies on initialiseView having installed a LinearLayoutManager.
      LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      int childCount = layoutManager.getChildCount();
      int itemCount = layoutManager.getItemCount();
      // With 5 rows on screen from position 15 in a 20-item list, 5 + 15 >= 20 triggers a request;
      // an empty list gives position -1, which the position >= 0 test rejects.
      int position = layoutManager.findFirstVisibleItemPosition();

      //Check if no pagination action in progress, and we have reached to the end, and there is a
      //valid pagination data (step is not null/ blank, and pagination action not null)
      if (!loadingNextPage
          && (childCount + position) >= itemCount
          && position >= 0
          && !TextUtils.isEmpty(pageStep)
          && paginationAction != null) {
        //If all above conditions are satisfied, start new request for next page and set the flag
        loadingNextPage = true;
        // Uses the user id of the current screen model, which onScreenModelReceived may have
        // replaced since the arguments were read.
        presenter.fetchNextPage(paginationAction, pageStep, screenModel.getUserId());
      }
    }
  };

  @Override protected int getLayout() {
    return R.layout.fragment_dh_shared_lines;
  }

  @Override public String getTitle() {
    return screenModel.getScreenTitle();
  }

  @Override protected void initialiseView(View parentView) {
    // The divider stays hidden until the first overview event arrives.
    headerDeviderLine.setVisibility(View.INVISIBLE);
    hideBanner();
    // Built before applyScreenModel so the list shows the rows from the arguments at once.
    adapter = new DhLinesRowAdapter(lines, presenter, screenModel.getUserId(), screenModel.getAccountNo());
    recyclerView.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(paginationListener);
    applyScreenModel();
  }

  private void applyScreenModel() {
    setHeaderFooter(screenModel);
    // The action bar title is set only when the host is a ContainerActivity and the title is
    // non-empty.
    if (StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
      ContainerActivity activity = (ContainerActivity) getActivity();
      activity.setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
    }
    // With no accounts the summary texts and margin are left as they are.
    if (ListUtils.isNotEmpty(screenModel.getAccounts())) {
      TabItemInfo details = screenModel.getDetails();
      if (details != null) {
        totalUsedTitle.setText(details.getSubtitle());
        usageInfo.setText(details.getTitle());
        viewTotalDataMargin.setVisibility(View.VISIBLE);
      }
    }
    // Re-read from every model; a model without pagination nulls the action, which stops the
    // scroll listener even though pageStep keeps its old value.
    paginationAction = screenModel.getPagination();
    if (paginationAction != null) {
      pageStep = paginationAction.getStep();
    }
  }

  @Override protected void injectForDI() {
    getApplicationComponent().showSharedLinesTab(this);
  }

  @Override protected void loadFragmentArguments() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      screenModel = bundle.getParcelable("extra_params");
      if (screenModel != null) {
        action = screenModel.getAction();
        userId = screenModel.getUserId();
        accountNo = screenModel.getAccountNo();
        lines = screenModel.getAccounts();
      }
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Tabs in a pager can be resumed while off screen; only the visible one fetches, and
    // setUserVisibleHint re-runs this when a tab is shown.
    if (!getUserVisibleHint()) return;
    AccountRequest usageRequest = new AccountRequest();
    usageRequest.setUserId(userId);
    usageRequest.setAccountNo(accountNo);
    presenter.fetchScreen(action, usageRequest);
  }

  @Subscribe(sticky = true) public void onScreenModelReceived(AccountOverviewModel screenModel) {
    // Removing the sticky event stops the same model being delivered again on the next register in
    // onStart.
    eventBus.removeStickyEvent(AccountOverviewModel.class);
    sharedLinesSuccessLayout.setVisibility(View.VISIBLE);
    errorMessageSharedLinesLayout.setVisibility(View.GONE);
    errorOkButton.setVisibility(View.GONE);
    // Clearing and refilling the existing list keeps the adapter attached to the same object
    // instead of swapping in the new model's list.
    lines.clear();
    this.screenModel = screenModel;
    lines.addAll(screenModel.getAccounts());
    adapter.notifyDataSetChanged();
    headerDeviderLine.setVisibility(View.VISIBLE);
    // Runs after this.screenModel is replaced so the title, summary and pagination come from the
    // new model.
    applyScreenModel();

    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  @Override public void onStart() {
    super.onStart();
    // Registering in onStart lets sticky replies posted while the fragment was stopped arrive when
    // it starts again.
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

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // A tab that was already resumed while hidden gets its fetch when it becomes visible, since
    // onResume now sees a true hint.
    if (isVisibleToUser && isResumed()) {
      onResume();
    }
  }
  //*******************ScreenModel for pagination*************************//

  @Subscribe(sticky = true) public void onScreenModelReceived(StepItemsSecondaryModel stepItemsSecondaryModel) {
    // Appends one page of rows; the step from the reply becomes the token for the following
    // request.
    eventBus.removeStickyEvent(StepItemsSecondaryModel.class);
    // An empty page adds nothing and leaves pageStep and loadingNextPage unchanged.
    if (!ListUtils.isEmpty(stepItemsSecondaryModel.getItems())) {
      lines.addAll(stepItemsSecondaryModel.getItems());
      pageStep = stepItemsSecondaryModel.getStep();
      adapter.notifyDataSetChanged();
      loadingNextPage = false;
    }
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Pagination:");
  }

  @Subscribe(sticky = true) public void onScreenModelReceived(ErrorModel errorModel) {
    eventBus.removeStickyEvent(ErrorModel.class);
    // The sticky error is removed first, so an error received while the tab is hidden is dropped
    // rather than shown later.
    if (!getUserVisibleHint()) return;
    sharedLinesSuccessLayout.setVisibility(View.GONE);
    errorMessageSharedLinesLayout.setVisibility(View.VISIBLE);
    String errorTitle = errorModel.getHeader();
    // Blank header or subheader values fall back to the fixed English texts below.
    errorHeader.setText(StringUtils.isNotEmpty(errorTitle) ? errorTitle : "Error");
    String errorDesc = errorModel.getSubHeader();
    errorSubHeader.setText(StringUtils.isNotEmpty(errorDesc) ? errorDesc : "Unable to process your request right now. Please try again later.");

    // Without a primary button the error panel has no way out other than normal back navigation.
    if (errorModel.getPrimaryButton() != null) {
      errorOkButton.setVisibility(View.VISIBLE);
      errorOkButton.setText(errorModel.getPrimaryButton().getTitle());
      errorOkButton.setEnabled(true);
      errorOkButton.setOnClickListener(view -> goBack(view));
    } else {
      errorOkButton.setVisibility(View.GONE);
    }
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
  }

  // Called when the primary button of the error view is clicked
  private void goBack(View view) {
    // getActivity returns null once the fragment is detached, in which case the click does
    // nothing.
    ContainerActivity activity = (ContainerActivity) getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }

  private void hideBanner() {
    // hideBanner needs the fragment attached, since getActivity is dereferenced directly.
    bannerView = getActivity().findViewById(R.id.bannerContainer);
    if (bannerView != null) bannerView.setVisibility(View.GONE);
  }

  public static FragmentSharedLinesTab newInstance(AccountOverviewModel screenModel) {
    FragmentSharedLinesTab fragment = new FragmentSharedLinesTab();
    Bundle args = new Bundle();
    // The "extra_params" key must match the one read in loadFragmentArguments.
    args.putParcelable("extra_params", screenModel);
    fragment.setArguments(args);
    return fragment;
  }

}
