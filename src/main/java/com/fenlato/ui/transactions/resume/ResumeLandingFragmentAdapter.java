/*
 * Shows a vertical list of resume entries, each row putting an item's title in the label text view
 * and its subtitle in the value text view. onCreateViewHolder inflates one row, and the ViewHolder
 * looks up both text views once, so onBindViewHolder only has to set text.
 */
package com.fenlato.ui.transactions.resume;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.data.transactions.resume.ResumeListObject;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import util.ListUtils;

public class ResumeLandingFragmentAdapter extends RecyclerView.Adapter<ResumeLandingFragmentAdapter.ViewHolder> {
    /**
     * Held by reference exactly as passed in; a null or empty list yields zero rows.
     */
    List<ResumeListObject> items;
    ResumeLandingScreenFragment resumeLandingScreenFragment;

    public ResumeLandingFragmentAdapter (ResumeLandingScreenFragment resumeLandingScreenFragment, List<ResumeListObject> items) {
        this.items=items;
        this.resumeLandingScreenFragment=resumeLandingScreenFragment;
    }

    @Override
    public int getItemCount() {
        // ListUtils.isNullOrEmpty lets a null list count as zero rows, so onBindViewHolder is
        // never reached with a null list.
        if (!ListUtils.isNullOrEmpty(items)) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ResumeLandingFragmentAdapter.ViewHolder holder, int position) {
        holder.recyclerViewListLabel.setText(items.get(position).getTitle());
        holder.recyclerViewListValue.setText(items.get(position).getSubTitle());
    }

    @Override
    public ResumeLandingFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.resume_landing_recycler_adapter, parent, false);
        return new ResumeLandingFragmentAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        MVBTextView recyclerViewListLabel;

        MVBTextView recyclerViewListValue;


        /**
         * Both ids must exist in the row layout as MVBTextView views, since the casts would fail
         * otherwise and onBindViewHolder relies on both fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            recyclerViewListLabel = (MVBTextView) itemView.findViewById(R.id.recyclerViewListLabel);
            recyclerViewListValue = (MVBTextView) itemView.findViewById(R.id.recyclerViewListValue);

        }

    }
}
