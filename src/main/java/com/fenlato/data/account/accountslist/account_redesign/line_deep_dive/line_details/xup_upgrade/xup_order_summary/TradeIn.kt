/*
 * Describes a trade-in section read from JSON by Gson: labels, the traded items, trade-in info and
 * details, and the remove-item popup. @Parcelize generates its Parcel code, and every property is
 * nullable.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel

import kotlinx.parcelize.Parcelize

import app.action2.TradeInInfo
import app.action2.TradeInItem

@Parcelize
data class TradeIn(
    @SerializedName("uiTitle")
    val uiTitle: String?,
    @SerializedName("qtLbl")
    val qtyLbl: String?,
    @SerializedName("removeItemLbl")
    val removeItemLbl: String?,
    @SerializedName("tradeInItems")
    var tradeInItems: List<TradeInItem>?,
    @SerializedName("tradeInInfo")
    var tradeInInfo: TradeInInfo?,
    @SerializedName("tradeInDetails")
    var tradeInDetails: List<TradeInInfo?>?,
    @SerializedName("removeItemPopup")
    var removeItemPopup: ShopPopUpScreenModel?
) :
    Parcelable
