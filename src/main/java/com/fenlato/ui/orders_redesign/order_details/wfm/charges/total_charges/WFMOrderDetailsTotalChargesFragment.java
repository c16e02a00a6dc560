/*
 * Shows the total charges screen for an order: column headings, a list of tax and fee rows, a
 * subtotal line and a total line. The model arrives as a parcelable argument under "extra_params".
 * newInstance stores it there, loadFragmentArguments reads it back, and initialiseView then pushes
 * it into the bound views through setDataOnUi. The injected EventBus is registered in onStart and
 * unregistered in onStop, so the fragment is registered only while it is started.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.total_charges;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.WFMOrderDetailsTotalChargesModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;

import android.text.TextUtils;

import java.util.List;

import app.order.detail.TaxDescriptionInfo;

import org.greenrobot.eventbus.EventBus;

public class WFMOrderDetailsTotalChargesFragment extends AppHeaderFooterFragment {

  @BindView
  RecyclerView chargesDetailsRecyclerView;
  @BindView
  MVBTextView subTotalMonthlyValue;
  @BindView
  MVBTextView subTotalOneTimeValue;
  @BindView
  MVBTextView totalOneTimeValue;
  @BindView
  MVBTextView totalMonthlyValue;
  @BindView
  MVBTextView subTotalLabel;
  @BindView
  MVBTextView totalLabel;
  @BindView
  MVBTextView wfmChargeableTotalOneTimeHeading;
  @BindView
  MVBTextView wfmChargeableTotalChargesMonthlyHeading;
  @BindView
  MVBTextView wfmChargeableTotalTaxHeading;
  EventBus eventBus;
  private WFMOrderDetailsTotalChargesModel screenModel;

  /**
   * Turns null into "", so a label missing from the model clears its view instead of passing null
   * to setText.
   */
  private String getValue(String data) {
    if ((data != null) && !data.isEmpty()) {
      return data;
    } else {
      return "";
    }
  }

  /**
   * The argument key must match the one that loadFragmentArguments reads.
   */
  public static WFMOrderDetailsTotalChargesFragment newInstance(BaseModel baseModel) {
    WFMOrderDetailsTotalChargesFragment fragment = new WFMOrderDetailsTotalChargesFragment();
    Bundle args = new Bundle();
    args.putParcelable("extra_params", baseModel);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Does nothing when no model was passed, which leaves the views as the layout defines them.
   */
  private void setDataOnUi() {
    if (screenModel != null) {
      setHeaderFooter(screenModel);

      wfmChargeableTotalTaxHeading.setText(screenModel.getTaxFeeLbl());
      wfmChargeableTotalOneTimeHeading.setText(screenModel.getOneTimeLbl());
      wfmChargeableTotalChargesMonthlyHeading.setText(screenModel.getMonthlyLbl());

      // The rows come from the model's tax list. If that list is null, the adapter shows zero
      // rows.
      final List<TaxDescriptionInfo> chargeList = screenModel.getTaxInformation();
      chargesDetailsRecyclerView.setHasFixedSize(true);
      RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
      mLayoutManager.setAutoMeasureEnabled(true);
      chargesDetailsRecyclerView.setLayoutManager(mLayoutManager);
      chargesDetailsRecyclerView.addItemDecoration(new LineDividerItemDecorator());
      WFMOrderDetailsTotalChargesAdapter adapter = new WFMOrderDetailsTotalChargesAdapter(chargeList);
      chargesDetailsRecyclerView.setAdapter(adapter);

      subTotalLabel.setText(getValue(screenModel.getSubTotalLbl()));
      // A subtotal of "120.00" shows as "$120.00" in the one-time column. The monthly subtotal
      // column is always cleared.
      if (!TextUtils.isEmpty(screenModel.getSubTotal())) {
        subTotalOneTimeValue.setText("$" + screenModel.getSubTotal());
      } else {
        subTotalOneTimeValue.setText("");
      }
      subTotalMonthlyValue.setText("");

      totalLabel.setText(getValue(screenModel.getTotalLbl()));
      if (!TextUtils.isEmpty(screenModel.getOneTimeTotal())) {
        totalOneTimeValue.setText("$" + screenModel.getOneTimeTotal());
      } else {
        totalOneTimeValue.setText("");
      }
      // The monthly total uses getMonthly and the one-time total uses getOneTimeTotal. Each gets
      // the "$" prefix only when it is non-empty.
      if (!TextUtils.isEmpty(screenModel.getMonthly())) {
        totalMonthlyValue.setText("$" + screenModel.getMonthly());
      } else {
        totalMonthlyValue.setText("");
      }
    }
  }

  @Override protected int getLayout() {
    return R.layout.fragment_order_details_wfm_total_charges;
  }

  @Override protected void setListeners() {

  }

  /**
   * Fills the views from the model, then passes the simple class name to BaseLibUtil for metrics
   * reporting.
   */
  @Override protected void initialiseView(View view) {
    setDataOnUi();
    BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
  }

  @Override public String getTitle() {
    return screenModel.getScreenTitle();
  }

  /**
   * screenModel stays null when no arguments were set, and setDataOnUi then skips every view
   * update.
   */
  @Override protected void loadFragmentArguments() {
    if (getArguments() != null) {
      screenModel = getArguments().getParcelable("extra_params");
    }
  }

  @Override protected void injectForDI() {
    getApplicationComponent().inject(this);
  }

  /**
   * The isRegistered checks stop a repeated start from registering twice and a repeated stop from
   * unregistering a subscriber that is not registered.
   */
  @Override public void onStart() {
    super.onStart();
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
}
