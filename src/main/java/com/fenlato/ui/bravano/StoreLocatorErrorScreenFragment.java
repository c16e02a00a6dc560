/*
 * Shows the store locator's error screen, which has a ZIP search field that starts a store search
 * once a complete ZIP is typed, and an OK button that leaves the screen. The
 * StoreLocatorErrorScreenModel passed to newInstance supplies the title, header and footer, search
 * hint, page link and user id, and refreshScreen can replace it. ZipCodeTextWatcher sends typed
 * ZIPs to bravaNoPresenter.searchStores together with a location-service flag read from
 * GPSTracker. The result comes back on the event bus as a sticky StoreLocatorLandingModel, which
 * the fragment receives only between onStart and onStop. On receipt it forwards the screen switch
 * and pops itself off the back stack.
 */
package com.fenlato.ui.bravano;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.data.bravano.StoreLocatorErrorScreenModel;
import com.fenlato.data.bravano.StoreLocatorLandingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Utility;

import presenter.BravaNoPresenter;

import java.util.HashMap;

import eventbus.EventBus;
import eventbus.Subscribe;

public class StoreLocatorErrorScreenFragment extends AppHeaderFooterFragment implements
    ScreenRefresher {
  @BindView(R.id.lnrlayoutActionbar)
  LinearLayout lnrlayoutActionbar;

  @BindView(R.id.screenTitle)
  MVBTextView screenTitle;

  @BindView(R.id.edtSearchText)
  EditText edtSearchText;
  @BindView(R.id.headerDeviderLine)
  View headerDeviderLine;
  /**
   * StoreLocatorErrorScreenFragment_MembersInjector fills eventBus and bravaNoPresenter when
   * injectForDI runs; tracker is created by this fragment on resume and on each search.
   */
  EventBus eventBus;
  BravaNoPresenter bravaNoPresenter;
  GPSTracker tracker;
  /**
   * Stays null if the fragment is created without arguments; newInstance is the way to supply it.
   */
  private StoreLocatorErrorScreenModel screenModel;

  public StoreLocatorErrorScreenFragment() {
  }

  public static StoreLocatorErrorScreenFragment newInstance(BaseModel baseModel) {
    StoreLocatorErrorScreenFragment fragment = new StoreLocatorErrorScreenFragment();
    Bundle args = new Bundle();
    // The key must match the one read back in loadFragmentArguments.
    args.putParcelable("extra_params", baseModel);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void injectForDI() {
    getApplicationComponent().inject(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.store_locator_error_screen;
  }

  @Override
  protected void initialiseView(View rootView) {
    setDataOnUi();
  }

  @Override
  protected void loadFragmentArguments() {
    if (getArguments() != null) {
      screenModel = (StoreLocatorErrorScreenModel) getArguments()
          .getParcelable("extra_params");
    }
  }

  @Override
  public boolean isPreLogin() {
    // A host other than ContainerActivity counts as pre-login; the same check decides elsewhere
    // whether this fragment shows its own action bar.
    return !(getActivity() instanceof ContainerActivity);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops GPS use when the view is destroyed; tracker is still null if onResume has not run.
    if (tracker != null) {
      tracker.stopUsingGPS();
    }
  }

  @OnClick(R.id.rightButton)
  public void onOkButtonClicked() {
    // Pops the top entry of the fragment manager's back stack.
    getFragmentManager().popBackStack();
  }

  @Override
  public void onResume() {
    super.onResume();
    // A new tracker is built on every resume after the previous one is stopped; onDestroyView
    // stops whichever one is assigned last.
    if (tracker != null) {
      tracker.stopUsingGPS();
    }
    tracker = new GPSTracker(getActivity());

    // Inside ContainerActivity the fragment's own title bar is hidden; otherwise it is shown with
    // the model's title.
    if (getActivity() instanceof ContainerActivity) {
      lnrlayoutActionbar.setVisibility(View.GONE);
    } else {
      lnrlayoutActionbar.setVisibility(View.VISIBLE);
      screenTitle.setText(screenModel.getScreenTitle());
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // The isRegistered checks keep register and unregister balanced if onStart or onStop runs more
    // than once.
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
   * Because the subscription is sticky, a landing model posted while this fragment was stopped is
   * delivered as soon as onStart registers.
   */
  @Subscribe(sticky = true)
  public void onStoreListscreenResponseReceived(StoreLocatorLandingModel storeListScreenModel) {
    // Clearing the field fires the text watcher with empty text, which matches none of its search
    // lengths.
    edtSearchText.setText("");
    // Removing the sticky event stops it from being delivered again on the next registration.
    eventBus.removeStickyEvent(StoreLocatorLandingModel.class);
    eventBus.post(storeListScreenModel.buildScreenSwitcherEvent());
    // executePendingTransactions applies the pop immediately instead of on a later main-loop pass.
    getActivity().getSupportFragmentManager().popBackStack();
    getActivity().getSupportFragmentManager().executePendingTransactions();
  }

  private void setDataOnUi() {

    if (getActivity() instanceof ContainerActivity) {
      lnrlayoutActionbar.setVisibility(View.GONE);
    } else {
      lnrlayoutActionbar.setVisibility(View.VISIBLE);
      screenTitle.setText(screenModel.getScreenTitle());
    }

    // Only digits can be typed; the hyphen of a ZIP+4 is inserted by the text watcher.
    edtSearchText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    edtSearchText.addTextChangedListener(new ZipCodeTextWatcher());
    setHeaderFooter(screenModel);
    // Without search info the hint stays as set in the layout, and searchStoreLocator does
    // nothing.
    if (screenModel.getSearchInfo() != null) {
      edtSearchText.setHint(screenModel.getSearchInfo().getSearchLabel());
    }
    headerDeviderLine.setVisibility(View.GONE);
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  @Override
  public void refreshScreen(BaseModel baseModel) {
    if (baseModel instanceof StoreLocatorErrorScreenModel) {
      screenModel = (StoreLocatorErrorScreenModel) baseModel;
      setDataOnUi();
    }
  }

  @Override
  public String getTitle() {
    return screenModel.getScreenTitle();
  }

  private class ZipCodeTextWatcher implements TextWatcher {

    // Searches on a 5-digit ZIP or a ZIP+4, inserting the hyphen after the fifth digit.
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

      // Example: typing 12345 starts a search. Typing a sixth digit gives 123456, which is
      // rewritten to 12345-6 with the cursor moved to the end. That setText re-enters this method
      // with length 7, which matches no branch. Reaching 12345-6789, length 10, searches again.
      if (edtSearchText != null) {
        if (!TextUtils.isEmpty(edtSearchText.getText().toString()) &&
            edtSearchText.getText().toString().trim().length() == 5) {
          searchStoreLocator(edtSearchText.getText().toString().trim());
        } else if (edtSearchText.getText().toString().length() == 6 &&
            edtSearchText.getText().toString().charAt(5) != '-') {
          edtSearchText.setText(edtSearchText.getText().toString().substring(0, 5) + '-' +
              edtSearchText.getText().toString().charAt(5));
          edtSearchText.setSelection(edtSearchText.getText().length());
        } else if (!TextUtils.isEmpty(edtSearchText.getText().toString()) &&
            edtSearchText.getText().toString().trim().length() == 10) {
          searchStoreLocator(edtSearchText.getText().toString().trim());
        }
      }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void searchStoreLocator(String searchText) {
      // Each search replaces the tracker so the location-service flag is read fresh.
      if (screenModel.getSearchInfo() != null) {
        if (tracker != null) {
          tracker.stopUsingGPS();
        }
        tracker = new GPSTracker(getActivity());
        Utility.hideSoftKeyboard(getActivity());
        HashMap<String, String> params = new HashMap<>();

        params.clear();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("zip", searchText);
        params.put("userId", screenModel.getUserId());
        // Coordinates are sent as empty strings; only the location-service status is reported.
        params.put("latitude", "");
        params.put("longitude", "");
        if (tracker != null) {
          if (tracker.getGPSEnableStatus()) {
            params.put("locationServiceEnabled", "Y");
          } else {
            params.put("locationServiceEnabled", "N");
          }
        } else {
          params.put("locationServiceEnabled", "N");
        }

        Action action = new Action();
        action.setResourceUrl(screenModel.getSearchInfo().getPageLink());

        bravaNoPresenter.searchStores(action, params);
      }
    }
  }
}
