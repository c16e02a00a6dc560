/*
 * Lists plan inclusion strings in a RecyclerView, one row per string. Each row is inflated from
 * plan_includes_row, and its holder binds the row's text view through ButterKnife;
 * onBindViewHolder then sets that view to the string at the row's position.
 */
package com.fenlato.ui.plan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class PlanIncludesAdapter extends RecyclerView.Adapter {

    private List<String> dataList;

    public PlanIncludesAdapter(List<String> dataList) {
        this.dataList = dataList;
    }


    @Override
    public int getItemCount() {
        // Size is read from the list on every call, so the list must not be null.
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UsageViewHolder vh = (UsageViewHolder) holder;
        String data = dataList.get(position);
        // Each row shows its string unchanged, so for a list of three strings row 2 shows the
        // third.
        vh.title.setText(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_includes_row, parent, false);
        return new UsageViewHolder(view);
    }


    public static class UsageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item) MVBTextView title;

        public UsageViewHolder(View itemView) {
            super(itemView);
            // Binding fills title before the holder is returned, so onBindViewHolder can use it
            // directly.
            ButterKnife.bind(this, itemView);

        }


    }
}
