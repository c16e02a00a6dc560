/*
 * Lists sort option labels in a RecyclerView and marks the current sort choice. The row whose
 * label text equals historySortType shows an icon chosen by historySortOrder: an up arrow for
 * "asc" and a dropdown icon for "desc". Row taps go through ListViewHolder to the shared listener
 * with the tapped position. The two setters only store new values and do not notify the adapter,
 * so callers must refresh the rows afterward to see the change.
 */
package com.fenlato.ui.history.history_filter_simplified.sort;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.datahub.ListItemClickListener;

public class TxnHistorySortAdapter extends RecyclerView.Adapter {

    private String[] listItems;

    private ListItemClickListener clickListener;
    private String historySortType;
    private String historySortOrder;

    /**
     * historySortType must be non-null, because onBindViewHolder calls equals on it for every row.
     */
    TxnHistorySortAdapter(String[] listItems, ListItemClickListener clickListener, String historySortType, String historySortOrder) {
        this.listItems = listItems;
        this.clickListener = clickListener;
        this.historySortType = historySortType;
        this.historySortOrder = historySortOrder;
    }


    public static class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.sortByTxt)
        TextView sortByTxt;
        @BindView(R.id.sortIcon)
        ImageView sortIcon;

        private final ListItemClickListener callback;

        public ListViewHolder(View v, ListItemClickListener listener) {
            super(v);
            // Fills the @BindView fields below through the generated binding class.
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
            callback = listener;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is being
            // removed, and that value is passed to the listener unchanged.
            callback.onItemClicked(getAdapterPosition());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.txn_history_sort_row_new, viewGroup, false);

        return new ListViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ListViewHolder holder = (ListViewHolder) viewHolder;
        holder.sortByTxt.setText(listItems[i]);
        // The match is on the label text, not the index, so historySortType must hold the exact
        // string shown in the row.
        if (historySortType.equals(listItems[i])) {
            holder.sortIcon.setVisibility(View.VISIBLE);
            // Any order value other than "asc" or "desc" leaves the icon visible with whatever
            // drawable the recycled view already had.
            if ("asc".equals(historySortOrder)) {
                holder.sortIcon.setImageDrawable(holder.sortIcon.getContext().getResources().getDrawable(R.drawable.rebrand_up_arrow));
            } else if ("desc".equals(historySortOrder)) {
                holder.sortIcon.setImageDrawable(holder.sortIcon.getContext().getResources().getDrawable(R.drawable.icon_dropdownbox));
            }
        } else {
            // GONE takes the icon out of the layout for rows that are not the current sort.
            holder.sortIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listItems.length;
    }

    public void setHistorySortOrder(String historySortOrder) {
        this.historySortOrder = historySortOrder;
    }

    public void setHistorySortType(String historySortType) {
        this.historySortType = historySortType;
    }
}
