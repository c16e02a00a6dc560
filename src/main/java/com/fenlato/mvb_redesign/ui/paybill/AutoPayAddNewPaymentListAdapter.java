/*
 * RecyclerView adapter that shows each PaymentMethod's title in a row and reports the tapped
 * PaymentMethod to an ItemClickListener. onCreateViewHolder inflates the row layout and gives the
 * listener to a new ListItemHolder, which puts a click handler on the row root. onBindViewHolder
 * only sets the title text. The holder is an inner class so its click handler can read the
 * adapter's items list at the holder's current position.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentMethod;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class AutoPayAddNewPaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as given, not copied, so later changes to the caller's list show up here, and it must
     * not be null.
     */
    private List<PaymentMethod> items;
    private final ItemClickListener itemClickListener;

    public AutoPayAddNewPaymentListAdapter(List<PaymentMethod> items, ItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AutoPayAddNewPaymentListAdapter.ListItemHolder listItemHolder = (AutoPayAddNewPaymentListAdapter.ListItemHolder) holder;
        // A null or empty title is shown as blank, so a recycled row never keeps the previous
        // row's title.
        if (!TextUtils.isEmpty(items.get(position).getTitle())) {
            listItemHolder.title.setText(items.get(position).getTitle());
        } else {
            listItemHolder.title.setText("");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_list_item_fragment, parent, false);

        return new AutoPayAddNewPaymentListAdapter.ListItemHolder(v, itemClickListener);

    }

    public class ListItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        MVBTextView title;

        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        @BindView(R.id.list_item_root_layout)
        RelativeLayout listItemRootLayout;
        private final ItemClickListener itemClickListener;

        public ListItemHolder(View view, ItemClickListener itemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.itemClickListener = itemClickListener;
            listItemRootLayout.setOnClickListener(view1 -> {
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is not
                // tied to a position, and such clicks are ignored.
                if (getAdapterPosition() > -1) {
                    itemClickListener.onItemClicked(items.get(getAdapterPosition()));
                }
            });
        }
    }

    interface ItemClickListener {
        void onItemClicked(PaymentMethod paymentMethod);
    }
}
