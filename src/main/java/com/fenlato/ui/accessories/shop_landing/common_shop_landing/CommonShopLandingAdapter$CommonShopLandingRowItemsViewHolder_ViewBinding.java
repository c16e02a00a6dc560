/*
 * Butter Knife binding for a common shop landing row holder. It finds the title label, title icon
 * and promo badge views by id and assigns them to the holder's fields. unbind sets them back to
 * null.
 */
package com.fenlato.ui.accessories.shop_landing.common_shop_landing;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CommonShopLandingAdapter$CommonShopLandingRowItemsViewHolder_ViewBinding implements Unbinder {
    private CommonShopLandingAdapter.CommonShopLandingRowItemsViewHolder target;

    @androidx.annotation.UiThread
    public CommonShopLandingAdapter$CommonShopLandingRowItemsViewHolder_ViewBinding(CommonShopLandingAdapter.CommonShopLandingRowItemsViewHolder target,
                                                                                    View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type; the field-name
        // string is only used in that error.
        target.titleLbl = Utils.findRequiredViewAsType(source, R.id.titleLbl, "field 'titleLbl'", MVBTextView.class);
        target.titleImage = Utils.findRequiredViewAsType(source, R.id.titleImage, "field 'titleImage'", ImageView.class);
        target.promoBadgeImageView = Utils.findRequiredViewAsType(source, R.id.promoBadgeImageView, "field 'promoBadgeImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonShopLandingAdapter.CommonShopLandingRowItemsViewHolder target = this.target;
        // A binding can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLbl = null;
        target.titleImage = null;
        target.promoBadgeImageView = null;
    }
}
