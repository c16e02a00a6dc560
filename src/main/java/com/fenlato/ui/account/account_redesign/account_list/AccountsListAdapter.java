/*
 * Feeds a RecyclerView with account rows. The first list item is shown as a header row, and every
 * later item as a clickable account row. Binding writes each item's account number and number
 * description into the holder's text views and registers the adapter as the row's click handler. A
 * click comes back through onItemClicked, which resets a shared flag in Constants, notifies the
 * screen's listener and asks the dispatcher to submit the clicked account's totals.
 */
package com.fenlato.ui.account.account_redesign.account_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountRowItem;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.util.Constants;

import app.dispatch.actions.ActionDispatcher;

import util.ListUtils;

import java.util.List;

public class AccountsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListItemClickListener {
    private List<AccountRowItem> data;
    private ActionDispatcher presenter;
    private String userId;
    private AccountListItemClickListener accountListItemClickListener;


    public AccountsListAdapter(List<AccountRowItem> data, ActionDispatcher presenter, String userId, AccountListItemClickListener listener) {
        this.data = data;
        this.presenter = presenter;
        this.userId = userId;
        this.accountListItemClickListener  =  listener;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is type 0 (header); positions 1, 2, ... are type 1, so three items give
        // one header and two account rows.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // The header shows data item 0, so the first list entry supplies the header text
            // rather than appearing as an account row.
            case 0:
                ((HeaderViewHolder) holder).header.setText(data.get(position).getAccountNumber());
                ((HeaderViewHolder) holder).subHeader.setText(data.get(position).getNumberDesc());
                break;
            // The listener is set here on every bind, which is what makes a new holder clickable;
            // before its first bind its listener is null and clicks are ignored.
            case 1:
                if (ListUtils.isEmpty(data))
                    break;
                ((AccountsListHolder) holder).accountNumber.setText(data.get(position).getAccountNumber());
                ((AccountsListHolder) holder).lineDetails.setText(data.get(position).getNumberDesc());
                ((AccountsListHolder) holder).setListItemClickListener(AccountsListAdapter.this);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                // Inflated with attachToRoot false because the RecyclerView attaches item views
                // itself.
                View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_layout_25dp, parent, false);
                holder = new HeaderViewHolder(header);
                break;
            case 1:
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.accounts_list_item, parent, false);
                holder = new AccountsListHolder(item);
                break;
        }
        return holder;
    }

    @Override
    public void onItemClicked(int position) {
        // getAdapterPosition gives NO_POSITION when the row is no longer tied to an adapter
        // position, so the click is dropped before data.get could be called with -1.
        if (position == RecyclerView.NO_POSITION)
            return;
        Constants.linesClicked = false;
        accountListItemClickListener.onItemClicked();
        // Sends the clicked row's action, account number and total lines together with the userId
        // passed to the constructor.
        presenter.submitAccountTotals(data.get(position).getAction(), data.get(position).getAccountNumber(), userId, data.get(position).getTotallines());
    }

    public static class AccountsListHolder
            extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView
        MVBTextView lineDetails, accountNumber;


        private ListItemClickListener listItemClickListener;

        public AccountsListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listItemClickListener == null)
                return;
            listItemClickListener.onItemClicked(getAdapterPosition());
        }

        public void setListItemClickListener(ListItemClickListener listItemClickListener) {
            this.listItemClickListener = listItemClickListener;
        }
    }



    /**
     * Not static, so each header holder keeps a reference to its adapter instance.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView header, subHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen to learn that a row was clicked; it receives no position because
     * the adapter handles the row data itself.
     */
    public interface AccountListItemClickListener{

        public void onItemClicked();
    }


}
