/*
 * Implemented by the landing fragment, which forwards each quantity change to its visible features
 * page.
 */
package com.fenlato.ui.accessories.quickview.landing;

public interface ShopQuickViewQtyUpdater {
    void onQtyUpdate();
}
