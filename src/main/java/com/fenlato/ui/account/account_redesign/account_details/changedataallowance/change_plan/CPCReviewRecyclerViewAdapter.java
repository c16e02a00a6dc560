/*
 * Lists shared service items on the review screen, each row showing the item's title and retail
 * price over a background colour given as a string. The colour picks the row layout when holders
 * are created and is parsed again for every bound row. As a result, one adapter instance uses one
 * layout for all its rows.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.plan.model.SharedServiceItem;

class CPCReviewRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SharedServiceItem> dataList;
    /**
     * Must be non-null and in a form that Color.parseColor accepts, such as "#ffffff". It is read
     * in both onCreateViewHolder and onBindViewHolder.
     */
    private String listItemLayoutBgColor;

    public CPCReviewRecyclerViewAdapter(List<SharedServiceItem> data, String listItemLayoutBgColor) {
        this.dataList = data;
        this.listItemLayoutBgColor = listItemLayoutBgColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Compared case-insensitively and viewType is ignored. "#FFFFFF" selects
        // cpc_review_screen_row_left, while "#f2f2f2" or any other value selects
        // cpc_review_screen_row.
        if (listItemLayoutBgColor.equalsIgnoreCase("#ffffff")) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cpc_review_screen_row_left, parent, false);
            return new CPCReviewScreenSharedServicesViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cpc_review_screen_row, parent, false);
            return new CPCReviewScreenSharedServicesViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CPCReviewScreenSharedServicesViewHolder viewHolder = (CPCReviewScreenSharedServicesViewHolder) holder;
        // Color.parseColor throws IllegalArgumentException for an unrecognised string, so a bad
        // colour fails here on the first bind.
        viewHolder.reviewCpcMain.setBackgroundColor(Color.parseColor(listItemLayoutBgColor));
        viewHolder.amountCurrent.setText(dataList.get(position).getRetailPrice());
        viewHolder.titleCurrent.setText(dataList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so dataList.get is never reached.
        return dataList != null ? dataList.size() : 0;
    }

    public class CPCReviewScreenSharedServicesViewHolder extends RecyclerView.ViewHolder {

        @BindView
        FrameLayout reviewCpcMain;

        @BindView
        MVBTextView amountCurrent;

        @BindView
        MVBTextView titleCurrent;

        public CPCReviewScreenSharedServicesViewHolder(View itemView) {
            super(itemView);
            // Fills the three view fields through the matching binding class before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }

    }
}
