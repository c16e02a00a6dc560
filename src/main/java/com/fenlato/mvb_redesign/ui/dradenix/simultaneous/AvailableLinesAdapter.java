/*
 * Feeds a list of IconItem lines to a RecyclerView, giving each row a holder built from one
 * inflated layout whose views ButterKnife binds. The list and both listeners are kept exactly as
 * passed.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import resources.LayoutIds;
import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;

import screen.IconItem;
import screen.IconListScreen;

import app.selravan.DradeNixActionDispatcher;

import java.util.List;

public class AvailableLinesAdapter  extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{
    List<IconItem> lines;
    IconListScreen rowListener;
    DradeNixActionDispatcher selectionListener;

    public AvailableLinesAdapter( List<IconItem> lines, IconListScreen rowListener,
                                  DradeNixActionDispatcher   selectionListener) {
        this.lines = lines;
        this.rowListener = rowListener;
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        // The size is read from the stored list on every call, so it tracks additions or removals
        // the caller makes to that same list.
        return lines.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the actual attaching to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_available_line, parent,false);
        ListViewHolder vh = new ListViewHolder(v);
        return vh;
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.availableLinesRowLayout)
        RelativeLayout availableLinesRowLayout;
        @BindView(ViewIds.icon)
        ImageView icon;
        @BindView(ViewIds.mtnNumberText)
        MVBTextView mtnNumberText;
        @BindView(ViewIds.userNameText)
        MVBTextView userNameText;
        @BindView(ViewIds.selectionTickMark)
        ImageView selectionTickMark;

        public ListViewHolder(View v) {
            super(v);
            // Binding must come before the listener line below, because availableLinesRowLayout
            // stays null until ButterKnife fills it.
            ButterKnife.bind(this, v);

            availableLinesRowLayout.setOnClickListener(view -> {

            });
        }
    }
}
