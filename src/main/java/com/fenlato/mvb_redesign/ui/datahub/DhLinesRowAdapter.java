/*
 * Shows a list of account summary rows in a RecyclerView and turns a tap on a row into a request
 * handed to the injected tracker. onCreateViewHolder inflates each row and gives the new holder
 * the adapter itself as its click listener. The holder's fields are filled by the generated
 * binding, onBindViewHolder copies one row's values into them, and a tap comes back through
 * onItemClicked with the holder's adapter position.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;

import java.util.List;

import app.datahub.model.AccountSummaryItem;
import app.model.alert.MtnAccountRequest;
import app.boost.AlertsTracker;

public class DhLinesRowAdapter extends RecyclerView.Adapter implements ListItemClickListener {

    /**
     * The constructor stores the caller's list reference, and count, bind and click all read from
     * it by index.
     */
    private List<AccountSummaryItem> rows;
    private AlertsTracker navigator;
    /**
     * transType and fromUrl are fixed for the adapter's life and go into every click request.
     */
    private String transType;
    private String fromUrl;

    public DhLinesRowAdapter(List<AccountSummaryItem> rows, AlertsTracker navigator, String transType, String fromUrl) {
        this.rows = rows;
        this.navigator = navigator;
        this.transType = transType;
        this.fromUrl = fromUrl;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position != RecyclerView.NO_POSITION) {
            // The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
            DhLinesRowAdapter.ViewHolder viewHolder = (DhLinesRowAdapter.ViewHolder) holder;
            AccountSummaryItem row = rows.get(position);
            viewHolder.leftIcon.setImageResource(row.getIndex());
            viewHolder.dhMtnNumber.setText(row.getName());
            viewHolder.dhMtnUserName.setText(row.getRegion());
            // Both branches are needed because holders are recycled: without the GONE branch, a
            // row with no label would keep the usage text and visibility left by whichever row
            // used the holder before.
            if (!TextUtils.isEmpty(row.getLabel())) {
                viewHolder.usage.setVisibility(View.VISIBLE);
                viewHolder.usage.setText(row.getLabel());
            } else {
                viewHolder.usage.setVisibility(View.GONE);
            }
            viewHolder.percent.setText(row.getNumber());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.dh_line_row_item, parent, false);

        // Return a new holder instance
        return new DhLinesRowAdapter.ViewHolder(contactView, this);
    }

    @Override
    public void onItemClicked(int position) {
        // getAdapterPosition returns NO_POSITION when the tapped row is no longer in the adapter's
        // data, for example during a removal, and such taps are ignored.
        if (position != RecyclerView.NO_POSITION) {
            AccountSummaryItem item = rows.get(position);
            // A fresh request is built for each tap from the clicked row's name and the two
            // strings given to the constructor, then passed to the tracker with the row's action.
            MtnAccountRequest request = new MtnAccountRequest();
            request.setMobileNumber(item.getName());
            request.setAccountNo(fromUrl);
            request.setUserId(transType);
            navigator.trackAction(item.getAction(), request);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.leftIcon)
        ImageView leftIcon;
        @BindView(R.id.dh_mtn_number)
        MVBTextView dhMtnNumber;
        @BindView(R.id.dh_mtn_userName)
        MVBTextView dhMtnUserName;
        @BindView(R.id.usage)
        MVBTextView usage;
        @BindView(R.id.usagePercent)
        MVBTextView percent;
        private final ListItemClickListener listener;

        public ViewHolder(View itemView, ListItemClickListener listener) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // DhLinesRowAdapter$ViewHolder_ViewBinding, so the fields are non-null once the
            // constructor returns.
            ButterKnife.bind(this, itemView);
            // The whole row view is the tap target; the listener is the adapter, as
            // onCreateViewHolder passes it.
            itemView.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onItemClicked(getAdapterPosition());
        }
    }
}
