/*
 * RecyclerView adapter that shows one row per DeviceTotals, with the device type as the title and
 * the total amount as the value. onCreateViewHolder inflates row_jax_breakup and binds its text
 * views through UsageViewHolder, and onBindViewHolder fills them for a position.
 */
package com.fenlato.ui.plan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.plan3.DeviceTotals;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class BreakupAdapter
  extends RecyclerView.Adapter
{
  /**
   * Held by reference, not copied, so later changes to the list show only after the adapter is
   * notified; a null list fails in getItemCount.
   */
  private List<DeviceTotals> dataList;

  public BreakupAdapter(List<DeviceTotals> dataList)
  {
    this.dataList = dataList;
  }

  @Override
  public int getItemCount()
  {
    return this.dataList.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    UsageViewHolder holder = (UsageViewHolder)viewHolder;
    DeviceTotals totals = this.dataList.get(position);
    holder.title.setText(totals.getDeviceType());
    holder.value.setText(totals.getTotalAmount());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new UsageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_jax_breakup, parent, false));
  }

  public static class UsageViewHolder
    extends RecyclerView.ViewHolder
  {
    @BindView
    MVBTextView title;
    @BindView
    MVBTextView value;

    public UsageViewHolder(View view)
    {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
