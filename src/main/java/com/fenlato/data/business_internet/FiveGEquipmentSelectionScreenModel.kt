/*
 * Holds the data for an equipment-selection screen and builds the event that shows it. The
 * constructor passes title and resourceId1 to ScreenBaseModel and also keeps them in mutable
 * properties of this class. The rest of the arguments become read-only or mutable properties.
 * buildScreenSwitcherEvent hands this model to FiveGEquipmentSelectionScreenFragment.newInstance
 * and wraps the fragment in a ScreenSwitcherEvent whose third argument is false.
 */
package com.fenlato.data.business_internet

import app.event.ScreenSwitcherEvent
import app.fiveg.model.EquipmentDetails
import app.fiveg.model.ItemGroup
import app.legal.LegalInfo
import com.fenlato.data.common.Action
import com.fenlato.data.common.CustomDialogModelWithLearnMore
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.business_internet.FiveGEquipmentSelectionScreenFragment

/**
 * Declared open, so subclasses can add fields or override buildScreenSwitcherEvent.
 */
open class FiveGEquipmentSelectionScreenModel(
    title: String?,
    resourceId1: String?,
    var jSessionIdMobileApp: String?,
    val deviceSelectedLbl: String?,
    val devicesIncludedLbl: String?,
    val planType: String?,
    val byoeRequirementLbl: String?,
    var byoeRequirementFile: String?,
    var fiveGmmwPackage: ItemGroup?,
    val equipmentDetailsList: List<EquipmentDetails>?,
    var verizonEquipmentDetailsModel: KnowMoreModel?,
    val selectDeviceButtonAction: Action?,
    val accountType: String?,
    val deviceSelectedColorCode: String,
    var legalContentCA: LegalInfo?,
    val equipmentRequirementButtonAction: Action?,
    var subTransType: String?,
    var planServiceType:String?
) : ScreenBaseModel(title, resourceId1) {
    var title: String? = title
    var resourceId1: String? = resourceId1

    /**
     * No constructor argument sets this, so it stays null until a caller assigns it after
     * construction.
     */
    var equipmentRequirementPopUp: CustomDialogModelWithLearnMore? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        // The fragment and the event both receive this same model instance.
        return ScreenSwitcherEvent(FiveGEquipmentSelectionScreenFragment.newInstance(this), this, false)
    }
}
