/*
 * Shows the lines of a screen model in a list and lets the user narrow that list with a search
 * box. The full set of lines comes from the fragment arguments. filteredLines holds the rows that
 * are visible, and afterTextChanged refills it, by phone number or user name, on every edit. A
 * touch listener clears the field when the right-hand clear icon is tapped. When the adapter
 * reports a removed row, its position is stored, and the next banner deselects that line and
 * redraws the list. An EventBus subscription lasts from onStart to onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selravan.DradeNixActionDispatcher;

import butterknife.BindView;

import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;

import screen.RouteItem;
import screen.RouteScreen;

import analytics.BaseLibUtil;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class FragSimultRingInit extends DradeNixAppHeaderFooterFragment
    implements TextWatcher, View.OnTouchListener,
    SimultRingInitRowAdapter.RowRemovalListener {

  @BindView
  EditText listSearchEditText;

  @BindView
  RecyclerView simultRingLinesList;

  /**
   * This is the icon for the right side of the search field, picked in afterTextChanged. onTouch
   * uses its intrinsic width to find where the tap zone starts.
   */
  public Drawable rightDrawable;

  /**
   * This is the search icon, loaded once in initialiseView. It stays on the left whatever the
   * right side shows.
   */
  public Drawable leftDrawable;

  @BindView
  MVBTextView errorHelpTextView;

  public RouteScreen screenModel;

  @Inject
  org.greenrobot.eventbus.EventBus eventBus;

  private SimultRingInitRowAdapter rowAdapter;

  /**
   * These are the rows now visible. The list is filled from the screen's lines when the arguments
   * load, then emptied and refilled by setDataOnUi and filterLines.
   */
  private List<RouteItem> filteredLines = new ArrayList<>();

  /**
   * The value is -1 until onRowRemoved reports a position of 0 or more. setBanner only acts on it
   * when it is not -1.
   */
  private int selectedPosition = -1;

  @Inject
  DradeNixActionDispatcher configHelper;

  @Override
  protected void injectForDI() {
    getApplicationComponent().injectFragSimultRingInit(this);
  }

  @Override
  protected int getLayout() {
    return LayoutAndIdIds.fragSimultRingInit;
  }

  /**
   * The screen model is read from the "extra_params" key that newInstance writes. If there are no
   * arguments, or no model, the list stays empty.
   */
  @Override
  protected void loadFragmentArguments() {
    if (getArguments() != null) {
      screenModel = getArguments().getParcelable("extra_params");
      if (screenModel != null) {
        filteredLines.addAll(screenModel.getLines());
      }
    }
  }

  public static FragSimultRingInit newInstance(BaseModel screenModel) {
    FragSimultRingInit fragment = new FragSimultRingInit();
    Bundle args = new Bundle();
    args.putParcelable("extra_params", screenModel);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The adapter has to be set up before setDataOnUi runs, because that method calls
   * notifyDataSetChanged on rowAdapter.
   */
  @Override
  protected void initialiseView(View rootView) {
    setHeaderFooter(screenModel);

    leftDrawable = getResources().getDrawable(DrawableIds.searchIcon);
    listSearchEditText.addTextChangedListener(this);
    listSearchEditText.setOnTouchListener(this);

    simultRingLinesList.setHasFixedSize(false);
    LinearLayoutManager linearLayoutManager
        = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    simultRingLinesList.setLayoutManager(linearLayoutManager);
    rowAdapter = new SimultRingInitRowAdapter(filteredLines, screenModel, configHelper, this);
    simultRingLinesList.setAdapter(rowAdapter);

    setDataOnUi();
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  /**
   * The list is emptied before it is refilled, so the lines already added in loadFragmentArguments
   * appear only once. With no lines at all, the list is hidden and the model's no-result message
   * is shown instead.
   */
  private void setDataOnUi() {
    setHeaderFooter(screenModel);
    filteredLines.clear();
    filteredLines.addAll(screenModel.getLines());
    if (ListUtils.isNotEmpty(filteredLines)) {
      errorHelpTextView.setVisibility(View.GONE);
      simultRingLinesList.setVisibility(View.VISIBLE);
      rowAdapter.notifyDataSetChanged();
    } else {
      simultRingLinesList.setVisibility(View.GONE);
      errorHelpTextView.setVisibility(View.VISIBLE);
      errorHelpTextView.setText(screenModel.getNoResultFoundMsg());
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    hideUpdateBanner();
  }

  /**
   * The isRegistered checks keep EventBus from being asked to register the same subscriber twice,
   * which it refuses, or to unregister one it does not hold.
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
    hideUpdateBanner();

  }

  /**
   * The sticky BannerLevelError is removed before the banner is built, so it is not delivered
   * again the next time this fragment registers in onStart.
   */
  @Override
  protected void setBannerMessage(HashMap<String, String> errorDataMap) {
    eventBus.removeStickyEvent(BannerLevelError.class);
    setupErrorBanner(errorDataMap);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int befor, int count) {

  }

  /**
   * On every edit, the clear icon is shown while there is text and hidden when the field is empty.
   * Then either the filter runs or the full list is restored.
   */
  @Override
  public void afterTextChanged(Editable s) {
    if (s.length() > 0) {
      rightDrawable = getResources().getDrawable(DrawableIds.clearIcon);
      updateClearIcon(true);
    } else {
      rightDrawable = getResources().getDrawable(DrawableIds.searchIcon);
      updateClearIcon(false);
    }
    // An empty field goes back to the complete list through setDataOnUi instead of filtering with
    // an empty query.
    if (!TextUtils.isEmpty(listSearchEditText.getText().toString())) {
      applySearchFilter(listSearchEditText.getText().toString());
    } else {
      setDataOnUi();
    }

    // Any pending success-banner callback is cancelled and the banner is hidden, so typing
    // dismisses it at once.
    if (successBannerHandler != null) {
      successBannerHandler.removeCallbacks(run);
    }
    hideUpdateBanner();
  }

  private void updateClearIcon(boolean showClearIcon) {
    if (showClearIcon) {
      listSearchEditText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null,
          rightDrawable, null);
    } else {
      listSearchEditText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null,
          null, null);
    }
  }

  /**
   * Index 2 of the compound drawables is the right-hand one. When no clear icon is shown, there is
   * nothing to hit. The method always returns false, so the EditText still handles the touch
   * itself, for the cursor and the keyboard.
   */
  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    hideUpdateBanner();
    EditText editText = (EditText) view;
    if (editText.getCompoundDrawables()[2] == null) {
      return false;
    }
    if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
      return false;
    }
    // A tap on the right-hand clear icon empties the search field
    if (motionEvent.getX() > editText.getWidth() - editText.getPaddingRight()
        - rightDrawable.getIntrinsicWidth()) {
      // For example, with a width of 600, right padding of 20 and a 48-pixel icon, a lift with x
      // above 532 clears the text. Clearing the text fires afterTextChanged, which restores the
      // full list.
      listSearchEditText.setText("");
    }
    return false;
  }

  /**
   * When the model has no lines, nothing happens and the current list and views stay as they are.
   * Hyphens are removed from the query, so "555-12" becomes "55512".
   */
  private void applySearchFilter(String query) {
    if (ListUtils.isNotEmpty(screenModel.getLines())) {
      filteredLines.clear();
      if (query.contains("-")) {
        query = query.replaceAll("-", "");
      }
      filterLines(query);
    }
  }

  /**
   * Each phone number also has its hyphens removed before matching, so "555-1234" becomes
   * "5551234" and matches "55512". The user name check ignores case, so "ann" matches "Anna".
   */
  private void filterLines(String query) {
    for (RouteItem line : screenModel.getLines()) {
      String name = line.getPhoneNumber();
      if (!TextUtils.isEmpty(name) && name.contains("-")) {
        name = name.replaceAll("-", "");
      }
      // Because of the else-if, a line that matches on both phone number and name is still added
      // only once.
      if (!TextUtils.isEmpty(name) && name.contains(query)) {
        filteredLines.add(line);
      } else if (!TextUtils.isEmpty(line.getUserName())
          && line.getUserName().toLowerCase().contains(query.toLowerCase())) {
        filteredLines.add(line);
      }
    }
    if (filteredLines.size() > 0) {
      errorHelpTextView.setVisibility(View.GONE);
      simultRingLinesList.setVisibility(View.VISIBLE);
      rowAdapter.notifyDataSetChanged();
    } else {
      errorHelpTextView.setVisibility(View.VISIBLE);
      simultRingLinesList.setVisibility(View.GONE);
      errorHelpTextView.setText(screenModel.getNoResultFoundMsg());
    }
  }

  @Override
  public String getTitle() {
    return screenModel.getScreenTitle();
  }

  /**
   * Only positions of 0 or more are stored. A later -1 leaves the previous value in place.
   */
  @Override
  public void onRowRemoved(int removedPosition) {

    if (removedPosition > -1) {
      selectedPosition = removedPosition;
    }
  }

  /**
   * The sticky BannerModel is removed. The banner is only drawn when the fragment is attached, the
   * banner is not null and the activity has a banner layout.
   */
  @Override
  protected void setBanner(Banner banner) {
    eventBus.removeStickyEvent(BannerModel.class);

    if (getActivity() != null && banner != null && getActivity().findViewById(ViewIds.bannerLayout) != null) {
      initBanner();
      populateBanner(banner.getIcon(), banner.getMessage(), banner.getSubTitle(), banner.getBannerColor(),
          banner.getTextColor(), banner.getLearnMoreLbl(), banner.getLearnMoreType(), banner.getPageLink(),
          banner.getShowClose());
    }

    // The line at the stored position in the model's full list is marked unselected, then the
    // visible list is rebuilt from the model.
    if (selectedPosition != -1) {
      screenModel.getLines().get(selectedPosition).setSelected(false);
      setDataOnUi();
    }
    // This schedules run after the success-banner duration. resourceId is then set before the
    // metrics call so that the report carries it.
    successBannerHandler.postDelayed(run, Constants.successBannerDuration);
    BaseLibUtil.resourceId = screenModel.getResourceId();
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

}
