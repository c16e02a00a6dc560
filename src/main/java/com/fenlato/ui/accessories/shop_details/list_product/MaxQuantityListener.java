/*
 * Callback for showing a banner when the cart quantity limit is reached.
 */
package com.fenlato.ui.accessories.shop_details.list_product;

public interface MaxQuantityListener {
    void showMaxCartQuantityReachedBanner();
}
