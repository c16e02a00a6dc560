/*
 * Shows a list of UsageDetailsRow items as description and value rows that all use one layout.
 * Each bind puts the row's title in desc and its subtitle, or a dash, in value.
 */
package com.fenlato.mvb_redesign.ui.datahub;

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

import app.datahub.model.UsageDetailsRow;

/**
 * Adapter class that populates the usage breakup information
 *
 */
public class UsageBreakupRowAdapter extends RecyclerView.Adapter {

    private List<UsageDetailsRow> items;

    public UsageBreakupRowAdapter(List<UsageDetailsRow> childList) {
        items = childList;
    }

    public static class UsageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.usedInfoDescText)
        MVBTextView desc;

        @BindView(R.id.usedInfoValueText)
        MVBTextView value;

        public UsageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses usage_more_info_row. The view is not attached
        // here because the RecyclerView adds it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.usage_more_info_row, parent, false);
        return new UsageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates UsageViewHolder.
        UsageViewHolder h = (UsageViewHolder) holder;

        UsageDetailsRow u = items.get(position);

        h.desc.setText(u.getTitle());

        // Null and empty subtitles both count as empty, so null or "" shows "-", while "2 GB"
        // shows as is. Both branches set the text, so a recycled row never keeps its old value.
        if (!TextUtils.isEmpty(u.getSubtitle())) {
            h.value.setText(u.getSubtitle());
        } else {
            h.value.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
