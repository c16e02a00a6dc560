/*
 * Shows a list of LineMember rows, each with its phone number, user name and an image that reports
 * taps as delete requests. The adapter reads rows from the list it is given, and
 * SequenceListViewHolder binds its views and sends image taps to the OnDeleteListener along with
 * the row's position.
 */
package com.fenlato.mvb_redesign.ui.dradenix.groupforwarding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.galderia.LineMember;
import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.List;

public class GroupForwardingAvailableLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as given and read on each call; changes made by the caller show up after the adapter is
     * notified.
     */
    List<LineMember> lines;
    GroupForwardingAvailableLinesAdapter.OnDeleteListener deleteListener;

    public GroupForwardingAvailableLinesAdapter(List<LineMember> lines, GroupForwardingAvailableLinesAdapter.OnDeleteListener deleteListener) {
        this.lines = lines;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        return this.lines.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this holder type.
        GroupForwardingAvailableLinesAdapter.SequenceListViewHolder rowHolder = (GroupForwardingAvailableLinesAdapter.SequenceListViewHolder) holder;

        // Each text field is hidden when empty and shown again otherwise, so a recycled row never
        // keeps text from its previous line.
        if (!TextUtils.isEmpty(lines.get(position).getPhoneNumber())){
            rowHolder.tvHeader.setVisibility(View.VISIBLE);
            rowHolder.tvHeader.setText(lines.get(position).getPhoneNumber());
        } else {
            rowHolder.tvHeader.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(lines.get(position).getUserName())){
            rowHolder.tvSubHeader.setVisibility(View.VISIBLE);
            rowHolder.tvSubHeader.setText(lines.get(position).getUserName());
        } else {
            rowHolder.tvSubHeader.setVisibility(View.GONE);
        }

        // Only a default image is set; no image URL is loaded for the row.
        rowHolder.imgDelete.setDefaultImageResId(DrawableIds.placeholderImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rowView = inflater.inflate(LayoutAndIdIds.line_info_adapter, parent, false);
        return new GroupForwardingAvailableLinesAdapter.SequenceListViewHolder(rowView);
    }

    public interface OnDeleteListener {
        void onDeleteClicked(int position);
    }

    public class SequenceListViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tvHeader)
        MVBTextView tvHeader;

        @BindView(ViewIds.tvSubHeader)
        MVBTextView tvSubHeader;

        @BindView(ViewIds.imgDelete)
        NetworkImageView imgDelete;

        @BindView(ViewIds.relativeAdapter)
        RelativeLayout relativeAdapter;

        public SequenceListViewHolder(View itemView) {
            super(itemView);
            // Binds the fields before the listener below uses imgDelete.
            ButterKnife.bind(this, itemView);

           imgDelete.setOnClickListener(view -> {
               Logger.d("GroupForwardingAvailableLinesAdapter", "delete clicked");
               // Passes the holder's current adapter position, which is read when the tap happens
               // rather than when the row was bound.
               deleteListener.onDeleteClicked(getAdapterPosition());
           });

        }
    }
}
