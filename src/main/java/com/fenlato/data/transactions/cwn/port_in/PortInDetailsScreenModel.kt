package com.fenlato.data.transactions.cwn.port_in

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.cwn.port_in.PortInDetailsFragment

import app.event.ScreenSwitcherEvent

import portin.CompanyInfoDetails
import portin.PortInAddressInfo
import portin.PortInUserInfo

/**
 * The model passes itself both to the fragment and to the event, so the fragment works on this
 * same instance.
 */
class PortInDetailsScreenModel : ScreenBaseModel() {
    var linePackageId: String? = null
    var showError : Boolean = false
    var emailErrorInfo: String? = null
    var userInfo: PortInUserInfo? = null
    var userDetails: PortInAddressInfo? = null
    var companyInfo: CompanyInfoDetails? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(PortInDetailsFragment.newInstance(this), this, false)
    }

    /**
     * Writes only the int 1. None of the properties below are written, so they do not survive
     * parceling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortInDetailsScreenModel> =
            object : Parcelable.Creator<PortInDetailsScreenModel> {
                override fun createFromParcel(source: Parcel): PortInDetailsScreenModel {
                    // Reads the int written above so reads stay paired with writes. The returned
                    // model has every property at its default: null, or false for showError.
                    source.readInt()
                    val model = PortInDetailsScreenModel()
                    return model
                }

                override fun newArray(size: Int): Array<PortInDetailsScreenModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
