/*
 * Exposes the delivery option list shared by both OTP screen models.
 */
package com.fenlato.data.spoc;

import java.util.List;

public interface OptionsListProvider {
    List<DeliveryModel> getDeliveryOptionsList();
}
