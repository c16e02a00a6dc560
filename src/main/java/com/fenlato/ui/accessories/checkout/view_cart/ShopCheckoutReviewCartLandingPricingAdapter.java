/*
 * Fills a list of pricing rows, one title and value pair per PricingEntry, and sends taps on promo
 * popup rows to PricingListInterface.addPromoCode. Binding sets each row's arrow and clickable
 * state from the entry's page link and popup text. The click handler checks the same conditions
 * again before calling out.
 */
package com.fenlato.ui.accessories.checkout.view_cart;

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
import com.fenlato.data.accessories.checkout.ShopCheckoutReviewCartLandingModel;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.action2.PricingEntry;

/**
 * Shows one title/value row per PricingEntry. Only rows with a page link show an arrow; those
 * rows and promo popup rows are marked clickable.
 */
public class ShopCheckoutReviewCartLandingPricingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; bind and the click handler both index it by adapter position.
     */
    List<PricingEntry> pricingList;
    ShopCheckoutReviewCartLandingModel screenModel;
    PricingListInterface pricingListInterface;

    public ShopCheckoutReviewCartLandingPricingAdapter(List<PricingEntry> pricingList, ShopCheckoutReviewCartLandingModel screenModel, PricingListInterface pricingListInterface){
        this.pricingList = pricingList;
        this.screenModel = screenModel;
        this.pricingListInterface = pricingListInterface;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_left_smallbold_text_right_smalltext_arrow,parent,false);
        return new PricingListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return pricingList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PricingListViewHolder pricingListViewHolder = (PricingListViewHolder) holder;
        pricingListViewHolder.leftText.setText(pricingList.get(position).getTitle());
        pricingListViewHolder.rightText.setText(pricingList.get(position).getValue());
        // A page link takes precedence over a popup: such rows get the arrow and are marked
        // clickable, while the click handler acts only on rows without a page link.
        if(!TextUtils.isEmpty(pricingList.get(position).getPageLink())){
            pricingListViewHolder.imgArrowIcon.setVisibility(View.VISIBLE);
            pricingListViewHolder.linearContainer.setClickable(true);
        }else {
            pricingListViewHolder.imgArrowIcon.setVisibility(View.GONE);
            // Matching is case-insensitive containment, so e.g. "ShowPromoPopup" counts; a null or
            // empty popup leaves the row not clickable.
            pricingListViewHolder.linearContainer.setClickable(!TextUtils.isEmpty(pricingList.get(position).getPopUp()) && pricingList.get(position).getPopUp().toLowerCase().contains("promopopup"));
        }
    }
    public class PricingListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        LinearLayout linearContainer;
        @BindView
        MVBTextView leftText;
        @BindView
        MVBTextView rightText;
        @BindView
        ImageView imgArrowIcon;
        public PricingListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // One listener covers the whole row container; onClick picks the action by the view's
            // id.
            linearContainer.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.linearContainer:
                    // Repeats the test from bind, so addPromoCode runs only for a row with no page
                    // link whose popup text contains promopopup.
                    if (TextUtils.isEmpty(pricingList.get(getAdapterPosition()).getPageLink()) && !TextUtils.isEmpty(pricingList.get(getAdapterPosition()).getPopUp()) && pricingList.get(getAdapterPosition()).getPopUp().toLowerCase().contains("promopopup")){
                        pricingListInterface.addPromoCode();
                    }
                    break;
            }
        }
    }
    interface PricingListInterface{
        /**
         * Called with no arguments; the receiver gets no details of the row that was tapped.
         */
        public void addPromoCode();
    }
}
