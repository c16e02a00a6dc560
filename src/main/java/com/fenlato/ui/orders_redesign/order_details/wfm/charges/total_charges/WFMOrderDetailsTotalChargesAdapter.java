/*
 * Shows a list of TaxDescriptionInfo entries as rows, each with a name, a one-time amount and a
 * monthly amount. The RecyclerView asks getItemCount for the row count and inflates each row into
 * a ListViewHolder, which binds the row's views. onBindViewHolder then fills those views from the
 * list entry at the row's position.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.total_charges;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.order.detail.TaxDescriptionInfo;

public class WFMOrderDetailsTotalChargesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  List<TaxDescriptionInfo> chargesList;

  public WFMOrderDetailsTotalChargesAdapter(List<TaxDescriptionInfo> chargesList) {
    this.chargesList = chargesList;
  }

  /**
   * A null list counts as zero rows, so onBindViewHolder is never reached and never indexes a null
   * list.
   */
  @Override
  public int getItemCount() {
    if ((this.chargesList != null) && !this.chargesList.isEmpty()) {
      return this.chargesList.size();
    }
    return 0;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_total_charges_row_item, parent, false);
    return new ListViewHolder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ListViewHolder itemHolder = (ListViewHolder) holder;
    if (!TextUtils.isEmpty(chargesList.get(position).getDescription())) {
      itemHolder.chargeName.setText(chargesList.get(position).getDescription());
    } else {
      itemHolder.chargeName.setText("");
    }

    // An amount such as "4.50" shows as "$4.50". A null or empty amount clears the text, because a
    // reused holder may still show an earlier row's value.
    if (!TextUtils.isEmpty(chargesList.get(position).getTaxAmount())) {
      itemHolder.chargeOneTimeAmt.setText("$" + chargesList.get(position).getTaxAmount());
    } else {
      itemHolder.chargeOneTimeAmt.setText("");
    }

    // The monthly column is always blank for these rows.
    itemHolder.chargeMonthlyAmt.setText("");
  }

  public class ListViewHolder extends RecyclerView.ViewHolder {

    @BindView
    MVBTextView chargeName;
    @BindView
    MVBTextView chargeOneTimeAmt;
    @BindView
    MVBTextView chargeMonthlyAmt;

    public ListViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
