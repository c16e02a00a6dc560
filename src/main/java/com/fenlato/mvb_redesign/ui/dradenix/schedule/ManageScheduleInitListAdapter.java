/*
 * Shows a list of schedule summaries, one row each with name and type, and reports row taps and
 * delete taps to an ItemActionListener. Rows read the caller's list directly on every bind and
 * click, so the item a click reports is the one at the holder's position at that moment.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import app.schedule.model.ScheduleSummary;

import java.util.List;

import resources.LayoutAndIdIds;
import resources.ViewIds;

public class ManageScheduleInitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; the adapter never modifies it.
     */
    private List<ScheduleSummary> items;
    private final ItemActionListener listener;

    interface ItemActionListener {
        /**
         * Receives the tapped item together with its adapter position at the moment of the click.
         */
        void onDeleteClick(ScheduleSummary position, int clickedPosition);
        void onItemClick(ScheduleSummary item);
    }

    public ManageScheduleInitListAdapter(List<ScheduleSummary> items, ItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ListItemHolder viewHolder = (ListItemHolder) holder;
        // A null or empty name shows as blank so a recycled row does not keep the previous item's
        // text; the type below follows the same rule.
        if (!TextUtils.isEmpty(items.get(position).getScheduleName())) {
            viewHolder.schedulename.setText(items.get(position).getScheduleName());
        } else {
            viewHolder.schedulename.setText("");
        }
        if (!TextUtils.isEmpty(items.get(position).getScheduleType())) {
            viewHolder.scheduletype.setText(items.get(position).getScheduleType());
        } else {
            viewHolder.scheduletype.setText("");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutAndIdIds.manageScheduleListItem, parent, false);
        // Every row shares the adapter's listener.
        return new ManageScheduleInitListAdapter.ListItemHolder(view, listener);
    }

    public class ListItemHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.schedulename)
        MVBTextView schedulename;
        @BindView(ViewIds.scheduletype)
        MVBTextView scheduletype;

        @BindView(ViewIds.imgDelete)
        ImageView imgDelete;
        @BindView(ViewIds.scheduleListItemLayout)
        LinearLayout scheduleListItemLayout;
        @BindView(ViewIds.deleteIconLayout)
        LinearLayout deleteIconLayout;

        private final ItemActionListener listener;

        public ListItemHolder(View itemView,
                              final ItemActionListener listener) {
            super(itemView);
            // Must run before the listeners below, since it fills deleteIconLayout and
            // scheduleListItemLayout.
            ButterKnife.bind(this, itemView);
            this.listener = listener;

            // The whole delete area takes the tap; imgDelete is given no listener of its own.
            deleteIconLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns -1 (NO_POSITION) while a row is being removed or
                    // its position is not yet known, and such taps are ignored.
                    if (getAdapterPosition() > -1)
                        listener.onDeleteClick(items.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            scheduleListItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() > -1)
                        listener.onItemClick(items.get(getAdapterPosition()));
                }
            });
        }
    }
}
