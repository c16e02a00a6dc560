/*
 * Adapts a list of LineUserDetails to rows showing line number and user name, each created from
 * one item layout and bound via ButterKnife in the holder. A tap on a row's container passes that
 * row's user to the OnUserSelectedListener given at construction.
 */
package com.fenlato.mvb_redesign.ui.dradenix.manageuser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.line2.LineUserDetails;

public class ManageUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The list is kept by reference, so changes made by its owner show up after
     * notifyDataSetChanged.
     */
    List<LineUserDetails> items;
    OnUserSelectedListener listener;
    public ManageUserListAdapter(List<LineUserDetails> items, OnUserSelectedListener listener)
    {
        this.items = items;
        this.listener = listener;
    }
    @Override
    public int getItemCount()
    {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only ever creates UserListViewHolder.
        UserListViewHolder viewHolder = (UserListViewHolder) holder;
        viewHolder.lineNumberTitle.setText(items.get(position).getLineNumber());
        viewHolder.userNameSubTitle.setText(items.get(position).getUserName());
        // The listener is set again on each bind and captures that bind's position;
        // items.get(position) is read when the click arrives.
        viewHolder.manageUserMainContainer.setOnClickListener(view ->
        {
            if (position != -1)
            { // -1 means no valid position
                listener.onUserSelected(items.get(position));
            }
        });
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(resources.LayoutAndIdIds.manageUserListItem, parent, false);
        return new UserListViewHolder(view);
    }
    interface OnUserSelectedListener
    {
        void onUserSelected(LineUserDetails user);
    }
    public class UserListViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(resources.ViewIds.manageUserMainContainer)
        ConstraintLayout manageUserMainContainer;
        @BindView(resources.ViewIds.lineNumberTitle)
        MVBTextView lineNumberTitle;
        @BindView(resources.ViewIds.userNameSubTitle)
        MVBTextView userNameSubTitle;
        public UserListViewHolder(View itemView)
        {
            super(itemView);
            // Binding in the constructor fills the holder's view fields once per inflated row,
            // before any onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }
    }
}
