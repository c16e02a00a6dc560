/*
 * Lists billing accounts as tappable rows. Each row shows its account number in the left text and
 * hides the right text and the description. The adapter reads the list it was given on every bind
 * and count, so an owner that appends to that same list and then notifies the adapter sees the new
 * rows. A tap on a row's container is passed to the AdapterItemInterface as that row's adapter
 * position.
 */
package com.fenlato.ui.accessories.checkout.mtn_account_selection;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.action2.AccountEntry;

public class ShopCheckoutSelectBillAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AccountEntry> billingAccountsLists;
    AdapterItemInterface adapterItemInterface;

    public interface AdapterItemInterface {
        void itemClick(int itemPosition);
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up here after
     * a notify; it must not be null when the RecyclerView asks for the count.
     */
    public ShopCheckoutSelectBillAccountAdapter(List<AccountEntry> billingAccountsLists, AdapterItemInterface adapterItemInterface) {
        this.billingAccountsLists = billingAccountsLists;
        this.adapterItemInterface = adapterItemInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_left_smallbold_text_right_smalltext_arrow, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemHolder listItemHolder = (ListItemHolder) holder;
        // An empty or null account number shows as blank, which also wipes text left from a
        // recycled holder.
        if (!TextUtils.isEmpty(this.billingAccountsLists.get(position).getAccountNumber())) {
            listItemHolder.leftText.setText(this.billingAccountsLists.get(position).getAccountNumber());
        } else {
            listItemHolder.leftText.setText("");
        }
        // Both views are hidden on every bind; nothing in this adapter ever shows them.
        listItemHolder.rightText.setVisibility(View.GONE);
        listItemHolder.description.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.billingAccountsLists.size();
    }

    public class ListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        MVBTextView description;
        @BindView
        ImageView imgArrowIcon;
        @BindView
        MVBTextView leftText;
        @BindView
        LinearLayout linearContainer;
        @BindView
        MVBTextView rightText;

        public ListItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the container takes taps, not the whole item view.
            this.linearContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a row, for example while it is
            // being removed, so the tap is ignored instead of indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ShopCheckoutSelectBillAccountAdapter.this.adapterItemInterface.itemClick(position);
        }
    }
}
