/*
 * Shows the screen model's lines in a vertical list with no filtering. The lines are copied from
 * the fragment arguments once, in loadFragmentArguments. initialiseView then sets the header and
 * footer and attaches an adapter built from those lines. The fragment is registered with EventBus
 * from onStart to onStop, and those calls are guarded so it is never registered twice.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selravan.DradeNixActionDispatcher;

import butterknife.BindView;

import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;

import screen.IconItem;
import screen.IconListScreen;

import resources.LayoutAndIdIds;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragSimultRingLines extends DradeNixAppHeaderFooterFragment {

  /**
   * This list is filled only from the model in the arguments. Nothing else in this class adds to
   * it or removes from it.
   */
  private List<IconItem> lines = new ArrayList<>();

  @BindView
  EditText listSearchEditText;

  @BindView
  RecyclerView availableLinesList;

  public IconListScreen screenModel;

  @Inject
  DradeNixActionDispatcher configHelper;

  @Inject
  org.greenrobot.eventbus.EventBus eventBus;

  @Override
  protected void injectForDI() {
    getApplicationComponent().injectFragSimultRingLines(this);
  }

  @Override
  protected int getLayout() {
    return LayoutAndIdIds.fragSimultRingLines;
  }

  /**
   * The model is read from the "extra_params" key written by newInstance. With no arguments or no
   * model, the list stays empty.
   */
  @Override
  protected void loadFragmentArguments() {
    if (getArguments() != null) {
      screenModel = getArguments().getParcelable("extra_params");
      if (screenModel != null) {
        lines.addAll(screenModel.getLines());
      }
    }
  }

  public static FragSimultRingLines newInstance(BaseModel screenModel) {
    FragSimultRingLines fragment = new FragSimultRingLines();
    Bundle args = new Bundle();
    args.putParcelable("extra_params", screenModel);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initialiseView(View rootView) {
    setDataOnUi();
  }

  private void setDataOnUi() {
    setHeaderFooter(screenModel);
    // When there are no lines, no adapter or layout manager is attached, so the list shows
    // nothing.
    if (ListUtils.isNotEmpty(this.lines)) {
      AvailableLinesAdapter adapter
          = new AvailableLinesAdapter(this.lines, screenModel, configHelper);
      availableLinesList.setHasFixedSize(false);
      LinearLayoutManager layoutManager
          = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      availableLinesList.setLayoutManager(layoutManager);
      availableLinesList.setAdapter(adapter);
    }
  }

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
   * The title falls back to null when no screen model came in the arguments.
   */
  @Override
  public String getTitle() {
    return (null != screenModel) ? screenModel.getScreenTitle() : null;
  }


}
