/*
 * Holds the data a change-device review screen shows, such as device details, plan information,
 * features and account fields, and turns itself into a screen event. The title and resourceId1
 * properties are also passed up to the ScreenBaseModel constructor. The Parcelable implementation
 * is generated from the constructor properties by @Parcelize.
 */
package com.fenlato.data.transactions.esim_change_device

import android.os.Parcelable
import app.esim.DeviceDetails
import app.esim.PlanInformation
import app.event.ScreenSwitcherEvent
import app.feature.selection.ArfFeature
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceReviewFragment
import kotlinx.parcelize.Parcelize

@Parcelize
data class EsimChangeDeviceReviewModel(
    var title: String?,
    var resourceId1: String?,
    var esimreviewList: List<DeviceDetails>?,
    var planInformation: PlanInformation?,
    var changePlanLbl: String?,
    var changeButton: Action?,
    var featuresList: List<ArfFeature>?,
    var featureLbl: String?,
    var changeFeaturesHeader: String?,
    var mtn: String?,
    var accountNo: String?,
    var currentFlowType: String?,
) : ScreenBaseModel(title, resourceId1), Parcelable {

    /**
     * Passes this model into the fragment factory and again as the event's second argument.
     */
    override fun buildScreenSwitcherEvent() = ScreenSwitcherEvent(
        EsimChangeDeviceReviewFragment.newInstance(this),
        this,
        false
    )
}
