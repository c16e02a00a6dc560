/*
 * Lists SelectedNumber entries, each with a title, an optional user-name sub-header and a delete
 * icon. A holder's click handler is set once at creation and reports the row's current adapter
 * position to the DeleteListener. The adapter itself does not remove items. Any change to lines
 * must be followed by the matching notify call from its owner.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callforward.model.SelectedNumber;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

public class CallForwardingAvailableLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by every holder through the inner class's access to the adapter instance.
     */
    CallForwardingAvailableLinesAdapter.DeleteListener listener;
    List<SelectedNumber> lines;

    public CallForwardingAvailableLinesAdapter(List<SelectedNumber> items, CallForwardingAvailableLinesAdapter.DeleteListener listener) {
        this.lines = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CallForwardingAvailableLinesAdapter.SequenceListViewHolder viewHolder = (CallForwardingAvailableLinesAdapter.SequenceListViewHolder) holder;

        viewHolder.tvHeader.setText(lines.get(position).getTitle());

        // A null or empty user name hides the sub-header entirely, so the row collapses to the
        // title alone.
        if (!TextUtils.isEmpty(lines.get(position).getUserName())) {
            // Visibility is set back explicitly because a recycled holder may still be GONE from
            // an earlier row.
            viewHolder.tvSubHeader.setVisibility(View.VISIBLE);
            viewHolder.tvSubHeader.setText(lines.get(position).getUserName());
        } else {
            viewHolder.tvSubHeader.setVisibility(View.GONE);
        }
        // The icon is set on each bind, so every row shows the same delete drawable.
        viewHolder.imgDelete.setImageResource(DrawableIds.delete_icon);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.list_sequence_items, parent, false);
        return new CallForwardingAvailableLinesAdapter.SequenceListViewHolder(view);
    }

    public class SequenceListViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.tv_header)  MVBTextView tvHeader;
        @BindView(ViewIds.tv_sub_header)  MVBTextView tvSubHeader;
        @BindView(ViewIds.img_seq_delete)  ImageView imgDelete;

        public SequenceListViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
            // getAdapterPosition() is read at click time, so the position stays correct after
            // inserts or removals. It returns -1 (RecyclerView.NO_POSITION) if the row is no
            // longer in the adapter, and that value is passed on as is.
            imgDelete.setOnClickListener(v1 -> {
                listener.onDeleteClicked(getAdapterPosition());
            });
        }
    }
    public interface DeleteListener {
        void onDeleteClicked(int position);
    }
}
