package com.fenlato.data.digital_prospect.category_list

import android.annotation.SuppressLint

import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.digital_prospect.category_list.ProspectCategoryListScreenFragment

import app.device2.DeviceType
import app.event.ScreenSwitcherEvent
import app.promotion.PromotionDetail

/**
 * Device categories a prospect can shop, with the promotions shown above them. categoryKey is the
 * category already in the cart; existingCategoryModel is the dialog shown when another category is
 * picked while the cart holds devices.
 */
@SuppressLint("ParcelCreator")
class ProspectCategoryListScreenModel(
    var preLogin: Boolean,
    var title: String?,
    var subTitle: String?,
    var addDeviceList: ArrayList<DeviceType>?,
    var promotionLink: String?,
    var promotionList: ArrayList<PromotionDetail>?,
    var categoryKey: String?,
    var existingCategoryModel: CustomDialogModel?,
) : ScreenBaseModel(title) {

    init {
        subHeader = subTitle
    }

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(ProspectCategoryListScreenFragment.newInstance(this), this, false)
    }
}
