/*
 * Carries the labels, eligibility link, flags, error text and state list for the port-in landing
 * screen, and builds the ScreenSwitcherEvent that opens PortInLandingFragment with this model. Its
 * parcel form holds a single int only, so CREATOR returns a new instance whose properties are all
 * at their null defaults.
 */
package com.fenlato.data.transactions.cwn.port_in

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.cwn.port_in.PortInLandingFragment

import app.event.ScreenSwitcherEvent

import java.util.ArrayList

open class PortInLandingScreenModel : ScreenBaseModel() {
    var linePackageId: String? = null
    var portInEligibiltyPageLink: String? = null
    var accountNbrLbl:String? = null
    var accountPinLbl: String? = null
    var phoneNbrLbl: String? = null
    var authorizedSignerNameLbl: String? = null
    var addressOneLbl: String? = null
    var addressTwoLbl: String? = null
    var cityLbl: String? = null
    var stateLbl: String? = null
    var zipCodeLbl: String? = null
    var termsAndCondition: String? = null
    /**
     * These two flags are kept as nullable strings rather than Booleans, so an unset value stays
     * null instead of becoming false.
     */
    var isCheckboxSelected: String? = null
    var isDuplicateOrderFlow: String? = null
    var errorInfo: String? = null
    var stateList: ArrayList<String>? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(PortInLandingFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the int 1 is written; the base model's writeToParcel is not called and none of the
        // properties above are stored.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortInLandingScreenModel> =
            object : Parcelable.Creator<PortInLandingScreenModel> {
                override fun createFromParcel(source: Parcel): PortInLandingScreenModel {
                    // Consumes the single int written by writeToParcel; its value is not checked.
                    source.readInt()
                    val model = PortInLandingScreenModel()
                    return model
                }

                override fun newArray(size: Int): Array<PortInLandingScreenModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
