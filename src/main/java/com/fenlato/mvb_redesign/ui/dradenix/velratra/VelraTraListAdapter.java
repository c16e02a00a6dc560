package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.velratra.VelraTraLine;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import resources.LayoutAndIdIds;
import resources.ViewIds;

/**
 * An auto receptionist adapter to display various elements of an auto receptionist,
 * Providing a binding from various attribute's to item in recycle view
 */

public class VelraTraListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //instance
    private final OnItemClickListener itemClickListener;
    /**
     * The adapter keeps the caller's list reference, and the row click handler reads from it by
     * adapter position.
     */
    private List<VelraTraLine> items;

    // Interfaces
    interface OnItemClickListener {
        void onItemClick(VelraTraLine device);
    }

    // Constructor
    public VelraTraListAdapter(List<VelraTraLine> items, OnItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Method is called by RecycleView to display the data at specific position,
     * Update the contents of the itemView to reflect on the item at this position
     *
     * @param viewHolder view
     * @param i           integer specific position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Position 0 is always the header and every other position is a line item, following
        // getItemViewType.
        if (getItemViewType(i) == 0) {// pattern for view type
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            holder.header.setText(items.get(i).getHeader());
            // Both branches set visibility and text, so a recycled header holder never keeps
            // another item's sub-header.
            if (!TextUtils.isEmpty(items.get(i).getSubHeader())) {
                holder.subHeader.setVisibility(View.VISIBLE);
                holder.subHeader.setText(items.get(i).getSubHeader());
            } else {
                holder.subHeader.setVisibility(View.GONE);
                holder.subHeader.setText("");
            }
        } else if (getItemViewType(i) == 1) {
            ListItemHolder holder = (ListItemHolder) viewHolder;
            // bind the line's data to the views
            if (!TextUtils.isEmpty(items.get(i).getPhoneNumber()))
                holder.tvMtnNumber.setText(items.get(i).getPhoneNumber());
            else
                holder.tvMtnNumber.setText("");

            // Empty fields are set to blank text so a recycled row shows no stale value.
            if (!TextUtils.isEmpty(items.get(i).getLineStatus())) {
                holder.tvMtnStatus.setText(items.get(i).getLineStatus());
                // Any status containing "Active" is shown green, and every other non-empty status
                // is shown orange.
                if (items.get(i).getLineStatus().contains("Active"))
                    holder.tvMtnStatus.setTextColor(Color.parseColor("#00ac3e"));
                else
                    holder.tvMtnStatus.setTextColor(Color.parseColor("#ed7000"));
            } else {
                holder.tvMtnStatus.setText("");
            }

            if (!TextUtils.isEmpty(items.get(i).getAttendantName()))
                holder.tvMtnSubHeader.setText(items.get(i).getAttendantName());
            else
                holder.tvMtnSubHeader.setText("");
        }
    }

    /**
     * Called when RecyclerView need a new view holder of the given type to
     * represent the item
     *
     * @param viewGroup parent view group
     * @param viewType  type of the view
     * @return specific view holder type
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View types come from getItemViewType, so only 0 and 1 reach this method.
        if (viewType == 0) {
            View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutAndIdIds.listHeader, viewGroup, false);
            return new HeaderViewHolder(layoutView);
        } else if (viewType == 1) {
            View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutAndIdIds.listItem, viewGroup, false);
            return new ListItemHolder(layoutView, itemClickListener);
        }
        return null;
    }

    /**
     * The header occupies position 0 whatever the list holds. Item 0 supplies its header and
     * sub-header, so the list's first entry must carry header data rather than a phone line.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        return 1;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.header)
        MVBTextView header;
        @BindView(ViewIds.subHeader)
        MVBTextView subHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * View holder for a list item
     */
    public class ListItemHolder extends RecyclerView.ViewHolder {

        // Bind view's
        @BindView(ViewIds.tvMtnNumber)
        MVBTextView tvMtnNumber;

        @BindView(ViewIds.tvMtnStatus)
        MVBTextView tvMtnStatus;

        @BindView(ViewIds.tvMtnSubHeader)
        MVBTextView tvMtnSubHeader;

        @BindView(ViewIds.autoReciptionistListLayout)
        LinearLayout autoReciptionistListLayout;

        //instance
        private final OnItemClickListener clickListener;

        public ListItemHolder(View itemView, OnItemClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.clickListener = clickListener;
            autoReciptionistListLayout.setOnClickListener((view) -> {
                // getAdapterPosition() returns -1 while the holder is detached or its position is
                // pending, so clicks in that state are ignored.
                if (getAdapterPosition() > -1) {
                    clickListener.onItemClick(items.get(getAdapterPosition()));
                }
            });
        }
    }
}
