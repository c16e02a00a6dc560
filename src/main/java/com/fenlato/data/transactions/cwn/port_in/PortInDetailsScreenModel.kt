/*
 * Holds the port-in details screen's state and builds the ScreenSwitcherEvent that opens
 * PortInDetailsFragment with this model. That state is a line package id, an error flag and email
 * error text, and user, address and company info objects. The model also writes itself into a
 * Parcel, and CREATOR rebuilds it. CREATOR must read the values back in exactly the order
 * writeToParcel writes them: a leading int, then the base model's properties, then the six
 * properties here.
 */
package com.fenlato.data.transactions.cwn.port_in

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.cwn.port_in.PortInDetailsFragment

import app.event.ScreenSwitcherEvent

import portin.CompanyInfoDetails
import portin.PortInAddressInfo
import portin.PortInUserInfo

class PortInDetailsScreenModel : ScreenBaseModel {
    var linePackageId: String? = null
    var showError : Boolean = false
    var emailErrorInfo: String? = null
    var userInfo: PortInUserInfo? = null
    var userDetails: PortInAddressInfo? = null
    var companyInfo: CompanyInfoDetails? = null

    constructor() : super()

    /**
     * Lets the base class read its own properties from the parcel; only CREATOR calls it, after
     * the leading int has been consumed.
     */
    private constructor(parcel: Parcel) : super(parcel)

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(PortInDetailsFragment.newInstance(this), this, false)
    }

    /**
     * Writes the int 1, then the base model's properties, then this class's properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        super.writeToParcel(out, flags)
        out.writeString(linePackageId)
        // The flag travels as an int: true is written as 1 and false as 0, and the reader treats
        // only 1 as true.
        out.writeInt(if (showError) 1 else 0)
        out.writeString(emailErrorInfo)
        // writeParcelable records the object's class along with its data, or a null marker, so
        // readParcelable can recreate it or return null.
        out.writeParcelable(userInfo, flags)
        out.writeParcelable(userDetails, flags)
        out.writeParcelable(companyInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortInDetailsScreenModel> =
            object : Parcelable.Creator<PortInDetailsScreenModel> {
                override fun createFromParcel(source: Parcel): PortInDetailsScreenModel {
                    // Reads in the order written above, the base model's properties first.
                    source.readInt()
                    val model = PortInDetailsScreenModel(source)
                    // This model's class loader is handed to readParcelable so the nested objects'
                    // classes can be found when they are recreated.
                    val loader = PortInDetailsScreenModel::class.java.classLoader
                    model.linePackageId = source.readString()
                    model.showError = source.readInt() == 1
                    model.emailErrorInfo = source.readString()
                    model.userInfo = source.readParcelable(loader)
                    model.userDetails = source.readParcelable(loader)
                    model.companyInfo = source.readParcelable(loader)
                    return model
                }

                override fun newArray(size: Int): Array<PortInDetailsScreenModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
