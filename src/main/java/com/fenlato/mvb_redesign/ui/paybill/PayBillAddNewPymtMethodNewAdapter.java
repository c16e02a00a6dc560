/*
 * Lists payment methods as rows that show each TitledLink's title and reports taps back by row
 * position. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder. Each holder's
 * root container passes its click to the ItemClickListener given to the constructor.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.mvb_redesign.net.tos.paybill.TitledLink;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class PayBillAddNewPymtMethodNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    List<TitledLink> paymentMethods;
    ItemClickListener itemClickListener;

    public PayBillAddNewPymtMethodNewAdapter(List<TitledLink> paymentMethods, ItemClickListener listener) {
        this.paymentMethods = paymentMethods;
        itemClickListener= listener;
    }

    /**
     * Receives the adapter position of the tapped row, which can be RecyclerView.NO_POSITION (-1)
     * if the row is no longer bound.
     */
    public interface ItemClickListener{
        public void itemClick(int position );
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ListItemHolder listItemHolder = (ListItemHolder)holder;
        // An empty or null title is written as an empty string, so a recycled row never keeps an
        // earlier title.
        if (TextUtils.isEmpty(paymentMethods.get(position).getTitle())) {
            listItemHolder.headerTitle.setText("");
        } else {
            listItemHolder.headerTitle.setText(paymentMethods.get(position).getTitle());
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.paybill_add_new_payment_method_screen_adapter, parent, false);
        return new ListItemHolder(itemView);
    }

    public class ListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView
        LinearLayout lnrRootContainer;
        @BindView
        MVBTextView headerTitle;


        public ListItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            lnrRootContainer.setOnClickListener(this);


        }

        @Override
        public void onClick(final View view) {
             // getAdapterPosition is read at click time, so the position reflects any changes to
             // the list made after the row was bound.
             itemClickListener.itemClick(getAdapterPosition());
        }

    }
}
