package com.fenlato.net.tos.common;

import com.fenlato.net.tos.accessories.CartSummary;

/**
 * The header of a response page: its title and the cart summary. CartPromo, the "HeaderInfo" of a
 * ServiceResponse, is one.
 */
public interface HeaderInfo {
    String getTitle();

    CartSummary getCart();
}
