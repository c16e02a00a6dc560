/*
 * Feeds a list of UsageDetailsRowModel entries into a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the usage_more_info_row layout and wraps it in a UsageViewHolder
 * whose text views are bound at construction. onBindViewHolder then copies each entry's title and
 * value into that holder's two views.
 */
package com.fenlato.ui.datahub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.datahub.UsageDetailsRowModel;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class UsageBreakupAdapter extends RecyclerView.Adapter{
    private List<UsageDetailsRowModel> dataList;

    public UsageBreakupAdapter(List<UsageDetailsRowModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates UsageViewHolder instances.
        UsageViewHolder viewHolder = (UsageViewHolder) holder;
        UsageDetailsRowModel usageDetailsRowModel = dataList.get(position);
        viewHolder.desc.setText(usageDetailsRowModel.getTitle());
        viewHolder.value.setText(usageDetailsRowModel.getValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the row unattached so the RecyclerView can add it itself, while
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.usage_more_info_row, parent, false);
        UsageViewHolder usageViewHolder = new UsageViewHolder(view);
        return usageViewHolder;
    }

    public static class UsageViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.usedInfoDescText)
        MVBTextView desc;
        @BindView(R.id.usedInfoValueText)
        MVBTextView value;

        public UsageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
