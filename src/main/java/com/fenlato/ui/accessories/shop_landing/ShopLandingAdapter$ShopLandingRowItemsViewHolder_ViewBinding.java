/*
 * Butter Knife binding for a shop landing row holder. It looks up the card, header, shop link and
 * icon views by id in the row view and writes them into the holder's fields. unbind nulls those
 * fields again.
 */
package com.fenlato.ui.accessories.shop_landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopLandingAdapter$ShopLandingRowItemsViewHolder_ViewBinding implements Unbinder {
    private ShopLandingAdapter.ShopLandingRowItemsViewHolder target;

    @androidx.annotation.UiThread
    public ShopLandingAdapter$ShopLandingRowItemsViewHolder_ViewBinding(ShopLandingAdapter.ShopLandingRowItemsViewHolder target,
                                                                        View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted field name is only used in that error message.
        target.shopLandingCard = Utils.findRequiredViewAsType(source, R.id.shopLandingCard, "field 'shopLandingCard'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
        target.navigateShop = Utils.findRequiredViewAsType(source, R.id.navigateShop, "field 'navigateShop'", MVBTextView.class);
        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopLandingAdapter.ShopLandingRowItemsViewHolder target = this.target;
        // Unbinding is allowed once per binding, and a second call throws because target was
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopLandingCard = null;
        target.header = null;
        target.navigateShop = null;
        target.leftIcon = null;
    }
}
