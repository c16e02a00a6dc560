/*
 * Shows each license detail entry as one row: a title on the left, a value on the right and an
 * optional subtitle beneath. Rows come from a single layout whose views ButterKnife binds inside
 * the holder. Binding reads the entry at the row's position from the stored list, so the list must
 * be non-null and is read live on every bind.
 */
package com.fenlato.ui.buss;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.buss.BussReviewFragmentModel;
import com.fenlato.ui.customcomponent.MVBTextView;

import app.business.account.LicenseDetailItem;

import java.util.List;

public class BussReviewCartLandingPricingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so a caller that clears and refills this same list and then notifies the
     * adapter changes what the rows show.
     */
    List<LicenseDetailItem> pricingList;
    BussReviewFragmentModel screenModel;

    public BussReviewCartLandingPricingAdapter(final List<LicenseDetailItem> pricingList, BussReviewFragmentModel screenModel) {
        this.pricingList = pricingList;
        this.screenModel = screenModel;
    }

    @Override
    public int getItemCount() {
        return this.pricingList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast always holds because onCreateViewHolder only ever builds a
        // PricingListViewHolder.
        PricingListViewHolder pricingListViewHolder = (PricingListViewHolder) holder;
        pricingListViewHolder.leftText.setText(pricingList.get(position).getTitle());
        // Visibility is set on both branches because holders are recycled. A row that had no
        // subtitle may be reused for one that has a subtitle, and the reverse.
        if (!TextUtils.isEmpty(pricingList.get(position).getSubTitle())) {
            pricingListViewHolder.subTitle.setText(pricingList.get(position).getSubTitle());
            pricingListViewHolder.subTitle.setVisibility(View.VISIBLE);
        } else {
            pricingListViewHolder.subTitle.setVisibility(View.GONE);
        }

        pricingListViewHolder.rightText.setText(pricingList.get(position).getValue());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buss_review_order_details, parent, false);
        return new PricingListViewHolder(view);
    }

    public class PricingListViewHolder extends RecyclerView.ViewHolder {
        @BindView
        LinearLayout linearContainer;

        @BindView
        MVBTextView leftText;

        @BindView
        MVBTextView subTitle;

        @BindView
        MVBTextView rightText;

        public PricingListViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
