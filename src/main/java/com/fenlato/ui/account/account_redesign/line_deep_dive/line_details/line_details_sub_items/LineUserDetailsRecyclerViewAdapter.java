/*
 * Shows LineUserDetailsRowItem entries as rows of title and subtitle, one row per item in the list
 * given to the constructor. Every position reports view type 1, so each row is inflated from
 * line_user_detail_row_item and bound through the nested holder.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserDetailsRowItem;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class LineUserDetailsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference, and a null list counts as an empty one.
     */
    private List<LineUserDetailsRowItem> listData;

    public LineUserDetailsRecyclerViewAdapter(List<LineUserDetailsRowItem> data) {
        this.listData = data;
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows, so the bind method is never asked to index into a null list.
        if (listData != null)
            return listData.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 1:
                ((LineUserDetailsListItemsViewHolder) holder).title.setText(listData.get(position).getTitle());
                // TextUtils.isEmpty is true for both null and empty subtitles, and either case
                // shows "-" in place of a blank cell.
                if (!TextUtils.isEmpty(listData.get(position).getSubTitle()))
                    ((LineUserDetailsListItemsViewHolder) holder).subTitle.setText(listData.get(position).getSubTitle());
                else ((LineUserDetailsListItemsViewHolder) holder).subTitle.setText("-");
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_user_detail_row_item, parent, false);
                return new LineUserDetailsListItemsViewHolder(view);
        }
        // Not reached while getItemViewType returns only 1.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class LineUserDetailsListItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        MVBTextView title;
        @BindView(R.id.subTitle)
        MVBTextView subTitle;

        public LineUserDetailsListItemsViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills title and subTitle through the matching view-binding class,
            // so both fields are set before any bind call.
            ButterKnife.bind(this, itemView);
        }

    }
}
