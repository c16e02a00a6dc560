/*
 * Edit-tap callbacks that take a list position and the list holding that item.
 */
package com.fenlato.ui.digital_prospect

interface DPReviewScreenInterface {
    fun onBillingInfoEditClicked(position: Int, companyInoFullData: ArrayList<Any>)
    fun onShippingInfoShippingMethodClicked(position: Int, companyInoFullData: ArrayList<Any>)
}
