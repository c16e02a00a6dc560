/*
 * Shows a list of ScheduleItem lines, each with a phone number, an optional user name and a delete
 * icon, and reports delete taps to a LineDeleteListener by adapter position. The adapter holds the
 * caller's list and never changes it itself, so removing the line and notifying the adapter is
 * left to the listener's owner.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import screen.ScheduleItem;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class SimultRingSelectedLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, read directly by position in onBindViewHolder and getItemCount.
     */
    List<ScheduleItem> lines;
    LineDeleteListener listener;

    public interface LineDeleteListener {
        /**
         * Called with the adapter position of the row whose delete icon was tapped.
         */
        void onLineDeleted(int i);
    }

    @Override
    public int getItemCount() {
        return this.lines.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutAndIdIds.simultRingSelectedLineRow, viewGroup, false));
    }

    public SimultRingSelectedLinesAdapter(List<ScheduleItem> list, LineDeleteListener lineDeleteListener) {
        this.lines = list;
        this.listener = lineDeleteListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
        listViewHolder.mtnNumberText.setText(this.lines.get(i).getPhoneNumber());
        String userName = this.lines.get(i).getUserName();
        // Visibility is set in both branches because recycled holders keep whatever the previous
        // row set. GONE, not INVISIBLE, so the hidden name takes no space.
        if (text.StringUtils.isNotEmpty(userName)) {
            listViewHolder.userNameText.setVisibility(View.VISIBLE);
            listViewHolder.userNameText.setText(userName);
        } else {
            listViewHolder.userNameText.setVisibility(View.GONE);
        }
        // The icon is reset on every bind, so a recycled holder always shows the delete drawable.
        listViewHolder.deleteIcon.setImageResource(DrawableIds.deleteIcon);
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.deleteIcon)
        ImageView deleteIcon;
        @BindView(ViewIds.mtnNumberText)
        MVBTextView mtnNumberText;
        @BindView(ViewIds.userNameText)
        MVBTextView userNameText;

        public ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.deleteIcon.setOnClickListener(view2 -> {
                // NO_POSITION means the row is being removed or has not been laid out yet, so
                // there is no valid index to report.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only the position is passed on; the list is left unchanged here.
                SimultRingSelectedLinesAdapter.this.listener.onLineDeleted(getAdapterPosition());
            });
        }
    }
}
