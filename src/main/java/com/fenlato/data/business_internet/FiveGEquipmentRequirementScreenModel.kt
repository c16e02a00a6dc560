/*
 * Holds the labels, session id and recommendation items for the 5G equipment-requirement screen.
 * buildScreenSwitcherEvent passes this model to
 * FiveGEquipmentRequirementScreenFragment.newInstance and wraps the fragment and the model in a
 * ScreenSwitcherEvent.
 */
package com.fenlato.data.business_internet

import app.event.ScreenSwitcherEvent
import app.fiveg.model.RecommendationItem
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.business_internet.FiveGEquipmentRequirementScreenFragment
import java.util.ArrayList

/**
 * title and resourceId1 are also passed up to ScreenBaseModel. recyclerFullList is a var of type
 * ArrayList<Any>, so it can be replaced after construction and can hold elements of any type.
 */
class FiveGEquipmentRequirementScreenModel(
        var title: String?,
        var resourceId1: String?,
        var jSessionIdMobileApp: String?,
        val RecommendationLbl: String?,
        val DescriptionLbl: String?,
        val recommendationList: List<RecommendationItem>?,
        var recyclerFullList: ArrayList<Any>?
) : ScreenBaseModel(title, resourceId1)
 {
     override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
         return ScreenSwitcherEvent(FiveGEquipmentRequirementScreenFragment.newInstance(this), this, false)
     }

 }
