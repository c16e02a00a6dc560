/*
 * Holds the text labels and the current account, router and network values for a Wi-Fi name and
 * password edit screen. It turns itself into a screen switch event whose fragment is built from
 * this same model.
 */
package com.fenlato.data.manage_internet_devices

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.manage_internet_devices.ManageInternetEditWifiFragment

class SyvaVikEditWifiModel(
    var title: String?,
    var resourceId1: String?,
    var wifiNameLbl : String?,
    var passwordLbl : String?,
    var updateWifiPassword :String?,
    var accountNumber : String?,
    var routerModel : String?,
    var wifiName : String?,
    var mdn : String?,
    var updateWifiName : String?,
) : ScreenBaseModel(title, resourceId1) {


    /**
     * Each call builds a new fragment from this model and hands the model to the event as well.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(ManageInternetEditWifiFragment.newInstance(this), this, false)
    }
}
