/*
 * Feeds a RecyclerView with one row per GroupSummary, using a single row type. Each row shows the
 * group name, a member-count and time-zone line, and two tappable labels whose texts come from the
 * shared ManageGroupLandingModel rather than from the group. Taps go back through ActionCallback
 * with the row's group id. The list is held by reference, so its owner can filter it in place and
 * call notifyDataSetChanged.
 */
package com.fenlato.mvb_redesign.ui.dradenix.managegroup;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.callback.ActionCallback;
import app.groups.GroupSummary;
import app.group.model.ManageGroupLandingModel;
import resources.LayoutIds;
import resources.ViewIds;

public class ManageGroupLandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list, not a copy; positions index whatever it holds at bind or click time.
     */
    List<GroupSummary> groups;
    ActionCallback listener;
    ManageGroupLandingModel model;

    public ManageGroupLandingAdapter(ActionCallback listener, List<GroupSummary> groups, ManageGroupLandingModel model) {
        this.listener = listener;
        this.groups = groups;
        this.model = model;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HeaderViewHolder)holder).tvHeader.setText(groups.get(position).getGroupName());

        // With a time zone the two parts are joined by a bare comma, so "3 Members" and "IST" give
        // "3 Members,IST"; an empty or null zone leaves just the count.
        if(!TextUtils.isEmpty(groups.get(position).getTimeZone())) {
            ((HeaderViewHolder) holder).tvSubHeader.setText(groups.get(position).getMembersCountStr() + "," + groups.get(position).getTimeZone());
        }else {
            ((HeaderViewHolder) holder).tvSubHeader.setText(groups.get(position).getMembersCountStr());
        }

        // Both label texts come from the model, so every row shows the same pair; the underline
        // flag is only ever OR-ed in, so a recycled row keeps it even when its text is set empty.
        if(!TextUtils.isEmpty(model.getGroupType())) {
            ((HeaderViewHolder) holder).tvEdit.setText(model.getGroupType());
            ((HeaderViewHolder) holder).tvEdit.setPaintFlags (((HeaderViewHolder) holder).tvEdit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); // this line underline the text

        }else{
            ((HeaderViewHolder) holder).tvEdit.setText("");
        }
        if(!TextUtils.isEmpty(model.getGroupDescription())) {
            ((HeaderViewHolder) holder).tvDelete.setText(model.getGroupDescription());
            ((HeaderViewHolder) holder).tvDelete.setPaintFlags(((HeaderViewHolder) holder).tvDelete.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); // this line underline the text
        }else{
            ((HeaderViewHolder) holder).tvDelete.setText("");
        }

        // Delete visibility is set both ways on every bind, so a recycled row never carries over
        // the previous group's state.
        if(groups.get(position).isEnableDelete()){
            ((HeaderViewHolder) holder).tvDelete.setVisibility(View.VISIBLE);
        } else {
            ((HeaderViewHolder) holder).tvDelete.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; every holder is a
        // HeaderViewHolder, which the casts in onBindViewHolder rely on.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_manage_group_item, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * Non-static inner class so clicks can reach the adapter's listener and groups list.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(ViewIds.tv_header) MVBTextView tvHeader;
        @BindView(ViewIds.tv_sub_header) MVBTextView tvSubHeader;
        @BindView(ViewIds.tv_edit) MVBTextView tvEdit;
        @BindView(ViewIds.tv_delete) MVBTextView tvDelete;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            tvDelete.setOnClickListener(this);
            tvEdit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            int position = getAdapterPosition();
            // A tap can arrive after the row has left the adapter, for example during a data
            // change; such clicks are dropped rather than indexing the list with -1.
            if(position == RecyclerView.NO_POSITION){
                return;
            }
            // The edit label reports only the group id, through onFailure; the delete label
            // reports id and name through onResponse, which the fragment turns into a confirmation
            // dialog.
            if(id == ViewIds.tv_edit){
                listener.onFailure(groups.get(position).getGroupId());
            }else if(id == ViewIds.tv_delete){
                listener.onResponse(groups.get(position).getGroupId(), groups.get(position).getGroupName());
            }
        }
    }
}
