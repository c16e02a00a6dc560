/*
 * Lists past payments under one header row. Position 0 is always the header and item i sits at
 * position i + 1, so every item lookup subtracts one. The header shows text from `headerModel` and
 * an optional button; tapping that button sends a cancel action through `tracker` with user,
 * account and time parameters. A row tap goes from the holder's `onClick` to this adapter's
 * `onItemClicked`, which builds parameters and hands them to the `DocumentSelectionListener`.
 * Binding the header, tracking and item clicks all read `headerModel`, so it must be set.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionDispatcher;
import app.paybill.model.PayBillHistoricalModel;
import app.paybill.model.PayBillLinkModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.util.CustomButtonNew;

import util.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayBillHistoricalViewAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListItemClickListener, View.OnClickListener {

    /**
     * May be null: `getItemCount` then reports only the header row.
     */
    private List<PayBillLinkModel> items;
    private PayBillHistoricalModel headerModel;
    private ActionDispatcher tracker;
    private DocumentSelectionListener listener;

    public interface DocumentSelectionListener {
        void onDocumentSelected(int position, Map<String, Object> itemParams);
    }

    public PayBillHistoricalViewAdapter(List<PayBillLinkModel> items, ActionDispatcher tracker,
                                        PayBillHistoricalModel headerModel, DocumentSelectionListener listener) {
        this.items = items;
        this.tracker = tracker;
        this.headerModel = headerModel;
        this.listener = listener;
    }

    /**
     * The timestamp is sent as a string of epoch milliseconds. The action sent is the header
     * model's cancel button, which is shown only when that button is non-null.
     */
    private void trackSelectAll() {
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", headerModel.getUserId());
        params.put("accountNo", headerModel.getAccountNo());
        tracker.sendCancelAction(headerModel.getCancelButton(), params);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            // One extra row for the header; for example, 3 items give 4 rows, with items at
            // positions 1 to 3.
            return items.size() + 1;
        }
        return 1; // header only
    }

    @Override
    public int getItemViewType(int positon) {
        // Type 0 (header) and type 1 (item) must match the checks in `onBindViewHolder` and
        // `onCreateViewHolder`.
        if (positon == 0) {
            return 0; // header
        } else {
            return 1; // item
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView header;
        @BindView
        MVBTextView subHeader;
        @BindView
        CustomButtonNew selectAllButton;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindHeader(RecyclerView.ViewHolder viewHolder) {
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        holder.header.setText(headerModel.getHeader());
        holder.subHeader.setText(headerModel.getSubHeader());
        // The button is hidden with `GONE` when there is no cancel button, so it takes no space in
        // the header.
        if (headerModel.getCancelButton() != null) {
            holder.selectAllButton.setVisibility(View.VISIBLE);
            holder.selectAllButton.setSecondary(true);
            holder.selectAllButton.setText(headerModel.getCancelButton().getTitle());
            // The adapter itself handles the tap; its `onClick` filters by view id before
            // tracking.
            holder.selectAllButton.setOnClickListener(this);
        } else {
            holder.selectAllButton.setVisibility(View.GONE);
        }
    }

    public static class PayBillHistoryListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        MVBTextView mvbTvPaymentDate;
        @BindView
        MVBTextView mvbTvPaymentAmt;

        /**
         * Set on each bind by the adapter; taps before that are ignored by the null check in
         * `onClick`.
         */
        private ListItemClickListener listener;

        public PayBillHistoryListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable, not only its text views.
            itemView.setOnClickListener(this);
        }

        public void setListItemClickListener(ListItemClickListener Listener) {
            this.listener = Listener;
        }

        @Override
        public void onClick(View v) {
            if(listener==null){
                return;
            }
            // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) during an update, and such
            // clicks are ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClicked(position);
        }
    }

    private void bindHistoryItem(RecyclerView.ViewHolder viewHolder, int position) {
        // With an empty or null list, `getItemCount` is 1 and no item rows exist, so this return
        // is only reached defensively.
        if (ListUtils.isEmpty(items)){
            return;
        }
        PayBillHistoryListViewHolder holder = (PayBillHistoryListViewHolder) viewHolder;
        // Undoes the header offset: position 1 reads `items[0]`.
        PayBillLinkModel model = items.get(position - 1);
        holder.mvbTvPaymentDate.setText(model.getLabel());
        holder.mvbTvPaymentAmt.setText(model.getValue());
        // Re-set on every bind, so a recycled holder always reports to this adapter.
        holder.setListItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            bindHeader(holder);
        } else if (viewType == 1) {
            bindHistoryItem(holder, position);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_layout_25dp, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paybill_historical_view_adapter, parent, false);
            return new PayBillHistoryListViewHolder(view);
        }

        // Only types 0 and 1 come from `getItemViewType`, so this line is reached only for another
        // value.
        return null;
    }

    @Override
    public void onItemClicked(int position) {
        Map<String, Object> itemParams = new HashMap<>();
        itemParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        itemParams.put("userId", headerModel.getUserId());
        // The clicked item's getHint() value is sent as documentId; row 0 is the header.
        itemParams.put("documentId", items.get(position - 1).getHint());
        itemParams.put("accountNo", headerModel.getAccountNo());
        listener.onDocumentSelected(position, itemParams);
    }

    @Override
    public void onClick(View v) {
        if(v==null){
            return;
        }
        // Only the header button's id triggers tracking; any other view passed in is ignored.
        if(v.getId()== R.id.headerButtonSecondary){
            trackSelectAll();
        }
    }
}
