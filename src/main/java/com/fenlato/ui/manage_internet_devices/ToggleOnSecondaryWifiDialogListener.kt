/*
 * Handles a Wi-Fi toggle dialog's buttons. The primary button sends user, account, line and router
 * details and the toggle value to the presenter with the dialog's primary action. The secondary
 * button turns the toggle back off, undoing the user's switch, and close does nothing.
 */
package com.fenlato.ui.manage_internet_devices

import android.widget.Spinner
import android.widget.ToggleButton

import com.fenlato.R
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.ui.util.Logger

class ToggleOnSecondaryWifiDialogListener(private val wifiType:String?,private val toggleValue:String?,private val fragment: SyvaVikLandingFragment, private val enableWifiName:String?,private val customDialogModel: CustomDialogModel, private val wifiToggleBtn: ToggleButton) : CustomDialogInterface {
    /**
     * Needs fragment.overviewModel and fragment.view to be non-null. Null strings from the
     * fragment or constructor are stored as empty strings.
     */
    override fun primaryButtonClick() {
        Logger.d("SyvaVikLandingFragment","Toggle change $wifiType :: value: $toggleValue")
        val infoMap:HashMap<String,Any> = HashMap()
        infoMap["timestamp"] = System.currentTimeMillis().toString()
        infoMap["userId"] = fragment.overviewModel!!.userId ?: ""
        // Stores the spinner's selected item itself, with no string conversion.
        infoMap["accountNumber"] = fragment.view!!.findViewById<Spinner>(R.id.accountNoSpinner).selectedItem ?: ""
        infoMap["mdn"] = fragment.selectedMtnList.id ?: ""
        infoMap["routerModel"] = fragment.selectedMtnList.routerModel ?: ""
        infoMap["enableWifiName"] = enableWifiName ?: ""
        infoMap["toggleValue"] = toggleValue ?: ""
        fragment.presenter.applyAction(customDialogModel.primaryButton,infoMap)
    }

    override fun secondaryButtonClick() {
        // Puts the toggle back to off. The adapter's listener skips this change because the button
        // is not pressed.
        wifiToggleBtn.isChecked = false
    }

    override fun closeButtonClick() {
    }
}
