/*
 * Binds LineListRowItem entries into line_list_mtn_row views and turns a tap into a request
 * through the ActionDispatcher. updateDataForFilteration replaces the row list wholesale. The
 * LineListModel only supplies the user id for that request. setScreenModel can swap it without
 * rebinding, because the click handler reads it at tap time.
 */
package com.fenlato.ui.account.account_redesign.account_details.line_list_tab;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListRowItem;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dispatch.actions.ActionDispatcher;

/**
 * Rows of the line list: the user's name, the line number and its status, with the line's static
 * image. Tapping a row sends the row's action (the line's details) through the accounts presenter.
 */
public class MtnListAdapter extends RecyclerView.Adapter<MtnListAdapter.MtnViewHolder> {
    /**
     * Never null: both the constructor and updateDataForFilteration turn null into an empty list,
     * so getItemCount returns 0 rather than throwing.
     */
    private List<LineListRowItem> listRowItems;
    private final ActionDispatcher accountsPresenter;
    /**
     * May be null; a tap then sends a null userId.
     */
    private LineListModel screenModel;

    public MtnListAdapter(List<LineListRowItem> listRowItems, ActionDispatcher accountsPresenter, LineListModel screenModel) {
        this.listRowItems = listRowItems != null ? listRowItems : new ArrayList<>();
        this.accountsPresenter = accountsPresenter;
        this.screenModel = screenModel;
    }

    public void setScreenModel(LineListModel screenModel) {
        this.screenModel = screenModel;
    }

    /**
     * Shows the given rows (the filtered or searched list) in place of the current ones.
     */
    public void updateDataForFilteration(List<LineListRowItem> filteredRows) {
        // The passed list is held as is, not copied, so it is what getItemCount and
        // onBindViewHolder read afterwards.
        this.listRowItems = filteredRows != null ? filteredRows : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public MtnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_list_mtn_row, parent, false);
        return new MtnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MtnViewHolder holder, int position) {
        LineListRowItem item = listRowItems.get(position);
        holder.userName.setText(item.getUserName());
        holder.mtn.setText(item.getMtnNumber());
        holder.statusText.setText(item.getStatus());
        holder.statusText.setVisibility(TextUtils.isEmpty(item.getStatus()) ? View.GONE : View.VISIBLE);
        // Holders are recycled, so each branch sets a value. A row with color 0 gets the layout's
        // original colors back instead of keeping the previous row's color. The image below
        // follows the same rule.
        if (item.getStatusColor() != 0) {
            holder.statusText.setTextColor(item.getStatusColor());
        } else {
            holder.statusText.setTextColor(holder.defaultStatusColors);
        }
        if (item.getLineStaticImage() != 0) {
            holder.deviceImage.setImageResource(item.getLineStaticImage());
        } else {
            holder.deviceImage.setImageDrawable(holder.defaultDeviceImage);
        }
        // The lambda captures this row's item, so rebinding a holder to another position replaces
        // the listener with one for the new item.
        holder.itemView.setOnClickListener(v -> {
            // Rows without an action ignore taps.
            if (item.getAction() != null) {
                // Every row shares the list's action: the tapped line goes in the request.
                Map<String, Object> requestInfo = new HashMap<>();
                requestInfo.put("accountNo", item.getAccountNo());
                requestInfo.put("mtn", item.getMtnNumber());
                // Read when tapped, not when bound, so a model set later through setScreenModel
                // applies to rows already on screen.
                requestInfo.put("userId", screenModel != null ? screenModel.getUserId() : null);
                accountsPresenter.submitMapRequestDefault(item.getAction(), requestInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listRowItems.size();
    }

    static class MtnViewHolder extends RecyclerView.ViewHolder {
        final MVBTextView userName;
        final MVBTextView mtn;
        final MVBTextView statusText;
        final ImageView deviceImage;
        final ColorStateList defaultStatusColors;
        final Drawable defaultDeviceImage;

        MtnViewHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.userName);
            mtn = itemView.findViewById(R.id.mtn);
            statusText = itemView.findViewById(R.id.statusText);
            deviceImage = itemView.findViewById(R.id.deviceImage);
            // Captured once from the freshly inflated row, before any bind changes them. They hold
            // the layout defaults used when an item has none.
            defaultStatusColors = statusText.getTextColors();
            defaultDeviceImage = deviceImage.getDrawable();
        }
    }
}
