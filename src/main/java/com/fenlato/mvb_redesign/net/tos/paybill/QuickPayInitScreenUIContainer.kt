/*
 * Gson-mapped quick-pay start page that pairs card details and a PaymentInfo with account-number
 * and CVV values and their labels. Every property is nullable and null by default; the nested
 * PaymentInfo is filled by Gson, not through its Parcel CREATOR.
 */
package com.fenlato.mvb_redesign.net.tos.paybill

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import payment.form.CardDetails

data class QuickPayInitScreenUIContainer(
    @SerializedName("cardDetails")
    val cardDetails: CardDetails? = null,
    @SerializedName("paymentInfo")
    val paymentInfo: PaymentInfo? = null,
    @SerializedName("cvv")
    val cvv: String? = null,
    @SerializedName("accountNo")
    val accountNo: String? = null,
    @SerializedName("accountNoLbl")
    val accountNoLbl: String? = null,
    @SerializedName("cvvLbl")
    val cvvLbl: String? = null
) : BasePageResponse()
