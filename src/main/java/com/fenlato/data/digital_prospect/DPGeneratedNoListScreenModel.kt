/*
 * Carries the number selection screen's texts, area code and prefix choices, new number orders and
 * three button actions, and turns itself into the event that opens
 * DPGeneratedNoListScreenFragment. Only title and resourceId1 reach ScreenBaseModel, and every
 * other field stays on this class. Nearly every field is nullable, so readers must handle null.
 */
package com.fenlato.data.digital_prospect

import android.annotation.SuppressLint

import app.event.ScreenSwitcherEvent
import app.order2.KeyValueItem
import app.order2.OrderRequest
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.digital_prospect.DPGeneratedNoListScreenFragment

/**
 * Silences the ParcelCreator lint check, since no CREATOR field is declared here.
 */
@SuppressLint("ParcelCreator")
class DPGeneratedNoListScreenModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
    var preLogin: Boolean?,
    var selectAll: String?,
    var deselectAll: String?,
    var deviceLabel: String?,
    var selectedLabel: String?,
    var generatedNoLabel: String?,
    var cityStateZipLabel: String?,
    var cityStateZipValue: String?,
    var areaCodeAndPrefixLabel: String?,
    var areaCodePrefixPlaceHolder: String?,
    var areaCodePrefixPageLink: String?,
    var areaCodePrefixList: MutableList<KeyValueItem>?,
    var orLabel: String?,
    var appendNumber: String?,
    var newNumberList: List<OrderRequest>?,
    var transferNumbersButtonAction: Action?,
    var generateNumbersButtonAction: Action?,
    var clearButtonAction: Action?,
    var newNumberTitle: String?,
    var portedNumberTitle: String?,
    var invalidZipCode: String?
    ) : ScreenBaseModel(title, resourceId1) {

    /**
     * The model goes into the event twice: once inside the new fragment and once as the event's
     * own model.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            DPGeneratedNoListScreenFragment.newInstance(this),
            this,
            false
        )
    }

}
