/*
 * Lists promotion names in the checkout cost breakdown, one MVBTextView row per Promotion.
 * onCreateViewHolder inflates promotions_cart_list and wraps it in a PromoViewHolder whose label
 * ButterKnife binds. onBindViewHolder then writes the promo name at the given position into that
 * label.
 */
package com.fenlato.ui.accessories.checkout.cost_breakdown;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.device4.Promotion;
import util.ListUtils;

public class ShopCostBreakdownPromotionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as given, not copied. getItemCount calls size() on it, so it must not be null.
     */
    private List<Promotion> promoDetailsList;

    public ShopCostBreakdownPromotionsAdapter(List<Promotion> promoArrayList) {
        promoDetailsList = promoArrayList;
    }

    @Override
    public int getItemCount() {
        return promoDetailsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PromoViewHolder instances.
        PromoViewHolder promoHolder = (PromoViewHolder) holder;
        if (ListUtils.isNotEmpty(promoDetailsList)) {
            // A null promo name clears the label's text.
            if (promoDetailsList.get(position).getPromoName() != null)
                promoHolder.promotionTextLbl.setText(promoDetailsList.get(position).getPromoName());
            else
                promoHolder.promotionTextLbl.setText("");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.promotions_cart_list, viewGroup, false);
        return new PromoViewHolder(view);
    }

    public class PromoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.promotionTextLbl)
        MVBTextView promotionTextLbl;

        public PromoViewHolder(View itemView) {
            super(itemView);
            // Fills promotionTextLbl from the row view before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
