/*
 * Binds and unbinds the promotion label of a PromoViewHolder. The constructor looks up
 * promotionTextLbl in the row view through ButterKnife's Utils, which fails if the id is missing
 * or is not an MVBTextView, and unbind clears it again.
 */
package com.fenlato.ui.accessories.checkout.cost_breakdown;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCostBreakdownPromotionsAdapter$PromoViewHolder_ViewBinding implements Unbinder {
    private ShopCostBreakdownPromotionsAdapter.PromoViewHolder target;

    public ShopCostBreakdownPromotionsAdapter$PromoViewHolder_ViewBinding(ShopCostBreakdownPromotionsAdapter.PromoViewHolder target, View source) {
        this.target = target;

        target.promotionTextLbl = Utils.findRequiredViewAsType(source, R.id.promotionTextLbl, "field 'promotionTextLbl'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        ShopCostBreakdownPromotionsAdapter.PromoViewHolder target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.promotionTextLbl = null;
    }
}
