/*
 * Recycler adapter that lists LineContact entries, each row showing the phone number, user name
 * and a check image that is visible only for selected lines. A tap on a row container reports that
 * row's adapter position to the ItemActionListener. The adapter never changes a line's selection
 * itself, so the image changes only after isSelected is updated elsewhere and the row is bound
 * again.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.devices.LineContact;

import normenia.ItemActionListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import resources.LayoutIds;
import resources.ViewIds;

public class BlfAvailableLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ItemActionListener listener;
    List<LineContact> lines;

    public BlfAvailableLinesAdapter(List<LineContact> lines, ItemActionListener listener) {
        this.lines = lines;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlfAvailableLineViewHolder viewHolder = (BlfAvailableLineViewHolder)holder;
        if (lines != null && position != RecyclerView.NO_POSITION) {
            viewHolder.lineLbl.setText(lines.get(position).getPhoneNumber());
            viewHolder.subTitleLbl.setText(lines.get(position).getUserName());

            // Both branches set visibility because rows are recycled; without the GONE case a
            // reused row would keep the check of a line selected earlier.
            if(lines.get(position).isSelected())
            {
                viewHolder.selectAvailableLine.setVisibility(View.VISIBLE);
            }
            else
            {
                viewHolder.selectAvailableLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.blfAvailableLineItem, parent, false);
        return new BlfAvailableLineViewHolder(v);
    }

    public class BlfAvailableLineViewHolder extends RecyclerView.ViewHolder{

        @BindView(ViewIds.lineLbl)
        MVBTextView lineLbl;
        @BindView(ViewIds.subTitleLbl)
        MVBTextView subTitleLbl;
        @BindView(ViewIds.selectAvailableLine)
        ImageView selectAvailableLine;

        @BindView(ViewIds.relativeAdapter)
        LinearLayout relativeAdapter;

        public BlfAvailableLineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder, not on each bind, so it reads the position
            // at click time. It passes a null item and false, so the listener knows the line only
            // by position, and that position can be NO_POSITION (-1) while a row is being removed.
            relativeAdapter.setOnClickListener(view -> {
                listener.onItemStateChanged(null, getAdapterPosition(), false);
            });
        }
    }
}
