/*
 * Shows a usage breakdown as a vertical list with dividers. loadFragmentArguments reads the
 * UsageBreakUpModel stored by newInstance, and initialiseView uses it for the header, footer and
 * the adapter's rows.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;

import analytics.BaseLibUtil;
import app.datahub.model.UsageBreakUpModel;

public class FragmentUsageBreakUpMvb extends AppHeaderFooterFragment {

  @BindView(R.id.usageBreakUpRecycler) RecyclerView recyclerView;

  private UsageBreakUpModel screenModel;

  @Override protected int getLayout() {
    return R.layout.fragment_usage_breakup_mvb;
  }

  /**
   * Needs screenModel to have been read from the arguments first, or this call fails on null.
   */
  @Override public String getTitle() {
    return screenModel.getScreenTitle();
  }

  @Override protected void initialiseView(View parentView) {
    setHeaderFooter(screenModel);
    recyclerView.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new LineDividerItemDecorator());
    // The adapter is local and built once, so the rows come only from the arguments model and are
    // not refreshed later.
    UsageBreakupRowAdapter adapter = new UsageBreakupRowAdapter(screenModel.getUsageDetailsRowModelList());
    recyclerView.setAdapter(adapter);

    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  @Override protected void loadFragmentArguments() {
    Bundle bundle = getArguments();
    // Assumes arguments were set through newInstance; a fragment created without them fails here
    // on a null bundle.
    screenModel = bundle.getParcelable("extra_params");
  }

  public static FragmentUsageBreakUpMvb newInstance(UsageBreakUpModel usageBreakUpModel) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra_params", usageBreakUpModel);
    FragmentUsageBreakUpMvb fragment = new FragmentUsageBreakUpMvb();
    fragment.setArguments(bundle);
    return fragment;
  }
}
