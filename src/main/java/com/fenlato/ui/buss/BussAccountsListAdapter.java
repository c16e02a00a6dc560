/*
 * Feeds a RecyclerView from a list of account rows in which position 0 is always drawn as a header
 * from the first item's title and subtitle. Every later position is drawn as an account number
 * row. Row holders report taps back to the adapter, which looks up the item and passes it to the
 * fragment's ListItemClickedListener. The list is held by reference, so changes its owner makes
 * appear after a notify call.
 */
package com.fenlato.ui.buss;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.action.handlers.AccountActionHandler;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.buss.BussAccountRowItem;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;

import java.util.List;

import util.ListUtils;

public class BussAccountsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements ListItemClickListener {
  private List<BussAccountRowItem> data;
  private AccountActionHandler presenter;
  private ListItemClickedListener listItemClickedListener;

  public BussAccountsListAdapter(List<BussAccountRowItem> filteredData, AccountActionHandler presenter,
      ListItemClickedListener listener) {
    // Kept by reference, not copied; the caller's later additions and clears change what is shown.
    this.data = filteredData;
    this.presenter = presenter;
    this.listItemClickedListener = listener;
  }

  @Override public int getItemCount() {
    // A null list shows no rows instead of failing.
    return data != null ? data.size() : 0;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int rowType = getItemViewType(position);
    switch (rowType) {
      case 0:
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // The header reuses the first data item's UI title and subtitle, so that item never
        // appears as an account row.
        headerViewHolder.header.setText(data.get(position).getUiTitle());
        headerViewHolder.subHeader.setText(data.get(position).getUiSubTitle());
        break;
      case 1:
        if (ListUtils.isEmpty(data)) return;
        BussAccountsListHolder bussAccountsListViewHolder = (BussAccountsListHolder) holder;
        BussAccountRowItem bussAccountRowItem = data.get(position);
        bussAccountsListViewHolder.accountNumber.setText(bussAccountRowItem.getAccountNumber());
        // Set on every bind because holders are recycled; the adapter itself is the listener.
        bussAccountsListViewHolder.setListItemClickListener(this);
        break;
    }
  }

  /**
   * Type 0 is the header and type 1 an account row; onCreateViewHolder inflates the matching
   * layout for each.
   */
  @Override public int getItemViewType(int position) {
    if (position == 0) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View v;
    switch (viewType) {
      case 0:
        v = inflater.inflate(R.layout.header_layout_25dp, parent, false);
        viewHolder = new HeaderViewHolder(v);
        break;
      case 1:
        v = inflater.inflate(R.layout.buss_accounts_list_item, parent, false);
        viewHolder = new BussAccountsListHolder(v);
        break;
    }
    return viewHolder;
  }

  @Override public void onItemClicked(int position) {
    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while a row has no settled
    // position, and such taps are dropped.
    if (position > -1) {
      listItemClickedListener.onAccountListItemClicked(position, data.get(position));
    }
  }

  /**
   * Implemented by the list fragment, which turns a tapped row into an account request.
   */
  interface ListItemClickedListener {
    void onAccountListItemClicked(int position, BussAccountRowItem accountRowItems);
  }

  public static class BussAccountsListHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {

    @BindView(R.id.accountNumber) MVBTextView accountNumber;
    private ListItemClickListener listItemClickListener;

    public BussAccountsListHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
      // A holder that has not been bound yet has no listener and ignores taps.
      if (this.listItemClickListener == null) return;
      listItemClickListener.onItemClicked(getAdapterPosition());
    }

    public void setListItemClickListener(ListItemClickListener listItemClickListener) {
      this.listItemClickListener = listItemClickListener;
    }
  }

  /**
   * Has no click handling, so tapping the header does nothing.
   */
  public class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.header) MVBTextView header;
    @BindView(R.id.subHeader) MVBTextView subHeader;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
