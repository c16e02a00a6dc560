/*
 * Lists transaction status labels in a RecyclerView and shows a tick on the row at index
 * historyStatusType. Unlike the sort adapter, selection here is by position, not by label text. A
 * tapped row passes its adapter position to the shared listener through ListViewHolder.
 * setHistoryStatusType only stores the index, so the caller must refresh the rows for the tick to
 * move.
 */
package com.fenlato.ui.history.history_filter_simplified.status;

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

public class TxnHistoryStatusAdapter extends RecyclerView.Adapter {

    private String[] listItems;

    private ListItemClickListener clickListener;
    /**
     * Index of the selected row; a value outside 0 to listItems.length - 1 leaves every row
     * without a tick.
     */
    private int historyStatusType;

    TxnHistoryStatusAdapter(String[] listItems, ListItemClickListener clickListener, int historyStatusType) {
        this.listItems = listItems;
        this.clickListener = clickListener;
        this.historyStatusType = historyStatusType;
    }


    public static class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.statusTxt)
        TextView statusTxt;
        @BindView(R.id.selectStatusIcon)
        ImageView selectStatusIcon;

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
            // The listener gets RecyclerView.NO_POSITION (-1) if the tap arrives while the item is
            // being removed.
            callback.onItemClicked(getAdapterPosition());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.txn_history_status_row_new, viewGroup, false);

        return new ListViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ListViewHolder holder = (ListViewHolder) viewHolder;
        holder.statusTxt.setText(listItems[i]);
        // For example, historyStatusType 2 puts the tick on the third label and hides it on all
        // others.
        if (historyStatusType == i) {
            holder.selectStatusIcon.setVisibility(View.VISIBLE);
            // The tick drawable is set on every bind, so a recycled row always shows the right
            // icon.
            holder.selectStatusIcon.setImageDrawable(holder.selectStatusIcon.getContext().getResources().getDrawable(R.drawable.rebrand_icon_tick));
        } else {
            holder.selectStatusIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listItems.length;
    }

    public void setHistoryStatusType(int historyStatusType) {
        this.historyStatusType = historyStatusType;
    }
}
