/*
 * Handles the three buttons of a dialog tied to one Wi-Fi toggle. The primary button collects
 * user, account, line and router details from the fragment, adds the toggle value and hands them
 * to the presenter with the dialog's primary action. The secondary button turns the toggle back
 * on, and close leaves it as the user set it.
 */
package com.fenlato.ui.manage_internet_devices

import android.widget.Spinner
import android.widget.ToggleButton

import com.fenlato.R
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.ui.util.Logger

class ToggleOffPrimaryWifiDialogListener(private val wifiType:String?,private val toggleValue:String?,private val fragment: SyvaVikLandingFragment, private val enableWifiName:String?,private val customDialogModel: CustomDialogModel, private val wifiToggleBtn: ToggleButton) : CustomDialogInterface {
    /**
     * Throws if fragment.overviewModel or fragment.view is null. Every other missing value is
     * stored as an empty string.
     */
    override fun primaryButtonClick() {
        Logger.d("SyvaVikLandingFragment","Toggle change $wifiType :: value: $toggleValue")
        val infoMap:HashMap<String,Any> = HashMap()
        infoMap["timestamp"] = System.currentTimeMillis().toString()
        infoMap["userId"] = fragment.overviewModel!!.userId ?: ""
        // Stores the spinner's selected item as it is, without converting it to a string.
        infoMap["accountNumber"] = fragment.view!!.findViewById<Spinner>(R.id.accountNoSpinner).selectedItem ?: ""
        infoMap["mdn"] = fragment.selectedMtnList.id ?: ""
        infoMap["routerModel"] = fragment.selectedMtnList.routerModel ?: ""
        infoMap["enableWifiName"] = enableWifiName ?: ""
        infoMap["toggleValue"] = toggleValue ?: ""
        fragment.presenter.applyAction(customDialogModel.primaryButton,infoMap)
    }

    override fun secondaryButtonClick() {
        // Setting the state in code fires the adapter's change listener. That listener returns
        // early because the button is not pressed, so no new request is sent.
        wifiToggleBtn.isChecked = true
    }

    override fun closeButtonClick() {
    }
}
