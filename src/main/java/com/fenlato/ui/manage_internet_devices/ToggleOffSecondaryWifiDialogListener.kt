/*
 * Handles a Wi-Fi toggle dialog's buttons. The primary button sends the fragment's user, account,
 * line and router details with the toggle value to the presenter under the dialog's primary
 * action. The secondary button turns the toggle back on, and close does nothing.
 */
package com.fenlato.ui.manage_internet_devices

import android.widget.Spinner
import android.widget.ToggleButton

import com.fenlato.R
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.ui.util.Logger

class ToggleOffSecondaryWifiDialogListener(private val wifiType:String?,private val toggleValue:String?,private val fragment: SyvaVikLandingFragment, private val enableWifiName:String?,private val customDialogModel: CustomDialogModel, private val wifiToggleBtn: ToggleButton) : CustomDialogInterface {
    /**
     * Throws if fragment.overviewModel or fragment.view is null. The timestamp is the current time
     * in milliseconds as a decimal string.
     */
    override fun primaryButtonClick() {
        Logger.d("SyvaVikLandingFragment","Toggle change $wifiType :: value: $toggleValue")
        val infoMap:HashMap<String,Any> = HashMap()
        infoMap["timestamp"] = System.currentTimeMillis().toString()
        infoMap["userId"] = fragment.overviewModel!!.userId ?: ""
        // The selected spinner item goes into the map as an object, not as a string.
        infoMap["accountNumber"] = fragment.view!!.findViewById<Spinner>(R.id.accountNoSpinner).selectedItem ?: ""
        infoMap["mdn"] = fragment.selectedMtnList.id ?: ""
        infoMap["routerModel"] = fragment.selectedMtnList.routerModel ?: ""
        infoMap["enableWifiName"] = enableWifiName ?: ""
        infoMap["toggleValue"] = toggleValue ?: ""
        fragment.presenter.applyAction(customDialogModel.primaryButton,infoMap)
    }
    override fun secondaryButtonClick() {
        // Restores the toggle. The adapter ignores this change because the button is not pressed.
        wifiToggleBtn.isChecked = true
    }
    override fun closeButtonClick() {
    }
}
